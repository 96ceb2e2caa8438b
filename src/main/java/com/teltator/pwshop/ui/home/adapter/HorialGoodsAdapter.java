/*
 * Renders a list of GoodsDto as a goods strip: the row at position 0 is a full-width banner and
 * every other row is a goods card. The base adapter gets the data and the item layout, and holder
 * supplies one ViewHolder per item view. build fills a holder from one bean and its position. The
 * card's price block and reward area depend on the shared static AppApplaction.vipState, read on
 * every build, so rows bound before vipState changes keep their old look until they are bound
 * again.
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

public class HorialGoodsAdapter extends RecyclerAdapter<GoodsDto> {
    /**
     * The banner row and the card rows use the same layout; build switches between them only by
     * visibility.
     */
    public HorialGoodsAdapter(List<GoodsDto> data) {
        super(data, R.layout.item_horial_goods);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * ButterKnife fills these fields from item_horial_goods, and each annotated id must exist in
     * that layout.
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
            // Position 0 is always the banner. Only bean.goodsImage is used from that bean, and
            // the whole card container is hidden.
            if (position == 0) {
                bannerImage.setVisibility(View.VISIBLE);
                goodsLl.setVisibility(View.GONE);

                GlideUtil.loadPicture(bean.goodsImage, bannerImage);
            } else {
                bannerImage.setVisibility(View.GONE);
                goodsLl.setVisibility(View.VISIBLE);

                // The corner radius is the px4dp dimension resolved to pixels for the current
                // display.
                GlideUtil.loadRoundPicture(bean.goodsImage, ivPicture,
                        mContext.getResources().getDimensionPixelOffset(R.dimen.px4dp), new CenterCrop(),
                        R.drawable.default_image);
                mTvGoodsName.setText(bean.goodsName);

                itemView.setTag(position);

                // saleNum is turned into a string by concatenating it with an empty string, then
                // inserted into the sale_pepole template.
                buyNum.setText(String.format(mContext.getString(R.string.sale_pepole), "" + bean.saleNum));

                // Holders are recycled, so a view hidden by an earlier non-VIP bind may still be
                // GONE. These views are shown again before the branch below decides what to hide.
                llReward.setVisibility(View.VISIBLE);
                marketPrice.setVisibility(View.VISIBLE);
                ray2.setVisibility(View.VISIBLE);
                tvRewardMoney.setVisibility(View.VISIBLE);

                // vipState values 1 through 4 get the full block: current price, struck-out market
                // price, rates and reward texts. Any other value, including 0, gets a single
                // price.
                if (AppApplaction.vipState == 4 || AppApplaction.vipState == 1 || AppApplaction.vipState == 2 ||
                        AppApplaction.vipState == 3) {
                    // An activity price, when present, is shown in place of storePrice.
                    // marketPrice is shown struck out in both cases.
                    if (bean.activityPrice != null) {
                        mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(bean.activityPrice)));
                        marketPrice.setText(String.format("¥%s", StringUtil.to2Decimal(bean.marketPrice)));
                        // Strike-through is added to the paint flags already set on this view.
                        marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(bean.storePrice)));
                        marketPrice.setText(String.format("¥%s", StringUtil.to2Decimal(bean.marketPrice)));
                        marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                    // ray1 and ray2 show only the formatted rate followed by a percent sign.
                    ray1.setText(StringUtil.toDecimal(bean.distRate) + "%");
                    ray2.setText(StringUtil.toDecimal(bean.walletRate) + "%");

                    //加入个奖励区域
                    tvRewardPoint.setText(String.format(mContext.getString(R.string.rewrad_money),
                            StringUtil.toDecimal(bean.distRate) + "%", StringUtil.to2Decimal(bean.distAmount)));
                    // tvRewardPoint gets the rewrad_money template filled with the distribution
                    // rate and distAmount. tvRewardMoney gets rewrad_point with the wallet rate
                    // and walletAmount. Each template receives the percent text first, then the
                    // amount.
                    tvRewardMoney.setText(String.format(mContext.getString(R.string.rewrad_point),
                            StringUtil.toDecimal(bean.walletRate) + "%", StringUtil.to2Decimal(bean.walletAmount)));

                } else {
                    // Outside the VIP states only one price is shown: activityPrice if set,
                    // otherwise marketPrice.
                    if (bean.activityPrice != null) {
                        mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(bean.activityPrice)));
                    } else {
                        mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(bean.marketPrice)));
                    }
                    // Both are shown again at the start of the next card bind, so a recycled
                    // holder cannot carry them hidden into a VIP row.
                    marketPrice.setVisibility(View.GONE);
                    llReward.setVisibility(View.GONE);
                }
            }
        }
    }
}
