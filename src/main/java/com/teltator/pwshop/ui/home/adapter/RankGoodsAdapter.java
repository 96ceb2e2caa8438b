/*
 * Renders a ranked list of GoodsDto as goods cards and labels the first ten rows with their rank.
 * It reuses the item_horial_goods layout and hides its banner image on every row. Prices and the
 * reward area follow the static AppApplaction.vipState, read on each build. The rank label shows
 * the position plus one for positions 0 to 9.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.flexbox.FlexboxLayout;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.dto.GoodsDto;

import java.util.List;

public class RankGoodsAdapter extends RecyclerAdapter<GoodsDto> {
    public RankGoodsAdapter(List<GoodsDto> data) {
        // Shares the layout and view ids used by HorialGoodsAdapter, plus iv_rank. The layout must
        // also contain iv_rank, because binding requires it.
        super(data, R.layout.item_horial_goods);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * ButterKnife fills these fields from item_horial_goods. Every annotated id, including
     * iv_rank, must exist there.
     */
    static class ViewHolder extends BaseViewHolder<GoodsDto> {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;

        @BindView(R.id.tag_list)
        FlexboxLayout tagList;
        @BindView(R.id.buy_num)
        TextView buyNum;
        @BindView(R.id.goods_ll)
        LinearLayout goodsLl;
        @BindView(R.id.banner_image)
        ImageView bannerImage;
        @BindView(R.id.iv_rank)
        TextView ivRank;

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

        @Override
        public void build(GoodsDto bean, int position) {
            // Every row here is a card, position 0 included, so the banner is hidden on each bind.
            bannerImage.setVisibility(View.GONE);
            goodsLl.setVisibility(View.VISIBLE);

            // The corner radius is the px4dp dimension resolved to pixels.
            GlideUtil.loadRoundPicture(bean.goodsImage, ivPicture,
                    mContext.getResources().getDimensionPixelOffset(R.dimen.px4dp), new CenterCrop(),
                    R.drawable.default_image);
            mTvGoodsName.setText(bean.goodsName);

            itemView.setTag(position);

            // saleNum becomes a string by concatenating it with an empty string, then fills the
            // sale_pepole template.
            buyNum.setText(String.format(mContext.getString(R.string.sale_pepole), "" + bean.saleNum));

            // A recycled holder may still have these views GONE from a non-VIP bind, so they are
            // shown again before the branch decides what to hide.
            llReward.setVisibility(View.VISIBLE);
            ray2.setVisibility(View.VISIBLE);
            tvRewardMoney.setVisibility(View.VISIBLE);
            marketPrice.setVisibility(View.VISIBLE);

            // vipState values 1 through 4 show the struck-out market price, the rates and the
            // reward texts. Any other value shows one price only.
            if (AppApplaction.vipState == 4 || AppApplaction.vipState == 1 || AppApplaction.vipState == 2 ||
                    AppApplaction.vipState == 3) {
                // activityPrice, when set, takes the place of storePrice as the shown price, and
                // marketPrice is struck out either way.
                if (bean.activityPrice != null) {
                    mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(bean.activityPrice)));
                    marketPrice.setText(String.format("¥%s", StringUtil.to2Decimal(bean.marketPrice)));
                    // Strike-through is ORed into the current paint flags, so the view's other
                    // flags are kept.
                    marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(bean.storePrice)));
                    marketPrice.setText(String.format("¥%s", StringUtil.to2Decimal(bean.marketPrice)));
                    marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                // Each rate view shows the formatted rate followed by a percent sign.
                ray1.setText(StringUtil.toDecimal(bean.distRate) + "%");
                ray2.setText(StringUtil.toDecimal(bean.walletRate) + "%");

                //加入个奖励区域
                tvRewardPoint.setText(String.format(mContext.getString(R.string.rewrad_money),
                        StringUtil.toDecimal(bean.distRate) + "%", StringUtil.to2Decimal(bean.distAmount)));
                // tvRewardPoint is filled from rewrad_money with the distribution rate and
                // distAmount. tvRewardMoney is filled from rewrad_point with the wallet rate and
                // walletAmount.
                tvRewardMoney.setText(String.format(mContext.getString(R.string.rewrad_point),
                        StringUtil.toDecimal(bean.walletRate) + "%", StringUtil.to2Decimal(bean.walletAmount)));
            } else {
                // Without a VIP state the shown price is activityPrice if set, otherwise
                // storePrice.
                if (bean.activityPrice != null) {
                    mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(bean.activityPrice)));
                } else {
                    mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(bean.storePrice)));
                }
                // Both views are shown again at the top of the next bind, so hiding them here
                // never leaks into a VIP row.
                marketPrice.setVisibility(View.GONE);
                llReward.setVisibility(View.GONE);
            }

            // Ranks are one-based: position 0 shows 1 and position 9 shows 10. From position 10
            // on, the label is hidden, which also clears a label left on a recycled top-ten
            // holder.
            if (position < 10) {//前10名需要
                ivRank.setText("" + (position + 1));
                ivRank.setVisibility(View.VISIBLE);
            } else {
                ivRank.setVisibility(View.GONE);
            }
        }
    }
}
