/*
 * Binds the views of an order-details screen to fields of an OrderDetailsActivity and routes taps
 * on the action buttons to that activity's onViewClicked. The constructors look up every view by
 * resource id in a root view, cast it to the field's declared type and assign it. For clickable
 * views they also attach a listener and keep the view in a view7f0a... field. A later unbind call
 * clears every assigned field and then removes each stored listener, so the binding holds state
 * from construction until that single teardown call.
 */
package com.teltator.pwshop.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.library.widget.PriceTextView;
import com.library.widget.TimeTextView;
import com.teltator.pwshop.R;

/**
 * Holds the bound activity plus one reference per clickable view, because unbind needs those views
 * to detach listeners after the activity's own fields have been cleared.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that the bindings
     * were already cleared.
     */
    private OrderDetailsActivity target;

    /**
     * Each of these fields keeps one view that received a click listener, including the buy-again
     * view that has no activity field, so unbind can reach it with setOnClickListener(null).
     */
    private View view7f0a03ef;
    private View view7f0a00bc;
    private View view7f0a0099;
    private View view7f0a008d;
    private View view7f0a00ac;
    private View view7f0a0091;
    private View view7f0a0090;
    private View view7f0a009a;
    private View view7f0a0098;
    private View view7f0a009c;
    private View view7f0a0097;
    private View view7f0a00bb;
    private View view7f0a008a;

    /**
     * Must run on the main thread. It searches the whole window through its decor view, so the
     * activity's layout has to be set before this runs, or the required lookups below fail.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The lookups go from top to bottom, and the first missing id or wrong view type stops
     * construction with an exception. Fields assigned before that point stay set on the activity.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // One local variable is reused for every clickable view: it holds the raw lookup result
        // before it is cast, stored and given a listener.
        View view;
        // Looks up the id under source and casts it to the given class; the quoted text names the
        // field so a missing or mistyped view can be traced to it.
        target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TimeTextView.class);
        target.mIvOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'mIvOrderStatus'", ImageView.class);
        target.mTvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'mTvLogistics'", TextView.class);
        target.mTvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'mTvLogisticsTime'", TextView.class);
        target.mLlLogisticsRoot = Utils.findRequiredViewAsType(source, R.id.ll_logistics_root, "field 'mLlLogisticsRoot'", LinearLayout.class);
        target.mTvReceiptNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_receipt_name_and_phone, "field 'mTvReceiptNameAndPhone'", TextView.class);
        target.mTvReceiptAddress = Utils.findRequiredViewAsType(source, R.id.tv_receipt_address, "field 'mTvReceiptAddress'", TextView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mLlGoodsRoot = Utils.findRequiredViewAsType(source, R.id.ll_goods_root, "field 'mLlGoodsRoot'", LinearLayout.class);
        target.mTvOrderPriceText = Utils.findRequiredViewAsType(source, R.id.tv_order_price_text, "field 'mTvOrderPriceText'", TextView.class);
        target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
        target.mTvRealPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_payment_price, "field 'mTvRealPaymentPrice'", PriceTextView.class);
        target.mTvOrderNotes = Utils.findRequiredViewAsType(source, R.id.tv_order_notes, "field 'mTvOrderNotes'", TextView.class);
        target.mLlOrderNotesRoot = Utils.findRequiredViewAsType(source, R.id.ll_order_notes_root, "field 'mLlOrderNotesRoot'", LinearLayout.class);
        target.mTvOrderInformationText = Utils.findRequiredViewAsType(source, R.id.tv_order_information_text, "field 'mTvOrderInformationText'", TextView.class);
        target.mTvOrderInformation = Utils.findRequiredViewAsType(source, R.id.tv_order_information, "field 'mTvOrderInformation'", TextView.class);
        // Clickable views take four steps: a required lookup, a cast into the activity field,
        // storage in a view7f0a... field for unbind, then a listener. Every listener in this
        // constructor calls the same method.
        view = Utils.findRequiredView(source, R.id.tv_copy_order_number, "field 'mTvCopyOrderNumber' and method 'onViewClicked'");
        target.mTvCopyOrderNumber = Utils.castView(view, R.id.tv_copy_order_number, "field 'mTvCopyOrderNumber'", TextView.class);
        view7f0a03ef = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so one quick double tap does not run an action such as pay twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Each button forwards to the same onViewClicked, so the activity has to tell the
                // buttons apart by the clicked view, for example by its id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_contact_platform, "field 'mBtnContactPlatform' and method 'onViewClicked'");
        // Unlike the buttons below, this one is cast to TextView, so the layout view only needs to
        // be a TextView here, and the activity field's type must accept a TextView.
        target.mBtnContactPlatform = Utils.castView(view, R.id.btn_contact_platform, "field 'mBtnContactPlatform'", TextView.class);
        view7f0a0099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLlOrderInformationRoot = Utils.findRequiredViewAsType(source, R.id.ll_order_information_root, "field 'mLlOrderInformationRoot'", LinearLayout.class);
        // From here to the buy-again view, every action button is cast to BGButton, so the layout
        // must use that widget for each of these ids or the cast fails at construction.
        view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'mBtnCancelOrder' and method 'onViewClicked'");
        target.mBtnCancelOrder = Utils.castView(view, R.id.btn_cancel_order, "field 'mBtnCancelOrder'", BGButton.class);
        view7f0a008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
        target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", BGButton.class);
        view7f0a00ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_check_logistics, "field 'mBtnCheckLogistics' and method 'onViewClicked'");
        target.mBtnCheckLogistics = Utils.castView(view, R.id.btn_check_logistics, "field 'mBtnCheckLogistics'", BGButton.class);
        view7f0a0091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_check_evaluation, "field 'mBtnCheckEvaluation' and method 'onViewClicked'");
        target.mBtnCheckEvaluation = Utils.castView(view, R.id.btn_check_evaluation, "field 'mBtnCheckEvaluation'", BGButton.class);
        view7f0a0090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onViewClicked'");
        target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", BGButton.class);
        view7f0a009a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_receipt, "field 'mBtnConfirmReceipt' and method 'onViewClicked'");
        target.mBtnConfirmReceipt = Utils.castView(view, R.id.btn_confirm_receipt, "field 'mBtnConfirmReceipt'", BGButton.class);
        view7f0a0098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_evaluation, "field 'mBtnEvaluation' and method 'onViewClicked'");
        target.mBtnEvaluation = Utils.castView(view, R.id.btn_evaluation, "field 'mBtnEvaluation'", BGButton.class);
        view7f0a009c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The lookup message names the field btnToast, but the reference is kept in view7f0a00bc;
        // unbind clears that same field for this view.
        view = Utils.findRequiredView(source, R.id.btn_toast, "field 'btnToast' and method 'onViewClicked'");
        target.btnToast = Utils.castView(view, R.id.btn_toast, "field 'btnToast'", BGButton.class);
        view7f0a00bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field name and the id differ here, since the field is bound to ll_btn_root. A change
        // to the layout id has to be made in this lookup too.
        target.mLlBottomBtnRoot = Utils.findRequiredViewAsType(source, R.id.ll_btn_root, "field 'mLlBottomBtnRoot'", LinearLayout.class);
        // These two groups of state, label, value and container views hold the pre and tail
        // payment rows. They are plain display views with no listeners, so unbind only nulls them.
        target.preState = Utils.findRequiredViewAsType(source, R.id.pre_state, "field 'preState'", TextView.class);
        target.preLabel = Utils.findRequiredViewAsType(source, R.id.pre_label, "field 'preLabel'", TextView.class);
        target.preValue = Utils.findRequiredViewAsType(source, R.id.pre_value, "field 'preValue'", TextView.class);
        target.prePayment = Utils.findRequiredViewAsType(source, R.id.pre_payment, "field 'prePayment'", LinearLayout.class);
        target.tailState = Utils.findRequiredViewAsType(source, R.id.tail_state, "field 'tailState'", TextView.class);
        target.tailLabel = Utils.findRequiredViewAsType(source, R.id.tail_label, "field 'tailLabel'", TextView.class);
        target.tailValue = Utils.findRequiredViewAsType(source, R.id.tail_value, "field 'tailValue'", TextView.class);
        target.tailPayment = Utils.findRequiredViewAsType(source, R.id.tail_payment, "field 'tailPayment'", LinearLayout.class);
        target.llShippingRoot = Utils.findRequiredViewAsType(source, R.id.ll_shipping_root, "field 'llShippingRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_ticket, "field 'btnTicket' and method 'onViewClicked'");
        target.btnTicket = Utils.castView(view, R.id.btn_ticket, "field 'btnTicket'", BGButton.class);
        view7f0a00bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_payment, "field 'btnConfirmPayment' and method 'onViewClicked'");
        target.btnConfirmPayment = Utils.castView(view, R.id.btn_confirm_payment, "field 'btnConfirmPayment'", BGButton.class);
        view7f0a0097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvOrderRewardText = Utils.findRequiredViewAsType(source, R.id.tv_order_reward_text, "field 'tvOrderRewardText'", TextView.class);
        target.tvOrderReward = Utils.findRequiredViewAsType(source, R.id.tv_order_reward, "field 'tvOrderReward'", TextView.class);
        target.llRewardInformationRoot = Utils.findRequiredViewAsType(source, R.id.ll_reward_information_root, "field 'llRewardInformationRoot'", LinearLayout.class);
        // This lookup assigns no activity field. The view exists here only to receive the
        // listener, and view7f0a008a is its sole reference for removing that listener later.
        view = Utils.findRequiredView(source, R.id.btn_buy_again, "method 'onViewClicked'");
        view7f0a008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second call finds target already null and throws, rather than detaching listeners from
        // views whose fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work, so if this call is reentered or repeated it
        // reaches the check above and fails at once.
        this.target = null;

        // Nulling each field lets the activity stop holding views from its old layout. Every field
        // assigned in the constructor has a matching line here.
        target.mTvOrderStatus = null;
        target.mTvTime = null;
        target.mIvOrderStatus = null;
        target.mTvLogistics = null;
        target.mTvLogisticsTime = null;
        target.mLlLogisticsRoot = null;
        target.mTvReceiptNameAndPhone = null;
        target.mTvReceiptAddress = null;
        target.mTvStoreName = null;
        target.mLlGoodsRoot = null;
        target.mTvOrderPriceText = null;
        target.mTvOrderPrice = null;
        target.mTvRealPaymentPrice = null;
        target.mTvOrderNotes = null;
        target.mLlOrderNotesRoot = null;
        target.mTvOrderInformationText = null;
        target.mTvOrderInformation = null;
        target.mTvCopyOrderNumber = null;
        target.mBtnContactPlatform = null;
        target.mLlOrderInformationRoot = null;
        target.mBtnCancelOrder = null;
        target.mBtnPay = null;
        target.mBtnCheckLogistics = null;
        target.mBtnCheckEvaluation = null;
        target.mBtnDel = null;
        target.mBtnConfirmReceipt = null;
        target.mBtnEvaluation = null;
        target.btnToast = null;
        target.mLlBottomBtnRoot = null;
        target.preState = null;
        target.preLabel = null;
        target.preValue = null;
        target.prePayment = null;
        target.tailState = null;
        target.tailLabel = null;
        target.tailValue = null;
        target.tailPayment = null;
        target.llShippingRoot = null;
        target.btnTicket = null;
        target.btnConfirmPayment = null;
        target.tvOrderRewardText = null;
        target.tvOrderReward = null;
        target.llRewardInformationRoot = null;

        // Each listener captured the final target parameter, so the view kept the activity
        // reachable. Setting the listener to null breaks that link, and nulling the field drops
        // this object's hold on the view.
        view7f0a03ef.setOnClickListener(null);
        view7f0a03ef = null;
        view7f0a0099.setOnClickListener(null);
        view7f0a0099 = null;
        view7f0a008d.setOnClickListener(null);
        view7f0a008d = null;
        view7f0a00ac.setOnClickListener(null);
        view7f0a00ac = null;
        view7f0a0091.setOnClickListener(null);
        view7f0a0091 = null;
        view7f0a0090.setOnClickListener(null);
        view7f0a0090 = null;
        view7f0a009a.setOnClickListener(null);
        view7f0a009a = null;
        view7f0a0098.setOnClickListener(null);
        view7f0a0098 = null;
        view7f0a009c.setOnClickListener(null);
        view7f0a009c = null;
        view7f0a00bc.setOnClickListener(null);
        view7f0a00bc = null;
        view7f0a00bb.setOnClickListener(null);
        view7f0a00bb = null;
        view7f0a0097.setOnClickListener(null);
        view7f0a0097 = null;
        // This is the buy-again view, which has no activity field, so this line alone detaches its
        // listener.
        view7f0a008a.setOnClickListener(null);
        view7f0a008a = null;
    }
}
