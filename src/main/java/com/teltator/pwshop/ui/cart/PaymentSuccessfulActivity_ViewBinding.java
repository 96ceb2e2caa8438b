/*
 * Connects a PaymentSuccessfulActivity to its layout: the constructor looks up the list, refresh
 * layout and amount text by id inside the source view and stores them in the activity's fields. It
 * also gives the two buttons debounced click listeners that both forward to the activity's
 * onViewClicked. unbind reverses all of this and may run only once per binding.
 */
package com.teltator.pwshop.ui.cart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaymentSuccessfulActivity_ViewBinding implements Unbinder {
  private PaymentSuccessfulActivity target;

  /**
   * Kept so unbind can detach the back-home button's listener.
   */
  private View view7f0a0086;

  private View view7f0a0092;

  @UiThread
  public PaymentSuccessfulActivity_ViewBinding(PaymentSuccessfulActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessfulActivity_ViewBinding(final PaymentSuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRvMain'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, so a renamed id fails at bind
    // time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'onViewClicked'");
    view7f0a0086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler can tell the two buttons apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_order, "method 'onViewClicked'");
    view7f0a0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSuccessfulActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMain = null;
    target.mRefreshLayout = null;
    target.mTvAmount = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0a0086.setOnClickListener(null);
    view7f0a0086 = null;
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
  }
}
