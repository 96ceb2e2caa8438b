/*
 * Binds ChangeNickNameActivity's text field and clear button by id and routes clicks on the button
 * to onViewClicked. unbind clears both fields and removes the listener, and it may run only once.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class ChangeNickNameActivity_ViewBinding implements Unbinder {
  private ChangeNickNameActivity target;

  private View view2131362158;

  @UiThread
  public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNickNameActivity_ViewBinding(final ChangeNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    // One lookup serves both the mIbtnClear field and the click binding; the view is then cast to
    // ImageButton, and the cast fails if the type differs.
    view = Utils.findRequiredView(source, R.id.ibtn_clear, "field 'mIbtnClear' and method 'onViewClicked'");
    target.mIbtnClear = Utils.castView(view, R.id.ibtn_clear, "field 'mIbtnClear'", ImageButton.class);
    view2131362158 = view;
    // Quick repeated taps are dropped before reaching onViewClicked.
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
    ChangeNickNameActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mIbtnClear = null;

    view2131362158.setOnClickListener(null);
    view2131362158 = null;
  }
}
