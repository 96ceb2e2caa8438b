/*
 * Shows settlement coupons as checkbox rows, and only the row whose position equals mSelPos is
 * checked. Every row tags its root layout and its checkbox with its position and gives both the
 * same click listener. That listener looks up the coupon by the tag, passes it to the callback and
 * redraws all rows. The listener never changes mSelPos itself, so only the constructor or
 * notifyDataSetChanged(int) moves the check mark.
 */
package com.teltator.pwshop.dialog.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.cart.dto.CouponSettle;

import java.util.List;

/**
 * 选中优惠券
 */
public class SelectCouponAdapter extends RecyclerAdapter<CouponSettle> {

    private CallBack mCallBack;
    private int mSelPos;
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position comes from the tag written in build, not from the holder's layout
            // position.
            int pos = (int) v.getTag();
            if (mCallBack != null) {
                mCallBack.onClickItem(mData.get(pos));
            }
            // Redrawing sets every checkbox again from mSelPos. This undoes the toggle the tap
            // made on a checkbox unless the callback has already set a new selection.
            notifyDataSetChanged();
        }
    };

    /**
     * For example, selPos 2 checks only the third coupon; a value that matches no position, such
     * as -1, leaves every row unchecked.
     */
    public void notifyDataSetChanged(int selPos) {
        mSelPos = selPos;
        notifyDataSetChanged();
    }

    public SelectCouponAdapter(List<CouponSettle> data, int selPos) {
        super(data, R.layout.item_select_coupon);
        mSelPos = selPos;
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    class ViewHolder extends BaseViewHolder<CouponSettle> {
         @BindView(R.id.ll_root)
         LinearLayout mLlRoot;
         @BindView(R.id.cb_coupon)
         CheckBox mCbCoupon;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void build(CouponSettle data, int pos) {
            // The tags and listeners are set again on every bind because a recycled holder can
            // come back for a different position.
            mCbCoupon.setChecked(mSelPos == pos);
            mCbCoupon.setText(data.getCouponName());
            mCbCoupon.setTag(pos);
            mLlRoot.setTag(pos);
            mCbCoupon.setOnClickListener(mOnClickListener);
            mLlRoot.setOnClickListener(mOnClickListener);
        }
    }

    public interface CallBack {
        void onClickItem(CouponSettle item);
    }
}
