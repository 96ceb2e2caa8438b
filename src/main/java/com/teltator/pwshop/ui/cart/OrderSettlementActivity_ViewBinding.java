/*
 * Wires the order settlement screen's views into OrderSettlementActivity fields and routes six
 * clickable views to its single onViewClicked(View) method, which has to tell them apart by view
 * id. Construction looks up every view and attaches a DebouncingOnClickListener to each clickable
 * one, keeping that view in a private field. unbind nulls every activity field, then detaches
 * those listeners and drops the saved references. The one-argument constructor searches the
 * activity's decor view, so the content view must already be set, and any missing id throws during
 * construction.
 */
package com.teltator.pwshop.ui.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.library.widget.NListView;
import com.teltator.pwshop.R;

public class OrderSettlementActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which marks this binding as spent.
   */
  private OrderSettlementActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners. The activity's own fields
   * are nulled first, so these fields are the only references left for that job.
   */
  private View viewBtnAddShippingAddress;

  private View viewLlShippingAddress;

  private View viewLlDiscountRoot;

  private View viewBtnSubmit;

  private View viewPointStatus;

  private View viewLlShippingRoot;

  @UiThread
  public OrderSettlementActivity_ViewBinding(OrderSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSettlementActivity_ViewBinding(final OrderSettlementActivity target, View source) {
    this.target = target;

    // Each clickable view is found once as a plain View and then cast to its field type, so a
    // single lookup serves both the listener and the field.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_shipping_address, "field 'mBtnAddShippingAddress' and method 'onViewClicked'");
    target.mBtnAddShippingAddress = Utils.castView(view, R.id.btn_add_shipping_address, "field 'mBtnAddShippingAddress'", Button.class);
    viewBtnAddShippingAddress = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'mTvShippingAddress'", TextView.class);
    target.mTvTvShippingUser = Utils.findRequiredViewAsType(source, R.id.tv_tv_shipping_user, "field 'mTvTvShippingUser'", TextView.class);
    target.mIvAddressMore = Utils.findRequiredViewAsType(source, R.id.iv_address_more, "field 'mIvAddressMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shipping_address, "field 'mLlShippingAddress' and method 'onViewClicked'");
    target.mLlShippingAddress = Utils.castView(view, R.id.ll_shipping_address, "field 'mLlShippingAddress'", LinearLayout.class);
    viewLlShippingAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", NListView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_discount_root, "field 'mLlDiscountRoot' and method 'onViewClicked'");
    target.mLlDiscountRoot = Utils.castView(view, R.id.ll_discount_root, "field 'mLlDiscountRoot'", LinearLayout.class);
    viewLlDiscountRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAmountTip = Utils.findRequiredViewAsType(source, R.id.tv_amount_tip, "field 'mTvAmountTip'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.tvTotalLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_label, "field 'tvTotalLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    // The submit button is cast to the library's BGButton, so the layout must use that widget at
    // btn_submit, or castView throws.
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", BGButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPromiseDiscount = Utils.findRequiredViewAsType(source, R.id.tv_promise_discount, "field 'tvPromiseDiscount'", TextView.class);
    target.llPromiseRoot = Utils.findRequiredViewAsType(source, R.id.ll_promise_root, "field 'llPromiseRoot'", LinearLayout.class);
    // shippingStatus gets no click listener from this binding, unlike pointStatus below.
    target.shippingStatus = Utils.findRequiredViewAsType(source, R.id.shiping_status, "field 'shippingStatus'", ToggleButton.class);
    target.tvShippingPay = Utils.findRequiredViewAsType(source, R.id.tv_shipping_pay, "field 'tvShippingPay'", TextView.class);
    target.shipingToast = Utils.findRequiredViewAsType(source, R.id.shiping_toast, "field 'shipingToast'", TextView.class);
    target.discountToast = Utils.findRequiredViewAsType(source, R.id.discount_toast, "field 'discountToast'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    // pointStatus is both a field and a click target. As a ToggleButton it flips its checked state
    // before the click listener runs, so onViewClicked already sees the new state.
    view = Utils.findRequiredView(source, R.id.point_status, "field 'pointStatus' and method 'onViewClicked'");
    target.pointStatus = Utils.castView(view, R.id.point_status, "field 'pointStatus'", ToggleButton.class);
    viewPointStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPointRoot = Utils.findRequiredViewAsType(source, R.id.ll_point_root, "field 'llPointRoot'", LinearLayout.class);
    // ll_shipping_root has no field, only a click handler, so the description names only the
    // method, and the view is held only by viewLlShippingRoot.
    view = Utils.findRequiredView(source, R.id.ll_shipping_root, "method 'onViewClicked'");
    viewLlShippingRoot = view;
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
    OrderSettlementActivity target = this.target;
    // Calling unbind a second time throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbind.
    target.mBtnAddShippingAddress = null;
    target.mTvShippingAddress = null;
    target.mTvTvShippingUser = null;
    target.mIvAddressMore = null;
    target.mLlShippingAddress = null;
    target.lvGoods = null;
    target.mTvDiscount = null;
    target.mLlDiscountRoot = null;
    target.mTvAmountTip = null;
    target.mTvAmount = null;
    target.mTvTotalAmount = null;
    target.tvTotalLabel = null;
    target.mBtnSubmit = null;
    target.tvPromiseDiscount = null;
    target.llPromiseRoot = null;
    target.shippingStatus = null;
    target.tvShippingPay = null;
    target.shipingToast = null;
    target.discountToast = null;
    target.tvPoint = null;
    target.pointStatus = null;
    target.llPointRoot = null;

    // Each anonymous listener captures the activity, so removing them stops any view still
    // referenced elsewhere from keeping the activity reachable.
    viewBtnAddShippingAddress.setOnClickListener(null);
    viewBtnAddShippingAddress = null;
    viewLlShippingAddress.setOnClickListener(null);
    viewLlShippingAddress = null;
    viewLlDiscountRoot.setOnClickListener(null);
    viewLlDiscountRoot = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewPointStatus.setOnClickListener(null);
    viewPointStatus = null;
    viewLlShippingRoot.setOnClickListener(null);
    viewLlShippingRoot = null;
  }
}
