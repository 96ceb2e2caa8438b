/*
 * Screen shown after an order is evaluated, reusing the confirm-receipt layout with its texts
 * replaced. open() puts the order id in a Bundle, and onGetBundle reads it back into mOrderId
 * before init sets the labels. The right button hands that id on to CheckEvaluationActivity. Each
 * button calls finish() after starting the next screen, so back does not return here.
 */
package com.teltator.pwshop.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.widget.BGButton;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.MainActivity;

/**
 * 评价成功。Shown after an order's evaluations are published; it shares the confirm-receipt
 * layout. The right button lists the order's evaluations.
 */
public class EvaluationSuccessActivity extends BaseActivity {

    /**
     * Bundle key that open() and onGetBundle() must both use.
     */
    private static final String EXTAR_KEY_ORDER_ID = "orderId";
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.btn_evaluation_or_check)
    BGButton mBtnRight;

    private String mOrderId;

    public static void open(BaseActivity activity, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTAR_KEY_ORDER_ID, orderId);
        activity.startActivity(bundle, EvaluationSuccessActivity.class);
    }

    @Override
    protected int getViewId() {
        // Reuses the confirm-receipt layout, so it must contain tv_status, tv_tip and both button
        // ids that the binding looks up.
        return R.layout.activity_order_confirm_success;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // getString gives null when the key is absent, and that null would then be passed on as
        // the order id.
        mOrderId = bundle.getString(EXTAR_KEY_ORDER_ID);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.evaluation_success));
        mTvStatus.setText(R.string.evaluation_success);
        mTvTip.setText(R.string.thank_you_for_your_review);
        mBtnRight.setText(R.string.check_evaluation);
    }

    @OnClick({R.id.btn_back_home, R.id.btn_evaluation_or_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_home:
                // Starts MainActivity with no extras.
                startActivity(null, MainActivity.class);
                finish();
                break;
            case R.id.btn_evaluation_or_check:
                // No evaluation id, so CheckEvaluationActivity lists all evaluations of the order.
                CheckEvaluationActivity.open(mContext, null, mOrderId);
                finish();
                break;
        }
    }
}
