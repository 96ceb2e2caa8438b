/*
 * Connects PaymentOrderActivity's annotated fields to views found in its layout and sends clicks
 * from eight views to its onViewClicked. The constructor looks up each id once, casts the view to
 * the field's type, stores it on the target and attaches a DebouncingOnClickListener where a click
 * handler is declared. The eight view fields keep the clickable views so unbind can detach their
 * listeners and drop every reference; after one unbind, another call throws.
 */
package com.teltator.pwshop.ui.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class PaymentOrderActivity_ViewBinding implements Unbinder {
  private PaymentOrderActivity target;

  /**
   * Each view field keeps one clickable view so unbind can clear its listener even though the
   * target's fields are already nulled; the names stay as they are.
   */
  private View view7f0a00ca;

  private View view7f0a01df;

  private View view7f0a00c8;

  private View view7f0a01dc;

  private View view7f0a00d1;

  private View view7f0a024f;

  private View view7f0a0097;

  private View view7f0a00a0;

  @UiThread
  public PaymentOrderActivity_ViewBinding(PaymentOrderActivity target) {
    // The one-argument form searches the whole window's decor view, so every bound id must be
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentOrderActivity_ViewBinding(final PaymentOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    // For the six option views, one lookup serves both the field and the click listener, and the
    // description names both so a failure points at each.
    view = Utils.findRequiredView(source, R.id.cb_balance, "field 'mCbBalance' and method 'onViewClicked'");
    target.mCbBalance = Utils.castView(view, R.id.cb_balance, "field 'mCbBalance'", CheckBox.class);
    view7f0a00ca = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'mLlBalance' and method 'onViewClicked'");
    target.mLlBalance = Utils.castView(view, R.id.ll_balance, "field 'mLlBalance'", LinearLayout.class);
    view7f0a01df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'mCbAlipay' and method 'onViewClicked'");
    target.mCbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    view7f0a00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'mLlAlipay' and method 'onViewClicked'");
    target.mLlAlipay = Utils.castView(view, R.id.ll_alipay, "field 'mLlAlipay'", LinearLayout.class);
    view7f0a01dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wechat, "field 'mCbWechat' and method 'onViewClicked'");
    target.mCbWechat = Utils.castView(view, R.id.cb_wechat, "field 'mCbWechat'", CheckBox.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'mLlWechat' and method 'onViewClicked'");
    target.mLlWechat = Utils.castView(view, R.id.ll_wechat, "field 'mLlWechat'", LinearLayout.class);
    view7f0a024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvKeyboard = Utils.findRequiredViewAsType(source, R.id.rv_keyboard, "field 'mRvKeyboard'", RecyclerView.class);
    target.llKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'llKeyboard'", LinearLayout.class);
    target.mLlNewPwdRoot = Utils.findRequiredViewAsType(source, R.id.ll_new_pwd_root, "field 'mLlNewPwdRoot'", LinearLayout.class);
    // The confirm and forget-password buttons have no field, so only the view for unbinding and
    // its listener are kept.
    view = Utils.findRequiredView(source, R.id.btn_confirm_payment, "method 'onViewClicked'");
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "method 'onViewClicked'");
    view7f0a00a0 = view;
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
    PaymentOrderActivity target = this.target;
    // target doubles as the bound flag: it is nulled right below, so a second unbind reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields releases the views from the activity, and any later use of them
    // throws a NullPointerException.
    target.mTvAmount = null;
    target.mTvBalance = null;
    target.mCbBalance = null;
    target.mLlBalance = null;
    target.mCbAlipay = null;
    target.mLlAlipay = null;
    target.mCbWechat = null;
    target.mLlWechat = null;
    target.mRvKeyboard = null;
    target.llKeyboard = null;
    target.mLlNewPwdRoot = null;

    // Each listener is removed before its reference is dropped, so a click arriving after unbind
    // no longer reaches the activity.
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a01df.setOnClickListener(null);
    view7f0a01df = null;
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
    view7f0a01dc.setOnClickListener(null);
    view7f0a01dc = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
    view7f0a024f.setOnClickListener(null);
    view7f0a024f = null;
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
  }
}
