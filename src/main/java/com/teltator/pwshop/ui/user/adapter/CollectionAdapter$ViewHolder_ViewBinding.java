/*
 * Links the twelve view fields of CollectionAdapter.ViewHolder to the views of a row and releases
 * them. ButterKnife.bind in that holder's constructor finds this class by its name and runs this
 * constructor, and unbind reverses every assignment.
 */
package com.teltator.pwshop.ui.user.adapter;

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

import com.teltator.pwshop.R;

public class CollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionAdapter.ViewHolder target;

  @UiThread
  public CollectionAdapter$ViewHolder_ViewBinding(CollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if source has no view with that
    // id or the view is not of the requested class. A row missing any of these twelve ids
    // therefore cannot be bound.
    target.rlCancelCollection = Utils.findRequiredViewAsType(source, R.id.rl_cancelCollection, "field 'rlCancelCollection'", RelativeLayout.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.llCollectionItem = Utils.findRequiredViewAsType(source, R.id.ll_collectionItem, "field 'llCollectionItem'", LinearLayout.class);
    target.tvGoogsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoogsName'", TextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvRewardPoint = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'tvRewardPoint'", TextView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
    target.ray1 = Utils.findRequiredViewAsType(source, R.id.ray1, "field 'ray1'", TextView.class);
    target.ray2 = Utils.findRequiredViewAsType(source, R.id.ray2, "field 'ray2'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    target.againLabel = Utils.findRequiredViewAsType(source, R.id.again_label, "field 'againLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionAdapter.ViewHolder target = this.target;
    // A null target marks a binding that was already released, so calling unbind twice throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views, so the holder no longer
    // keeps them reachable.
    target.rlCancelCollection = null;
    target.cbSelect = null;
    target.llCollectionItem = null;
    target.tvGoogsName = null;
    target.ivPicture = null;
    target.tvRewardPoint = null;
    target.tvRewardMoney = null;
    target.ray1 = null;
    target.ray2 = null;
    target.mTvPrice = null;
    target.llReward = null;
    target.againLabel = null;
  }
}
