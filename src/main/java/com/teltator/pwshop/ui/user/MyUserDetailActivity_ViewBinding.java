/*
 * Links MyUserDetailActivity's TabLayout and ViewPager fields to views found in source. unbind
 * releases the activity and nulls both fields, and it may be called only once.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.teltator.pwshop.R;

/**
 * Binds the tab strip and the pager of MyUserDetailActivity from the window and clears them on unbind.
 */
public class MyUserDetailActivity_ViewBinding implements Unbinder {
  private MyUserDetailActivity target;

  @UiThread
  public MyUserDetailActivity_ViewBinding(MyUserDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what lets the null check catch a repeated unbind.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
