/*
 * Binds ActivityLang's radioGroup field to the R.id.ll_rb view and clears it on unbind. The
 * one-argument constructor searches the activity's decor view.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class ActivityLang_ViewBinding implements Unbinder {
  private ActivityLang target;

  @UiThread
  public ActivityLang_ViewBinding(ActivityLang target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLang_ViewBinding(ActivityLang target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.ll_rb, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLang target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
  }
}
