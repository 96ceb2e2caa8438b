/*
 * Wires BindNewPhoneActivity's layout to its fields and its click handler. The constructor finds
 * each required view in the source tree, casts it to the field's type and assigns it to the
 * target. It then attaches debounced listeners that route clicks on the code view, the bind button
 * and the phone-label row into the target's single onViewClicked, which switches on the view id.
 * The three clickable views are kept here so that unbind can remove their listeners and drop every
 * reference after the activity is done.
 */
package com.teltator.pwshop.ui.user;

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

public class BindNewPhoneActivity_ViewBinding implements Unbinder {
  private BindNewPhoneActivity target;

  private View cvCodeView;

  private View btnBindView;

  private View llPhoneLabelView;

  @UiThread
  public BindNewPhoneActivity_ViewBinding(BindNewPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewPhoneActivity_ViewBinding(final BindNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onViewClicked'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", BGButton.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'tvPhoneLabel'", TextView.class);
    // Only the click is bound for the phone-label row, with no target field, so this object's
    // field is the only reference that unbind can clear.
    view = Utils.findRequiredView(source, R.id.ll_phone_label, "method 'onViewClicked'");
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
    BindNewPhoneActivity target = this.target;
    // Calling unbind twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mCvCode = null;
    target.mEtVerificationCode = null;
    target.mBtnBind = null;
    target.tvPhoneLabel = null;

    cvCodeView.setOnClickListener(null);
    cvCodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    llPhoneLabelView.setOnClickListener(null);
    llPhoneLabelView = null;
  }
}
