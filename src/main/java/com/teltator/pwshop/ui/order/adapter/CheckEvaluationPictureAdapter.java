/*
 * Displays a read-only list of picture strings, one ImageView per entry, using the
 * item_evaluation_picture layout. It has no add or delete handling, and build only hands each
 * entry to GlideUtil.
 */
package com.teltator.pwshop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;

import java.util.List;

public class CheckEvaluationPictureAdapter extends RecyclerAdapter<String> {

    public CheckEvaluationPictureAdapter(List<String> datas) {
        super(datas, R.layout.item_evaluation_picture);
    }

    @Override
    public BaseViewHolder holder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.iv_picture)
        ImageView mIvPicture;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(String datas, int position) {
            // Entries reach GlideUtil unchanged; when EvaluationAdapter supplies the list, it
            // holds only non-empty pieces.
            GlideUtil.loadPicture(datas,mIvPicture);
        }
    }
}
