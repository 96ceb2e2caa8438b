/*
 * Wires SelectDialog's three action buttons, title and cancel button to the layout by id. It
 * stores the first three as BGButton fields and sends every button's clicks to the single
 * onViewClicked, which branches on the clicked view's id. The four button views are kept here so
 * that unbind can detach their listeners. unbind clears the dialog's fields and may run only once.
 */
package com.teltator.pwshop.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.teltator.pwshop.R;

public class SelectDialog_ViewBinding implements Unbinder {
  private SelectDialog target;

  private View topButtonView;

  private View bottomButtonView;

  private View threeButtonView;

  private View cancelButtonView;

  @UiThread
  public SelectDialog_ViewBinding(SelectDialog target) {
    // The decor view is the root of the lookup, so setContentView must already have run on the
    // dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDialog_ViewBinding(final SelectDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'mBtnTop' and method 'onViewClicked'");
    // Throws if the view with id btn_top is not a BGButton; the message names mBtnTop.
    target.mBtnTop = Utils.castView(view, R.id.btn_top, "field 'mBtnTop'", BGButton.class);
    topButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped button itself, and its id lets onViewClicked choose onClickTop.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'mBtnBottom' and method 'onViewClicked'");
    target.mBtnBottom = Utils.castView(view, R.id.btn_bottom, "field 'mBtnBottom'", BGButton.class);
    bottomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_three, "field 'mBtnThree' and method 'onViewClicked'");
    target.mBtnThree = Utils.castView(view, R.id.btn_three, "field 'mBtnThree'", BGButton.class);
    threeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Cancel has no field on the dialog, so this binding holds the only reference it needs to
    // remove the listener later.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    cancelButtonView = view;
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
    SelectDialog target = this.target;
    // A repeated unbind is rejected, because the first one already cleared target and the view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnTop = null;
    target.mBtnBottom = null;
    target.mBtnThree = null;
    target.mTvTitle = null;

    // Listeners are detached before the references are dropped, so these views stop holding the
    // dialog through the anonymous listeners.
    topButtonView.setOnClickListener(null);
    topButtonView = null;
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;
    threeButtonView.setOnClickListener(null);
    threeButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
