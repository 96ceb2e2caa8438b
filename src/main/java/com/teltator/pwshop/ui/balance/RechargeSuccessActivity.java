/*
 * Confirmation screen shown after a recharge, displaying the amount string passed through open. It
 * offers two exits: back to MainActivity, or to BalanceRechargeActivity for another recharge.
 * Neither exit finishes this screen.
 */
package com.teltator.pwshop.ui.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.widget.BGButton;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.MainActivity;

public class RechargeSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.btn_evaluation_or_check)
    BGButton mBtnEvaluationOrCheck;

    private String value;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Defaults to an empty string, so a missing extra shows a blank amount instead of failing.
        value = bundle.getString("value", "");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.recharge_success);
        mTvAmount.setText(value);
    }

    @OnClick({R.id.btn_back_home, R.id.btn_evaluation_or_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_home:
                startActivity(null, MainActivity.class);
                break;
            case R.id.btn_evaluation_or_check:
                startActivity(null, BalanceRechargeActivity.class);
                break;
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_recharge_success;
    }


    /**
     * The "value" key written here must match the one read in onGetBundle.
     */
    public static void open(BaseActivity from, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        from.startActivity(bundle, RechargeSuccessActivity.class);
    }
}
