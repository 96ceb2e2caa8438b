/*
 * Renders shipping trace entries as a timeline, with the first row highlighted. The two text
 * colors are resolved from resources once in the constructor and shared by every holder. Each
 * build sets the date and content text, then picks the text color and the visibility of the top
 * connector by position.
 */
package com.teltator.pwshop.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.order.dto.ShippingDto;

import java.util.List;

public class CheckLogisticsAdapter extends RecyclerAdapter<ShippingDto.DetailBean.DataBean> {
    /**
     * Text color for the row at position 0.
     */
    private int mColorAccent;
    /**
     * Text color for every row after the first.
     */
    private int mColor66;

    public CheckLogisticsAdapter(Context context, List<ShippingDto.DetailBean.DataBean> data) {
        super(data, R.layout.item_logistics);
        mColorAccent = context.getResources().getColor(R.color.colorAccent);
        mColor66 = context.getResources().getColor(R.color.color_66);
    }

    @Override
    public BaseViewHolder holder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<ShippingDto.DetailBean.DataBean> {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.view_top)
        View mViewTop;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(ShippingDto.DetailBean.DataBean datas, int position) {
            // ftime must be non-null; each space becomes a line break, so "day time" shows on two
            // lines.
            mTvDate.setText(datas.ftime.replace(" ", "\n"));
            mTvContent.setText(datas.context);
            // Row 0 hides the connector above it with INVISIBLE, which still keeps its layout
            // space, and uses the accent color; every other row shows the connector and uses
            // color_66.
            if (position == 0) {
                mViewTop.setVisibility(View.INVISIBLE);
                mTvContent.setTextColor(mColorAccent);
            } else {
                mViewTop.setVisibility(View.VISIBLE);
                mTvContent.setTextColor(mColor66);
            }
        }
    }
}
