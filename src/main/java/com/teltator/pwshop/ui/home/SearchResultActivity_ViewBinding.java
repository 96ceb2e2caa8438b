/*
 * Wires the search-result screen's views into SearchResultActivity fields and routes taps on ten
 * of them to the activity's one onViewClicked handler. The constructor looks up each id under a
 * single root view and casts the view to the field's type. For clickable views it also keeps the
 * view in a private field so that unbind can reach it later. Both steps run on the UI thread and
 * in this order: construct once after the activity's layout is in place, then call unbind once
 * when the screen is torn down. A second unbind throws.
 */
package com.teltator.pwshop.ui.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.NGridView;
import com.teltator.pwshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards; unbind uses that null to detect a
   * repeated call.
   */
  private SearchResultActivity target;

  /**
   * Each View field from here to ivAllCategoryView keeps a clicked view only so unbind can remove
   * its listener. Five of them (sort, sale, back, reset, confirm) have no matching activity field.
   */
  private View tvSearchView;

  private View rbPriceView;

  private View rbChooseView;

  private View rbSortView;

  private View rbSaleView;

  private View ivBackShopView;

  private View btnResetView;

  private View btnConfirmView;

  private View ivAllBrandView;

  private View ivAllCategoryView;

  /**
   * Uses the window's decor view as the search root, so each id can sit anywhere in the activity's
   * whole content.
   */
  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent. The
    // typed variant also throws if the view is of another class. Lookups run in order, so a
    // failure leaves the earlier fields already set on the activity.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", RelativeLayout.class);
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    View view;
    // The same local is reused for each clickable view. The view is found once, cast into the
    // activity field where there is one, remembered for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    // Every listener forwards the tapped view to the same handler, so the activity must tell the
    // sources apart by the view's id. The debouncing listener collapses rapid repeat taps into a
    // single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'mRbPrice' and method 'onViewClicked'");
    target.mRbPrice = Utils.castView(view, R.id.rb_price, "field 'mRbPrice'", RadioButton.class);
    rbPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRvMain'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // The view under rb_choose is stored as a CheckBox named cbFilter. If the layout's widget at
    // that id is not a CheckBox, the cast throws.
    view = Utils.findRequiredView(source, R.id.rb_choose, "field 'cbFilter' and method 'onViewClicked'");
    target.cbFilter = Utils.castView(view, R.id.rb_choose, "field 'cbFilter'", CheckBox.class);
    rbChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPriceLowest = Utils.findRequiredViewAsType(source, R.id.et_price_lowest, "field 'etPriceLowest'", EditText.class);
    target.etPriceHighest = Utils.findRequiredViewAsType(source, R.id.et_price_highest, "field 'etPriceHighest'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_all_brand, "field 'ivAllBrand' and method 'onViewClicked'");
    target.ivAllBrand = Utils.castView(view, R.id.iv_all_brand, "field 'ivAllBrand'", ImageView.class);
    ivAllBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gvBrand = Utils.findRequiredViewAsType(source, R.id.gv_brand, "field 'gvBrand'", NGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_category, "field 'ivAllCategory' and method 'onViewClicked'");
    target.ivAllCategory = Utils.castView(view, R.id.iv_all_category, "field 'ivAllCategory'", ImageView.class);
    ivAllCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gvCategory = Utils.findRequiredViewAsType(source, R.id.gv_category, "field 'gvCategory'", NGridView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'tvActivityName'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'tvActivityTime'", TextView.class);
    target.activityBar = Utils.findRequiredViewAsType(source, R.id.activity_bar, "field 'activityBar'", LinearLayout.class);
    // The last five clickables are only listened to and never stored on the activity, so their
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.rb_sort, "method 'onViewClicked'");
    rbSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sale, "method 'onViewClicked'");
    rbSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_shop, "method 'onViewClicked'");
    ivBackShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the field be cleared first while the activity's fields are
    // still reachable through the local.
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field means the activity stops holding views after teardown. A later
    // access then fails with NullPointerException instead of touching detached widgets.
    target.drawerLayout = null;
    target.searchBar = null;
    target.mViewStatusBar = null;
    target.mTvSearch = null;
    target.mRbPrice = null;
    target.mRvMain = null;
    target.mRefreshLayout = null;
    target.llFilter = null;
    target.llMain = null;
    target.cbFilter = null;
    target.etPriceLowest = null;
    target.etPriceHighest = null;
    target.ivAllBrand = null;
    target.gvBrand = null;
    target.ivAllCategory = null;
    target.gvCategory = null;
    target.tvActivityName = null;
    target.tvActivityTime = null;
    target.activityBar = null;

    // Listeners are removed because each anonymous listener captures the activity. A view that
    // keeps its listener would keep the activity reachable.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rbPriceView.setOnClickListener(null);
    rbPriceView = null;
    rbChooseView.setOnClickListener(null);
    rbChooseView = null;
    rbSortView.setOnClickListener(null);
    rbSortView = null;
    rbSaleView.setOnClickListener(null);
    rbSaleView = null;
    ivBackShopView.setOnClickListener(null);
    ivBackShopView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivAllBrandView.setOnClickListener(null);
    ivAllBrandView = null;
    ivAllCategoryView.setOnClickListener(null);
    ivAllCategoryView = null;
  }
}
