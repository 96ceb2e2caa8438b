/*
 * Lists the user's own coupons, styling every row by one coupon state that is fixed for the whole
 * adapter. mCouponType, given once in the constructor, picks the text colours and chooses which of
 * the use button, used stamp and expired stamp is visible. Each row's own data supplies the
 * amount, unit, limit text, name and validity period. Taps on the use button are reported by
 * position through the CallBack interface, which the owner registers with setCallBack. The list is
 * kept by reference and its size is the item count, so changes to it need a notify call before
 * they show.
 */
package com.teltator.pwshop.ui.coupon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.widget.BGButton;
import com.teltator.pwshop.R;
import com.teltator.pwshop.dto.MyCouponDto;

import java.util.List;

/**
 * 我的优惠券列表匹配器
 */
public class MyCouponAdapter extends RecyclerView.Adapter {
    private List<MyCouponDto.CouponDto> mDatas;
    Context context;
    private LayoutInflater mInflater;
    /**
     * Coupon state for the whole list. Values 1 and 2 get their own styling in onBindViewHolder,
     * and every other value falls to the default case.
     */
    private int mCouponType;
    private final int ITEM_TYPE_COUPON = 1;
    private final int ITEM_TYPE_TIP = 2;

    public MyCouponAdapter(Context context,
                           List<MyCouponDto.CouponDto> datas, int couponType) {
        mDatas = datas;
        this.context = context;
        this.mCouponType = couponType;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 5 reports ITEM_TYPE_TIP, and every other position reports
        // ITEM_TYPE_COUPON.
        if (position == 5) {
            return ITEM_TYPE_TIP;
        }
        return ITEM_TYPE_COUPON;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read here, so every row, position 5 included, gets item_my_coupon and a
        // ViewHolder.
        View v = mInflater.inflate(R.layout.item_my_coupon, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns ViewHolder, so this check passes for every row and
        // guards the cast below.
        if (holder instanceof ViewHolder) {
            MyCouponDto.CouponDto mData = mDatas.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.mTvTip.setText(mData.getUseLimit());
            // Discount coupons show the discount unit and format the amount into the
            // coupon_zekou_unit resource string. Every other type shows the money unit and the
            // amount as given.
            if (mData.getCouponType() == 110) { //折扣
                viewHolder.mTvUnit.setText(R.string.coupon_zekou);
                viewHolder.mTvAmount.setText(String.format(context.getResources().getString(R.string.coupon_zekou_unit), mData.getCouponAmount()));
            } else {
                viewHolder.mTvUnit.setText(R.string.money_unit);
                viewHolder.mTvAmount.setText(mData.getCouponAmount());
            }
            viewHolder.mTvName.setText(mData.getCouponName());
            // Validity is shown as start and end joined by a hyphen.
            viewHolder.mTvTime.setText(mData.getStartTime() + "-" + mData.getEndTime());

            // Every case sets all five text colours and all three visibilities, so a recycled
            // holder never keeps the look of another state.
            switch (mCouponType) {
                case 1:
                    //未使用
                    viewHolder.mTvUnit.setTextColor(Color.parseColor("#EF363A"));
                    viewHolder.mTvAmount.setTextColor(Color.parseColor("#EF363A"));
                    viewHolder.mTvTip.setTextColor(Color.parseColor("#EF363A"));
                    viewHolder.mTvName.setTextColor(Color.parseColor("#666666"));
                    viewHolder.mTvTime.setTextColor(Color.parseColor("#666666"));
                    viewHolder.mBtnUse.setVisibility(View.VISIBLE);
                    viewHolder.mIvUsed.setVisibility(View.GONE);
                    viewHolder.mIvExpired.setVisibility(View.GONE);
                    break;
                case 2:
                    //已使用
                    viewHolder.mTvUnit.setTextColor(Color.parseColor("#989898"));
                    viewHolder.mTvAmount.setTextColor(Color.parseColor("#989898"));
                    viewHolder.mTvTip.setTextColor(Color.parseColor("#989898"));
                    viewHolder.mTvName.setTextColor(Color.parseColor("#989898"));
                    viewHolder.mTvTime.setTextColor(Color.parseColor("#989898"));
                    viewHolder.mBtnUse.setVisibility(View.GONE);
                    viewHolder.mIvUsed.setVisibility(View.VISIBLE);
                    viewHolder.mIvExpired.setVisibility(View.GONE);
                    break;
                // Reached for any mCouponType other than 1 or 2.
                default:
                    //已过期
                    viewHolder.mTvUnit.setTextColor(Color.parseColor("#989898"));
                    viewHolder.mTvAmount.setTextColor(Color.parseColor("#989898"));
                    viewHolder.mTvTip.setTextColor(Color.parseColor("#989898"));
                    viewHolder.mTvName.setTextColor(Color.parseColor("#989898"));
                    viewHolder.mTvTime.setTextColor(Color.parseColor("#989898"));
                    viewHolder.mBtnUse.setVisibility(View.GONE);
                    viewHolder.mIvUsed.setVisibility(View.GONE);
                    viewHolder.mIvExpired.setVisibility(View.VISIBLE);
                    break;
            }

            // The tag lets the one shared listener tell which row was tapped. It holds the
            // position at bind time and is not updated if rows move without a rebind.
            viewHolder.mBtnUse.setTag(position);
            viewHolder.mBtnUse.setOnClickListener(mOnClickListener);

        }
    }

    /**
     * One listener serves all rows. It unboxes the Integer tag set in onBindViewHolder and does
     * nothing while no CallBack is registered.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (mCallBack != null) {
                mCallBack.onClickUse(position);
            }
        }
    };

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_unit)
        TextView mTvUnit;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_tip)
        TextView mTvTip;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.ll_root_left)
        LinearLayout mLlRootLeft;
        @BindView(R.id.btn_use)
        BGButton mBtnUse;
        @BindView(R.id.iv_used)
        ImageView mIvUsed;
        @BindView(R.id.iv_expired)
        ImageView mIvExpired;
        @BindView(R.id.fl_root_right)
        FrameLayout mFlRootRight;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TipViewHolder extends RecyclerView.ViewHolder {

        TipViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the owner to act on a use-button tap, where position indexes the list given
     * to the constructor.
     */
    public interface CallBack {
        void onClickUse(int position);
    }

    private CallBack mCallBack;

    /**
     * Can be called at any time, and passing null stops click reporting because the listener
     * checks for it.
     */
    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }
}
