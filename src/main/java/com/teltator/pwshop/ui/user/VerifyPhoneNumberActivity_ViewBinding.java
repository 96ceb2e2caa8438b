/*
 * Binds the views of a VerifyPhoneNumberActivity layout to that activity's fields and routes
 * clicks on the code view, the next button and the phone-label row to its onViewClicked method.
 * Construction must happen after the layout is in place, because every lookup is required and
 * fails when an ID is absent. unbind reverses this work once: it clears the target's fields and
 * detaches the three listeners, and a second call throws.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.library.widget.CodeView;
import com.teltator.pwshop.R;

public class VerifyPhoneNumberActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private VerifyPhoneNumberActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners; the phone-label row
   * is kept only for that, as the activity gets no field for it.
   */
  private View cvCodeView;
  private View btnNextView;
  private View llPhoneLabelView;

  @UiThread
  public VerifyPhoneNumberActivity_ViewBinding(VerifyPhoneNumberActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneNumberActivity_ViewBinding(final VerifyPhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    // One lookup serves both the field and the click listener, and the description names both uses
    // so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.cv_code, "field 'mCvCode' and method 'onViewClicked'");
    target.mCvCode = Utils.castView(view, R.id.cv_code, "field 'mCvCode'", CodeView.class);
    cvCodeView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a fast double
    // tap reaches onViewClicked once.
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
    target.layoutInvisit = Utils.findRequiredViewAsType(source, R.id.layout_invisit, "field 'layoutInvisit'", LinearLayout.class);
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
    VerifyPhoneNumberActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhoneNumber = null;
    target.mCvCode = null;
    target.mEtVerificationCode = null;
    target.mBtnNext = null;
    target.tvPhoneLabel = null;
    target.layoutInvisit = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    cvCodeView.setOnClickListener(null);
    cvCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llPhoneLabelView.setOnClickListener(null);
    llPhoneLabelView = null;
  }
}
