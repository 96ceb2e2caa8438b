/*
 * Shows a transaction-success screen after receipt is confirmed, carrying the order id and a goods
 * string from open to onGetBundle. init sets fixed texts; one button returns to MainActivity and
 * the other opens PublishEvaluationActivity.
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

public class ConfirmReceiptSuccessActivity extends BaseActivity {

    private static final String EXTAR_KEY_ORDER_ID = "orderId";
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.btn_evaluation_or_check)
    BGButton mBtnRight;

    private String mOrderId;
    /**
     * Kept only to forward to PublishEvaluationActivity.
     */
    private String goods;

    /**
     * goods is passed through unchanged, as an opaque string, to the evaluation screen.
     */
    public static void open(BaseActivity mContext, String orderId,String goods) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTAR_KEY_ORDER_ID, orderId);
        bundle.putString("goods",goods);
        mContext.startActivity(bundle, ConfirmReceiptSuccessActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_order_confirm_success;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mOrderId = bundle.getString(EXTAR_KEY_ORDER_ID);
        goods=bundle.getString("goods");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvStatus.setText(R.string.successful_transaction);
        mTvTip.setText(R.string.evaluate_this_shipping_experience);
        mBtnRight.setText(R.string.comment_now);
    }

    @OnClick({R.id.btn_back_home, R.id.btn_evaluation_or_check})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.btn_back_home:
                // An empty Bundle is passed, so MainActivity receives no extras from here.
                startActivity(new Bundle(), MainActivity.class);
                break;
            case R.id.btn_evaluation_or_check:
                // The argument order is goods first, then the order id.
                PublishEvaluationActivity.open(mContext,goods,mOrderId);

                break;
        }
    }
}
