/*
 * Finds four RadioButtons in the view tree, stores them in MainActivity's fields, and sends their
 * clicks to MainActivity.onViewClicked through debouncing listeners. unbind undoes both the field
 * assignments and the listeners. Views are looked up with ButterKnife's findRequiredView, which
 * throws when an id is absent, so the layout must already be inflated when the constructor runs.
 * unbind works only once, because it clears target first and then guards on it.
 */
package com.teltator.pwshop.ui;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each clickable view is also kept here so that unbind can detach its listener after the
   * activity's fields are nulled.
   */
  private View rbHomeView;

  private View rbCategoryView;

  private View rbCartView;

  private View rbMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string only ends up in the exception message when rb_home is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'mRbHome' and method 'onViewClicked'");
    target.mRbHome = Utils.castView(view, R.id.rb_home, "field 'mRbHome'", RadioButton.class);
    rbHomeView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been dispatched, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining three buttons repeat the same find, cast, remember and listen steps, each with
    // its own id.
    view = Utils.findRequiredView(source, R.id.rb_category, "field 'mRbCategory' and method 'onViewClicked'");
    target.mRbCategory = Utils.castView(view, R.id.rb_category, "field 'mRbCategory'", RadioButton.class);
    rbCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cart, "field 'mRbCart' and method 'onViewClicked'");
    target.mRbCart = Utils.castView(view, R.id.rb_cart, "field 'mRbCart'", RadioButton.class);
    rbCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'mRbMine' and method 'onViewClicked'");
    target.mRbMine = Utils.castView(view, R.id.rb_mine, "field 'mRbMine'", RadioButton.class);
    rbMineView = view;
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
    MainActivity target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released even if the activity outlives this
    // binding.
    target.mRbHome = null;
    target.mRbCategory = null;
    target.mRbCart = null;
    target.mRbMine = null;

    // Removing each listener breaks the reference that the anonymous listener holds back to the
    // activity.
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbCategoryView.setOnClickListener(null);
    rbCategoryView = null;
    rbCartView.setOnClickListener(null);
    rbCartView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
  }
}
