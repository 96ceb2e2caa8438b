/*
 * Shows a confirmation message passed in through open under a bundle key and gives the screen a
 * title. It also turns the inherited right-hand title view into a "complete" button that finishes
 * the activity.
 */
package com.teltator.pwshop.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.teltator.pwshop.R;

public class SetUpPaymentPasswordSuccessActivity extends BaseActivity {

    private static final String EXTAR_KEY_TIP = "";

    @BindView(R.id.tv_tip)
    TextView mTvTip;

    String tip;

    public static void open(BaseActivity baseActivity, String tip) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTAR_KEY_TIP, tip);
        baseActivity.startActivity(bundle, SetUpPaymentPasswordSuccessActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Without the extra the tip is an empty string, so the text view stays blank.
        tip = bundle.getString(EXTAR_KEY_TIP, "");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.payment_security));
        // mTvRight is not declared in this class, so it comes from BaseActivity.
        mTvRight.setText(R.string.complete);
        mTvRight.setVisibility(View.VISIBLE);
        mTvTip.setText(tip);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_setup_payment_pwd_success;
    }
}
