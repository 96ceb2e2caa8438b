/*
 * Shows the shopping cart as an expandable list of store groups, each holding cart items, and
 * handles selection, totals, quantity edits, deletion, moving items to favorites and checkout.
 * getCartData fills mCartDatas, the same list instance that ShopCartAdapter holds. The adapter's
 * callbacks route row actions back into fragment methods, and those methods call the cart API.
 * Each request shows a loading indicator; on success it either patches the local list or refetches
 * the whole cart. calculateTotalPrice must run after any change to selection, quantity or contents
 * so the footer buttons, total and select-all box stay consistent.
 */
package com.teltator.pwshop.ui.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.activity.BaseFragment;
import com.library.dialog.HintDialog;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.library.widget.NExpandableListView;
import com.library.widget.TipLayout;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.dialog.SelectGoodsTypeDialog;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.cart.adapter.ShopCartAdapter;
import com.teltator.pwshop.ui.cart.dto.ShopCartDto;
import com.teltator.pwshop.ui.cart.dto.StoreCartListBean;
import com.teltator.pwshop.ui.home.GoodsDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 购物车
 */
public class ShopCartFragment extends BaseFragment {

    /**
     * Delete and collect are shown only in edit mode, where they replace the settlement button.
     * The delete button's visibility is also what onViewClicked reads to decide which mode to
     * switch to.
     */
    @BindView(R.id.btn_del)
    BGButton mBtnDel;
    @BindView(R.id.btn_settlement)
    BGButton mBtnSettlement;

