/*
 * Looks up the status, tip and right-button views of EvaluationSuccessActivity and stores them on
 * the activity. Both buttons are wired through debouncing listeners that call onViewClicked with
 * the clicked view, which the activity switches on by id. The two button views are kept here so
 * unbind() can detach their listeners. unbind() is allowed once.
 */
package com.teltator.pwshop.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.teltator.pwshop.R;

/**
 * Binds the views of EvaluationSuccessActivity and sends both button clicks to onViewClicked.
 * unbind() reverses the field assignments and the listeners.
 */
public class EvaluationSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private EvaluationSuccessActivity target;

  private View btnEvaluationOrCheckView;

  /**
   * The back-home button has no field on the activity, so this reference is the only handle
   * unbind() has on it.
   */
  private View btnBackHomeView;

  @UiThread
  public EvaluationSuccessActivity_ViewBinding(final EvaluationSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_evaluation_or_check, "field 'mBtnRight' and method 'onViewClicked'");
    // Casts the view found on the previous line, so the field and the listener refer to one view.
    target.mBtnRight = Utils.castView(view, R.id.btn_evaluation_or_check, "field 'mBtnRight'", BGButton.class);
    btnEvaluationOrCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed on because onViewClicked tells the buttons apart with view.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'onViewClicked'");
    btnBackHomeView = view;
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
    EvaluationSuccessActivity target = this.target;
    // Throws on a repeated unbind(), since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;
    target.mTvTip = null;
    target.mBtnRight = null;

    // Listeners are removed after the fields are nulled; either order works, as both steps use
    // separate references.
    btnEvaluationOrCheckView.setOnClickListener(null);
    btnEvaluationOrCheckView = null;
    btnBackHomeView.setOnClickListener(null);
    btnBackHomeView = null;
  }
}
