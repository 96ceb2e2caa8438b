/*
 * Assigns the five view fields of MyVisibleAdapter.ViewHolder from a row view and clears them when
 * unbind is called. A lookup by id throws IllegalStateException, naming the field, if the view is
 * missing or of another class.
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

public class MyVisibleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyVisibleAdapter.ViewHolder target;

  @UiThread
  public MyVisibleAdapter$ViewHolder_ViewBinding(MyVisibleAdapter.ViewHolder target, View source) {
    this.target = target;

    // rank is bound as a plain ImageView while header is bound as CircleImageView; each cast must
    // match the view declared for that id.
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVisibleAdapter.ViewHolder target = this.target;
    // target is the one-time guard: after the first unbind it is null, and further calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rank = null;
    target.header = null;
    target.name = null;
    target.desc = null;
    target.tvAmount = null;
  }
}
