/*
 * Binds SearchActivity's annotated view fields to the views found by id, and connects the clear
 * button, the cancel button and the clear-history text to onViewClicked. The cancel and
 * clear-history views have no field in the activity, so only this binding holds them, which lets
 * unbind remove their listeners. unbind clears the activity's fields and all three listeners, and
 * it throws if it is called a second time.
 */
package com.teltator.pwshop.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.teltator.pwshop.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View mIbtnClearView;

  private View btnCancelView;

  private View tvClearHistorySearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so no cast is made; the call still fails if the id is absent.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // The clear button is needed both as a field and as a click source, so it is fetched once and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.ibtn_clear, "field 'mIbtnClear' and method 'onViewClicked'");
    target.mIbtnClear = Utils.castView(view, R.id.ibtn_clear, "field 'mIbtnClear'", ImageButton.class);
    mIbtnClearView = view;
    // Repeated quick taps are debounced; onViewClicked picks the action by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlHistorySearch = Utils.findRequiredViewAsType(source, R.id.ll_history_search, "field 'mLlHistorySearch'", LinearLayout.class);
    target.mFlHistorySearch = Utils.findRequiredViewAsType(source, R.id.fl_history_search, "field 'mFlHistorySearch'", FlexboxLayout.class);
    target.mFlPopularSearch = Utils.findRequiredViewAsType(source, R.id.fl_popular_search, "field 'mFlPopularSearch'", FlexboxLayout.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    // Cancel has only a method binding, so no activity field is set; the view is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_history_search, "method 'onViewClicked'");
    tvClearHistorySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mEtSearch = null;
    target.mIbtnClear = null;
    target.mLlHistorySearch = null;
    target.mFlHistorySearch = null;
    target.mFlPopularSearch = null;
    target.mLlSearch = null;
    target.mRvSearch = null;

    // Removing the listeners drops their references to the activity after the fields have been
    // nulled.
    mIbtnClearView.setOnClickListener(null);
    mIbtnClearView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tvClearHistorySearchView.setOnClickListener(null);
    tvClearHistorySearchView = null;
  }
}
