/*
 * Binds the three views the password-change screen needs to its fields by layout id, looking them
 * up from the window's decor view unless another root is given, and unbind clears those fields
 * again.
 */
package com.teltator.pwshop.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class ModifyPaymentPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPaymentPasswordActivity target;

  @UiThread
  public ModifyPaymentPasswordActivity_ViewBinding(ModifyPaymentPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPaymentPasswordActivity_ViewBinding(ModifyPaymentPasswordActivity target,
      View source) {
    this.target = target;

    target.mTvSetNewPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_set_new_pwd_tip, "field 'mTvSetNewPwdTip'", TextView.class);
    target.mLlNewPwdRoot = Utils.findRequiredViewAsType(source, R.id.ll_new_pwd_root, "field 'mLlNewPwdRoot'", LinearLayout.class);
    target.mRvKeyboard = Utils.findRequiredViewAsType(source, R.id.rv_keyboard, "field 'mRvKeyboard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPaymentPasswordActivity target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSetNewPwdTip = null;
    target.mLlNewPwdRoot = null;
    target.mRvKeyboard = null;
  }
}
