/*
 * Shows recommended products in a list. Each row, built from the item_search_goods layout, gets a
 * rounded picture, the name, prices, a sales count, two reward rates with amounts, and a row of
 * tag chips. Which prices and reward views appear depends on the global AppApplaction.vipState,
 * which is read again on every bind, so a change to it only shows in rows bound afterward.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.google.android.flexbox.FlexboxLayout;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.ui.home.dto.RecommendProducts;

import java.util.List;

public class RecomendGoodsAdapter extends RecyclerAdapter<RecommendProducts> {

    /**
     * The context is kept for string lookups, dimensions and inflating tag views during build.
     */
    public RecomendGoodsAdapter(Context mContext, List<RecommendProducts> list) {
        super(list, R.layout.item_search_goods);
        this.mContext = mContext;
    }

    @Override
    public BaseViewHolder holder(View v, int viewType) {
        // Returns a fresh holder for each row view the base adapter creates.
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<RecommendProducts> {
        @BindView(R.id.iv_picture)
        ImageView mIvPicture;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.buy_num)
        TextView buyNum;
        @BindView(R.id.tag_list)
        FlexboxLayout tagList;
        @BindView(R.id.tv_reward_point)
        TextView tvRewardPoint;
        @BindView(R.id.tv_reward_money)
        TextView tvRewardMoney;
        @BindView(R.id.ray1)
        TextView ray1;
        @BindView(R.id.ray2)
        TextView ray2;
        @BindView(R.id.market_price)
        TextView marketPrice;
        @BindView(R.id.again_label)
        TextView againLabel;
        @BindView(R.id.ll_reward)
        LinearLayout llReward;

        ViewHolder(View view) {
            super(view);
        }

        /**
         * Sets every view on each call because holders are recycled. Text is set and all toggled
         * views are made VISIBLE first, then the vipState branch overrides or hides what does not
         * apply, so nothing carries over from a previous item.
         */
        @Override
        public void build(RecommendProducts item, int postion) {
            // The corner radius comes from the px8dp dimension, and the image is fitted with
            // CenterInside.
            GlideUtil.loadRoundPicture(item.getGoodsImage(), mIvPicture,
                    mContext.getResources().getDimensionPixelOffset(R.dimen.px8dp),
                    new CenterInside(), R.drawable.default_image);
            mTvGoodsName.setText(item.getGoodsName());
            mTvPrice.setText("¥" + StringUtil.to2Decimal(item.getStorePrice()));
            marketPrice.setText("¥" + StringUtil.to2Decimal(item.getStorePrice()));
            // The strike-through is added to the paint's existing flags.
            marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The sales count is turned into a string and inserted into the sale_pepole format.
            buyNum.setText(String.format(mContext.getString(R.string.sale_pepole), item.getSaleNum() + ""));
            ray1.setText(StringUtil.toDecimal(item.distRate)+"%");
            ray2.setText(StringUtil.toDecimal(item.walletRate)+"%");
            // Each reward format takes two arguments: the rate with a percent sign, then the
            // amount formatted with two decimals.
            tvRewardPoint.setText(String.format(mContext.getString(R.string.rewrad_money), StringUtil.toDecimal(item.distRate) + "%", StringUtil.to2Decimal(item.distAmount) + ""));
            tvRewardMoney.setText(String.format(mContext.getString(R.string.rewrad_point), StringUtil.toDecimal(item.walletRate) + "%", StringUtil.to2Decimal(item.walletAmount) + ""));
            // Reset here because a recycled holder may still have these hidden by the else branch
            // for an earlier item.
            llReward.setVisibility(View.VISIBLE);
            marketPrice.setVisibility(View.VISIBLE);
            ray2.setVisibility(View.VISIBLE);
            tvRewardMoney.setVisibility(View.VISIBLE);
            // For vipState 1, 2, 3 or 4, the store price is the main price and the market price is
            // shown struck through beside it. The rate and reward texts are set again with the
            // same values as above.
            if (AppApplaction.vipState == 4 || AppApplaction.vipState == 1 || AppApplaction.vipState == 2 || AppApplaction.vipState == 3) {
                mTvPrice.setText("¥" + StringUtil.to2Decimal(item.getStorePrice()));
                marketPrice.setText("¥" + StringUtil.to2Decimal(item.getMarketPrice()));
                marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ray1.setText(StringUtil.toDecimal(item.distRate)+"%");
                ray2.setText(StringUtil.toDecimal(item.walletRate)+"%");
                tvRewardPoint.setText(String.format(mContext.getString(R.string.rewrad_money), StringUtil.toDecimal(item.distRate) + "%", StringUtil.to2Decimal(item.distAmount) + ""));
                tvRewardMoney.setText(String.format(mContext.getString(R.string.rewrad_point), StringUtil.toDecimal(item.walletRate) + "%", StringUtil.to2Decimal(item.walletAmount) + ""));
            }else{
                // For any other vipState, the market price becomes the main price, and both the
                // struck-through price and the reward row are hidden.
                mTvPrice.setText("¥" + StringUtil.to2Decimal(item.getMarketPrice()));
                marketPrice.setVisibility(View.GONE);
                llReward.setVisibility(View.GONE);
            }
            // Old chips are removed first because a recycled FlexboxLayout still holds the
            // previous item's tags. Each tag then gets its own freshly inflated item_tag TextView.
            // getTagList must not return null, since it is iterated directly.
            tagList.removeAllViews();
            for (String tag : item.getTagList()) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag, null, false);
                textView.setText(tag);
                tagList.addView(textView);
            }
        }
    }
}
