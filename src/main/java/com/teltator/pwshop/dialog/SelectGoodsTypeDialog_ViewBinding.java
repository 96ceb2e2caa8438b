/*
 * Binds every SelectGoodsTypeDialog view field by id: the title, the radio group, three count
 * labels, three type rows, and the cart and settle buttons. The three rows and the settle button
 * also get debounced click listeners that forward to onViewClicked, and those four views are kept
 * so that unbind can remove their listeners. The cart button is bound only as a field. Its dismiss
 * listener comes from the dialog's constructor, which sets it after this binding runs.
 */
package com.teltator.pwshop.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.teltator.pwshop.R;

public class SelectGoodsTypeDialog_ViewBinding implements Unbinder {
  private SelectGoodsTypeDialog target;

  private View lvType4View;

  private View lvType5View;

  private View lvType6View;

  private View settleView;

  @UiThread
  public SelectGoodsTypeDialog_ViewBinding(SelectGoodsTypeDialog target) {
    // The decor view serves as the lookup root, so the dialog's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGoodsTypeDialog_ViewBinding(final SelectGoodsTypeDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This field is what onViewClicked checks and reads to decide which type number settle
    // reports.
    target.ivGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivGroup'", RadioGroup.class);
    target.mvType4 = Utils.findRequiredViewAsType(source, R.id.mv_type4, "field 'mvType4'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lv_type4, "field 'lvType4' and method 'onViewClicked'");
    // The row must really be a LinearLayout, or castView throws an exception naming lvType4.
    target.lvType4 = Utils.castView(view, R.id.lv_type4, "field 'lvType4'", LinearLayout.class);
    lvType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The forwarded view is the row, so onViewClicked matches lv_type4 and checks iv_type4.
        target.onViewClicked(p0);
      }
    });
    target.mvType5 = Utils.findRequiredViewAsType(source, R.id.mv_type5, "field 'mvType5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_type5, "field 'lvType5' and method 'onViewClicked'");
    target.lvType5 = Utils.castView(view, R.id.lv_type5, "field 'lvType5'", LinearLayout.class);
    lvType5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mvType6 = Utils.findRequiredViewAsType(source, R.id.mv_type6, "field 'mvType6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_type6, "field 'lvType6' and method 'onViewClicked'");
    target.lvType6 = Utils.castView(view, R.id.lv_type6, "field 'lvType6'", LinearLayout.class);
    lvType6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a listener here. Its click behaviour depends entirely on the listener the
    // dialog sets itself.
    target.btnCart = Utils.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", BGButton.class);
    view = Utils.findRequiredView(source, R.id.btn_settle, "field 'btnSettle' and method 'onViewClicked'");
    // Settle is both a field and a click source, so it is looked up once, cast, and then given the
    // forwarding listener.
    target.btnSettle = Utils.castView(view, R.id.btn_settle, "field 'btnSettle'", BGButton.class);
    settleView = view;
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
    SelectGoodsTypeDialog target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGroup = null;
    target.mvType4 = null;
    target.lvType4 = null;
    target.mvType5 = null;
    target.lvType5 = null;
    target.mvType6 = null;
    target.lvType6 = null;
    target.btnCart = null;
    // After this point the dialog's view fields are null, so calling setGoodsNum or tapping a
    // bound row would fail.
    target.btnSettle = null;

    // Only the four views that received listeners here are detached; the cart button was never
    // stored in this class.
    lvType4View.setOnClickListener(null);
    lvType4View = null;
    lvType5View.setOnClickListener(null);
    lvType5View = null;
    lvType6View.setOnClickListener(null);
    lvType6View = null;
    settleView.setOnClickListener(null);
    settleView = null;
  }
}
