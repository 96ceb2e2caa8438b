/*
 * Prices an order before it is placed and then submits it, for an Android screen. It starts either
 * from cart ids or from a single buy-now item and asks the server for a checkout quote. It renders
 * the quote as per-store groups plus address, coupon, promise-discount, member and wallet-point
 * rows, then posts the order and opens payment. Flow runs from init to checkout to doCheckOut,
 * which stores checkoutDto and redraws everything. Delivery-toggle, address and coupon changes
 * each call checkout again with the shared fields couponId, addressId, deliverType and payRay.
 * Submit, coupons, the payment-mode dialog and the point toggle all read checkoutDto, so they rely
 * on a quote having arrived.
 */
package com.teltator.pwshop.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.adapter.BaseAdapterHelper;
import com.library.adapter.QuickAdapter;
import com.library.dialog.HintDialog;
import com.library.http.CallBack;
import com.library.http.JsonUtil;
import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.library.widget.NListView;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.dialog.GoodsServiceDialog;
import com.teltator.pwshop.dialog.SelectCouponDialog;
import com.teltator.pwshop.dialog.adapter.SelectCouponAdapter;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.cart.adapter.SettlementAdapter;
import com.teltator.pwshop.ui.cart.dto.CheckCouponParamter;
import com.teltator.pwshop.ui.cart.dto.CheckoutDto;
import com.teltator.pwshop.ui.cart.dto.CouponSettle;
import com.teltator.pwshop.ui.cart.dto.StoreCartListBean;
import com.teltator.pwshop.ui.order.dto.SubmitOrderDto;
import com.teltator.pwshop.ui.user.VerifyTrueNameActivity;
import com.teltator.pwshop.ui.user.dto.AddressListDto;

import java.util.ArrayList;
import java.util.List;

public class OrderSettlementActivity extends BaseActivity {

