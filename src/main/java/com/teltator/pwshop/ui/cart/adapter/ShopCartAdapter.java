/*
 * Drives the shopping cart screen as a two-level list: each StoreCartListBean in mDatas is a store
 * header, and each entry of its cart item list is a child row. Views are recycled through holders
 * kept in the view tag, and every bind rewrites visibility, text and listeners from the current
 * model. Some clicks change the shared model in place (store or item selection). Others pass group
 * and child indices to the registered CallBack. Spec changes go through the shop cart API and an
 * SKU dialog and then ask ShopCartFragment to reload. Groups are kept expanded and cannot be
 * collapsed by tapping a header.
 */
package com.teltator.pwshop.ui.cart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.utils.LogUtil;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.dto.GoodsDetailsDto;
import com.teltator.pwshop.ui.cart.ShopCartFragment;
import com.teltator.pwshop.ui.cart.dto.StoreCartListBean;
import com.teltator.pwshop.ui.home.GoodsDetailsActivity;
import com.teltator.pwshop.ui.home.SKUDialog;
import com.teltator.pwshop.widget.QuantityView;

import java.util.List;

public class ShopCartAdapter extends BaseExpandableListAdapter {

    /**
     * The list passed to the constructor, held by reference, so changes made to it through the
     * caller show up after notifyDataSetChanged.
     */
    private List<StoreCartListBean> mDatas;
    /**
     * Used as the inflation context and also for the loading indicator, toasts and string lookup,
     * which is why a BaseActivity is required.
     */
    private BaseActivity mContext;
    private CallBack mCallBack;

    ShopCartFragment shopCartFragment;

    /**
     * Kept so notifyDataSetChanged can re-expand every group.
     */
    private ExpandableListView mExpandableListView;
    /**
     * A single dialog created with the adapter and reused for every spec change. selectSpec
     * replaces its data and callback each time.
     */
    SKUDialog skuDialog;

    public ShopCartAdapter(BaseActivity context, ShopCartFragment shopCartFragment, ExpandableListView expandableListView, List<StoreCartListBean> datas) {
        mContext = context;
        skuDialog = new SKUDialog(mContext);
        mDatas = datas;
        mExpandableListView = expandableListView;
        this.shopCartFragment = shopCartFragment;
        // Hiding the group indicator and consuming every group click (returning true) stops taps
        // on a header from collapsing its store. Together with notifyDataSetChanged, this keeps
        // all groups open.
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the store's item list on every call, so the count follows that list as it changes.
        // The list must not be null.
        return mDatas.get(groupPosition).getCartItemResultList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).getCartItemResultList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are plain positions and hasStableIds returns false, so the list does not rely on IDs
        // to track rows across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        GroupViewHolder holder;
        // A view is inflated only when none is recycled. Otherwise the holder stored in its tag is
        // reused, so everything below must reset each widget for the current store.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopcart_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        StoreCartListBean dto = mDatas.get(groupPosition);
        holder.tvShopName.setText(dto.getStoreName());

        // 是否已失效
        if (dto.isInvalid()) {
            // An invalid store shows the clear and move-to-collection actions and hides its select
            // icon. A valid store shows the reverse, so the select icon state set next is only
            // visible for valid stores.
            holder.tvCleanGoods.setVisibility(View.VISIBLE);
            holder.moveToCollect.setVisibility(View.VISIBLE);
            holder.ivSelect.setVisibility(View.GONE);
        } else {
            holder.tvCleanGoods.setVisibility(View.GONE);
            holder.moveToCollect.setVisibility(View.GONE);
            holder.ivSelect.setVisibility(View.VISIBLE);
        }

        // 是否被选择
        if (dto.getSelected()) {
            holder.ivSelect.setImageResource(R.drawable.e0_btn_choose_s);
        } else {
            holder.ivSelect.setImageResource(R.drawable.e0_btn_choose_none);
        }

