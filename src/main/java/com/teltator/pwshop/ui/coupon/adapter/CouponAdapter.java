/*
 * Shows the list of claimable coupons and lets the user claim or use each one. Every row inflates
 * item_coupon, and ViewHolder fills it from a CouponListDto according to isGet. The row's button
 * either calls collect to claim the coupon through the API or opens SearchResultActivity with the
 * coupon's details. collect changes the shared item object and refreshes the whole list on
 * success, while the owning CouponListActivity supplies the loading indicator, the error display
 * and the context for navigation.
 */
package com.teltator.pwshop.ui.coupon.adapter;

import android.view.View;
import android.widget.Button;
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
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.coupon.CouponListActivity;
import com.teltator.pwshop.ui.coupon.dto.CouponListDto;
import com.teltator.pwshop.ui.home.SearchResultActivity;

import java.util.List;

public class CouponAdapter extends RecyclerAdapter<CouponListDto> {

    /**
     * The owning screen, used for the loading state, for error messages and as the context for
     * opening search results.
     */
    private CouponListActivity couponListActivity;

    public CouponAdapter(CouponListActivity couponListActivity, List<CouponListDto> listData) {
        // item_coupon is the single layout for every row, since holder() ignores viewType.
        super(listData, R.layout.item_coupon);
        this.couponListActivity = couponListActivity;
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<CouponListDto> {
        @BindView(R.id.tv_money_symbol)
        TextView tvMoneySymbol;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_full)
        TextView tvPriceFull;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.btn_confirm)
        Button btnConfirm;
        @BindView(R.id.cv_received)
        ImageView cvReceived;
        @BindView(R.id.ll_item)
        RelativeLayout llItem;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields, so build must not run before this constructor finishes.
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(CouponListDto item, int position) {
            // Both branches set visibility, text and background, because a recycled holder may
            // still show the state of its previous item.
            if (!item.isGet) {
                cvReceived.setVisibility(View.GONE);
                btnConfirm.setText(R.string.link_now);
                btnConfirm.setBackgroundResource(R.drawable.shape_item_money);
            } else {
                cvReceived.setVisibility(View.VISIBLE);
                btnConfirm.setText(R.string.to_use);
                btnConfirm.setBackgroundResource(R.drawable.shape_item_coupon_use);
            }
            tvPrice.setText(item.couponValue);
            tvPriceFull.setText(item.limitWhere);
            tvTitle.setText(item.activityTitle);
            // Joins start and end with a hyphen, the same form passed to SearchResultActivity
            // below.
            tvDate.setText(String.format("%1$s-%2$s", item.startDate, item.endDate));
            // A new listener replaces the previous item's listener on each bind. It reads
            // item.isGet at click time, so a coupon claimed after binding takes the use path.
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!item.isGet) {
                        collect(item.id, item);
                    } else {
                        // Opens search results for this coupon, passing its id, title, limit text
                        // and the same "start-end" date string, with the remaining arguments null
                        // or -1.
                        SearchResultActivity.open(couponListActivity, null, null, null,
                                item.id, item.activityTitle, item.limitWhere, item.startDate + "-" + item.endDate, -1L, null);
                    }
                }
            });
        }
    }

    /**
     * Claims coupon id on the server. The loading indicator is shown before the request and both
     * callbacks dismiss it. On success the passed item is marked as claimed in place and all rows
     * are redrawn, so that row switches to the use state. On failure the item is unchanged and the
     * code and message go to showStatusMsg together with LoginActivity.class.
     */
    private void collect(String id, final CouponListDto item) {
        couponListActivity.showLoading();
        Api.HOME_API.getCouponItem(id).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                item.isGet = true;
                notifyDataSetChanged();
                couponListActivity.dismissLoading();
            }

            @Override
            public void fail(int code, String msg) {
                couponListActivity.dismissLoading();
                couponListActivity.showStatusMsg(code, msg, LoginActivity.class);
            }
        });
    }
}