    /**
     * Bundle key for the cart ids. When this extra is absent it reads as an empty string, and
     * checkout then takes the buy-now path.
     */
    private static final String EXTAR_KEY_CARTIDS = "cartIds";
    @BindView(R.id.tv_shipping_address)
    TextView mTvShippingAddress;
    @BindView(R.id.tv_tv_shipping_user)
    TextView mTvTvShippingUser;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;

    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_amount_tip)
    TextView mTvAmountTip;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.btn_add_shipping_address)
    Button mBtnAddShippingAddress;
    @BindView(R.id.btn_submit)
    BGButton mBtnSubmit;
    @BindView(R.id.ll_shipping_address)
    LinearLayout mLlShippingAddress;
    @BindView(R.id.lv_goods)
    NListView lvGoods;
    @BindView(R.id.ll_discount_root)
    LinearLayout mLlDiscountRoot;
    @BindView(R.id.iv_address_more)
    ImageView mIvAddressMore;
    @BindView(R.id.ll_promise_root)
    LinearLayout llPromiseRoot;
    @BindView(R.id.tv_promise_discount)
    TextView tvPromiseDiscount;
    @BindView(R.id.shiping_toast)
    TextView shipingToast;
    @BindView(R.id.shiping_status)
    ToggleButton shippingStatus;
    @BindView(R.id.tv_shipping_pay)
    TextView tvShippingPay;
    @BindView(R.id.tv_total_label)
    TextView tvTotalLabel;
    @BindView(R.id.ll_point_root)
    LinearLayout llPointRoot;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.point_status)
    ToggleButton pointStatus;
    @BindView(R.id.discount_toast)
    TextView discountToast;
    /**
     * Adapter with one row per store group. Each row is filled by getGoodsView from a
     * StoreCartListBean of the current quote.
     */
    private QuickAdapter goodsAdapter;


    /**
     * Latest quote from the server, replaced on every successful checkout. Notes and phones typed
     * by the user live on its store beans.
     */
    private CheckoutDto checkoutDto;

    /**
     * When empty, checkout calls buyNow. Its response fills this field, so every later quote uses
     * the cart checkout endpoint and submitOrder sends these ids.
     */
    private String mCartIds;
    /**
     * Set together with couponActivity when a coupon is picked. Only the cart checkout request and
     * submitOrder send it, not buyNow.
     */
    private String couponId;
    private String couponActivity;
    /**
     * Stays null until the user picks an address or a quote carries one. For delivery type 1,
     * submitOrder refuses to post while both this and the quote's address are null.
     */
    private String addressId = null;
    /**
     * 1 while the shipping toggle is off and 2 while it is on. Type 2 hides the address block,
     * shows the per-store phone field and requires a phone at submit.
     */
    private Integer deliverType = 1;
    /**
     * Payment mode sent with every quote and the order. It is reset to 100 whenever the toggle is
     * turned off, and otherwise comes from GoodsServiceDialog.
     */
    private Integer payRay = 100;
    private SelectCouponDialog mSelectCouponDialog;
    private GoodsServiceDialog goodsServiceDialog;
    private String storeId;
    private String activityId;
    private String activityGoodsId;
    private String activitySpecId;
    private String goodsId;
    private String specId;
    private String groupOrderId;
    private Long count;
    private Integer groupType;
    private Integer goodsType;

    /**
     * Static flag that makes checkTrue pass without checking the quote. init resets it to false
     * each time this screen starts.
     */
    public static boolean isTrue = false;

    /**
     * Opens the screen from the cart. Only cart ids and goodsType are passed, so the buy-now
     * extras read back as empty strings and zeros.
     */
    public static void open(BaseActivity activity, String cartIds, Integer goodsType) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTAR_KEY_CARTIDS, cartIds);
        bundle.putInt("goodsType", goodsType);
        activity.startActivity(bundle, OrderSettlementActivity.class);
    }

    /**
     * Opens the screen for a single buy-now item, with no cart ids, so the first quote goes
     * through buyNow. count, groupType and goodsType are unboxed by putLong and putInt, so none of
     * them may be null.
     */
    public static void open(BaseActivity activity, String storeId, String activityId,
                            String activityGoodsId, String activitySpecId,
                            String goodsId, String specId,
                            String groupOrderId, Long count,
                            Integer groupType, Integer goodsType) {
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("activityId", activityId);
        bundle.putString("activityGoodsId", activityGoodsId);
        bundle.putString("activitySpecId", activitySpecId);
        bundle.putString("goodsId", goodsId);
        bundle.putString("specId", specId);
        bundle.putString("groupOrderId", groupOrderId);
        bundle.putLong("count", count);
        bundle.putInt("groupType", groupType);
        bundle.putInt("goodsType", goodsType);
        activity.startActivity(bundle, OrderSettlementActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_order_settlement;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Every read has a default of "" or 0. This lets either open path fill only its own
        // extras.
        mCartIds = bundle.getString(EXTAR_KEY_CARTIDS, "");
        storeId = bundle.getString("storeId", "");
        activityId = bundle.getString("activityId", "");
        activityGoodsId = bundle.getString("activityGoodsId", "");
        activitySpecId = bundle.getString("activitySpecId", "");
        goodsId = bundle.getString("goodsId", "");
        specId = bundle.getString("specId", "");
        groupOrderId = bundle.getString("groupOrderId", "");
        count = bundle.getLong("count", 0);
        groupType = bundle.getInt("groupType", 0);
        goodsType = bundle.getInt("goodsType", 0);
    }

    /**
     * Sets the footer to full-payment labels and builds the store adapter. It then wires the
     * delivery toggle and requests the first quote.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.settle);
        isTrue = false;
        tvShippingPay.setText(R.string.pay_all);
        tvTotalLabel.setText(R.string.total);
        goodsAdapter = new QuickAdapter<StoreCartListBean>(mContext, R.layout.item_settlement_group) {
            @Override
            protected void convert(BaseAdapterHelper helper, StoreCartListBean item) {
                getGoodsView(helper, item);
            }
        };
        lvGoods.setAdapter(goodsAdapter);
        // Checking the toggle switches to type 2 and copies the mode last chosen in the payment
        // dialog, if that dialog exists. Otherwise payRay keeps its current value. Unchecking
        // restores type 1 with mode 100.
        shippingStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    findViewById(R.id.ll_address).setVisibility(View.GONE);
                    findViewById(R.id.ll_shipping_root).setVisibility(View.VISIBLE);
                    deliverType = 2;

                    if (goodsServiceDialog != null) {
                        payRay = goodsServiceDialog.getSelectType();
                    }

                } else {
                    findViewById(R.id.ll_address).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_shipping_root).setVisibility(View.GONE);
                    deliverType = 1;
                    payRay = 100;
                }
                // Re-quote so fees, rows and totals follow the new delivery mode.
                checkout(true, deliverType);
            }
        });

        // First quote. isRefresh is true, so doCheckOut writes the coupon text and skips its
        // chained re-check.
        checkout(true, deliverType);
    }

    @OnClick({R.id.btn_add_shipping_address, R.id.btn_submit,
            R.id.ll_discount_root, R.id.ll_shipping_address,
            R.id.ll_shipping_root, R.id.point_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_shipping_address:
            case R.id.ll_shipping_address:
                // 20008 is the request code that onActivityResult matches to read the chosen
                // address.
                SelectShippingAddressActivity.open(mContext, 20008);
                break;
            case R.id.btn_submit:
                // checkTrue may show the real-name dialog and return false, in which case nothing
                // is posted.
                if (checkTrue())
                    submitOrder();
                break;
            case R.id.ll_discount_root:
                loadCoupon();
                break;
            case R.id.ll_shipping_root:
                // The dialog is built once and reused, so its callback keeps writing payRay for
                // later toggles and submits. A choice only relabels the footer locally, with no
                // new quote.
                if (goodsServiceDialog == null) {
                    goodsServiceDialog = new GoodsServiceDialog(mContext);
                    goodsServiceDialog.setCallBack(new GoodsServiceDialog.CallBack() {
                        @Override
                        public void onSelect(int type) {

                            payRay = type;

                            // Mode 20 shows a fifth of the order amount as the total: an order of
                            // 150 shows 30 through to2Decimal. Mode 0 changes only the pay label,
                            // so the total label and amount keep their earlier values.
                            if (type == 20) {
                                tvShippingPay.setText(R.string.pay_sub);
                                tvTotalLabel.setText(R.string.pre_total);
                                mTvTotalAmount.setText(String.format("¥%s", StringUtil.to2Decimal(checkoutDto.getOrderAmount() * 0.2)));
                            } else if (type == 0) {
                                tvShippingPay.setText(R.string.pay_store);
                            } else {
                                tvShippingPay.setText(R.string.pay_all);
                                tvTotalLabel.setText(R.string.total);
                                mTvTotalAmount.setText(String.format("¥%s", checkoutDto.getOrderAmount()));
                            }
                        }
                    });
                }
                goodsServiceDialog.show();
                break;
            // Checked shows the order amount minus the wallet price, for example 150 minus 12.5
            // gives 137.5 through to2Decimal. Unchecked shows the plain amount. The choice is only
            // sent at submit, as finalIsPp.
            case R.id.point_status:
                if (pointStatus.isChecked()) {
                    Double price = checkoutDto.getOrderAmount() - checkoutDto.getWalletPrice();
                    mTvTotalAmount.setText(String.format("¥%s", StringUtil.to2Decimal(price)));
                } else {
                    mTvTotalAmount.setText(String.format("¥%s", checkoutDto.getOrderAmount()));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is ignored. data is read only for an OK result.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A picked address replaces the shown text and addressId, then the quote is refreshed with
        // it. That quote's own address may in turn overwrite both in doCheckOut.
        if (requestCode == 20008) {
            AddressListDto.AddressDto addressDto = (AddressListDto.AddressDto) data.getSerializableExtra("address");
            mTvShippingAddress.setText(addressDto.areaInfo + addressDto.address);
            mTvTvShippingUser.setText(addressDto.name + addressDto.mobPhone);
            addressId = addressDto.addressId;
            checkout(true, deliverType);
        }
    }

    /**
     * Builds the notes object and picks a phone from the store beans. It checks the delivery
     * requirement, posts the order and hands the result to the payment screen.
     */
    private void submitOrder() {
        boolean isHasMsg = false;
        String notes = "";
        String telephone = "";
        // Store notes are gathered into one JSON-style object keyed by store id. For example,
        // store "12" with "fast" and store "34" with "gift" give {"12" : "fast","34" : "gift"}.
        // Message text goes in as a JSON string, so quotes and line breaks are escaped.
        for (StoreCartListBean storeCartListBean : checkoutDto.getCartOrderVoList()) {
            if (!StringUtil.isEmpty(storeCartListBean.getMessage())) {
                isHasMsg = true;
                notes = StringUtil.isEmpty(notes) ?
                        String.format("\"%1$s\" : %2$s", storeCartListBean.getStoreId(), JsonUtil.toJson(storeCartListBean.getMessage())) :
                        notes + "," + String.format("\"%1$s\" : %2$s", storeCartListBean.getStoreId(), JsonUtil.toJson(storeCartListBean.getMessage()));
            }

            // If several stores have a phone, the last non-empty one in list order is sent.
            if (!StringUtil.isEmpty(storeCartListBean.getTelphone())) {
                telephone = storeCartListBean.getTelphone();
            }
        }
        // Braces are added only when at least one store has a note; otherwise the server gets an
        // empty string.
        notes = isHasMsg ? String.format("{%1$s}", notes) : "";

        // Type 1 needs an address from the user or the quote, and type 2 needs a phone. A failed
        // check shows a toast and posts nothing.
        if (deliverType == 1) {
            if (addressId == null && checkoutDto.getAddress() == null) {
                showToast("请添加收货地址");
                return;
            }
        } else {
            if (StringUtil.isEmpty(telephone)) {
                showToast(R.string.please_input_phone_number);
                return;
            }
        }

        // The point toggle becomes 1 or 0 and goes to both the order request and the payment
        // screen.
        int finalIsPp = pointStatus.isChecked() ? 1 : 0;

        Api.ORDER_API.submitOrder(mCartIds, notes,
                addressId, couponId, couponActivity,
                null, null, finalIsPp, 0,
                activityId, activityGoodsId,
                activitySpecId, groupOrderId,
                groupType, 1, deliverType, payRay, telephone).enqueue(new CallBack<SubmitOrderDto>() {
            @Override
            public void success(SubmitOrderDto submitOrderDto) {
                ShopCartFragment.UPDATE_CART = true;
                // This screen finishes after handing the new order to payment.
                PaymentOrderActivity.open(mContext, submitOrderDto, goodsType, finalIsPp, 1);
                finishSimple();
            }

            @Override
            public void fail(int code, String msg) {
                // A failed submit leaves every field as it was, so the user can tap submit again.
                showToast(msg);
            }
        });
    }

    /**
     * On first use this sends one entry per cart item, with goods id, pay amount and count, as
     * JSON and builds the coupon dialog from the reply. Later taps reuse that dialog, so its list
     * reflects the items at first open. After a failed request no dialog is kept and the next tap
     * retries.
     */
    private void loadCoupon() {
        if (mSelectCouponDialog == null) {
            List<CheckCouponParamter> list = new ArrayList<>();
            for (StoreCartListBean cartListBean : checkoutDto.getCartOrderVoList()) {
                for (StoreCartListBean.CartItemResultListBean cartItemResultListBean : cartListBean.getCartItemResultList()) {

                    CheckCouponParamter couponParamter = new CheckCouponParamter();
                    couponParamter.setGoodsId(cartItemResultListBean.getGoodsId());
                    couponParamter.setGoodsAmount(cartItemResultListBean.getGoodsPayAmount());
                    couponParamter.setGoodsNum(cartItemResultListBean.getGoodsNum());
                    list.add(couponParamter);
                }
            }
            showLoading();
            String json = JsonUtil.toJson(list);
            Api.SHOP_CART_API.getCoupons(json).enqueue(new CallBack<List<CouponSettle>>() {
                @Override
                public void success(List<CouponSettle> couponSettles) {
                    dismissLoading();

                    mSelectCouponDialog = new SelectCouponDialog(mContext, couponSettles);
                    mSelectCouponDialog.setCallBack(new SelectCouponAdapter.CallBack() {
                        @Override
                        public void onClickItem(CouponSettle selectCouponDto) {
                            // The coupon name shows at once. The re-quote then overwrites
                            // mTvDiscount with the server's coupon text, because it runs with
                            // isRefresh true.
                            mTvDiscount.setText(selectCouponDto.getCouponName());
                            couponId = selectCouponDto.getCouponId();
                            couponActivity = selectCouponDto.getActivityId();
                            checkout(true, deliverType);
                            mSelectCouponDialog.dismiss();
                        }
                    });
                    mSelectCouponDialog.show();
                }

                @Override
                public void fail(int code, String msg) {
                    dismissLoading();
                }
            });
        } else {
            mSelectCouponDialog.show();
        }
    }

    /**
     * A new SettlementAdapter is made for each bind, holding that store's items.
     */
    private void getGoodsView(BaseAdapterHelper helper, final StoreCartListBean item) {
        SettlementAdapter settlementAdapter = new SettlementAdapter(item.getCartItemResultList());
        RecyclerView rvMain = (RecyclerView) helper.getView(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(mContext));
        rvMain.setAdapter(settlementAdapter);

        // In type 1 the shipping row shows. A null or zero fee reads as no_shipping, and a
        // non-null free-shipping value becomes the threshold label.
        if (deliverType == 1) {
            if (item.getShippingFee() == null || item.getShippingFee() == 0) {
                ((TextView) helper.getView(R.id.tv_delivery_method_amount)).setText(R.string.no_shipping);
            } else {
                ((TextView) helper.getView(R.id.tv_delivery_method_amount)).setText(String.format(getString(R.string.shipping_label), StringUtil.to2Decimal(item.getShippingFee())));
            }

            if (item.getFreeShipping() != null) {
                ((TextView) helper.getView(R.id.shiping_label)).setText(String.format(getString(R.string.over_delivery_free),
                        item.getFreeShipping()));
            } else {
                ((TextView) helper.getView(R.id.shiping_label)).setText(R.string.delivery_method);
            }
            helper.getView(R.id.ll_delivery_method_root).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_order_phone).setVisibility(View.GONE);

        } else {
            helper.getView(R.id.ll_delivery_method_root).setVisibility(View.GONE);
            helper.getView(R.id.ll_order_phone).setVisibility(View.VISIBLE);
        }

        ((TextView) helper.getView(R.id.tv_shop_name)).setText(item.getStoreName());
        ((TextView) helper.getView(R.id.tv_goods_count))
                .setText(String.format(getString(R.string.goods_num), item.getTotalNum() + ""));
        ((TextView) helper.getView(R.id.tv_order_price))
                .setText(String.format("%s", StringUtil.to2Decimal(item.getOrderAmount())));

        // vipState picks the row text: 4 shows both distribution and wallet amounts, 2 or 3 only
        // distribution, 1 only wallet. Any other value hides the row.
        if (AppApplaction.vipState == 4) {
            ((TextView) helper.getView(R.id.discount_toast))
                    .setText(String.format(getString(R.string.check_reward),
                            StringUtil.to2Decimal(item.getDistAmount()), StringUtil.to2Decimal(item.getWalletAmount())));
        } else if (AppApplaction.vipState == 3 || AppApplaction.vipState == 2) {
            ((TextView) helper.getView(R.id.discount_toast))
                    .setText(String.format(getString(R.string.check_money),
                            StringUtil.to2Decimal(item.getDistAmount())));
        } else if (AppApplaction.vipState == 1) {
            ((TextView) helper.getView(R.id.discount_toast))
                    .setText(String.format(getString(R.string.check_wallet),
                            StringUtil.to2Decimal(item.getWalletAmount())));
        } else {
            helper.getView(R.id.discount_toast).setVisibility(View.GONE);
        }


        // Typed notes are written straight into the bean. Both submitOrder and the note carry-over
        // in doCheckOut read them from there.
        bindField(helper.getView(R.id.et_order_notes), item.getMessage(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setMessage(s.toString());
            }
        });

        // The phone is kept the same way, per store bean.
        bindField(helper.getView(R.id.et_order_phone), item.getTelphone(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setTelphone(s.toString());
            }
        });


    }

    /**
     * A row's fields are reused on each rebind: the watcher of the bean bound before comes off, the
     * field shows this bean's text, and the new watcher goes on.
     */
    private void bindField(TextView field, String text, TextWatcher watcher) {
        // The tag holds the watcher added on the last bind, and is empty on the first. Removing it
        // before setText stops this bean's text from being written into the previous bean. Adding
        // the new watcher after setText keeps the new bean from being touched by its own text.
        field.removeTextChangedListener((TextWatcher) field.getTag());
        field.setText(text);
        field.addTextChangedListener(watcher);
        field.setTag(watcher);
    }

    /**
     * With no cart ids this calls buyNow with the item fields, count and modes. Otherwise it calls
     * checkout with the cart ids, coupon, address and modes. Both show loading until the reply,
     * and both pass LoginActivity.class with the error to showToast.
     */
    private void checkout(final boolean isRefresh, final int deliveryType) {
        showLoading();
        if (StringUtil.isEmpty(mCartIds)) {
            Api.SHOP_CART_API.buyNow(storeId, activityId, activityGoodsId,
                    activitySpecId, goodsId, specId, count,
                    isRefresh, deliveryType, payRay).enqueue(new CallBack<CheckoutDto>() {
                @Override
                public void success(CheckoutDto checkoutDto) {
                    // Keep the server's cart ids so later quotes and the order go through the cart
                    // path.
                    mCartIds = checkoutDto.getCartIds();
                    doCheckOut(checkoutDto, isRefresh);
                    dismissLoading();
                }

                @Override
                public void fail(int code, String msg) {
                    dismissLoading();
                    showToast(code, msg, LoginActivity.class);
                }
            });
        } else {

            Api.SHOP_CART_API.checkout(mCartIds, couponId, couponActivity, addressId, deliveryType, payRay)
                    .enqueue(new CallBack<CheckoutDto>() {
                        @Override
                        public void success(CheckoutDto checkoutDto) {
                            doCheckOut(checkoutDto, isRefresh);
                            dismissLoading();
                        }

                        @Override
                        public void fail(int code, String msg) {
                            dismissLoading();
                            showToast(code, msg, LoginActivity.class);
                        }
                    });
        }
    }

    private void doCheckOut(CheckoutDto checkoutDto, boolean isRefresh) {
        // The server's new beans carry no note or phone: each store keeps what was typed for it.
        if (this.checkoutDto != null) {
            for (StoreCartListBean old : this.checkoutDto.getCartOrderVoList()) {
                for (StoreCartListBean bean : checkoutDto.getCartOrderVoList()) {
                    if (old.getStoreId().equals(bean.getStoreId())) {
                        bean.setMessage(old.getMessage());
                        bean.setTelphone(old.getTelphone());
                    }
                }
            }
        }
        // Assigned only after the merge, because the merge reads the previous quote's beans.
        this.checkoutDto = checkoutDto;
        // A quote with an address shows it and overwrites addressId, so later requests send the
        // server's address id. Without one, only the add-address button shows.
        if (checkoutDto.getAddress() != null) {
            mLlShippingAddress.setVisibility(View.VISIBLE);
            mIvAddressMore.setVisibility(View.VISIBLE);
            mTvTvShippingUser.setVisibility(View.VISIBLE);
            mBtnAddShippingAddress.setVisibility(View.GONE);

            addressId = checkoutDto.getAddress().getAddressId();
            mTvShippingAddress.setText(checkoutDto.getAddress().getAreaInfo() + checkoutDto.getAddress().getAddress());
            // The name goes through omitString with 5, then a space and the phone.
            mTvTvShippingUser.setText(String.format("%s %s",
                    StringUtil.omitString(checkoutDto.getAddress().getName(), 5),
                    checkoutDto.getAddress().getMobPhone()));
        } else {
            mLlShippingAddress.setVisibility(View.GONE);
            mBtnAddShippingAddress.setVisibility(View.VISIBLE);
        }
        mLlShippingAddress.setEnabled(true);
        shipingToast.setText(Html.fromHtml(checkoutDto.getContent()));
        // Replacing the list rebinds every row through getGoodsView with the current deliverType.
        goodsAdapter.clear();
        goodsAdapter.addAll(checkoutDto.getCartOrderVoList());
        // Coupon text is written only on refresh. It shows the saving and name, or no_coupon when
        // the name is empty.
        if (isRefresh) {
            if (StringUtil.isEmpty(checkoutDto.getCouponName())) {
                mTvDiscount.setText(getString(R.string.no_coupon));
            } else {
                mTvDiscount.setText(String.format("省%s元：%s", checkoutDto.getCouponPrice(), checkoutDto.getCouponName()));
            }
        }
        // The promise-discount row appears only when the quote carries a discount.
        if (checkoutDto.getDiscount() != null) {
            llPromiseRoot.setVisibility(View.VISIBLE);
            tvPromiseDiscount.setText(StringUtil.to2Decimal(checkoutDto.getDiscount()));
        } else {
            llPromiseRoot.setVisibility(View.GONE);
        }
        mTvAmountTip.setText(String.format("共%s件商品 小计", checkoutDto.getGoodsNum()));
        mTvAmount.setText(String.format("¥%s", checkoutDto.getOrderAmount()));
        // The total resets to the full order amount. This drops any 20% or point-adjusted figure
        // shown before.
        mTvTotalAmount.setText(String.format("¥%s", checkoutDto.getOrderAmount()));

        // Same vipState rule as the store rows, using the quote totals. For vipState 2 or 3 the
        // total row uses getVipAmount, not the distribution total.
        if (AppApplaction.vipState == 4) {
            discountToast.setText(String.format(getString(R.string.check_reward),
                    StringUtil.to2Decimal(checkoutDto.getTotalDistAmount()),
                    StringUtil.to2Decimal(checkoutDto.getTotalWalletAmount())));
        } else if (AppApplaction.vipState == 3 || AppApplaction.vipState == 2) {
            discountToast.setText(String.format(getString(R.string.check_money),
                    StringUtil.to2Decimal(checkoutDto.getVipAmount())));
        } else if (AppApplaction.vipState == 1) {
            discountToast.setText(String.format(getString(R.string.check_wallet),
                    StringUtil.to2Decimal(checkoutDto.getTotalWalletAmount())));
        } else {
            discountToast.setVisibility(View.GONE);
        }

        // No call in this class passes false, so this chained type-1 re-quote is not reached from
        // here.
        if (!isRefresh) {
            if (checkTrue()) {
                checkout(true, 1);
            }
        }
        // The point row shows only when the usable price is non-null and non-zero. It lists the
        // member wallet, the usable price and the wallet price.
        if (checkoutDto.getUseablePrice() != null && checkoutDto.getUseablePrice() != 0) {
            tvPoint.setText(String.format(getString(R.string.point_consume),
                    checkoutDto.getMemberWallet() + "",
                    checkoutDto.getUseablePrice() + "",
                    StringUtil.to2Decimal(checkoutDto.getWalletPrice())));
            llPointRoot.setVisibility(View.VISIBLE);
        } else {
            llPointRoot.setVisibility(View.GONE);
        }

        // Each new quote starts with points off, matching the plain total set above.
        pointStatus.setChecked(false);
    }

    /**
     * Passes when isTrue is set, when getTrue is null or true, or for goodsType 4. Otherwise it
     * shows a new prompt to verify the real name and returns false.
     */
    private boolean checkTrue() {
        if (isTrue)
            return true;
        if (checkoutDto.getTrue() != null && !checkoutDto.getTrue()) {
            if (goodsType == 4) return true;
            HintDialog mConfirmOrderDialog = new HintDialog(mContext,
                    getString(R.string.to_true_toast), "",
                    getString(R.string.cancel), getString(R.string.to_true));
            mConfirmOrderDialog.setCallback(new HintDialog.Callback() {
                @Override
                public void onClickLeftBtn() {
                    mConfirmOrderDialog.dismiss();
                }

                @Override
                public void onClickRightBtn() {
                    // Opens verification with the quote's flag. The prompt itself is not dismissed
                    // here.
                    VerifyTrueNameActivity.open(mContext, checkoutDto.getTrue(), "", "");
                }

                @Override
                public void onClickConfirm() {
                }
            });
            mConfirmOrderDialog.show();
            return false;
        }
        return true;
    }
}
