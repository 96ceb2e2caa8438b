/*
 * Lists the user's collected goods and offers an edit mode in which rows can be selected.
 * setEditStatus switches the mode and redraws all rows. build shows a checkbox only in edit mode
 * and picks the price and reward views by AppApplaction.vipState. Outside edit mode, a row tap
 * opens the goods detail screen. In edit mode, it toggles that item's selectedStatus and reports
 * through AdpterListener whether all items are now selected. The cancel area of each row hands its
 * item to onDeleteItem.
 */
package com.teltator.pwshop.ui.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.ui.home.GoodsDetailsActivity;
import com.teltator.pwshop.ui.user.dto.MyCollectionDto;

import java.util.List;

public class CollectionAdapter extends RecyclerAdapter<MyCollectionDto> {
    private Context context;
    /**
     * onClickSelectAll gets true only when every item is selected after a tap, and false
     * otherwise. onDeleteItem gets the tapped row's item.
     */
    public interface AdpterListener {
        void onClickSelectAll(boolean selectAll);

        void onDeleteItem(MyCollectionDto myCollectionDto);
    }
    /**
     * Shared by all rows and read at each build and click, so a change shows on screen only after
     * the redraw that setEditStatus starts.
     */
    private boolean isEditStatus;
    /**
     * Both click handlers call this without a null check, so setUnSelectAllListener must be called
     * before rows can be tapped.
     */
    AdpterListener adpterListener;

    public CollectionAdapter(BaseActivity context, List<MyCollectionDto> list) {
        super(list, R.layout.item_my_collection);
        this.context = context;
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<MyCollectionDto> {
        @BindView(R.id.rl_cancelCollection)
        RelativeLayout rlCancelCollection;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.ll_collectionItem)
        LinearLayout llCollectionItem;
        @BindView(R.id.tv_goods_name)
        TextView tvGoogsName;
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_reward_point)
        TextView tvRewardPoint;
        @BindView(R.id.tv_reward_money)
        TextView tvRewardMoney;
        @BindView(R.id.ray1)
        TextView ray1;
        @BindView(R.id.ray2)
        TextView ray2;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.ll_reward)
        LinearLayout llReward;
        @BindView(R.id.again_label)
        TextView againLabel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(final MyCollectionDto object, int position) {

            // The check state is set from the item on every build because a holder may be reused
            // for a different item.
            if (object.selectedStatus) {
                cbSelect.setChecked(true);
            } else {
                cbSelect.setChecked(false);
            }
            if (isEditStatus) {
                cbSelect.setVisibility(View.VISIBLE);
            } else {
                cbSelect.setVisibility(View.GONE);
            }
            // Reset to visible first because the else branch below hides llReward, and a reused
            // holder would otherwise stay hidden.
            llReward.setVisibility(View.VISIBLE);
            ray2.setVisibility(View.VISIBLE);
            tvRewardMoney.setVisibility(View.VISIBLE);
            // For vipState 1, 2, 3 or 4 the row shows goodsPrice with the rates and amounts. Any
            // other value shows marketPrice and hides the reward block and againLabel.
            if(AppApplaction.vipState == 4 || AppApplaction.vipState == 1 || AppApplaction.vipState == 2 || AppApplaction.vipState == 3){
                mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(object.goodsPrice)));
                ray1.setText(StringUtil.toDecimal(object.distRate) + "%");
                ray2.setText(StringUtil.toDecimal(object.walletRate) + "%");
                againLabel.setVisibility(View.VISIBLE);
                tvRewardPoint.setText(String.format(mContext.getString(R.string.rewrad_money),StringUtil.toDecimal(object.distRate)+"%",StringUtil.to2Decimal(object.distAmount)));
                tvRewardMoney.setText(String.format(mContext.getString(R.string.rewrad_point),StringUtil.toDecimal(object.walletRate)+"%",StringUtil.to2Decimal(object.walletAmount)));
            }else{
                againLabel.setVisibility(View.GONE);
                mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(object.marketPrice)));
                llReward.setVisibility(View.GONE);
            }

            tvGoogsName.setText(object.title);
            GlideUtil.loadPicture(object.picPath, ivPicture);
            llCollectionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isEditStatus) {
                        // Deselecting one item means not all are selected, so false is sent
                        // without scanning. Selecting scans every item in mData and sends true
                        // only if none is left unselected. For example, with three items of which
                        // two are already selected, tapping the third sends true.
                        if (object.selectedStatus) {
                            object.selectedStatus = false;
                            adpterListener.onClickSelectAll(false);
                        } else {
                            object.selectedStatus = true;
                            boolean flag = true;
                            for (MyCollectionDto myCollectionDto : mData) {
                                if (!myCollectionDto.selectedStatus) {
                                    flag = false;
                                }
                            }
                            adpterListener.onClickSelectAll(flag);
                        }
                        // Redraws all rows so every checkbox matches the changed selectedStatus
                        // values.
                        notifyDataSetChanged();
                    } else {
                        // The cast holds because the constructor accepts only a BaseActivity as
                        // context.
                        GoodsDetailsActivity.open((BaseActivity) context, object.favId, object.activityId, null);
                    }
                }
            });
            rlCancelCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is only passed on; the adapter does not remove it from its own
                    // data.
                    adpterListener.onDeleteItem(object);
                }
            });
        }
    }

    /**
     * Redraws every row so the checkboxes appear or disappear together.
     */
    public void setEditStatus(boolean status) {
        this.isEditStatus = status;
        notifyDataSetChanged();
    }

    public void setUnSelectAllListener(AdpterListener listener) {
        this.adpterListener = listener;
    }

}
