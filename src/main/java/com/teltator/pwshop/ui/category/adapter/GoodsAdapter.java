/*
 * Shows goods in a RecyclerView, one item_search_goods row per GoodsDto. Which prices and reward
 * details appear depends on the shared AppApplaction.vipState. The image height is fixed from the
 * screen width when a holder is created. Each bind then loads the picture, name and sales count
 * and picks the price fields by state. It also rebuilds the tag chips. Every visibility and tag
 * view is reset on each bind, because holders are reused across items.
 */
package com.teltator.pwshop.ui.category.adapter;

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
import com.teltator.pwshop.dto.GoodsDto;

import java.util.List;

public class GoodsAdapter extends RecyclerAdapter<GoodsDto> {
    private Context mContext;
    /**
     * Width in pixels from the caller; half of it becomes the height of each goods picture.
     */
    private int screenWidth;

    public GoodsAdapter(Context mContext, List<GoodsDto> data, int screenWidth) {
        super(data, R.layout.item_search_goods);
        this.mContext = mContext;
        this.screenWidth = screenWidth;
    }

    @Override
    public BaseViewHolder holder(View v, int viewType) {
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<GoodsDto> {

        @BindView(R.id.iv_picture)
        ImageView mIvPicture;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tag_list)
        FlexboxLayout tagList;
        @BindView(R.id.buy_num)
        TextView buyNum;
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


        /**
         * Uses mIvPicture right after super, so the views must already be bound when the base
         * constructor returns. With a screenWidth of 1080, each picture is 540 px high.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mIvPicture.getLayoutParams().height = screenWidth / 2;
        }

        @Override
        public void build(GoodsDto information, int position) {
            // The px8dp dimension in whole pixels, passed on to the rounded-image load.
            int padding = mContext.getResources().getDimensionPixelOffset(R.dimen.px8dp);
            GlideUtil.loadRoundPicture(information.goodsImage,
                    mIvPicture, padding, new CenterInside(), R.drawable.default_image);
            mTvGoodsName.setText(information.goodsName);

            // saleNum is made a string before going into the sale_pepole format, so the format
            // string receives it as text.
            buyNum.setText(String.format(mContext.getString(R.string.sale_pepole), information.saleNum + ""));

            // Shows all reward and price views again first, since a reused holder may have hidden
            // them for an earlier item.
            llReward.setVisibility(View.VISIBLE);
            marketPrice.setVisibility(View.VISIBLE);
            ray2.setVisibility(View.VISIBLE);
            tvRewardMoney.setVisibility(View.VISIBLE);

            // states other than 1-4 show no reward block
            if (AppApplaction.vipState.intValue() != 4 && AppApplaction.vipState.intValue() != 1
                    && AppApplaction.vipState.intValue() != 2 && AppApplaction.vipState.intValue() != 3) {
                // Without one of those states, the row shows one price: the activity price when
                // there is one, otherwise the market price. The struck-through market price and
                // the reward block are then hidden.
                if (information.activityPrice != null) {
                    mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(information.activityPrice)));

                } else {
                    mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(information.marketPrice)));
                }
                marketPrice.setVisibility(View.GONE);
                llReward.setVisibility(View.GONE);

            } else {
                // With states 1 to 4, the main price is the activity price, or the store price
                // when there is none, and the market price is shown struck through beside it.
                if (information.activityPrice != null) {
                    mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(information.activityPrice)));
                    marketPrice.setText(String.format("¥%s", StringUtil.to2Decimal(information.marketPrice)));
                    // ORs in the strike-through flag and keeps the paint's other flags; the flag
                    // stays set on a reused view.
                    marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//划线
                } else {
                    mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(information.storePrice)));
                    marketPrice.setText(String.format("¥%s", StringUtil.to2Decimal(information.marketPrice)));
                    marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//划线
                }

                // Both rates are shown as percentages, for example a distRate that formats to 5
                // shows "5%".
                ray1.setText(StringUtil.toDecimal(information.distRate) + "%");
                ray2.setText(StringUtil.toDecimal(information.walletRate) + "%");
                // tvRewardPoint takes the distribution rate and amount through the rewrad_money
                // string, and tvRewardMoney takes the wallet rate and amount through rewrad_point.
                tvRewardPoint.setText(String.format(mContext.getString(R.string.rewrad_money), StringUtil.toDecimal(information.distRate) + "%", StringUtil.to2Decimal(information.distAmount)));
                tvRewardMoney.setText(String.format(mContext.getString(R.string.rewrad_point), StringUtil.toDecimal(information.walletRate) + "%", StringUtil.to2Decimal(information.walletAmount)));
            }

            // Clears the previous item's chips before adding this item's, or tags would pile up on
            // reused rows.
            tagList.removeAllViews();
            for (String tag : information.tagList) {
                // Inflated with no parent, so the chip's own root layout params are dropped and
                // FlexboxLayout gives it defaults when it is added.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag, null, false);
                textView.setText(tag);
                tagList.addView(textView);
            }
        }
    }
}
