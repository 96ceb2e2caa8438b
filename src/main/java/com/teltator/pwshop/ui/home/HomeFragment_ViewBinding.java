/*
 * Connects HomeFragment's annotated fields and its OnClick handler to views found under a root
 * view. Each field is looked up by id as a required view and cast to the field's type. The search
 * text and the news button get debouncing click listeners that forward to target.OnClick. unbind
 * nulls the fields and detaches the listeners, and a second call throws.
 */
package com.teltator.pwshop.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View tvSearchView;

  private View ibtnNewsView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'OnClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops a click that comes too soon after another, so OnClick is not
    // run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvNewsCount = Utils.findRequiredViewAsType(source, R.id.tv_news_count, "field 'mTvNewsCount'", TextView.class);
    target.mRvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRvMain'", RecyclerView.class);
    // ibtn_news has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ibtn_news, "method 'OnClick'");
    ibtnNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Fails if unbind has already run, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearch = null;
    target.mViewStatusBar = null;
    target.mTvLocation = null;
    target.mRefreshLayout = null;
    target.mTvNewsCount = null;
    target.mRvMain = null;

    // Detaching the listeners releases their references to the fragment.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ibtnNewsView.setOnClickListener(null);
    ibtnNewsView = null;
  }
}
