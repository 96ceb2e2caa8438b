/*
 * Connects a ShopCartAdapter.ChildViewHolder to the views of one cart item row. The constructor
 * looks up each required view under the source view by its resource ID and stores it in the
 * matching holder field. unbind later clears the same fields and drops the holder reference.
 * Construction must come first, and unbind may run only once per instance, because a second call
 * finds target already null and throws. The UiThread annotation marks both steps as main-thread
 * work.
 */
package com.teltator.pwshop.ui.cart.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.teltator.pwshop.R;
import com.teltator.pwshop.widget.QuantityView;

public class ShopCartAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and cleared by unbind, and that null is
   * how a repeated unbind is detected.
   */
  private ShopCartAdapter.ChildViewHolder target;

  @UiThread
  public ShopCartAdapter$ChildViewHolder_ViewBinding(ShopCartAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the ID is absent under source, or the view is not of the named
    // class, Utils throws with the quoted field name in the error, so a layout change that drops
    // or retypes a view fails here rather than later.
    target.mTvInvalid = Utils.findRequiredViewAsType(source, R.id.tv_invalid, "field 'mTvInvalid'", TextView.class);
    target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCbSelect'", CheckBox.class);
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mTvPromotionsTip = Utils.findRequiredViewAsType(source, R.id.tv_promotions_tip, "field 'mTvPromotionsTip'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsNameSub = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_sub, "field 'mTvGoodsNameSub'", TextView.class);
    target.mTvLimitCount = Utils.findRequiredViewAsType(source, R.id.tv_limit_count, "field 'mTvLimitCount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mQvCount = Utils.findRequiredViewAsType(source, R.id.qv_count, "field 'mQvCount'", QuantityView.class);
    // mViewDivider is fetched as a plain View, so only its presence is checked, not its type.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.activityTip = Utils.findRequiredViewAsType(source, R.id.activity_tip, "field 'activityTip'", TextView.class);
    target.activityRoot = Utils.findRequiredViewAsType(source, R.id.activity_root, "field 'activityRoot'", LinearLayout.class);
    target.rlCancelCollection = Utils.findRequiredViewAsType(source, R.id.rl_cancelCollection, "field 'rlCancelCollection'", RelativeLayout.class);
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.tvRewardPoint = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'tvRewardPoint'", TextView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
    target.ray1 = Utils.findRequiredViewAsType(source, R.id.ray1, "field 'ray1'", TextView.class);
    target.ray2 = Utils.findRequiredViewAsType(source, R.id.ray2, "field 'ray2'", TextView.class);
    target.againLabel = Utils.findRequiredViewAsType(source, R.id.again_label, "field 'againLabel'", TextView.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.ChildViewHolder target = this.target;
    // Reading target into a local and nulling the field before the fields are cleared makes a
    // second unbind fail fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder stops referencing the row's
    // views. A field added to one list must also be added to the other.
    target.mTvInvalid = null;
    target.mCbSelect = null;
    target.mIvPicture = null;
    target.mTvPromotionsTip = null;
    target.mTvGoodsName = null;
    target.mTvGoodsNameSub = null;
    target.mTvLimitCount = null;
    target.mTvPrice = null;
    target.mQvCount = null;
    target.mViewDivider = null;
    target.activityTip = null;
    target.activityRoot = null;
    target.rlCancelCollection = null;
    target.swipeMenuLayout = null;
    target.tvRewardPoint = null;
    target.tvRewardMoney = null;
    target.ray1 = null;
    target.ray2 = null;
    target.againLabel = null;
    target.llReward = null;
  }
}
