/*
 * Binds HotGoodsFragment's five @BindView fields to views found by id under the given source view,
 * and sets them back to null on unbind. Unlike the activity binding, there is only the constructor
 * that takes the source view, which findRequiredViewAsType searches. A missing or wrongly typed
 * view makes it fail.
 */
package com.teltator.pwshop.ui.category;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.widget.TipLayout;
import com.teltator.pwshop.R;

public class HotGoodsFragment_ViewBinding implements Unbinder {
  private HotGoodsFragment target;

  @UiThread
  public HotGoodsFragment_ViewBinding(HotGoodsFragment target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'btnBack'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.lvLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'lvLeft'", RecyclerView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ExpandableListView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotGoodsFragment target = this.target;
    // target is set to null on the first unbind, so any later call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's hold on the views of the layout it was bound
    // to.
    target.btnBack = null;
    target.titleView = null;
    target.lvLeft = null;
    target.lvGoods = null;
    target.tipLayout = null;
  }
}
