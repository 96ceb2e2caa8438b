/*
 * Shows coupons as list rows and lets the user claim one. Each row's build call picks the claimed
 * or unclaimed look from the item's isGet flag. Tapping the button of an unclaimed row calls
 * collect, which asks the home API to claim the coupon by id. On success, collect flips isGet on
 * that same item and redraws the list, so the row switches to its claimed look and further taps do
 * nothing.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.coupon.dto.CouponListDto;

import java.util.List;

public class CouponListAdapter extends RecyclerAdapter<CouponListDto> {


    public CouponListAdapter(List<CouponListDto> data) {
        super(data, R.layout.item_link_coupon);
    }

    /**
     * The viewType argument is ignored, so every row gets the same holder kind over the one layout
     * passed to the constructor.
     */
    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<CouponListDto> {

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.btn_confirm)
        TextView btnConfirm;
        @BindView(R.id.is_get)
        ImageView isGet;
        @BindView(R.id.ll_item)
        RelativeLayout llItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(final CouponListDto item, int position) {
            // Both branches set the text, the color and the badge visibility, so a recycled row
            // never keeps the previous coupon's state.
            if (!item.isGet){
                btnConfirm.setText("立即领取");
                btnConfirm.setTextColor(mContext.getResources().getColor(R.color.view_color_43));
                isGet.setVisibility(View.GONE);
            }else {
                btnConfirm.setText("已领取");
                btnConfirm.setTextColor(mContext.getResources().getColor(R.color.text_color_f9));
                isGet.setVisibility(View.VISIBLE);
            }
            tvPrice.setText(item.couponValue);
            tvTitle.setText(item.activityTitle);
            // The range is the start and end joined by a tilde; for example, start "a" and end "b"
            // give "a~b".
            tvDate.setText(String.format("%1$s~%2$s",item.startDate,item.endDate));
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isGet is read at tap time, not at bind time. Once collect has marked the
                    // item claimed, the same listener stops sending requests.
                    if (!item.isGet){
                        collect(item.id,item);
                    }
                }
            });
        }
    }


    private void collect(String id, final CouponListDto item) {
        Api.HOME_API.getCouponItem(id).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto data) {
                // item is the same object that build received, so this change is what build sees
                // on the redraw that follows.
                item.isGet = true;
                notifyDataSetChanged();
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }
}
