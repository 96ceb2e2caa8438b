/*
 * Shows each evaluation detail as a row with the member's avatar, name, creation time, text, spec
 * and a three-column grid of its pictures. On every bind, build makes a fresh list and
 * CheckEvaluationPictureAdapter and attaches them to the row's nested RecyclerView. It then fills
 * the list from the comma-separated gevalImage and notifies the nested adapter. Tapping a picture
 * opens BigImageShowActivity with the row's whole picture list and the tapped index.
 */
package com.teltator.pwshop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.BigImageShowActivity;
import com.teltator.pwshop.ui.order.dto.EvaluationDetailDto;

import java.util.ArrayList;
import java.util.List;

public class EvaluationAdapter extends RecyclerAdapter<EvaluationDetailDto> {
    public EvaluationAdapter(List<EvaluationDetailDto> datas) {
        super(datas, R.layout.item_check_evaluation);
    }

    @Override
    public BaseViewHolder holder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<EvaluationDetailDto> {
        @BindView(R.id.iv_store_logo)
        ImageView ivStoreLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rv_picture)
        RecyclerView rvPicture;
        @BindView(R.id.tv_spec)
        TextView tvSpec;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(EvaluationDetailDto datas, int position) {
            // A new list and nested adapter on each bind means a recycled row never keeps pictures
            // from the item it showed before.
            final List<String> data = new ArrayList<>();
            final CheckEvaluationPictureAdapter adapter = new CheckEvaluationPictureAdapter(data);
            // The grid shows three pictures per row.
            rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvPicture.setAdapter(adapter);
            GlideUtil.loadPicture(datas.getMemberAvatar(), ivStoreLogo);
            tvStoreName.setText(datas.getMemberName());
            // The creation time goes in the time view; the spec info has its own view.
            tvTime.setText(datas.getCreateTime());
            tvContent.setText(datas.getContent());
            tvSpec.setText(datas.getSpecInfo());

            // A null or empty gevalImage leaves the grid empty. Otherwise the value is split on
            // commas and empty pieces are dropped, so "a,,b," yields [a, b].
            if (datas.getGevalImage()!=null && !"".equals(datas.getGevalImage())){
                String[] images = datas.getGevalImage().split(",");
                for (String image:images){
                    if (!StringUtil.isEmpty(image)){
                        data.add(image);
                    }
                }
            }
            // This call is needed because the list was filled after setAdapter.
            adapter.notifyDataSetChanged();



            adapter.setOnItemClickListener(new OnItemListener() {
                @Override
                public void onItem(View view, int position) {
                    // mContext must be a BaseActivity or the cast throws ClassCastException. Here
                    // position is the index of the tapped picture, not the row, and data is the
                    // same list the grid shows.
                    BigImageShowActivity.start((BaseActivity) mContext, (ArrayList<String>) data, position);
                }
            });
        }
    }

}
