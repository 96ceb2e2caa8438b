/*
 * Looks up the cart screen's views in the fragment's root view at construction and writes fourteen
 * of them into the fragment's fields. Every click listener calls the fragment's single
 * onViewClicked handler and passes it the tapped view. The six clickable views are also kept in
 * this binding's own fields, because unbind() needs them to remove the listeners after it has
 * nulled the fragment's fields. Construction needs the inflated layout, and unbind() may run once.
 */
package com.teltator.pwshop.ui.cart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.library.widget.NExpandableListView;
import com.library.widget.TipLayout;
import com.teltator.pwshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the annotated views of ShopCartFragment from its root view and sends the six clicks to
 * onViewClicked. unbind() reverses both the field assignments and the listeners.
 */
public class ShopCartFragment_ViewBinding implements Unbinder {
  private ShopCartFragment target;

  /**
   * Kept only so unbind() can remove the back arrow's listener; the fragment has no field for this
   * view.
   */
  private View ivBackView;

  private View btnRightView;

  private View btnSettlementView;

  private View btnDelView;

  private View btnCollectView;

  private View cbAllView;

  @UiThread
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    // One local is reused for each click-bound lookup: findRequiredView fetches the view untyped,
    // castView then checks the declared class, and the same reference goes to the fragment field,
    // the binding field and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onViewClicked'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", BGButton.class);
    btnDelView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has run the re-enable step posted by the previous one, and that flag is shared by all such
    // listeners, so two near-simultaneous taps on different buttons produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on is what lets the fragment's one handler know which of the six views was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'mBtnSettlement' and method 'onViewClicked'");
    target.mBtnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'mBtnSettlement'", BGButton.class);
    btnSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'mBtnCollect' and method 'onViewClicked'");
    target.mBtnCollect = Utils.castView(view, R.id.btn_collect, "field 'mBtnCollect'", BGButton.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onViewClicked'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so findRequiredViewAsType looks up and casts each in one call;
    // no reference is kept here because unbind() only nulls their fragment fields.
    target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'mTipLayout'", TipLayout.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    // Bound as a click listener, not a checked-change one, so user taps reach onViewClicked while
    // a setChecked call from code does not.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'mCbAll' and method 'onViewClicked'");
    target.mCbAll = Utils.castView(view, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPriceRoot = Utils.findRequiredViewAsType(source, R.id.ll_price_root, "field 'mLlPriceRoot'", LinearLayout.class);
    target.mTvNotShippingFee = Utils.findRequiredViewAsType(source, R.id.tv_not_shipping_fee, "field 'mTvNotShippingFee'", TextView.class);
    target.mTvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'mTvDiscountedPrice'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mFlEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'mFlEmpty'", FrameLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'mLvGoods'", NExpandableListView.class);
    // The back arrow is looked up for its click only; the description names just the method, and
    // no fragment field receives the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // Copying target to a local and nulling the field first makes a second unbind() fail at the
    // check below rather than repeat the clearing.
    ShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDel = null;
    target.mBtnSettlement = null;
    target.mBtnCollect = null;
    target.mBtnRight = null;
    target.mTipLayout = null;
    target.mTvTotalPrice = null;
    target.mCbAll = null;
    target.mLlPriceRoot = null;
    target.mTvNotShippingFee = null;
    target.mTvDiscountedPrice = null;
    target.mTvTitle = null;
    target.mFlEmpty = null;
    target.mRefreshLayout = null;
    target.mLvGoods = null;

    // Listeners are removed through the views held here, after the fragment fields are gone; from
    // then on a tap on any of the six no longer reaches the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnSettlementView.setOnClickListener(null);
    btnSettlementView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
  }
}
