/*
 * Lists member entries from MyUserDto with avatar, name, telephone and reward amount. The type
 * given at construction picks one row style for the whole list. For type 1 or 2, the rank field
 * shows lowerNum and the right arrow is hidden. For any other value, it shows an underlined label
 * that opens MyOrderListActivity for that member.
 */
package com.teltator.pwshop.ui.user.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.teltator.pwshop.ui.order.MyOrderListActivity;
import com.teltator.pwshop.ui.user.dto.MyUserDto;

import java.util.List;

public class MyUserAdapter extends RecyclerAdapter<MyUserDto.DistMembersBean> {
    /**
     * Compared with == against int literals, which unboxes it, so it must not be null. It never
     * changes after construction, so every row takes the same branch in build.
     */
    private Integer type;

    public MyUserAdapter(List<MyUserDto.DistMembersBean> list, Integer type) {
        super(list, R.layout.item_myuser);
        this.type = type;
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<MyUserDto.DistMembersBean> {
        @BindView(R.id.header)
        CircleImageView header;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.iv_right)
        ImageView ivRight;

        public ViewHolder(View view) {
            super (view);
        }

        @Override
        public void build(final MyUserDto.DistMembersBean object, int position) {
            name.setText(object.memberName);
            GlideUtil.loadPicture(object.memberPic, header, R.drawable.default_avatar);
            desc.setText(object.telephone);

            if (type == 1 || type == 2) {
                money.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.GONE);


                // rewardAmount is shown through to2Decimal in both branches.
                money.setText(StringUtil.to2Decimal(object.rewardAmount));
                tvRank.setText(object.lowerNum);

            } else {
                // This branch sets no visibility on ivRight, so it keeps what the layout gives it.
                tvRank.setText(mContext.getString(R.string.show));
                money.setVisibility(View.VISIBLE);
                money.setText(StringUtil.to2Decimal(object.rewardAmount));
                // setFlags replaces the paint's flags with just the underline flag rather than
                // adding to them.
                tvRank.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                // A new listener is attached at each build so that a reused holder opens orders
                // for its current member.
                tvRank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mIntent = new Intent(mContext, MyOrderListActivity.class);
                        Bundle bundle = new Bundle();
                        // The member's id travels in the extras under the key memberId.
                        bundle.putString("memberId", object.memberId);
                        mIntent.putExtras(bundle);
                        mContext.startActivity(mIntent);
                    }
                });
            }
        }
    }
}
