/*
 * Shows activity goods as cards with an image, the current price and a struck-out market price,
 * and opens the goods detail screen when a card is tapped. build stores the row position as a tag
 * on the card layout and attaches one shared click listener. The listener reads that tag back,
 * looks up the bean at that position in the adapter's mData list, and passes its goodsId and
 * activityId to GoodsDetailsActivity.open.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.home.GoodsDetailsActivity;
import com.teltator.pwshop.ui.home.dto.ActivityGoodsResultsBean;

import java.util.List;

public class ItemSeckAdapter extends RecyclerAdapter<ActivityGoodsResultsBean> {

    public ItemSeckAdapter(List<ActivityGoodsResultsBean> data) {
        super(data, R.layout.item_item_activity);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Not static, so each holder keeps a reference to its adapter and can reach the adapter's
     * mOnClickListener field.
     */
    class ViewHolder extends BaseViewHolder<ActivityGoodsResultsBean> {
        @BindView(R.id.iv_picture3)
        ImageView ivPicture3;

        @BindView(R.id.tv_store_price3)
        TextView tvStorePrice3;

        @BindView(R.id.tv_market_price3)
        TextView tvMarketPrice3;

        /**
         * Inside this class, itemView means this bound LinearLayout, not any inherited member of
         * the same name.
         */
        @BindView(R.id.item3)
        LinearLayout itemView;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void build(ActivityGoodsResultsBean activityGoodsResultsBean, int position) {
            GlideUtil.loadRoundPicture(activityGoodsResultsBean.goodsImage, ivPicture3,
                    mContext.getResources().getDimensionPixelOffset(R.dimen.px4dp), new CenterCrop(),
                    R.drawable.default_image);
            // goodsPrcie and marketPrice are inserted as they are, with no decimal formatting,
            // after a yen sign.
            tvStorePrice3.setText(String.format("¥%s", activityGoodsResultsBean.goodsPrcie));
            tvMarketPrice3.setText(String.format("¥%s", activityGoodsResultsBean.marketPrice));
            // The strike-through flag is ORed into the existing paint flags, so the view's other
            // flags are kept.
            tvMarketPrice3.getPaint().setFlags(tvMarketPrice3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            itemView.setTag(position);

            // One listener instance is shared by all cards, and it tells them apart only by the
            // position tag.
            itemView.setOnClickListener(mOnClickListener);

            itemView.setTag(position);
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is cast to Integer and unboxed. A card whose tag was never set would give
            // null and throw here, so build must run before the card can be clicked.
            int position = (int) v.getTag();
            ActivityGoodsResultsBean activityCategoryBean = mData.get(position);
            // mContext is cast to BaseActivity, so the adapter must run inside such an activity.
            // The last argument is passed as null.
            GoodsDetailsActivity.open((BaseActivity) mContext, activityCategoryBean.goodsId,
                    activityCategoryBean.activityId, null);
        }
    };
}
