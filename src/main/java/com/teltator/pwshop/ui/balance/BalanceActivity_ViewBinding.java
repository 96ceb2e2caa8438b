/*
 * Butter Knife view binding for BalanceActivity. The constructor finds the balance text and the
 * withdraw and recharge rows inside the source view. It stores those views on the activity's
 * package-visible fields and routes clicks on both rows to onViewClicked. unbind reverses this: it
 * nulls the activity fields, detaches both listeners, and refuses a second call.
 */
package com.teltator.pwshop.ui.balance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View viewLlWithdraw;

  private View viewLlRecharge;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // With no source given, the activity window's decor view is used, so the whole layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, using the description text to name the missing
    // field and method.
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'llWithdraw' and method 'onViewClicked'");
    target.llWithdraw = Utils.castView(view, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    // Kept so unbind can detach this listener later.
    viewLlWithdraw = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge, "method 'onViewClicked'");
    viewLlRecharge = view;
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
    BalanceActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call detectable.
    this.target = null;

    target.mTvBalance = null;
    target.llWithdraw = null;

    viewLlWithdraw.setOnClickListener(null);
    viewLlWithdraw = null;
    viewLlRecharge.setOnClickListener(null);
    viewLlRecharge = null;
  }
}
