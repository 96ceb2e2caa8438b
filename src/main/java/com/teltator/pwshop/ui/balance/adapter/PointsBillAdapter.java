/*
 * Lists points records in a recycler view and reuses the bill row layout item_balance_bill. holder
 * creates a ViewHolder per row, ButterKnife binds its views, and build copies description, day and
 * the points string into them. The points text is shown exactly as received; only its colour
 * depends on the value.
 */
package com.teltator.pwshop.ui.balance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.balance.dto.PointsDto;

import java.util.List;

public class PointsBillAdapter extends RecyclerAdapter<PointsDto> {

    public PointsBillAdapter(List<PointsDto> list) {
        super(list, R.layout.item_balance_bill);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<PointsDto> {

        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void build(PointsDto data, int position) {
            mTvType.setText(data.description);
            mTvTime.setText(data.day);

            // The sign is read from the text rather than from a number: any "-" in points selects
            // color_33, otherwise main_color. For example "-20" takes color_33 and "20" takes
            // main_color. A null points string throws here.
            if (data.points.indexOf("-") > -1) {
                mTvAmount.setTextColor(mContext.getResources().getColor(R.color.color_33));
            }else {
                mTvAmount.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }
            mTvAmount.setText("" + data.points);
        }
    }
}
