/*
 * Shows the pictures chosen for an evaluation in a list where an empty string entry marks the add
 * slot, and lets a listener react to delete taps. Each holder's build switches between the add
 * slot and the picture according to its entry and stores its position on the delete icon. One
 * click listener per holder reads that position back and passes it to CallBack.onClickDel.
 * getDataString joins the list into one string with a comma after each entry.
 */
package com.teltator.pwshop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;

import java.util.List;

public class AddEvaluationPictureAdapter extends RecyclerAdapter<String> {


    /**
     * Optional: delete taps are ignored while it is null.
     */
    private CallBack mCallBack;

    public AddEvaluationPictureAdapter(List<String> datas) {
        super(datas, R.layout.item_publish_evaluation_picture);
    }

    @Override
    public BaseViewHolder holder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    public void setCallBack(CallBack pCallBack) {
        mCallBack = pCallBack;
    }

    class ViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.iv_picture)
        ImageView mIvPicture;
        @BindView(R.id.iv_del)
        ImageView mIvDel;
        @BindView(R.id.rl_add)
        RelativeLayout mRlAdd;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(String datas, int position) {

            // An empty entry shows only the add area, while a non-empty one shows the picture and
            // its delete icon.
            if (StringUtil.isEmpty(datas)) {
                mRlAdd.setVisibility(View.VISIBLE);
                mIvDel.setVisibility(View.GONE);
                mIvPicture.setVisibility(View.GONE);
            } else {
                mRlAdd.setVisibility(View.GONE);
                mIvDel.setVisibility(View.VISIBLE);
                mIvPicture.setVisibility(View.VISIBLE);
            }
            // This runs for empty entries too, while the picture view is hidden.
            GlideUtil.loadPicture(datas,mIvPicture);

            // The tag is refreshed on every bind, so a recycled holder reports the position it
            // currently shows, not the one it was created for.
            mIvDel.setTag(position);
            mIvDel.setOnClickListener(mListener);
        }

        private View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
                if (mCallBack != null) {
                    mCallBack.onClickDel(tag);
                }
            }
        };
    }

    public interface CallBack {
        void onClickDel(int position);
    }

    public String getDataString() {

        StringBuffer buffer = new StringBuffer();

        // A comma follows every entry, even an empty one, and empty entries add nothing else: [a,
        // "", b] gives "a,,b,", and an empty list gives an empty string.
        for (String local : mData) {
            if (!StringUtil.isEmpty(local)) {
                buffer.append(local);
            }
            buffer.append(",");

        }
        return buffer.toString();
    }
}
