/*
 * Wires GuideActivity's enter button to onViewClicked through a debouncing listener and keeps the
 * button view so unbind() can remove that listener. No view fields are assigned on the activity.
 * The binding may be cleared only once.
 */
package com.teltator.pwshop.ui.spash;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

/**
 * Sends clicks on GuideActivity's enter button to onViewClicked and removes the listener on
 * unbind.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * The only view this binding holds, since the activity has no view fields to fill.
   */
  private View btnEnterView;

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_enter is missing; the message names the method, as there is no field.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so p0 is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind() throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
