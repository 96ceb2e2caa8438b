/*
 * Rows are display-only: holder() wraps each item view in the inner ViewHolder, whose view fields
 * are filled through @BindView, and build() copies one cart item into them with no listeners
 * attached.
 */
package com.teltator.pwshop.ui.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.cart.dto.StoreCartListBean;

import java.util.List;

/**
 * 结算商品：the goods rows of one store group on the settlement screen (image, name, spec, price,
 * count). Nested in item_settlement_group.
 */
public class SettlementAdapter extends RecyclerAdapter<StoreCartListBean.CartItemResultListBean> {

    public SettlementAdapter(List<StoreCartListBean.CartItemResultListBean> items) {
        super(items, R.layout.item_settlement_goods);
    }

    @Override
    public BaseViewHolder holder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<StoreCartListBean.CartItemResultListBean> {
        @BindView(R.id.iv_picture)
        ImageView mIvPicture;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_spec)
        TextView mTvSpec;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_num)
        TextView mTvNum;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(StoreCartListBean.CartItemResultListBean item, int position) {
            // Row views are reused, so every field, the picture included, is rewritten on each
            // build.
            GlideUtil.loadPicture(item.getGoodsImage(), mIvPicture);
            mTvGoodsName.setText(item.getGoodsName());
            mTvSpec.setText(item.getSpecInfo());
            // The price goes through StringUtil.to2Decimal before the ¥ prefix; the count is shown
            // as x plus the number, e.g. goodsNum 3 gives "x3".
            mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(item.getGoodsPayPrice())));
            mTvNum.setText(String.format("x%s", item.getGoodsNum()));
        }
    }
}
