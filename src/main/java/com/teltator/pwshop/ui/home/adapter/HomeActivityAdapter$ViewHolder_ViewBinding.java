/*
 * Fills the home promotion row holder with its two title texts, four goods images and two section
 * containers, then nulls them in unbind. The holder's constructor triggers this binding through
 * ButterKnife.bind. The adapter needs llFresh, llRank and the four images to be set before
 * onBindViewHolder runs.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class HomeActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeActivityAdapter.ViewHolder target;

  @UiThread
  public HomeActivityAdapter$ViewHolder_ViewBinding(HomeActivityAdapter.ViewHolder target,
      View source) {
    // A missing id or a mismatched view class throws IllegalStateException naming the field, so
    // the inflated row must contain all eight ids.
    this.target = target;

    target.tvCentralTitle = Utils.findRequiredViewAsType(source, R.id.tv_central_title, "field 'tvCentralTitle'", TextView.class);
    target.goods1 = Utils.findRequiredViewAsType(source, R.id.goods1, "field 'goods1'", ImageView.class);
    target.goods2 = Utils.findRequiredViewAsType(source, R.id.goods2, "field 'goods2'", ImageView.class);
    target.tvRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_rank_title, "field 'tvRankTitle'", TextView.class);
    target.rankGoods1 = Utils.findRequiredViewAsType(source, R.id.rank_goods1, "field 'rankGoods1'", ImageView.class);
    target.rankGoods2 = Utils.findRequiredViewAsType(source, R.id.rank_goods2, "field 'rankGoods2'", ImageView.class);
    target.llFresh = Utils.findRequiredViewAsType(source, R.id.ll_fresh, "field 'llFresh'", LinearLayout.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call, since the first call clears target.
    HomeActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCentralTitle = null;
    target.goods1 = null;
    target.goods2 = null;
    target.tvRankTitle = null;
    target.rankGoods1 = null;
    target.rankGoods2 = null;
    target.llFresh = null;
    target.llRank = null;
  }
}
