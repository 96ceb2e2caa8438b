/*
 * Binds each view of the horizontal goods item layout to its field in
 * HorialGoodsAdapter.ViewHolder, and clears those fields again on unbind. The constructor looks up
 * fourteen views by id in the given source view and writes them straight into the holder. unbind
 * nulls the same fourteen fields. The binding keeps the holder reference so unbind can reach it,
 * and it accepts only one unbind.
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

public class HorialGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private HorialGoodsAdapter.ViewHolder target;

  @UiThread
  public HorialGoodsAdapter$ViewHolder_ViewBinding(HorialGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts the view to the given class. A
    // missing id or a different view class fails at once with an exception that quotes the field
    // description, so item_horial_goods must contain all fourteen ids.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.tagList = Utils.findRequiredViewAsType(source, R.id.tag_list, "field 'tagList'", FlexboxLayout.class);
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.buy_num, "field 'buyNum'", TextView.class);
    target.goodsLl = Utils.findRequiredViewAsType(source, R.id.goods_ll, "field 'goodsLl'", LinearLayout.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", ImageView.class);
    target.tvRewardPoint = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'tvRewardPoint'", TextView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
    target.ray1 = Utils.findRequiredViewAsType(source, R.id.ray1, "field 'ray1'", TextView.class);
    target.ray2 = Utils.findRequiredViewAsType(source, R.id.ray2, "field 'ray2'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
    target.againLabel = Utils.findRequiredViewAsType(source, R.id.again_label, "field 'againLabel'", TextView.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorialGoodsAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references means the holder no longer keeps this item's views reachable
    // after unbinding.
    target.ivPicture = null;
    target.mTvGoodsName = null;
    target.mTvPrice = null;
    target.tagList = null;
    target.buyNum = null;
    target.goodsLl = null;
    target.bannerImage = null;
    target.tvRewardPoint = null;
    target.tvRewardMoney = null;
    target.ray1 = null;
    target.ray2 = null;
    target.marketPrice = null;
    target.againLabel = null;
    target.llReward = null;
  }
}
