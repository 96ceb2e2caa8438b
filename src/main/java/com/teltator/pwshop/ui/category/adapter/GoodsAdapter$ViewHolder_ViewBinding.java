/*
 * Binds the twelve views of a search-result goods row to the fields of GoodsAdapter.ViewHolder and
 * releases them again. The constructor finds each view by id in the row and assigns it to the
 * matching field. unbind() nulls every field and throws if it has already run.
 */
package com.teltator.pwshop.ui.category.adapter;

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

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind() resets it.
   */
  private GoodsAdapter.ViewHolder target;

  /**
   * The source view must contain all twelve ids, including the reward block and both rate labels.
   */
  @UiThread
  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view is not of the
    // requested class.
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.tagList = Utils.findRequiredViewAsType(source, R.id.tag_list, "field 'tagList'", FlexboxLayout.class);
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.buy_num, "field 'buyNum'", TextView.class);
    target.tvRewardPoint = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'tvRewardPoint'", TextView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
    target.ray1 = Utils.findRequiredViewAsType(source, R.id.ray1, "field 'ray1'", TextView.class);
    target.ray2 = Utils.findRequiredViewAsType(source, R.id.ray2, "field 'ray2'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.againLabel = Utils.findRequiredViewAsType(source, R.id.again_label, "field 'againLabel'", TextView.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
  }

  /**
   * Clears the same twelve fields the constructor set, so the holder does not keep views alive
   * after it is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    // Guards against calling unbind() twice on the same binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPicture = null;
    target.mTvGoodsName = null;
    target.mTvPrice = null;
    target.tagList = null;
    target.buyNum = null;
    target.tvRewardPoint = null;
    target.tvRewardMoney = null;
    target.ray1 = null;
    target.ray2 = null;
    target.marketPrice = null;
    target.againLabel = null;
    target.llReward = null;
  }
}
