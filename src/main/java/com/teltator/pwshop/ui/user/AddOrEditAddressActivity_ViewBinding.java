/*
 * Wires AddOrEditAddressActivity's six view fields to their layout ids and routes clicks on
 * btn_del and ll_address to onViewClicked. It keeps both clickable views so unbind can detach
 * their listeners and null every field. ButterKnife's DebouncingOnClickListener drops repeated
 * taps that come too quickly.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class AddOrEditAddressActivity_ViewBinding implements Unbinder {
  private AddOrEditAddressActivity target;

  private View btnDelView;

  private View llAddressView;

  @UiThread
  public AddOrEditAddressActivity_ViewBinding(AddOrEditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditAddressActivity_ViewBinding(final AddOrEditAddressActivity target, View source) {
    this.target = target;

    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mEtContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'mEtContactNumber'", EditText.class);
    // btn_del is both a bound field and a click target, so it is looked up once, cast for the
    // field and given the listener.
    View view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onViewClicked'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.swh_status, "field 'toggleButton'", ToggleButton.class);
    // ll_address has no field; it is looked up only to receive the click handler.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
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
    AddOrEditAddressActivity target = this.target;
    // Calling unbind twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddress = null;
    target.mEtContact = null;
    target.mEtContent = null;
    target.mEtContactNumber = null;
    target.mBtnDel = null;
    target.toggleButton = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
