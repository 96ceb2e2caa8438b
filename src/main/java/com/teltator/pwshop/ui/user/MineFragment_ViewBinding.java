/*
 * Binds the views of a fragment's layout to that fragment's fields and routes every click on the
 * bound rows and buttons to the single target.onViewClicked(View). The constructor runs once per
 * inflated view tree: it looks each view up by id in source, checks it is present and of the
 * expected type, and fills the fragment field. For clickable views it installs a debouncing
 * listener and also keeps its own View reference. unbind() undoes all of it and may run only once
 * per binding, after which the fragment fields and the kept views are null.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.library.widget.CircleImageView;
import com.teltator.pwshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the clickable views separately from the fragment's fields, so unbind() can detach
 * listeners even from views the fragment never stores, such as the settings and news buttons.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); a null value means the bindings have
   * already been released.
   */
  private MineFragment target;

  /**
   * Each of these View fields keeps one view that was given a click listener, solely so unbind()
   * can remove that listener and drop the reference.
   */
  private View llBalanceView;

  private View llGuestCodeView;

  private View llRebackView;

  private View llVisibleView;

  private View llSuggestView;

  private View llShareView;

  private View llDistView;

  private View ibtnSettingView;

  private View ibtnNewsView;

  private View rlUserRootView;

  private View llCouponView;

  private View llCheckAllOrderView;

  private View llPaymentView;

  private View llDeliveryView;

  private View llReceiptView;

  private View llCommentView;

  private View llAfterSaleView;

  private View llShippingAddressView;

  private View llEvaluateView;

  private View llCollectView;

  private View llTrueView;

  private View llServiceView;

  private View llHelpView;

  private View llMessageView;

  /**
   * Must run on the UI thread with source already inflated; a view id missing from source makes
   * the lookup throw at once, so a layout that lacks any of these ids cannot be bound.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: each is first looked up as a plain View, then cast for a
    // field if the fragment has one, then kept and given a listener.
    View view;
    // findRequiredView throws an exception that carries the quoted description when the id is
    // absent, which names the fragment field for the error message.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTvNewsCount = Utils.findRequiredViewAsType(source, R.id.tv_news_count, "field 'mTvNewsCount'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The balance row serves both as a field and as a click target, so it is looked up once and
    // the same View is cast, stored and wired.
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'mTvBalance' and method 'onViewClicked'");
    // castView fails with an exception naming the field if the view at ll_balance is not a
    // LinearLayout, even though the field name suggests a text view.
    target.mTvBalance = Utils.castView(view, R.id.ll_balance, "field 'mTvBalance'", LinearLayout.class);
    // Kept here as well as in the fragment field, because unbind() nulls the fragment field before
    // it detaches the listener.
    llBalanceView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same method with the clicked view, so
        // the fragment must tell the rows apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.mTvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'mTvCouponCount'", TextView.class);
    target.mTvPaymentCount = Utils.findRequiredViewAsType(source, R.id.tv_payment_count, "field 'mTvPaymentCount'", TextView.class);
    target.mTvDeliveryCount = Utils.findRequiredViewAsType(source, R.id.tv_delivery_count, "field 'mTvDeliveryCount'", TextView.class);
    target.mTvReceiptCount = Utils.findRequiredViewAsType(source, R.id.tv_receipt_count, "field 'mTvReceiptCount'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    target.tvAfterSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_count, "field 'tvAfterSaleCount'", TextView.class);
    // Same pattern as the balance row: one lookup gives the LinearLayout field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.ll_guest_code, "field 'llGuestCode' and method 'onViewClicked'");
    target.llGuestCode = Utils.castView(view, R.id.ll_guest_code, "field 'llGuestCode'", LinearLayout.class);
    llGuestCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reback, "field 'llReback' and method 'onViewClicked'");
    target.llReback = Utils.castView(view, R.id.ll_reback, "field 'llReback'", LinearLayout.class);
    llRebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain display views bound between the clickable ones get no listener and no kept reference;
    // unbind() only nulls their fragment fields.
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", TextView.class);
    target.walletLabel = Utils.findRequiredViewAsType(source, R.id.wallet_label, "field 'walletLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_visible, "field 'llVisible' and method 'onViewClicked'");
    target.llVisible = Utils.castView(view, R.id.ll_visible, "field 'llVisible'", LinearLayout.class);
    llVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The flexbox container must be a FlexboxLayout; any other type at flex_layout makes the cast
    // fail during binding.
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_layout, "field 'flexboxLayout'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_suggest, "field 'llSuggest' and method 'onViewClicked'");
    target.llSuggest = Utils.castView(view, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
    llSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDist = Utils.findRequiredViewAsType(source, R.id.tv_dist, "field 'tvDist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dist, "field 'llDist' and method 'onViewClicked'");
    target.llDist = Utils.castView(view, R.id.ll_dist, "field 'llDist'", LinearLayout.class);
    llDistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the end of the constructor the views are bound for clicks only: the fragment
    // has no field for them, so the kept View here is the only reference this binding holds.
    view = Utils.findRequiredView(source, R.id.ibtn_setting, "method 'onViewClicked'");
    ibtnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_news, "method 'onViewClicked'");
    ibtnNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The whole user header area is a click target, including the avatar and name inside it.
    view = Utils.findRequiredView(source, R.id.rl_user_root, "method 'onViewClicked'");
    rlUserRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_all_order, "method 'onViewClicked'");
    llCheckAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment, "method 'onViewClicked'");
    llPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delivery, "method 'onViewClicked'");
    llDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt, "method 'onViewClicked'");
    llReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_after_sale, "method 'onViewClicked'");
    llAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipping_address, "method 'onViewClicked'");
    llShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "method 'onViewClicked'");
    llEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onViewClicked'");
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_true, "method 'onViewClicked'");
    llTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The message row is the last binding; every id looked up above must exist in the layout
    // before any of its listeners work, because an earlier failure aborts the constructor.
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClicked'");
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the fragment's view fields, then detaches and forgets every kept clickable view, which
   * lets the view tree be collected after the fragment's views are destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be cleared before the fragment's fields are reset.
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of dereferencing the kept views,
    // which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are reset; the method-only click targets have no
    // fragment field to clear.
    target.mViewStatusBar = null;
    target.mTvNewsCount = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvBalance = null;
    target.mTvCouponCount = null;
    target.mTvPaymentCount = null;
    target.mTvDeliveryCount = null;
    target.mTvReceiptCount = null;
    target.mTvCommentCount = null;
    target.mRefreshLayout = null;
    target.tvPoint = null;
    target.tvCollectCount = null;
    target.tvAfterSaleCount = null;
    target.llGuestCode = null;
    target.llReback = null;
    target.userLevel = null;
    target.walletLabel = null;
    target.llVisible = null;
    target.flexboxLayout = null;
    target.llSuggest = null;
    target.llShare = null;
    target.tvDist = null;
    target.llDist = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment even if they outlive this binding.
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llGuestCodeView.setOnClickListener(null);
    llGuestCodeView = null;
    llRebackView.setOnClickListener(null);
    llRebackView = null;
    llVisibleView.setOnClickListener(null);
    llVisibleView = null;
    llSuggestView.setOnClickListener(null);
    llSuggestView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llDistView.setOnClickListener(null);
    llDistView = null;
    ibtnSettingView.setOnClickListener(null);
    ibtnSettingView = null;
    ibtnNewsView.setOnClickListener(null);
    ibtnNewsView = null;
    rlUserRootView.setOnClickListener(null);
    rlUserRootView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llCheckAllOrderView.setOnClickListener(null);
    llCheckAllOrderView = null;
    llPaymentView.setOnClickListener(null);
    llPaymentView = null;
    llDeliveryView.setOnClickListener(null);
    llDeliveryView = null;
    llReceiptView.setOnClickListener(null);
    llReceiptView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llAfterSaleView.setOnClickListener(null);
    llAfterSaleView = null;
    llShippingAddressView.setOnClickListener(null);
    llShippingAddressView = null;
    llEvaluateView.setOnClickListener(null);
    llEvaluateView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llTrueView.setOnClickListener(null);
    llTrueView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    // After this line every kept view is null, matching the null target that marks the binding as
    // released.
    llMessageView.setOnClickListener(null);
    llMessageView = null;
  }
}
