/*
 * Renders a list of GoodsDto as a two-column grid of product cards inside a vlayout
 * DelegateAdapter. Each bind loads the rounded image, name, sales count and tags. It chooses the
 * price and reward display from the global AppApplaction.vipState: values 1 to 4 show a
 * struck-through market price and the reward row, and any other value hides both. The row position
 * is stored as the item view's tag, so one shared click listener can look up the goods and open
 * GoodsDetailsActivity with its goodsId and activityId.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.flexbox.FlexboxLayout;
import com.library.activity.BaseActivity;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.dto.GoodsDto;
import com.teltator.pwshop.ui.home.GoodsDetailsActivity;

import java.util.List;

public class HomeGoodsAdapter extends DelegateAdapter.Adapter<HomeGoodsAdapter.ViewHolder> {

    /**
     * Read on every bind and click, and may be null, in which case the adapter shows no rows.
     */
    private List<GoodsDto> mDatas;

    private BaseActivity mContext;

    public HomeGoodsAdapter(BaseActivity context, List<GoodsDto> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }

    /**
     * vlayout calls this to place this adapter's rows, giving a two-column grid instead of a plain
     * list.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        int spanCount = 2;
        int span = mContext.getResources().getDimensionPixelOffset(R.dimen.px20dp);
        GridLayoutHelper helper = new GridLayoutHelper(spanCount);
        helper.setGap(span);// 设置两个Gv之间的距离
        //设置auto_expand为false，否则默认模式下，只有一行的数据会被扩展，看起来格式就不一样了
        helper.setAutoExpand(false);

        // The padding is left, top, right, bottom, so the grid has side and bottom margins equal
        // to the gap and no top margin, which lets it sit directly under the section above.
        helper.setPadding(span, 0, span, span);

        return helper;
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params (attach is false), because RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_goods,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsDto goodsDto = mDatas.get(position);
        GlideUtil.loadRoundPicture(goodsDto.goodsImage, holder.ivPicture,
                mContext.getResources().getDimensionPixelOffset(R.dimen.px4dp),
                new CenterCrop(),
                R.drawable.default_image);

        holder.mTvGoodsName.setText(goodsDto.goodsName);
        // The click listener reads this tag back to find the item, so it has to be refreshed on
        // every bind of a recycled view.
        holder.itemView.setTag(position);
        // The sale_pepole string is a format with one %s slot, filled with saleNum converted to
        // text.
        holder.buyNum.setText(String.format(mContext.getString(R.string.sale_pepole), "" + goodsDto.saleNum));

        // One listener instance is shared by all rows, and the tag set above tells them apart.
        holder.itemView.setOnClickListener(mOnClickListener);

        // Holders are recycled, and the non-member branch below hides llReward and marketPrice, so
        // they have to be made visible again on every bind.
        holder.llReward.setVisibility(View.VISIBLE);
        holder.marketPrice.setVisibility(View.VISIBLE);
        holder.ray2.setVisibility(View.VISIBLE);
        holder.tvRewardMoney.setVisibility(View.VISIBLE);
        // Only vipState 1, 2, 3 or 4 shows the member layout. For example, 0 falls to the else
        // branch.
        if (AppApplaction.vipState == 4 || AppApplaction.vipState == 1 || AppApplaction.vipState == 2 || AppApplaction.vipState == 3) {
            // A non-null activityPrice takes precedence as the shown price, and in both cases the
            // market price is shown struck through beside it.
            if (goodsDto.activityPrice != null) {
                holder.mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(goodsDto.activityPrice)));
                holder.marketPrice.setText(String.format("¥%s", StringUtil.to2Decimal(goodsDto.marketPrice)));
                holder.marketPrice.getPaint().setFlags(holder.marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加删除线
            } else {
                holder.mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(goodsDto.storePrice)));
                holder.marketPrice.setText(String.format("¥%s", StringUtil.to2Decimal(goodsDto.marketPrice)));
                holder.marketPrice.getPaint().setFlags(holder.marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加删除线
            }
            // ray1 and ray2 show only the rates, while the two reward lines below combine each
            // rate with its amount: dist values for tvRewardPoint and wallet values for
            // tvRewardMoney.
            holder.ray1.setText(StringUtil.toDecimal(goodsDto.distRate) + "%");
            holder.ray2.setText(StringUtil.toDecimal(goodsDto.walletRate) + "%");
            holder.tvRewardPoint.setText(String.format(mContext.getString(R.string.rewrad_money), StringUtil.toDecimal(goodsDto.distRate) + "%", StringUtil.to2Decimal(goodsDto.distAmount)));
            holder.tvRewardMoney.setText(String.format(mContext.getString(R.string.rewrad_point), StringUtil.toDecimal(goodsDto.walletRate) + "%", StringUtil.to2Decimal(goodsDto.walletAmount)));
        } else {
            // For other vipState values the fallback price is marketPrice rather than storePrice.
            // For example, with activityPrice null, storePrice 9.9 and marketPrice 12, a member
            // sees 9.9 with 12 struck through, and a non-member sees only 12.
            if (goodsDto.activityPrice != null) {
                holder.mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(goodsDto.activityPrice)));
            } else {
                holder.mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(goodsDto.marketPrice)));
            }
            holder.marketPrice.setVisibility(View.GONE);
            holder.llReward.setVisibility(View.GONE);
        }

        // Recycled holders still carry the previous item's tag views, so they are cleared before
        // the new tags are added.
        holder.tagList.removeAllViews();
        // goodsDto.tagList must be non-null. An empty list leaves the row with no tags.
        for (String tag : goodsDto.tagList) {
            // The tag view is inflated without a parent, so addView gives it the FlexboxLayout's
            // default layout params.
            TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag, null, false);
            view.setText(tag);
            holder.tagList.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, so the adapter never asks mDatas for its size when it is
        // missing.
        return mDatas != null && !mDatas.isEmpty() ? mDatas.size() : 0;
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the position stored during the last bind of this view, and is unboxed
            // back to an index into mDatas.
            int position = (int) v.getTag();
            GoodsDto goodsDto = mDatas.get(position);
            // The last argument is passed as null.
            GoodsDetailsActivity.open(mContext, goodsDto.goodsId, goodsDto.activityId, null);
        }
    };

    /**
     * Fields are package-private and non-final, because the generated ViewBinding class assigns
     * them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ll_reward)
        LinearLayout llReward;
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

        ViewHolder(View v) {
            super(v);
            // Fills the @BindView fields through HomeGoodsAdapter$ViewHolder_ViewBinding. Any
            // field used in onBindViewHolder must be bound here first.
            ButterKnife.bind(this, v);
        }
    }
}
