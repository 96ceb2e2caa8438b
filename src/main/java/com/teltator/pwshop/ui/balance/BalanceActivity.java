/*
 * Shows one of two balances, chosen by the "type" extra. Type 1 shows the main balance, titled as
 * balance, and hides the withdraw row; any other value shows the distBalance figure under the
 * dist_yue title. Every onResume calls balanceDetail. On success it fills the balance text, keeps
 * distBalance in wallet for the withdraw screen, and writes two state flags into Hawk. The right
 * title button opens the bill list and passes on the same type.
 */
package com.teltator.pwshop.ui.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.balance.dto.BalanceDetail;


public class BalanceActivity extends BaseActivity {

    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;

    private Integer type;
    /**
     * Set only by a successful balanceDetail call, so a withdraw tap before the first response
     * passes null as the amount.
     */
    private String wallet;

    @Override
    protected int getViewId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing extra falls back to 1, the main-balance mode.
        type = bundle.getInt("type", 1);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (type == 1) {
            setTitle(getString(R.string.balance));
            llWithdraw.setVisibility(View.GONE);
        } else {
            setTitle(getString(R.string.dist_yue));
        }
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(R.string.bill);
        // Placeholder shown until the request answers.
        mTvBalance.setText("-");

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                startActivity(bundle, BalanceBillActivity.class);
            }
        });
    }

    @OnClick({R.id.ll_withdraw, R.id.ll_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_withdraw:
                Bundle bundle = new Bundle();
                bundle.putString("amount", wallet);
                startActivity(bundle, BalanceWithActivity.class);
                break;
            case R.id.ll_recharge:
                startActivity(null, BalanceRechargeActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means the figure is re-read after returning from the recharge
        // or withdraw screens.
        balanceDetail();
    }

    private void balanceDetail() {
        showLoading();
        Api.USER_API.balanceDetail().enqueue(new CallBack<BalanceDetail>() {
            @Override
            public void success(BalanceDetail dto) {
                dismissLoading();
                wallet = dto.distBalance;
                // Both flags are written to Hawk storage under fixed keys on each successful
                // fetch, overwriting earlier values.
                Hawk.put("withState", dto.withState);

                Hawk.put("withStateAlipay", dto.aliState);

                if (type == 1) {
                    mTvBalance.setText("" + dto.balance);
                } else {
                    // A null distBalance is shown as "0" rather than as the text "null".
                    mTvBalance.setText(dto.distBalance == null ? "0" : "" + dto.distBalance);
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showStatusMsg(code, msg, LoginActivity.class);
                // On failure the screen closes right after the status message.
                finish();
            }
        });
    }
}
