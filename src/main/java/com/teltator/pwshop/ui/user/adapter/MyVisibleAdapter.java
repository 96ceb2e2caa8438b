/*
 * Shows a ranked list of members from MyVisibleDto; each row has avatar, name, telephone and
 * distAmount, and the first three rows get a badge image. build picks the badge only from the row
 * position, so the order of the list given to the constructor decides who gets a badge.
 */
package com.teltator.pwshop.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.library.widget.CircleImageView;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.user.dto.MyVisibleDto;

import java.util.List;

public class MyVisibleAdapter extends RecyclerAdapter<MyVisibleDto.ShareRankListBean> {

    public MyVisibleAdapter(List<MyVisibleDto.ShareRankListBean> list) {
        super(list, R.layout.item_myvisible);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<MyVisibleDto.ShareRankListBean> {
        @BindView(R.id.rank)
        ImageView rank;
        @BindView(R.id.header)
        CircleImageView header;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(View view) {
            super (view);
        }

        @Override
        public void build(MyVisibleDto.ShareRankListBean object, int position) {
            name.setText(object.memberName);
            GlideUtil.loadPicture(object.pic, header, R.drawable.default_avatar);
            desc.setText(object.telephone);
            tvAmount.setText(StringUtil.to2Decimal(object.distAmount));
            // Made visible first because a reused holder may have been hidden by the last branch.
            rank.setVisibility(View.VISIBLE);
            // Positions 0, 1 and 2 load ic_1, ic_2 and ic_3. Position 5, for example, falls
            // through and hides the badge.
            if (position == 0) {
                GlideUtil.loadPicture(R.drawable.ic_1, rank);
            } else if (position == 1) {
                GlideUtil.loadPicture(R.drawable.ic_2, rank);
            } else if (position == 2) {
                GlideUtil.loadPicture(R.drawable.ic_3, rank);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the layout, so these rows
                // keep the same shape as the top three.
                rank.setVisibility(View.INVISIBLE);
            }
        }
    }
}
