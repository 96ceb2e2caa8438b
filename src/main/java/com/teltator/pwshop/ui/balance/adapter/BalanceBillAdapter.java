/*
 * Shows wallet bill entries in a recycler list using the item_balance_bill row layout. holder
 * creates one ViewHolder per row view, and the ViewHolder binds its text views through
 * ButterKnife. build then fills them from one BillListList entry: the type, the time and a
 * two-decimal amount whose sign and colour set income apart from expense.
 */
package com.teltator.pwshop.ui.balance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.balance.dto.BillListList;

import java.util.List;

public class BalanceBillAdapter extends RecyclerAdapter<BillListList> {

    public BalanceBillAdapter(List<BillListList> list) {
        super(list, R.layout.item_balance_bill);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<BillListList> {

        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void build(BillListList data, int position) {
            mTvType.setText(data.getBizInfo());
            mTvTime.setText(data.getCreateTime());

            // Only strictly positive amounts get a "+" prefix and main_color. Zero and negative
            // amounts take the else branch, so 12.5 shows as "+" followed by
            // StringUtil.to2Decimal(12.5), while 0 and -3 show to2Decimal's text alone in
            // color_33.
            if (data.getAmount() > 0) {
                mTvAmount.setTextColor(mContext.getResources().getColor(R.color.main_color));
                mTvAmount.setText("+"+ StringUtil.to2Decimal(data.getAmount()));
            }else {
                mTvAmount.setTextColor(mContext.getResources().getColor(R.color.color_33));
                mTvAmount.setText(StringUtil.to2Decimal(data.getAmount()));
            }
        }
    }
}
