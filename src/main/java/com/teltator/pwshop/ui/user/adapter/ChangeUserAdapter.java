/*
 * Shows the accounts as item_account rows, each with an avatar, a title and a mark on the current
 * account. holder creates one ViewHolder per row, and build fills it from the AcountDto at that
 * position.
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
import com.teltator.pwshop.ui.user.dto.AcountDto;

import java.util.List;

public class ChangeUserAdapter extends RecyclerAdapter<AcountDto> {

    public ChangeUserAdapter(List<AcountDto> acounts) {
        super (acounts,R.layout.item_account);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<AcountDto> {

        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.select)
        ImageView select;

        public ViewHolder(View view) {
            super (view);
        }

        @Override
        public void build(AcountDto object, int position) {
            GlideUtil.loadPicture(object.image,ivAvatar);
           // The title falls back to email only when phone is empty, so an account with both shows
           // the phone.
           if (StringUtil.isEmpty(object.phone)) {
               tvTitle.setText(object.email);
           } else {
               tvTitle.setText(object.phone);
           }
           // Both branches set visibility because a holder may be reused for another account and
           // would otherwise keep the previous account's mark.
           if (object.isCurrent) {
               select.setVisibility(View.VISIBLE);
           }else {
               select.setVisibility(View.GONE);
           }
        }
    }
}
