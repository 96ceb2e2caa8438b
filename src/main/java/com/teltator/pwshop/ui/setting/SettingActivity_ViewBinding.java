/*
 * Wires the seven clickable rows and the logout button of the settings screen to the activity for
 * ButterKnife. The constructor looks up each view by id inside the source view and keeps a
 * reference to it. It also gives each one a debouncing click listener that passes the clicked view
 * to target.onViewClicked, so the activity tells the views apart by the view it receives. unbind
 * runs once, after the constructor, and removes every listener and reference; a second call throws
 * rather than clearing twice.
 */
package com.teltator.pwshop.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llPaymentSecurity;

  private View llHelpCenter;

  private View llFeedback;

  private View llAboutUs;

  private View btnLogout;

  private View llChangeAccount;

  private View llClearCache;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity; any id not found there makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the failed binding in the exception message when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_payment_security, "method 'onViewClicked'");
    llPaymentSecurity = view;
    // The debouncing listener ignores a click that arrives while a previous debounced click is
    // still being handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_center, "method 'onViewClicked'");
    llHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    llFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
    llAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    btnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_account, "method 'onViewClicked'");
    llChangeAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
    llClearCache = view;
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
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llPaymentSecurity.setOnClickListener(null);
    llPaymentSecurity = null;
    llHelpCenter.setOnClickListener(null);
    llHelpCenter = null;
    llFeedback.setOnClickListener(null);
    llFeedback = null;
    llAboutUs.setOnClickListener(null);
    llAboutUs = null;
    btnLogout.setOnClickListener(null);
    btnLogout = null;
    llChangeAccount.setOnClickListener(null);
    llChangeAccount = null;
    llClearCache.setOnClickListener(null);
    llClearCache = null;
  }
}
