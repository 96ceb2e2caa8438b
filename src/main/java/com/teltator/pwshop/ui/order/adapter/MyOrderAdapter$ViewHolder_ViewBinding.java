/*
 * Binds the sixteen views of one order row to the fields of MyOrderAdapter.ViewHolder and later
 * releases them. The holder's ButterKnife.bind call creates this object, and its constructor looks
 * up each view by id in the row's root view and stores it in the holder. Because of that, the
 * constructor has to run before the holder reads any view field. unbind sets the same fields back
 * to null, and it can succeed only once per binding.
 */
package com.teltator.pwshop.ui.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.library.widget.PriceTextView;
import com.teltator.pwshop.R;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MyOrderAdapter.ViewHolder target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or its
    // view is not of the given class. So the row layout must contain all sixteen ids, each with
    // the matching widget type.
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mLlGoodsRoot = Utils.findRequiredViewAsType(source, R.id.ll_goods_root, "field 'mLlGoodsRoot'", LinearLayout.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsCount'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", PriceTextView.class);
    target.mBtnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'mBtnCancelOrder'", BGButton.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", BGButton.class);
    target.mBtnCheckLogistics = Utils.findRequiredViewAsType(source, R.id.btn_check_logistics, "field 'mBtnCheckLogistics'", BGButton.class);
    target.mBtnCheckEvaluation = Utils.findRequiredViewAsType(source, R.id.btn_check_evaluation, "field 'mBtnCheckEvaluation'", BGButton.class);
    target.mBtnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'mBtnDel'", BGButton.class);
    target.mBtnConfirmReceipt = Utils.findRequiredViewAsType(source, R.id.btn_confirm_receipt, "field 'mBtnConfirmReceipt'", BGButton.class);
    target.mBtnEvaluation = Utils.findRequiredViewAsType(source, R.id.btn_evaluation, "field 'mBtnEvaluation'", BGButton.class);
    target.mBtnToast = Utils.findRequiredViewAsType(source, R.id.btn_toast, "field 'mBtnToast'", BGButton.class);
    target.btnTicket = Utils.findRequiredViewAsType(source, R.id.btn_ticket, "field 'btnTicket'", BGButton.class);
    target.btnConfirmPayment = Utils.findRequiredViewAsType(source, R.id.btn_confirm_payment, "field 'btnConfirmPayment'", BGButton.class);
    target.mLlBtnRoot = Utils.findRequiredViewAsType(source, R.id.ll_btn_root, "field 'mLlBtnRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStoreName = null;
    target.mTvOrderStatus = null;
    target.mLlGoodsRoot = null;
    target.mTvGoodsCount = null;
    target.mTvOrderPrice = null;
    target.mBtnCancelOrder = null;
    target.mBtnPay = null;
    target.mBtnCheckLogistics = null;
    target.mBtnCheckEvaluation = null;
    target.mBtnDel = null;
    target.mBtnConfirmReceipt = null;
    target.mBtnEvaluation = null;
    target.mBtnToast = null;
    target.btnTicket = null;
    target.btnConfirmPayment = null;
    target.mLlBtnRoot = null;
  }
}
