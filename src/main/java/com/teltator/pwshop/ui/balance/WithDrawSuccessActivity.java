/*
 * Shows a fixed withdrawal-success message with the amount handed in through open. The "amount"
 * key written in open is the one onGetBundle reads.
 */
package com.teltator.pwshop.ui.balance;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.teltator.pwshop.R;

public class WithDrawSuccessActivity extends BaseActivity {


    @BindView(R.id.progress)
    TextView progress;

    private String pdrAmount;

    @Override
    protected void onGetBundle(Bundle bundle) {
        pdrAmount = bundle.getString("amount");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.update_success);
        // The amount string is inserted verbatim without formatting, so it appears exactly as the
        // user typed it on the withdrawal form.
        progress.setText("提现￥" + pdrAmount + "成功");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_withdraw_success;
    }

    public static void open(BaseActivity from, String pdrAmount) {
        Bundle bundle = new Bundle();
        bundle.putString("amount", pdrAmount);
        from.startActivity(bundle, WithDrawSuccessActivity.class);
    }
}
