/*
 * Wires the personal-information screen's views into PersonalInformationActivity and routes taps
 * on the avatar image and seven row layouts to its onViewClicked(View). The constructor looks up
 * each view by id in the source tree and stores the six display widgets in the activity's fields.
 * It also keeps every clickable view in a private field so unbind can later detach its listener.
 * unbind may run only once after binding; it clears the activity's fields and all listeners so the
 * view tree no longer holds the activity.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private PersonalInformationActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove that view's click listener.
   */
  private View ivAvatarView;

  private View llAvatarView;

  private View llNickNameView;

  private View llSexView;

  private View llBrithdayView;

  private View llSignatureView;

  private View llManagementAddressView;

  private View llRealNameView;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the quoted text names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    // The avatar is both a bound field and a click source, so one lookup serves both the ImageView
    // cast and the listener.
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // These text fields are display-only and get no listener.
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvBrithday = Utils.findRequiredViewAsType(source, R.id.tv_brithday, "field 'mTvBrithday'", TextView.class);
    target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'mTvSignature'", TextView.class);
    target.realNameState = Utils.findRequiredViewAsType(source, R.id.real_name_state, "field 'realNameState'", TextView.class);
    // Row layouts are click targets only, so they are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'");
    llAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick_name, "method 'onViewClicked'");
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brithday, "method 'onViewClicked'");
    llBrithdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signature, "method 'onViewClicked'");
    llSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_management_address, "method 'onViewClicked'");
    llManagementAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_name, "method 'onViewClicked'");
    llRealNameView = view;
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
    PersonalInformationActivity target = this.target;
    // A second unbind fails fast here instead of reaching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest so the guard above treats the binding as released from this point on.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvSex = null;
    target.mTvBrithday = null;
    target.mTvSignature = null;
    target.realNameState = null;

    // Removing each listener drops the anonymous class that captures the activity.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    llAvatarView.setOnClickListener(null);
    llAvatarView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llBrithdayView.setOnClickListener(null);
    llBrithdayView = null;
    llSignatureView.setOnClickListener(null);
    llSignatureView = null;
    llManagementAddressView.setOnClickListener(null);
    llManagementAddressView = null;
    llRealNameView.setOnClickListener(null);
    llRealNameView = null;
  }
}
