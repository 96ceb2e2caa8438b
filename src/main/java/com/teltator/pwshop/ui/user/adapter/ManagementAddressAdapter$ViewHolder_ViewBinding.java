/*
 * Links the four view fields of ManagementAddressAdapter.ViewHolder to an address row and clears
 * them. ButterKnife.bind in that holder's constructor runs this constructor.
 */
package com.teltator.pwshop.ui.user.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class ManagementAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementAddressAdapter.ViewHolder target;

  @UiThread
  public ManagementAddressAdapter$ViewHolder_ViewBinding(ManagementAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw IllegalStateException
    // naming the field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'mBtnEdit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAddressAdapter.ViewHolder target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDefault = null;
    target.mTvAddress = null;
    target.mBtnEdit = null;
  }
}
