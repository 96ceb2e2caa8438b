/*
 * Butter Knife view binding for BalanceBillActivity. The constructor looks up eight views in the
 * source and assigns them to the activity's fields. It gives five of them, the all, income and
 * expenditure radio buttons, the title row and the dimmed background, debouncing click listeners
 * that all call onViewClicked. The income and expenditure buttons and the title row get listeners
 * only, so they need no activity field. Each clickable view is kept in its own private field so
 * that unbind can remove its listener. unbind nulls the activity fields, then clears every
 * listener, and throws if called a second time.
 */
package com.teltator.pwshop.ui.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.TipLayout;
import com.teltator.pwshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceBillActivity_ViewBinding implements Unbinder {
  private BalanceBillActivity target;

  private View viewRbAll;

  private View viewBg;

  private View viewLlTitle;

  private View viewRbIncome;

  private View viewRbExpenditure;

  @UiThread
  public BalanceBillActivity_ViewBinding(BalanceBillActivity target) {
    // With no source given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceBillActivity_ViewBinding(final BalanceBillActivity target, View source) {
    this.target = target;

    target.mIvAllArrow = Utils.findRequiredViewAsType(source, R.id.iv_all_arrow, "field 'mIvAllArrow'", ImageView.class);
    target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'mTipLayout'", TipLayout.class);
    target.mRvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRvMain'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // rb_all is both a bound field and a click target, so it is found once, cast, and then wired.
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'mRbAll' and method 'onViewClicked'");
    target.mRbAll = Utils.castView(view, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
    viewRbAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
    // view_bg is stored as a plain View, so no cast is needed.
    target.mViewBg = view;
    viewBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
    // The title row has a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.ll_title, "method 'onViewClicked'");
    viewLlTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Income and expenditure are click targets only; the activity reads the filter from the
    // clicked id, not from these buttons.
    view = Utils.findRequiredView(source, R.id.rb_income, "method 'onViewClicked'");
    viewRbIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_expenditure, "method 'onViewClicked'");
    viewRbExpenditure = view;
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
    BalanceBillActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so that a repeated call is detected.
    this.target = null;

    target.mIvAllArrow = null;
    target.mTipLayout = null;
    target.mRvMain = null;
    target.mRefreshLayout = null;
    target.mRbAll = null;
    target.mViewBg = null;
    target.mTvTitle = null;
    target.mRgType = null;

    // Listeners are cleared from the privately kept views, which stay reachable even though the
    // activity fields are already null.
    viewRbAll.setOnClickListener(null);
    viewRbAll = null;
    viewBg.setOnClickListener(null);
    viewBg = null;
    viewLlTitle.setOnClickListener(null);
    viewLlTitle = null;
    viewRbIncome.setOnClickListener(null);
    viewRbIncome = null;
    viewRbExpenditure.setOnClickListener(null);
    viewRbExpenditure = null;
  }
}
