/*
 * Lists goods with their image, name and spec, each with a button that opens
 * CheckEvaluationActivity for that row's evaluation. The holder constructor binds its views with
 * ButterKnife. build fills those views from an EvaluationDto and installs a new click listener
 * each time, so the id sent belongs to the item currently bound. The opened activity gets the id
 * in its extras under the key evaluateId.
 */
package com.teltator.pwshop.ui.order.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.order.CheckEvaluationActivity;
import com.teltator.pwshop.ui.order.dto.EvaluationDto;

import java.util.List;

/**
 * 功能描述:评价列表适配器
 */

public class EvaluateAdapter extends RecyclerAdapter<EvaluationDto> {

    public EvaluateAdapter(List<EvaluationDto> datas) {
        super(datas, R.layout.item_evaluate_layout);
    }

    @Override
    public BaseViewHolder holder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<EvaluationDto> {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.btn_show)
        TextView btnShow;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void build(EvaluationDto datas, int position) {
            // Unlike the two picture adapters, this call also passes default_image to GlideUtil
            // along with the image address.
            GlideUtil.loadPicture(datas.goodsImage, ivPicture, R.drawable.default_image);
            tvName.setText(datas.goodsName);
            tvSpec.setText(datas.specInfo);
            // The anonymous listener captures datas, so datas must stay effectively final;
            // replacing the listener on each bind keeps a recycled holder from opening the
            // previous item.
            btnShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CheckEvaluationActivity.class);
                    Bundle bundle = new Bundle();
                    // datas.id travels under the key evaluateId; a null id is stored as a null
                    // extra.
                    bundle.putString("evaluateId", datas.id);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
