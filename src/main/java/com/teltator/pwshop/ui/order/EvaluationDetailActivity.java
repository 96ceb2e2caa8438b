/*
 * Shows an evaluation-success screen on the same layout that ConfirmReceiptSuccessActivity uses,
 * revealing the status-bar view and swapping in evaluation texts. Its check button opens
 * CheckEvaluationActivity with the stored long id.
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

public class EvaluationDetailActivity extends BaseActivity {

    private static final String EXTAR_KEY_ORDER_ID = "orderId";
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.btn_evaluation_or_check)
    BGButton mBtnRight;

    /**
     * Stored as a long, unlike the String ids the other order screens keep.
     */
    private long mOrderId;

    public static void open(BaseActivity mContext, long orderId) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTAR_KEY_ORDER_ID, orderId);
        mContext.startActivity(bundle, EvaluationDetailActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_order_confirm_success;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing key yields 0.
        mOrderId = bundle.getLong(EXTAR_KEY_ORDER_ID, 0);

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewStatusBar.setVisibility(View.VISIBLE);
        mTvStatus.setText(R.string.evaluation_success);
        mTvTip.setText(R.string.thank_you_for_your_review);
        mBtnRight.setText(R.string.check_evaluation);
    }

    @OnClick({R.id.btn_back_home, R.id.btn_evaluation_or_check})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.btn_back_home:
                startActivity(null, MainActivity.class);
                break;
            case R.id.btn_evaluation_or_check:
                Bundle bundle = new Bundle();
                // The long becomes a non-empty string; for example, 42 gives "42" and a missing id
                // gives "0". CheckEvaluationActivity therefore always takes its single-evaluation
                // branch, and because no orderId key is set, its orderId stays null.
                bundle.putString("evaluateId", mOrderId+"");
                startActivity(bundle, CheckEvaluationActivity.class);
                break;
        }
    }
}
