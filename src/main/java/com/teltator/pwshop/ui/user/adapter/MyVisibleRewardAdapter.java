/*
 * Shows a list of share-ranking entries, one row per bean, using the item_myvisible_reward layout.
 * The base adapter is given the data and the layout, and holder wraps each row view in the inner
 * ViewHolder. Its build copies the member name, telephone, formatted amount and time into the four
 * bound text views.
 */
package com.teltator.pwshop.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.user.dto.MyVisibleDto;

import java.util.List;

public class MyVisibleRewardAdapter
        extends RecyclerAdapter<MyVisibleDto.ShareRankListBean> {

    public MyVisibleRewardAdapter(List<MyVisibleDto.ShareRankListBean> data) {
        super(data, R.layout.item_myvisible_reward);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Because this class is not static, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends BaseViewHolder<MyVisibleDto.ShareRankListBean> {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(MyVisibleDto.ShareRankListBean bean, int position) {
            name.setText(bean.memberName);
            // The telephone number is shown in the view bound to desc.
            desc.setText(bean.telephone);
            // The amount goes through StringUtil.to2Decimal instead of being shown raw.
            tvAmount.setText(StringUtil.to2Decimal(bean.distAmount));
            tvTime.setText(bean.datetime);
        }
    }
}
