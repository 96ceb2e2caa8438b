/*
 * Connects StoreMainActivity's annotated fields and click handler to the views of a layout. The
 * constructor looks up each required view by id and casts it to its field's type. For clickable
 * views it also installs a debouncing listener that forwards to onViewClicked. It keeps each
 * clicked view so that unbind can later detach the listeners and null the activity's fields, and
 * unbind may run only once.
 */
package com.teltator.pwshop.ui.store;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it, and its null value marks that the bindings are already
   * gone.
   */
  private StoreMainActivity target;

  /**
   * Views that have listeners are kept here because unbind must remove those listeners, and the
   * store view has no activity field to reach it through.
   */
  private View boundIvBack;

  private View boundTvSearch;

  private View boundRbSort;

  private View boundRbSale;

  private View boundRbPrice;

  private View boundRbCategory;

  private View boundRbHome;

  private View boundStore;

  @UiThread
  public StoreMainActivity_ViewBinding(StoreMainActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreMainActivity_ViewBinding(final StoreMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing, and castView fails if
    // the view is not of the requested type, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back_shop, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back_shop, "field 'ivBack'", ImageButton.class);
    boundIvBack = view;
    // The debouncing listener drops rapid repeat clicks and passes on the clicked view, whose id
    // onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    boundTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", RelativeLayout.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopEvalu = Utils.findRequiredViewAsType(source, R.id.tv_shop_evalu, "field 'tvShopEvalu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_sort, "field 'rbSort' and method 'onViewClicked'");
    target.rbSort = Utils.castView(view, R.id.rb_sort, "field 'rbSort'", RadioButton.class);
    boundRbSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sale, "field 'rbSale' and method 'onViewClicked'");
    target.rbSale = Utils.castView(view, R.id.rb_sale, "field 'rbSale'", RadioButton.class);
    boundRbSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'rbPrice' and method 'onViewClicked'");
    target.rbPrice = Utils.castView(view, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
    boundRbPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_category, "field 'rbCategory' and method 'onViewClicked'");
    target.rbCategory = Utils.castView(view, R.id.rb_category, "field 'rbCategory'", TextView.class);
    boundRbCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onViewClicked'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", TextView.class);
    boundRbHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store view has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.store, "method 'onViewClicked'");
    boundStore = view;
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
    StoreMainActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; the activity's null checks on refreshLayout depend on
    // this.
    target.ivBack = null;
    target.tvSearch = null;
    target.searchBar = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.tvShopEvalu = null;
    target.rbSort = null;
    target.rbSale = null;
    target.rbPrice = null;
    target.rvMain = null;
    target.refreshLayout = null;
    target.rbCategory = null;
    target.rbHome = null;

    // Listeners are removed so the views no longer hold a reference to the activity through them.
    boundIvBack.setOnClickListener(null);
    boundIvBack = null;
    boundTvSearch.setOnClickListener(null);
    boundTvSearch = null;
    boundRbSort.setOnClickListener(null);
    boundRbSort = null;
    boundRbSale.setOnClickListener(null);
    boundRbSale = null;
    boundRbPrice.setOnClickListener(null);
    boundRbPrice = null;
    boundRbCategory.setOnClickListener(null);
    boundRbCategory = null;
    boundRbHome.setOnClickListener(null);
    boundRbHome = null;
    boundStore.setOnClickListener(null);
    boundStore = null;
  }
}
