/*
 * Connects the three view fields of ChangeUserAdapter.ViewHolder to the views of a row and clears
 * them again. The constructor looks each id up in source and casts it, and unbind nulls the same
 * fields; unbind can succeed only once per instance.
 */
package com.teltator.pwshop.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.widget.CircleImageView;
import com.teltator.pwshop.R;

public class ChangeUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangeUserAdapter.ViewHolder target;

  @UiThread
  public ChangeUserAdapter$ViewHolder_ViewBinding(ChangeUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // its view has another class, and the quoted text names the field in that message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.select = null;
  }
}
