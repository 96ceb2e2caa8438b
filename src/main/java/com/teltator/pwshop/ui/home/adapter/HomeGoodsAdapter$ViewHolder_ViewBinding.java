/*
 * Binds the twelve view fields of HomeGoodsAdapter.ViewHolder to the views of one inflated goods
 * row, and clears them again on unbind; ButterKnife.bind in the ViewHolder constructor creates an
 * instance of this class.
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

import com.google.android.flexbox.FlexboxLayout;
import com.teltator.pwshop.R;

/**
 * The instance holds its target only until unbind, so one binding serves one holder for its
 * lifetime.
 */
public class HomeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGoodsAdapter.ViewHolder target;

  /**
   * Must run on the UI thread, because it reads the view hierarchy of the freshly inflated row.
   */
  @UiThread
  public HomeGoodsAdapter$ViewHolder_ViewBinding(HomeGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the
    // requested class, and the quoted field name is used in that error message.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.tagList = Utils.findRequiredViewAsType(source, R.id.tag_list, "field 'tagList'", FlexboxLayout.class);
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.buy_num, "field 'buyNum'", TextView.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    target.tvRewardPoint = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'tvRewardPoint'", TextView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
    target.ray1 = Utils.findRequiredViewAsType(source, R.id.ray1, "field 'ray1'", TextView.class);
    target.ray2 = Utils.findRequiredViewAsType(source, R.id.ray2, "field 'ray2'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.againLabel = Utils.findRequiredViewAsType(source, R.id.again_label, "field 'againLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGoodsAdapter.ViewHolder target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be released while the holder object itself may
    // still be referenced.
    target.ivPicture = null;
    target.mTvGoodsName = null;
    target.mTvPrice = null;
    target.tagList = null;
    target.buyNum = null;
    target.llReward = null;
    target.tvRewardPoint = null;
    target.tvRewardMoney = null;
    target.ray1 = null;
    target.ray2 = null;
    target.marketPrice = null;
    target.againLabel = null;
  }
}