        //移入收藏
        holder.moveToCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are set again on every bind, so a recycled header reports the position
                // it now shows. With no callback registered, the tap does nothing.
                if (mCallBack != null) {
                    mCallBack.onClickCollectGoods(groupPosition);
                }
            }
        });
        //清除失效
        holder.tvCleanGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onClickClearInvalid(groupPosition);
                }
            }
        });

        //切换店铺选中状态
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips only the store-level flag in the shared bean. It then redraws, which also
                // re-expands all groups, and has the fragment recompute the total from the updated
                // model.
                dto.setSelected(!dto.getSelected());
                notifyDataSetChanged();
                shopCartFragment.calculateTotalPrice();
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopcart_child, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Closes any swipe menu left open on a recycled row without animation, so a reused view
        // does not appear with its menu exposed.
        holder.swipeMenuLayout.quickClose();

        // The divider shows only under a store's last item. For a store with 3 items,
        // childPosition 2 equals size - 1 and gets the divider; positions 0 and 1 do not.
        if (childPosition == (mDatas.get(groupPosition).getCartItemResultList().size() - 1)) {
            holder.mViewDivider.setVisibility(View.VISIBLE);
        } else {
            holder.mViewDivider.setVisibility(View.GONE);
        }

        StoreCartListBean dto = mDatas.get(groupPosition);
        StoreCartListBean.CartItemResultListBean childDto = dto.getCartItemResultList().get(childPosition);

        // Items of an invalid store hide selection, spec, price, quantity and tips, and show the
        // invalid tag instead. The else branch restores them, since the row may be recycled from
        // an invalid store.
        if (dto.isInvalid()) {
            holder.mTvInvalid.setVisibility(View.VISIBLE);
            holder.mCbSelect.setVisibility(View.GONE);

            holder.mTvGoodsNameSub.setVisibility(View.GONE);
            holder.mTvPrice.setVisibility(View.GONE);
            holder.mQvCount.setVisibility(View.GONE);
            holder.mTvLimitCount.setVisibility(View.GONE);
            holder.mTvPromotionsTip.setVisibility(View.GONE);

        } else {
            holder.mTvInvalid.setVisibility(View.GONE);
            holder.mCbSelect.setVisibility(View.VISIBLE);

            holder.mTvGoodsNameSub.setVisibility(View.VISIBLE);
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mQvCount.setVisibility(View.VISIBLE);

            // A maxNum of 0 hides the activity and limit views here. Both views are set again
            // further down, so those later steps decide what finally shows.
            if (childDto.getMaxNum() == 0) {
                holder.activityRoot.setVisibility(View.GONE);
                holder.mTvLimitCount.setVisibility(View.GONE);
            } else {
                holder.activityRoot.setVisibility(View.VISIBLE);
                holder.mTvLimitCount.setVisibility(View.VISIBLE);
            }

        }

        LogUtil.e(childDto.getSelected() + "=====" + childDto.getCartId());
        // setChecked does not fire the click listener attached below, so binding never toggles the
        // model.
        holder.mCbSelect.setChecked(childDto.getSelected());

        GlideUtil.loadPicture(childDto.getGoodsImage(), holder.mIvPicture);

        if (StringUtil.isEmpty(childDto.getActivityTitle())) {
            holder.activityRoot.setVisibility(View.GONE);
        } else {
            holder.activityRoot.setVisibility(View.VISIBLE);
            holder.activityTip.setText(childDto.getActivityTitle());
        }
        holder.activityRoot.setVisibility(View.GONE);

        holder.mTvPromotionsTip.setVisibility(View.GONE);

        holder.mTvGoodsName.setText(childDto.getGoodsName());
        holder.mTvGoodsNameSub.setText(childDto.getSpecInfo());

        // The limit line shows activityDesc whenever it is non-empty. This replaces the visibility
        // chosen in the branches above, for valid and invalid stores alike.
        if (StringUtil.isEmpty(childDto.getActivityDesc())) {
            holder.mTvLimitCount.setVisibility(View.GONE);
        } else {
            holder.mTvLimitCount.setVisibility(View.VISIBLE);
            holder.mTvLimitCount.setText(childDto.getActivityDesc());
        }

        // Both values come from the item on every bind, so a recycled quantity view never keeps
        // another item's limit or count.
        holder.mQvCount.setMaxNum(childDto.getMaxNum());
        holder.mQvCount.setNum(childDto.getGoodsNum());

        // vipState values 1, 2, 3 and 4 get the reward rates and amounts. Any other value shows
        // only the price and hides the reward row.
        if (AppApplaction.vipState == 4 || AppApplaction.vipState == 1 ||
                AppApplaction.vipState == 2 || AppApplaction.vipState == 3) {
            holder.mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(childDto.getGoodsPayPrice())));
            // ray1 and ray2 show the dist and wallet rates with a trailing %. The two reward lines
            // below put the same rates, plus their amounts formatted with to2Decimal, into string
            // resources.
            holder.ray1.setText(StringUtil.toDecimal(childDto.getDistRate()) + "%");
            holder.ray2.setText(StringUtil.toDecimal(childDto.getWalletRate()) + "%");

            holder.tvRewardPoint.setText(String
                    .format(mContext.getString(R.string.rewrad_money),
                            StringUtil.toDecimal(childDto.getDistRate()) + "%",
                            StringUtil.to2Decimal(childDto.getDistAmount())
                    )
            );

            holder.tvRewardMoney.setText(String.format(
                    mContext.getString(R.string.rewrad_point),
                    StringUtil.toDecimal(childDto.getWalletRate()) + "%",
                    StringUtil.to2Decimal(childDto.getWalletAmount())
                    )
            );

        } else {
            holder.mTvPrice.setText(String.format("¥%s", StringUtil.to2Decimal(childDto.getGoodsPayPrice())));
            holder.llReward.setVisibility(View.GONE);
        }


        // The picture and the name both open item details through the callback, using the indices
        // captured at bind time.
        holder.mIvPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.detailGoods(groupPosition, childPosition);
                }
            }
        });

        holder.mTvGoodsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.detailGoods(groupPosition, childPosition);
                }
            }
        });

        // Requests deletion of this item through the callback's deleteGoods.
        holder.rlCancelCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.deleteGoods(groupPosition, childPosition);
                }
            }
        });

        // Plus and minus both report the new count through onQuantityChange, while typing a value
        // goes to onClickEditQuantity. The adapter itself does not change goodsNum.
        holder.mQvCount.setCallBack(new QuantityView.CallBack() {
            @Override
            public void add(int num) {
                if (mCallBack != null) {
                    mCallBack.onQuantityChange(groupPosition, childPosition, num);
                }
            }

            @Override
            public void sub(int num) {
                if (mCallBack != null) {
                    mCallBack.onQuantityChange(groupPosition, childPosition, num);
                }
            }

            @Override
            public void edit(int num) {
                if (mCallBack != null) {
                    mCallBack.onClickEditQuantity(groupPosition, childPosition, num);
                }
            }
        });

        holder.mCbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item flag is toggled in the model before the callback runs, so the callback
                // already sees the new state.
                childDto.setSelected(!childDto.getSelected());
                if (mCallBack != null) {
                    mCallBack.onClickSelectedGoods(groupPosition, childPosition);
                }
            }
        });

        holder.mTvGoodsNameSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the item's spec options by goodsId and hides the loading indicator on
                // success and failure alike. Only success opens the spec dialog, using this item's
                // cartId.
                mContext.showLoading();
                Api.SHOP_CART_API.goodsSpec(childDto.getGoodsId())
                        .enqueue(new com.library.http.CallBack<GoodsDetailsDto.DetailInfoDto>() {
                            @Override
                            public void success(GoodsDetailsDto.DetailInfoDto dto) {
                                mContext.dismissLoading();
                                selectSpec(childDto.getCartId(), dto);
                            }

                            @Override
                            public void fail(int errorCode, String error) {
                                mContext.dismissLoading();
                            }
                        });
            }
        });

        return convertView;
    }


    /**
     * Fills the shared SKU dialog with the item's image, prices, spec list and products, installs
     * a callback bound to this cartId, and shows the dialog. Choosing a spec (addCart) sends
     * updateSpec for the cart entry and, on success, shows a toast and has the fragment reload the
     * cart. payNow opens the goods detail page instead, and the other two dialog actions do
     * nothing.
     */
    private void selectSpec(String cartId, GoodsDetailsDto.DetailInfoDto infoDto) {
        skuDialog.setData(infoDto.getGoodsImage(),
                infoDto.getStorePrice(), infoDto.getMarketPrice(),
                infoDto.getSpecItemList(),
                infoDto.getProducts()
        );
        // The callback is replaced on each call, so it always targets the cartId passed in rather
        // than an item edited earlier.
        skuDialog.setCallBack(new SKUDialog.CallBack() {
            @Override
            public void addCart(String specId, String price, String spec, Long stock) {
                // 修改规格
                mContext.showLoading();
                Api.SHOP_CART_API.updateSpec(cartId, specId)
                        .enqueue(new com.library.http.CallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto dto) {
                                mContext.dismissLoading();
                                mContext.showToast(R.string.update_success);
                                shopCartFragment.getCartData();
                            }

                            @Override
                            public void fail(int errorCode, String error) {
                                mContext.dismissLoading();
                            }
                        });
            }

            @Override
            public void payNow(String img, String price, String spec, Long stock, boolean isPromotion) {
                GoodsDetailsActivity.open(mContext, infoDto.getGoodsId(), infoDto.getActivityId(), null);
            }

            @Override
            public void comfirm(String img, String price, String spec, Long stock) {}

            @Override
            public void selectSkuData(String skuId) {}
        });

        // When activityId is set, the dialog opens with the activity price; otherwise it uses the
        // store price. The market price is passed in both cases.
        if (infoDto.getActivityId() != null) {
            skuDialog.showCart(infoDto.getActivityPrice(), infoDto.getMarketPrice());
        } else {
            skuDialog.showCart(infoDto.getStorePrice(), infoDto.getMarketPrice());
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; all interaction goes through the listeners
        // set on their widgets.
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (int i = 0; i < mDatas.size(); i++) {
            mExpandableListView.expandGroup(i);
        }
    }

    /**
     * Holds the item row views. ButterKnife.bind fills the fields in the constructor and fails if
     * the row layout lacks any of them.
     */
    class ChildViewHolder {

        @BindView(R.id.tv_invalid)
        TextView mTvInvalid;
        @BindView(R.id.cb_select)
        CheckBox mCbSelect;
        @BindView(R.id.iv_picture)
        ImageView mIvPicture;
        @BindView(R.id.tv_promotions_tip)
        TextView mTvPromotionsTip;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_goods_name_sub)
        TextView mTvGoodsNameSub;
        @BindView(R.id.tv_limit_count)
        TextView mTvLimitCount;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.qv_count)
        QuantityView mQvCount;
        @BindView(R.id.view_divider)
        View mViewDivider;

        @BindView(R.id.activity_tip)
        TextView activityTip;

        @BindView(R.id.activity_root)
        LinearLayout activityRoot;

        @BindView(R.id.rl_cancelCollection)
        RelativeLayout rlCancelCollection;

        @BindView(R.id.swipe)
        SwipeMenuLayout swipeMenuLayout;

        @BindView(R.id.tv_reward_point)
        TextView tvRewardPoint;

        @BindView(R.id.tv_reward_money)
        TextView tvRewardMoney;

        @BindView(R.id.ray1)
        TextView ray1;

        @BindView(R.id.ray2)
        TextView ray2;

        @BindView(R.id.again_label)
        TextView againLabel;

        @BindView(R.id.ll_reward)
        LinearLayout llReward;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the store header views, bound the same way.
     */
    class GroupViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_clean_goods)
        TextView tvCleanGoods;
        @BindView(R.id.btn_get_coupon)
        Button btnGetCoupon;
        @BindView(R.id.move_to_collect)
        Button moveToCollect;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Events the adapter hands to its host. The indices are positions in mDatas and in that
     * store's item list as they stood when the row was last bound.
     */
    public interface CallBack {
        void onClickCollectGoods(int groupPosition);

        void onClickClearInvalid(int groupPosition);

        void onClickEditQuantity(int groupPosition, int childPosition, int quantity);

        void onQuantityChange(int groupPosition, int childPosition, int quantity);

        void onClickSelectedGoods(int groupPosition, int childPosition);

        void onClickSupplementGoods(int groupPosition);

        void deleteGoods(int groupPosition, int childPosition);

        void detailGoods(int groupPosition, int childPosition);
    }

    /**
     * Listeners read mCallBack only when clicked, so a later registration also covers rows already
     * shown, and null turns those events into no-ops.
     */
    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }
}
