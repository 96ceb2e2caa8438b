/*
 * Withdrawal form that shows the available balance passed in by the caller and the stored tax
 * rate. The user chooses an account through BalanceTypeActivity and can fill in the whole balance
 * net of tax. Submitting validates the amount, the account and the protocol checkbox, asks for
 * confirmation in a HintDialog, and only then calls the withdraws API. On success it opens
 * WithDrawSuccessActivity with the entered amount and closes this screen. withDrawType is set only
 * by the result from BalanceTypeActivity.
 */
package com.teltator.pwshop.ui.balance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.dialog.HintDialog;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.WebViewActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BalanceWithActivity extends BaseActivity {

    @BindView(R.id.tv_availableMoney)
    TextView availableMoney;
    @BindView(R.id.et_withDraw)
    EditText etWithDraw;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_taxray)
    TextView tvTaxray;

    private String withDrawType;
    private String amount = "0";

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The caller's amount replaces the "0" initial value. It feeds the displayed balance, the
        // upper bound checked in withDrawable and the withdraw-all calculation.
        amount = bundle.getString("amount");
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.withdraw));
        availableMoney.setText(amount);

        // taxRay is a percentage string kept in Hawk storage, and an empty value is shown as 0%.
        String taxRay = Hawk.get("taxRay");
        if (StringUtil.isEmpty(taxRay)) {
            tvTaxray.setText("0%");
        } else {
            tvTaxray.setText(taxRay + "%");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // 2000 matches the request code passed to startForResult for BalanceTypeActivity. Any type
        // other than "wechat" is labelled as Alipay.
        if (requestCode == 2000) {
            withDrawType = data.getStringExtra("type");
            if ("wechat".equals(withDrawType)) {
                tvNumber.setText(R.string.wechat);
            } else {
                tvNumber.setText(R.string.alipay);
            }
        }
    }

    @OnClick({R.id.rl_chooseAccount, R.id.tv_protocol, R.id.tv_withDrawAll, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                withDrawable();
                break;
            case R.id.rl_chooseAccount:
                startForResult(null, 2000, BalanceTypeActivity.class);
                break;
            case R.id.tv_protocol:
                WebViewActivity.startActivity(mContext, getString(R.string.withdraw_protocol),
                        Http.baseUrl + "/views/forward/6582512374945685508.html", "", false);
                break;
            case R.id.tv_withDrawAll:
                String ray = Hawk.get("taxRay", "0");
                if (StringUtil.isEmpty(ray)) {
                    ray = "0";
                }
                // Net amount is balance × (1 − rate/100), rounded to two places with HALF_DOWN.
                // For example, balance 10.1 and rate 5 give 0.05, then 0.505, then 9.595, which
                // shows as 9.59 because an exact half rounds down. Dividing by 100 always gives a
                // terminating decimal, so divide needs no MathContext.
                BigDecimal b1 = new BigDecimal(ray);
                BigDecimal b2 = new BigDecimal(100);
                BigDecimal b3 = b1.divide(b2);

                BigDecimal b4 = new BigDecimal(amount);
                BigDecimal b5 = b4.multiply(b3);
                BigDecimal b6 = b4.subtract(b5);
                etWithDraw.setText(b6.setScale(2, RoundingMode.HALF_DOWN).toString());

                break;
        }
    }

    private void withDrawable() {
        // The text is captured as final so the dialog and API callbacks send and display exactly
        // what was validated, even if the field changes while the dialog is open.
        final String withdraw = etWithDraw.getText().toString();
        // Checks run in this order and stop at the first failure: amount not positive or over
        // balance, no account chosen, protocol unchecked.
        if (StringUtil.toDouble(withdraw) <= 0
                || StringUtil.toDouble(withdraw) > StringUtil.toDouble(amount)) {
            showToast(R.string.error_money);
            return;
        }
        if (StringUtil.isEmpty(withDrawType)) {
            showToast(R.string.please_select_type);
            return;
        }
        if (!cbProtocol.isChecked()) {
            showToast(R.string.with_agree_toast);
            return;
        }

        final int type;
        // The API type code is 3 for WeChat and 1 for anything else, mirroring the label choice in
        // onActivityResult.
        if ("wechat".equals(withDrawType)) {
            type = 3;
        } else {
            type = 1;
        }

        HintDialog dialog = new HintDialog(
                mContext, getString(R.string.ok_withdraw), "", getString(R.string.cancel), getString(R.string.ok));
        dialog.setCallback(new HintDialog.Callback() {
            @Override
            public void onClickConfirm() {

            }

            @Override
            public void onClickLeftBtn() {

            }

            // Only this callback sends the request; the other two do nothing, so those buttons
            // leave the form as it was.
            @Override
            public void onClickRightBtn() {
                showLoading();
                Api.USER_API.withdraws(withdraw, type).enqueue(new CallBack<String>() {
                    @Override
                    public void success(String response) {
                        dismissLoading();
                        showToast(R.string.update_success);
                        // finish removes this form, so leaving the success screen does not return
                        // to it.
                        WithDrawSuccessActivity.open(BalanceWithActivity.this, withdraw);
                        finish();
                    }

                    @Override
                    public void fail(int errorCode, String errorInfo) {
                        dismissLoading();
                        showStatusMsg(errorCode, errorInfo, LoginActivity.class);
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_with_draw;
    }
}
