/*
 * Checkout screen for a submitted order, where the user picks a balance, Alipay or WeChat payment
 * and pays. open packs the order DTO and three integer flags into a Bundle, and onGetBundle reads
 * them back. init then builds the amount, the balance line, a six-cell password display and a
 * numeric keypad. A balance payment is submitted by updatePasswordView as soon as six digits are
 * typed. The other two methods go through pay, and the response is handed to BasePayActivity's
 * alipay or wechatPay. For those two, isPay makes onResume ask the server for the order state,
 * which leads to onPaySuccess or onPayFailure. Both success paths open PaymentSuccessfulActivity
 * and close this screen.
 */
package com.teltator.pwshop.ui.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.dialog.HintDialog;
import com.library.http.CallBack;
import com.library.http.JsonUtil;
import com.library.utils.StringUtil;
import com.library.widget.GridSpacingItemDecoration;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.BasePayActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.balance.dto.WeChatPayDto;
import com.teltator.pwshop.ui.cart.dto.PayDto;
import com.teltator.pwshop.ui.order.dto.SubmitOrderDto;
import com.teltator.pwshop.ui.setting.SetUpPaymentPasswordActivity;
import com.teltator.pwshop.ui.setting.adapter.KeyboardAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 支付
 */
public class PaymentOrderActivity extends BasePayActivity {
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.cb_balance)
    CheckBox mCbBalance;
    @BindView(R.id.ll_balance)
    LinearLayout mLlBalance;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout mLlAlipay;
    @BindView(R.id.cb_wechat)
    CheckBox mCbWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout mLlWechat;
    @BindView(R.id.rv_keyboard)
    RecyclerView mRvKeyboard;
    @BindView(R.id.ll_keyboard)
    LinearLayout llKeyboard;

    @BindView(R.id.ll_new_pwd_root)
    LinearLayout mLlNewPwdRoot;

    /**
     * One CheckBox per password cell, added by getPasswordItemView in the order init adds the six
     * cells; updatePasswordView indexes it from 0 to 5, so all six must exist before any key is
     * handled.
     */
    private List<CheckBox> mCbPwdList = new ArrayList<>();

    private HintDialog forgetDialog;

    private HintDialog exitDialog;

    private KeyboardAdapter mKeyboardAdapter;

    /**
     * These defaults equal the balance branch of onViewClicked, so the balance method is selected
     * until the user taps another option.
     */
    private int paymentId = 8;
    private String paymentCode = "balancePaymentPlugin";

    /**
     * Each method's CheckBox and its row share a branch, so tapping either selects it; all three
     * boxes are set explicitly, which keeps exactly one checked.
     */
    @OnClick({R.id.cb_balance, R.id.ll_balance, R.id.cb_alipay, R.id.ll_alipay, R.id.cb_wechat, R.id.ll_wechat, R.id.btn_confirm_payment, R.id.btn_forget_password})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.cb_balance:
            case R.id.ll_balance:
                mCbBalance.setChecked(true);
                mCbAlipay.setChecked(false);
                mCbWechat.setChecked(false);
                paymentId = 8;
                paymentCode = "balancePaymentPlugin";
                llKeyboard.setVisibility(View.VISIBLE);
                // Balance results come back in the pay response itself, so isPay stays false and
                // onResume does not query the order state.
                isPay = false;
                break;
            case R.id.ll_alipay:
            case R.id.cb_alipay:
                mCbBalance.setChecked(false);
                mCbAlipay.setChecked(true);
                mCbWechat.setChecked(false);
                paymentId = 7;
                paymentCode = "alipayMobilePaymentPlugin";
                llKeyboard.setVisibility(View.GONE);
                // isPay true makes every later onResume query the order state, which covers the
                // return from the external payment app.
                isPay = true;
                break;
            case R.id.cb_wechat:
            case R.id.ll_wechat:
                mCbBalance.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbWechat.setChecked(true);
                llKeyboard.setVisibility(View.GONE);
                paymentId = 16;
                paymentCode = "weixinMobilePaymentPlugin";
                isPay = true;
                break;
            case R.id.btn_confirm_payment:
                // The confirm button sends a null password, so a balance password only reaches the
                // server through the keypad's auto-submit in updatePasswordView.
                pay(paymentId, null, paymentCode, response.orderPaySn);
                break;
            case R.id.btn_forget_password:
                SetUpPaymentPasswordActivity.open(mContext, 1010, 5);
                break;
        }
    }

    /**
     * Digits typed so far, 0 to 6 characters; the retry button of the failure dialog resets it to
     * empty.
     */
    private String mPasswordAgain = "";

    SubmitOrderDto response;
    private Integer orderType;
    /**
     * isPp of 1 hides the balance option in init; payTime is forwarded with every pay request.
     */
    private Integer isPp;
    private Integer payTime;

    @Override
    protected int getViewId() {
        return R.layout.activity_payment_order;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // init and onResume read response without a null check, so the bundle must carry an
        // orderDto; the getInt defaults are 0 for orderType and isPp and 1 for payTime.
        response = (SubmitOrderDto) bundle.getSerializable("orderDto");
        orderType = bundle.getInt("orderType", 0);
        isPp = bundle.getInt("isPp", 0);
        payTime = bundle.getInt("payTime", 1);
    }

    /**
     * putInt unboxes each Integer, so passing null for orderType, isPp or payTime throws a
     * NullPointerException here.
     */
    public static void open(BaseActivity activity, SubmitOrderDto orderDto, Integer orderType, Integer isPp, Integer payTime) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderDto", orderDto);
        bundle.putInt("orderType", orderType);
        bundle.putInt("isPp", isPp);
        bundle.putInt("payTime", payTime);
        activity.startActivity(bundle, PaymentOrderActivity.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.checkout_counter));
        // The left button finishes the screen and the right one only closes the dialog; the back
        // arrow below shows this dialog instead of leaving directly.
        exitDialog = new HintDialog(mContext, "", getString(R.string.sure_exit_confirm), getString(R.string.sure_ext), getString(R.string.pay_continue));
        exitDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void onClickLeftBtn() {
                exitDialog.dismiss();
                finish();
            }

            @Override
            public void onClickRightBtn() {
                exitDialog.dismiss();
            }

            @Override
            public void onClickConfirm() {
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.show();
            }
        });
        mTvAmount.setText(response.totalAmount);
        mTvBalance.setText(String.format("余额：¥%s", StringUtil.to2Decimal(response.balance)));
        // Twelve keys in a three-column grid give rows 1-3, 4-6, 7-9, then c, 0 and x; x deletes
        // the last digit and c hides the keypad without clearing anything.
        List<String> dataList = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "c", "0", "x");
        for (int i = 0; i < 6; i++) {
            mLlNewPwdRoot.addView(getPasswordItemView());
        }
        mRvKeyboard.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvKeyboard.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelOffset(R.dimen.px10dp), true));
        mKeyboardAdapter = new KeyboardAdapter(mContext, dataList);
        mRvKeyboard.setAdapter(mKeyboardAdapter);
        mKeyboardAdapter.setCallBack(new KeyboardAdapter.CallBack() {
            @Override
            public void getNumber(String number) {
                if ("x".equals(number)) {
                    // A delete on an empty entry is ignored, which keeps substring from getting an
                    // end index of -1.
                    if (StringUtil.isEmpty(mPasswordAgain)) return;
                    mPasswordAgain = mPasswordAgain.substring(0, mPasswordAgain.length() - 1);
                } else if ("c".equals(number)) {
                    llKeyboard.setVisibility(View.GONE);
                    return;
                } else {
                    // Once six digits exist, more digits are ignored, since the sixth already
                    // triggered a submit in updatePasswordView.
                    if (mPasswordAgain.length() == 6) return;
                    mPasswordAgain = mPasswordAgain + number;
                }
                updatePasswordView();
            }
        });

        // With isPp of 1 only Alipay and WeChat stay visible.
        if(isPp==1){
            mLlBalance.setVisibility(View.GONE);
            llKeyboard.setVisibility(View.GONE);
        }
        // A zero total runs after the isPp check and overrides it: for isPp 1 and totalAmount "0",
        // balance and keypad are shown again and both external methods are hidden.
        if (StringUtil.toDouble(response.totalAmount)==0){
            mLlBalance.setVisibility(View.VISIBLE);
            llKeyboard.setVisibility(View.VISIBLE);
            mLlAlipay.setVisibility(View.GONE);
            mLlWechat.setVisibility(View.GONE);
        }
    }

    /**
     * Shows loading and posts the order pay request; on success it branches on paymentCode, and on
     * any failure it shows a dialog offering a retry or a password reset.
     */
    private void pay(Integer paymentId, final String payPwd, final String paymentCode, String orderPayId) {
        showLoading();
        Api.ORDER_API.pay(orderPayId, paymentCode, paymentId + "", payPwd, payTime).enqueue(new CallBack<PayDto>() {
            @Override
            public void success(PayDto response) {
                if (paymentCode.equals("alipayMobilePaymentPlugin")) {
                    alipay(response.getTocodeurl());
                } else if (paymentCode.equals("weixinMobilePaymentPlugin")) {
                    //微信支付
                    WeChatPayDto wop = JsonUtil.fromJson(response.getTocodeurl().replaceAll("\\\\", ""), WeChatPayDto.class);
                    // The WeChat parameters come from tocodeurl, parsed as a JSON WeChatPayDto
                    // after all backslashes are removed, and are passed in the order wechatPay
                    // takes them.
                    wechatPay(wop.getAppid(), wop.getPartnerid(), wop.getPrepayid(), wop.getPackageX(), wop.getNoncestr(), wop.getTimestamp(), wop.getSign());

                } else {
                    //余额支付
                    if (response.getStatus() == null || response.getStatus() == -1) {
                        // A null or -1 status rejects the balance payment; the six typed digits
                        // stay, so the user must delete with x before a new attempt can be typed.
                        showToast(response.getMessage());
                    } else {
                        // The qualified this.response is the order DTO field, because the callback
                        // parameter named response shadows it.
                        PaymentSuccessfulActivity.open(mContext, PaymentOrderActivity.this.response);
                        finishSimple();
                    }
                }
                // Loading is dismissed after every branch, including right after handing off to
                // alipay or wechatPay.
                dismissLoading();
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                // A new dialog is built on each failure with the server message; its left button
                // clears the digits and redraws the cells, its right button opens password setup.
                forgetDialog = new HintDialog(mContext, "", message, getString(R.string.again), getString(R.string.forget_password));
                forgetDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void onClickLeftBtn() {
                        mPasswordAgain = "";
                        updatePasswordView();
                    }

                    @Override
                    public void onClickRightBtn() {
                        SetUpPaymentPasswordActivity.open(mContext, 1010, 5);
                    }

                    @Override
                    public void onClickConfirm() {
                    }
                });
                forgetDialog.show();
            }
        });
    }

    /**
     * Pads the typed characters to six entries and checks one box per typed digit, e.g. "123"
     * checks boxes 0 to 2 and clears 3 to 5; at exactly six digits it submits with the currently
     * selected method.
     */
    private void updatePasswordView() {
        List<String> asList = new ArrayList<>();
        char[] split = mPasswordAgain.toCharArray();
        for (char c : split) {
            asList.add(String.valueOf(c));
        }
        if (asList.size() < 6) {
            for (int i = asList.size(); i < 6; i++) {
                asList.add("");
            }
        }
        for (int i = 0; i < asList.size(); i++) {
            mCbPwdList.get(i).setChecked(StringUtil.isEmpty(asList.get(i)) ? false : true);
        }
        if (split.length == 6) {
            pay(paymentId, mPasswordAgain, paymentCode, response.orderPaySn);
        }
    }

    private View getPasswordItemView() {
        // The cell is inflated with the root only for layout parameters and not attached, because
        // init adds it to mLlNewPwdRoot itself.
        View view = getLayoutInflater().inflate(R.layout.item_setup_payment_pwd, mLlNewPwdRoot, false);
        CheckBox cbPwd = view.findViewById(R.id.cb_pwd);
        mCbPwdList.add(cbPwd);
        return view;
    }

    @Override
    protected void onPayFailure() {
        showToast(R.string.pay_fail);
    }

    @Override
    protected void onPaySuccess() {
        showToast(R.string.payment_successful);
        PaymentSuccessfulActivity.open(mContext, response);
        finishSimple();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new query while an external method is selected and the order has a
        // pay serial number.
        if (!StringUtil.isEmpty(response.orderPaySn) && isPay) {
            queryState(response.orderPaySn);
        }
    }

    private boolean isPay=false;
    //查询订单状态
    private void queryState(String orderPaySn) {
        showLoading();
        Api.USER_API.queryState(orderPaySn).enqueue(new CallBack<Boolean>() {
            @Override
            public void success(Boolean response) {
                dismissLoading();
                if (response) {
                    onPaySuccess();
                } else {
                    onPayFailure();
                }
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                // A failed query is passed to showStatusMsg together with LoginActivity as the
                // screen class it may open.
                showStatusMsg(code, message, LoginActivity.class);
            }
        });
    }
}
