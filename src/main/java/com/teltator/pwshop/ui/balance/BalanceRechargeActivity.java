/*
 * Recharge screen for entering an amount, choosing Alipay or WeChat, and accepting a protocol
 * before paying. The confirm button is enabled only while the amount text is non-empty. Confirm
 * also requires the protocol checkbox before genPaysn calls excharges with the current paymentCode
 * and amount. The response's tocodeurl goes either straight to alipay or, for WeChat, has its
 * backslashes removed and is parsed as JSON into WeChatPayDto, whose fields feed wechatPay.
 * BasePayActivity then calls onPaySuccess, which opens the success screen with the typed amount
 * and finishes, or onPayFailure, which shows a toast. The checkbox text carries a tappable
 * agreement link that opens a web page.
 */
package com.teltator.pwshop.ui.balance;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.http.CallBack;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.BasePayActivity;
import com.teltator.pwshop.base.WebViewActivity;
import com.teltator.pwshop.ui.balance.dto.WeChatPayDto;
import com.teltator.pwshop.ui.order.dto.PayOrderDto;


public class BalanceRechargeActivity extends BasePayActivity {

    /**
     * Alipay is preselected; the same literal strings are compared in the success handler, so they
     * must match exactly.
     */
    private String paymentCode = "alipayMobilePaymentPlugin";
    @BindView(R.id.et_recharget)
    EditText etRecharget;
    @BindView(R.id.btn_confirm)
    BGButton mBtnConfirm;
    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;

    @Override
    protected int getViewId() {
        return R.layout.activity_balance_recharge;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.recharge));
        // Starts disabled; the text watcher below turns it on once something is typed.
        mBtnConfirm.setEnabled(false);
        String representativeAgree = getString(R.string.recharge_representative_agree);
        String agreement = getString(R.string.recharge_agreement);
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(representativeAgree);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span.append(agreement);
        // The orange colour and the click span both start at the end of the intro text, so only
        // the agreement words are coloured and tappable.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#E56E34")), representativeAgree.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour but drops the default underline.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // The page address is built from the shared base URL plus a fixed path.
                WebViewActivity.startActivity(mContext, "充值协议", Http.baseUrl + "/views/forward/6556787304726269952.html"
                        , "", false);
            }
        }, representativeAgree.length(), span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mCbProtocol.setText(span);
        // Without LinkMovementMethod the ClickableSpan would not receive taps inside the checkbox
        // text.
        mCbProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the link from flashing a background colour when pressed.
        mCbProtocol.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        etRecharget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables the button; the string is sent as typed, with no
                // numeric parsing here.
                if (!StringUtil.isEmpty(s.toString())) {
                    mBtnConfirm.setEnabled(true);
                } else {
                    mBtnConfirm.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.rb_alipay, R.id.rb_wechat, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_alipay:
                paymentCode = "alipayMobilePaymentPlugin";
                break;
            case R.id.rb_wechat:
                paymentCode = "weixinMobilePaymentPlugin";
                break;
            case R.id.btn_confirm:
                String amount = etRecharget.getText().toString();
                // An unchecked protocol shows a toast and sends no request.
                if (!mCbProtocol.isChecked()) {
                    showToast(R.string.with_agree_toast);
                    return;
                }
                genPaysn(amount);
                break;
            default:
                break;
        }
    }

    private void genPaysn(String amount) {
        showLoading();
        Api.USER_API.excharges(paymentCode, amount).enqueue(new CallBack<PayOrderDto>() {
            @Override
            public void success(PayOrderDto dto) {
                dismissLoading();
                // paymentCode is read when the response arrives, not when the request was sent.
                if ("alipayMobilePaymentPlugin".equals(paymentCode)) {
                    String url = StringUtil.toString(dto.getTocodeurl());
                    alipay(url);
                } else if ("weixinMobilePaymentPlugin".equals(paymentCode)) {
                    // The regex "\\\\" matches one literal backslash, so every backslash is
                    // stripped; String.valueOf turns a null tocodeurl into the text "null".
                    String json = String.valueOf(dto.getTocodeurl()).replaceAll("\\\\", "");
                    WeChatPayDto wechat = JsonUtil.fromJson(json, WeChatPayDto.class);
                    wechatPay(wechat.getAppid(), wechat.getPartnerid(), wechat.getPrepayid()
                            , wechat.getPackageX(), wechat.getNoncestr(), wechat.getTimestamp(), wechat.getSign());
                }
            }

            @Override
            public void fail(int code, String msg) {
                // Unlike the balance screens, a failure leaves this screen open so the user can
                // retry.
                showToast(msg);
                dismissLoading();
            }
        });
    }


    @Override
    protected void onPayFailure() {
        showToast(R.string.recharge_error);
    }

    @Override
    protected void onPaySuccess() {
        // The amount is read from the field again at success time, not kept from the request.
        RechargeSuccessActivity.open(mContext, etRecharget.getText().toString());
        finishSimple();
    }
}
