/*
 * Fills the six view fields of MyUserAdapter.ViewHolder from a row view and clears them on unbind.
 * Each field is looked up by its id in source and cast to its declared class. The holder stays
 * bound until unbind runs, which can succeed only once.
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

public class MyUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyUserAdapter.ViewHolder target;

  @UiThread
  public MyUserAdapter$ViewHolder_ViewBinding(MyUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is missing
    // or its view has another class.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.name = null;
    target.desc = null;
    target.money = null;
    target.tvRank = null;
    target.ivRight = null;
  }
}
