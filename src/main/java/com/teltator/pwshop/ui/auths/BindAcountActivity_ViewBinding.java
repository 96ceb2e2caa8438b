/*
 * Binds six BindAcountActivity fields from the view tree and sends clicks on the code view, the
 * Next button and the phone-label row to onViewClicked through debouncing listeners. Every lookup
 * uses ButterKnife's required-view helpers, which throw when an id is absent, so the activity's
 * layout must be inflated before construction. unbind nulls the fields, detaches the three
 * listeners and can run only once.
 */
package com.teltator.pwshop.ui.auths;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.library.widget.CodeView;
import com.teltator.pwshop.R;

public class BindAcountActivity_ViewBinding implements Unbinder {
  private BindAcountActivity target;

  /**
   * These three views carry listeners and are kept so unbind can remove them.
   */
  private View cvCodeView;

  private View btnNextView;

  private View llPhoneLabelView;

  @UiThread
  public BindAcountActivity_ViewBinding(BindAcountActivity target) {
    // The one-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAcountActivity_ViewBinding(final BindAcountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and is used for views that need no
    // listener.
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_code, "field 'mCvCode' and method 'onViewClicked'");
    target.mCvCode = Utils.castView(view, R.id.cv_code, "field 'mCvCode'", CodeView.class);
    cvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", BGButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'tvPhoneLabel'", TextView.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    // The description names only the method because no activity field is bound to ll_phone_label.
    view = Utils.findRequiredView(source, R.id.ll_phone_label, "method 'onViewClicked'");
    // The row is reachable only through this reference, so unbind depends on it to clear the
    // listener.
    llPhoneLabelView = view;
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
    BindAcountActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of
    // dereferencing nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six activity fields are nulled, including the three views that never had listeners.
    target.mTvPhoneNumber = null;
    target.mCvCode = null;
    target.mEtVerificationCode = null;
    target.mBtnNext = null;
    target.tvPhoneLabel = null;
    target.etInviteCode = null;

    // Detaching the listeners drops their references to the activity.
    cvCodeView.setOnClickListener(null);
    cvCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llPhoneLabelView.setOnClickListener(null);
    llPhoneLabelView = null;
  }
}
