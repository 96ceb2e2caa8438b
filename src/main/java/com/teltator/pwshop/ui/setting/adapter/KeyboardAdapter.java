/*
 * Shows a numeric keypad as list items and reports which key was tapped. The text of each item
 * comes from the list passed to the constructor. The holder draws positions 9 and 11 as
 * transparent special keys, with 9 showing the close icon and 11 the delete icon, and draws every
 * other position as a digit tile. A tap reads the position stored as the tile's tag and passes the
 * list entry at that position to the callback set by setCallBack; with no callback set, taps do
 * nothing.
 */
package com.teltator.pwshop.ui.setting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.teltator.pwshop.R;

import java.util.List;

/**
 * description：数字键盘 Adapter
 */
public class KeyboardAdapter extends RecyclerAdapter<String> {

    /**
     * This is the same list given to the superclass; the click handler indexes into it by
     * position, so it must hold an entry for each drawn item.
     */
    private List<String> datas;
    private Context mContext;

    public KeyboardAdapter(Context context, List<String> datas) {
        super(datas, R.layout.item_keybord);
        this.datas = datas;
        this.mContext = context;
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.tv_number)
        TextView mTvNumber;
        @BindView(R.id.iv_del)
        ImageView mIvDel;
        @BindView(R.id.iv_close)
        ImageView mIvClose;
        @BindView(R.id.fl_main)
        FrameLayout mFlMain;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(String data, int position) {
            // These two keys hide their text and clear the tile background, but their list entries
            // are still set as text below and still sent to the callback on tap.
            if (position == 9 || position == 11) {
                mTvNumber.setVisibility(View.GONE);
                mFlMain.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                if (position == 9) {
                    mIvDel.setVisibility(View.GONE);
                    mIvClose.setVisibility(View.VISIBLE);
                } else if (position == 11) {
                    mIvDel.setVisibility(View.VISIBLE);
                    mIvClose.setVisibility(View.GONE);
                }
            } else {
                mFlMain.setBackgroundResource(R.drawable.shape_item_keybord);
                mTvNumber.setVisibility(View.VISIBLE);
                mIvDel.setVisibility(View.GONE);
                mIvClose.setVisibility(View.GONE);
            }

            mTvNumber.setText(data);
            // The position is rewritten on every build, so a recycled holder reports the entry it
            // currently shows, not the one it was first built for.
            mFlMain.setTag(position);
            mFlMain.setOnClickListener(mListener);
        }

        private View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (int) view.getTag();
                if (mCallBack != null) {
                    mCallBack.getNumber(datas.get(pos));
                }
            }
        };
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    private CallBack mCallBack;

    public interface CallBack {
        void getNumber(String number);
    }
}