    @BindView(R.id.btn_collect)
    BGButton mBtnCollect;
    @BindView(R.id.btn_right)
    Button mBtnRight;
    @BindView(R.id.tipLayout)
    TipLayout mTipLayout;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.cb_all)
    CheckBox mCbAll;
    @BindView(R.id.ll_price_root)
    LinearLayout mLlPriceRoot;

    @BindView(R.id.tv_not_shipping_fee)
    TextView mTvNotShippingFee;

    @BindView(R.id.tv_discounted_price)
    TextView mTvDiscountedPrice;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.fl_empty)
    FrameLayout mFlEmpty;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lv_goods)
    NExpandableListView mLvGoods;

    /**
     * Store groups backing the list. The same instance is handed to ShopCartAdapter, so it is
     * refilled in place with clear and addAll rather than replaced. Every change must be followed
     * by notifyDataSetChanged.
     */
    private List<StoreCartListBean> mCartDatas;
    private ShopCartAdapter mCartAdapter;
    /**
     * Confirmation for clearing a group. The group position travels in its tag from
     * onClickClearInvalid to cartRemove.
     */
    private HintDialog mClearInvalidDialog;
    /**
     * Last full response from cartList, stored on every successful fetch.
     */
    ShopCartDto shopCartDto;
    private boolean mIsEdit;
    private HintDialog confirmSubmit;

    /**
     * Static flag shared across instances. When it is set, the next onResume refetches the cart
     * and clears the flag, so one set causes one reload.
     */
    public static Boolean UPDATE_CART = false;
    private Integer pPageNumber = 1;

    /**
     * Created on the first checkout that reaches the type-choice branch and reused after that; its
     * goods counts are refreshed before each show.
     */
    private SelectGoodsTypeDialog selectGoodsTypeDialog;


    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_shop_cart;
    }

    /**
     * Builds the adapter and dialogs, starts the first fetch, and wires refresh, row clicks and
     * adapter callbacks. These callbacks index into mCartDatas, which is only filled once
     * getCartData succeeds.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // The back arrow is forced visible only when the from argument is 1 (default 2) and hidden
        // when there are no arguments. With arguments and any other value, its visibility is left
        // as the layout sets it.
        if (getArguments() != null) {
            int from = getArguments().getInt("from", 2);
            if (from == 1) {
                mRootView.findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            }
        } else {
            mRootView.findViewById(R.id.iv_back).setVisibility(View.GONE);
        }

        // Shows a zero total before the first response arrives, so the footer isn't blank.
        mTvTotalPrice.setText(String.format("¥%s", StringUtil.to2Decimal(0)));

        mCartDatas = new ArrayList<>();
        mCartAdapter = new ShopCartAdapter((BaseActivity) getActivity(), this, mLvGoods, mCartDatas);
        mLvGoods.setAdapter(mCartAdapter);
        mClearInvalidDialog = new HintDialog(mContext, "", getString(R.string.ok_clean_carts_dispear),
                getString(R.string.cancel), getString(R.string.ok));

        showLoading();
        getCartData();
        // Only pull-to-refresh is used, and each refresh reloads the whole cart, so load-more is
        // switched off and its callback does nothing.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pPageNumber = 1;
                getCartData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        mLvGoods.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The positions index into mCartDatas directly, so they only match while the
                // adapter reflects the current list. Returning false leaves the click unconsumed,
                // per the ExpandableListView contract.
                StoreCartListBean.CartItemResultListBean cartItem = mCartDatas.get(groupPosition).getCartItemResultList().get(childPosition);
                GoodsDetailsActivity.open(mContext, cartItem.getGoodsId(), cartItem.getActivityId(), null);
                return false;
            }
        });
        mCartAdapter.setCallBack(new ShopCartAdapter.CallBack() {
            @Override
            public void onClickSelectedGoods(int groupPosition, int childPosition) {
                // Toggling selection in the adapter changes the total, so it is recomputed before
                // redrawing.
                calculateTotalPrice();
                mCartAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickEditQuantity(int groupPosition, int childPosition, int quantity) {
            }

            @Override
            public void onClickCollectGoods(int groupPosition) {
                // Joins every cart id of the group with a trailing comma, e.g. ids 7 and 9 give
                // "7,9,". This is the same format used by every id list sent to the cart API here.
                StringBuffer buffer = new StringBuffer();
                List<StoreCartListBean.CartItemResultListBean> cartItemResultList = mCartDatas.get(groupPosition).getCartItemResultList();
                for (StoreCartListBean.CartItemResultListBean cartItemResultListBean : cartItemResultList) {
                    buffer.append(cartItemResultListBean.getCartId());
                    buffer.append(",");
                }
                collectGoods(buffer.toString());
            }

            @Override
            public void onClickClearInvalid(int groupPosition) {
                // The position travels in the dialog's tag because the dialog callback receives no
                // arguments; cartRemove reads it back.
                mClearInvalidDialog.setTag(groupPosition);
                mClearInvalidDialog.show();
            }

            @Override
            public void onQuantityChange(int groupPosition, int childPosition, int quantity) {
                StoreCartListBean.CartItemResultListBean cartItemResultListBean = mCartDatas.get(groupPosition).getCartItemResultList().get(childPosition);
                // The quantity is sent to the server first; the local item is only updated in
                // cartUpdate's success handler.
                cartUpdate(groupPosition, childPosition, cartItemResultListBean, quantity);
            }

            @Override
            public void deleteGoods(int groupPosition, int childPosition) {
                StoreCartListBean.CartItemResultListBean cartItemResultListBean = mCartDatas.get(groupPosition).getCartItemResultList().get(childPosition);
                // Passing a single id skips cartRemove's selection scan.
                cartRemove(false, cartItemResultListBean.getCartId());
            }

            /**
             * 商品详情
             */
            @Override
            public void detailGoods(int groupPosition, int childPosition) {
                StoreCartListBean.CartItemResultListBean cartItem = mCartDatas.get(groupPosition).getCartItemResultList().get(childPosition);
                GoodsDetailsActivity.open(mContext, cartItem.getGoodsId(), cartItem.getActivityId(), null);
            }

            @Override
            public void onClickSupplementGoods(int groupPosition) {
            }
        });
        mClearInvalidDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void onClickRightBtn() {
                // The right button confirms. With a null id string, cartRemove builds the id list
                // from the tagged group.
                cartRemove(true, null);
            }

            @Override
            public void onClickConfirm() {

            }

            @Override
            public void onClickLeftBtn() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before fetching so that one set produces exactly one reload.
        if (UPDATE_CART) {
            UPDATE_CART = false;
            getCartData();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_right, R.id.btn_settlement, R.id.btn_del, R.id.btn_collect, R.id.cb_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.btn_right:
                // 删除按钮隐藏时切换到编辑状态，否则退出编辑状态
                mIsEdit = mBtnDel.getVisibility() == View.GONE;
                if (mIsEdit) {
                    mBtnRight.setText(R.string.finish);
                    mBtnDel.setVisibility(View.VISIBLE);
                    mBtnCollect.setVisibility(View.VISIBLE);
                    mBtnSettlement.setVisibility(View.GONE);
                } else {
                    mBtnRight.setText(R.string.edit);
                    mBtnDel.setVisibility(View.GONE);
                    mBtnCollect.setVisibility(View.GONE);
                    mBtnSettlement.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_settlement:
                // Counts selected items per goods type 4, 5 and 6, skipping groups whose store id
                // is the string "-1"; other goods types are not counted. Exactly one nonzero count
                // goes straight to settlement for that type; any other combination goes to the
                // type-choice dialog.
                int goodsType4Num = 0;
                int goodsType5Num = 0;
                int goodsType6Num = 0;
                for (StoreCartListBean storeCartListBean : mCartDatas) {
                    for (StoreCartListBean.CartItemResultListBean cartItemResultListBean : storeCartListBean.getCartItemResultList()) {
                        if (cartItemResultListBean.getSelected() && !"-1".equals(storeCartListBean.getStoreId())) {
                            if (cartItemResultListBean.getGoodsType() == 4) {
                                goodsType4Num = goodsType4Num + 1;
                            } else if (cartItemResultListBean.getGoodsType() == 5) {
                                goodsType5Num = goodsType5Num + 1;
                            } else if (cartItemResultListBean.getGoodsType() == 6) {
                                goodsType6Num = goodsType6Num + 1;
                            }
                        }
                    }
                }
                // Example: two selected type 4 items and none of types 5 or 6 take this branch,
                // passing ids such as "11,12," with type 4.
                if (goodsType4Num > 0 && goodsType5Num == 0 && goodsType6Num == 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (StoreCartListBean storeCartListBean : mCartDatas) {
                        for (StoreCartListBean.CartItemResultListBean cartItemResultListBean : storeCartListBean.getCartItemResultList()) {
                            if (cartItemResultListBean.getSelected() && 4 == cartItemResultListBean.getGoodsType() && !"-1".equals(storeCartListBean.getStoreId())) {
                                stringBuilder.append(cartItemResultListBean.getCartId());
                                stringBuilder.append(",");
                            }
                        }
                    }
                    OrderSettlementActivity.open(mContext, stringBuilder.toString(), 4);
                } else if (goodsType4Num == 0 && goodsType5Num > 0 && goodsType6Num == 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (StoreCartListBean storeCartListBean : mCartDatas) {
                        for (StoreCartListBean.CartItemResultListBean cartItemResultListBean : storeCartListBean.getCartItemResultList()) {
                            if (cartItemResultListBean.getSelected() && 5 == cartItemResultListBean.getGoodsType() && !"-1".equals(storeCartListBean.getStoreId())) {
                                stringBuilder.append(cartItemResultListBean.getCartId());
                                stringBuilder.append(",");
                            }
                        }
                    }
                    OrderSettlementActivity.open(mContext, stringBuilder.toString(), 5);
                } else if (goodsType4Num == 0 && goodsType5Num == 0 && goodsType6Num > 0) {
                    // Type 6 alone needs confirmation through a dialog that is built once. Its
                    // right button rebuilds the id list from mCartDatas at click time, so
                    // selection changes made between showing and confirming are picked up.
                    if (confirmSubmit == null) {
                        confirmSubmit = new HintDialog(mContext, "", getString(R.string.baosuic_toast),
                                getString(R.string.cancel), getString(R.string.settle));
                        confirmSubmit.setCallback(new HintDialog.Callback() {
                            @Override
                            public void onClickLeftBtn() {
                                confirmSubmit.dismiss();
                            }

                            @Override
                            public void onClickRightBtn() {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (StoreCartListBean storeCartListBean : mCartDatas) {
                                    for (StoreCartListBean.CartItemResultListBean cartItemResultListBean : storeCartListBean.getCartItemResultList()) {
                                        if (cartItemResultListBean.getSelected() && 6 == cartItemResultListBean.getGoodsType() && !"-1".equals(storeCartListBean.getStoreId())) {
                                            stringBuilder.append(cartItemResultListBean.getCartId());
                                            stringBuilder.append(",");
                                        }
                                    }
                                }
                                OrderSettlementActivity.open(mContext, stringBuilder.toString(), 6);
                            }

                            @Override
                            public void onClickConfirm() {

                            }
                        });
                    }
                    confirmSubmit.show();
                } else {
                    // Reached when two or more types are selected, or when no countable item is
                    // selected (all counts zero). On select, the dialog collects ids of the chosen
                    // type. If none match, as when all counts are zero, it shows a toast instead
                    // of opening settlement.
                    if (selectGoodsTypeDialog == null) {
                        selectGoodsTypeDialog = new SelectGoodsTypeDialog(mContext);
                        selectGoodsTypeDialog.setGoodsNum(goodsType4Num, goodsType5Num, goodsType6Num);
                        selectGoodsTypeDialog.setCallBack(new SelectGoodsTypeDialog.CallBack() {
                            @Override
                            public void select(int goodsType) {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (StoreCartListBean storeCartListBean : mCartDatas) {
                                    for (StoreCartListBean.CartItemResultListBean cartItemResultListBean : storeCartListBean.getCartItemResultList()) {
                                        if (cartItemResultListBean.getSelected() && goodsType == cartItemResultListBean.getGoodsType() && !"-1".equals(storeCartListBean.getStoreId())) {
                                            stringBuilder.append(cartItemResultListBean.getCartId());
                                            stringBuilder.append(",");
                                        }
                                    }
                                }
                                if (StringUtil.isEmpty(stringBuilder.toString())) {
                                    dismissLoading();
                                    showToast(R.string.not_check_goods);
                                    return;
                                }
                                OrderSettlementActivity.open(mContext, stringBuilder.toString(), goodsType);
                            }
                        });
                    } else {
                        selectGoodsTypeDialog.setGoodsNum(goodsType4Num, goodsType5Num, goodsType6Num);
                    }
                    selectGoodsTypeDialog.show();
                }
                break;
            case R.id.btn_del:
                // Deletes every selected item. Unlike checkout and collect, this scan does not
                // skip the "-1" store group.
                cartRemove(false, null);
                break;
            case R.id.btn_collect:
                // Same selection scan as checkout, but for every goods type. An empty result shows
                // a toast and skips the request.
                StringBuffer buffer = new StringBuffer();
                for (StoreCartListBean storeCartListBean : mCartDatas) {
                    for (StoreCartListBean.CartItemResultListBean cartItemResultListBean : storeCartListBean.getCartItemResultList()) {
                        if (cartItemResultListBean.getSelected() && !"-1".equals(storeCartListBean.getStoreId())) {
                            buffer.append(cartItemResultListBean.getCartId());
                            buffer.append(",");
                        }
                    }
                }
                if (buffer.length() == 0) {
                    showToast(R.string.not_check_goods);
                    break;
                }
                collectGoods(buffer.toString());
                break;
            case R.id.cb_all:
                // Applies the box's new state to every item, including items in invalid groups,
                // then recomputes. calculateTotalPrice sets the box again from the item states.
                boolean enabled = mCbAll.isChecked();
                for (StoreCartListBean storeCartListBean : mCartDatas) {
                    for (StoreCartListBean.CartItemResultListBean cartItemResultListBean : storeCartListBean.getCartItemResultList()) {
                        cartItemResultListBean.setSelected(enabled);
                    }
                }
                mCartAdapter.notifyDataSetChanged();
                calculateTotalPrice();
                break;
        }
    }

    /**
     * Recomputes the footer from mCartDatas, counting only groups where isInvalid is false. The
     * total sums price times quantity of selected items, but the count is of selected lines, not
     * units: 12.5 × 2 and 3 × 1 selected give a total of 28.0 and "结算(2)". The select-all box ends
     * checked only if no counted item is unselected, so it is also checked when there is no valid
     * item.
     */
    public void calculateTotalPrice() {
        double total = 0;
        int goodsNum = 0;
        Boolean all = true;

        for (StoreCartListBean storeCartListBean : mCartDatas) {
            if (!storeCartListBean.isInvalid()) {
                for (StoreCartListBean.CartItemResultListBean cartItemResultListBean : storeCartListBean.getCartItemResultList()) {
                    if (cartItemResultListBean.getSelected()) {
                        total = total + cartItemResultListBean.getGoodsPayPrice() * cartItemResultListBean.getGoodsNum();
                        goodsNum = goodsNum + 1;
                    } else {
                        all = false;
                    }
                }
            }
        }
        mBtnSettlement.setText(String.format("结算(%s)", goodsNum));
        mBtnDel.setText(String.format("删除(%s)", goodsNum));
        mTvTotalPrice.setText(String.format("¥%s", StringUtil.to2Decimal(total)));
        mCbAll.setChecked(all);
    }

    public void getCartData() {
        // Fetches the whole cart without a paging argument. On success it replaces the list
        // contents, switches between the empty view and the list, and recomputes totals. Both
        // outcomes end the refresh animation and the loading indicator, since either may have been
        // started.
        Api.SHOP_CART_API.cartList(null).enqueue(new CallBack<ShopCartDto>() {
            @Override
            public void success(ShopCartDto shopCartDto) {
                dismissLoading();
                mRefreshLayout.finishRefresh();
                ShopCartFragment.this.shopCartDto = shopCartDto;
                mCartDatas.clear();
                mCartDatas.addAll(shopCartDto.getStoreCartList());
                mCartAdapter.notifyDataSetChanged();
                if (mCartDatas.size() == 0) {
                    mFlEmpty.setVisibility(View.VISIBLE);
                    mLvGoods.setVisibility(View.GONE);
                } else {
                    mFlEmpty.setVisibility(View.GONE);
                    mLvGoods.setVisibility(View.VISIBLE);
                }

                calculateTotalPrice();
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                mRefreshLayout.finishRefresh();
                // The code and LoginActivity are passed to the base fragment's showToast along
                // with the message.
                showToast(code, message, LoginActivity.class);
            }
        });
    }

    /**
     * The positions are captured at request time and used to index into mCartDatas when the
     * response arrives, so they assume the list is not refilled in between.
     */
    private void cartUpdate(final int groupPosition, final int childPosition, StoreCartListBean.CartItemResultListBean cartItem, final int quantity) {
        showLoading();
        Api.SHOP_CART_API.update(cartItem.getCartId(), quantity, null).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto data) {
                StoreCartListBean.CartItemResultListBean cartItemResultListBean = mCartDatas.get(groupPosition).getCartItemResultList().get(childPosition);
                cartItemResultListBean.setGoodsNum(quantity);
                mCartAdapter.notifyDataSetChanged();
                dismissLoading();
                // Unselected items do not count toward the total, so it is only recomputed when
                // this item is selected.
                if (cartItemResultListBean.getSelected()) {
                    calculateTotalPrice();
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(code, msg, LoginActivity.class);
                // Redraws rows from the unchanged model so the quantity shown matches the stored
                // one.
                mCartAdapter.notifyDataSetChanged();
            }
        });
    }

    private void collectGoods(String ids) {
        showLoading();
        // The ids string is sent as callers build it, trailing comma included. On success the cart
        // is refetched, since the moved items leave the cart.
        Api.SHOP_CART_API.moveCollect(ids, 1).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto data) {
                dismissLoading();
                showToast(R.string.collect_success);
                getCartData();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(code, msg, LoginActivity.class);
            }
        });
    }

    /**
     * Removes cart items. Explicit ids are used as given. With null, the ids come from the group
     * tagged on mClearInvalidDialog when isClearInvalid is true, and otherwise from every selected
     * item. Loading is shown first, so every exit path dismisses it.
     */
    private void cartRemove(final boolean isClearInvalid, String cartIds) {
        showLoading();
        if (cartIds == null) {
            StringBuilder stringBuilder = new StringBuilder();
            if (isClearInvalid) {
                int groupPosition = (int) mClearInvalidDialog.getTag();
                List<StoreCartListBean.CartItemResultListBean> cartItemResultListBeans = mCartDatas.get(groupPosition).getCartItemResultList();
                for (StoreCartListBean.CartItemResultListBean itemResultListBean : cartItemResultListBeans) {
                    stringBuilder.append(itemResultListBean.getCartId());
                    stringBuilder.append(",");
                }
            } else {
                for (StoreCartListBean storeCartListBean : mCartDatas) {
                    for (StoreCartListBean.CartItemResultListBean cartItemResultListBean : storeCartListBean.getCartItemResultList()) {
                        if (cartItemResultListBean.getSelected()) {
                            stringBuilder.append(cartItemResultListBean.getCartId());
                            stringBuilder.append(",");
                        }
                    }
                }
            }
            // Nothing to remove, so it stops before making a request.
            if (StringUtil.isEmpty(stringBuilder.toString())) {
                dismissLoading();
                showToast("没有选中的商品");
                return;
            }
            cartIds = stringBuilder.toString();
        }
        // cartIds is reassigned above, and the anonymous class can only capture effectively final
        // locals, so a final copy is needed.
        final String finalCartIds = cartIds;
        Api.SHOP_CART_API.remove(cartIds).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto data) {
                // Clearing drops the last group of mCartDatas locally.
                if (isClearInvalid) {
                    mCartDatas.remove(mCartDatas.size() - 1);
                    mCartAdapter.notifyDataSetChanged();
                } else {
                    // Otherwise it drops items whose cart id equals the whole id string sent, then
                    // drops any groups left empty. Iterator remove is used because removing from
                    // the lists inside a for-each would throw ConcurrentModificationException.
                    Iterator<StoreCartListBean> storeCartListBeanIterator = mCartDatas.iterator();
                    while (storeCartListBeanIterator.hasNext()) {
                        StoreCartListBean currentStoreCartList = storeCartListBeanIterator.next();
                        Iterator<StoreCartListBean.CartItemResultListBean> itemResultListBeanIterator = currentStoreCartList.getCartItemResultList().iterator();
                        while (itemResultListBeanIterator.hasNext()) {
                            StoreCartListBean.CartItemResultListBean temp = itemResultListBeanIterator.next();
                            if (finalCartIds.equals(temp.getCartId())) {
                                itemResultListBeanIterator.remove();
                            }
                        }
                        if (currentStoreCartList.getCartItemResultList().size() == 0) {
                            storeCartListBeanIterator.remove();
                        }
                    }
                    mCartAdapter.notifyDataSetChanged();
                    if (mCartDatas.size() == 0) {
                        mFlEmpty.setVisibility(View.VISIBLE);
                        mLvGoods.setVisibility(View.GONE);
                    } else {
                        mFlEmpty.setVisibility(View.GONE);
                        mLvGoods.setVisibility(View.VISIBLE);
                    }
                }

                dismissLoading();
                // In either case, the full refetch afterwards replaces the local edits with the
                // server's state.
                getCartData();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(code, msg, LoginActivity.class);
            }
        });
    }
}
