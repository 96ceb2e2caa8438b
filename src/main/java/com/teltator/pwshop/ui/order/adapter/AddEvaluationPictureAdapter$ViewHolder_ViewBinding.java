/*
 * Connects the picture, delete and add views of AddEvaluationPictureAdapter.ViewHolder to an item
 * layout, then releases them. The constructor finds each view by id inside the source view and
 * stores it in the holder. unbind clears those fields and succeeds only once per binding instance.
 */
package com.teltator.pwshop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class AddEvaluationPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddEvaluationPictureAdapter.ViewHolder target;

  @UiThread
  public AddEvaluationPictureAdapter$ViewHolder_ViewBinding(AddEvaluationPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, and
    // the quoted field name appears in that error.
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    target.mRlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'mRlAdd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEvaluationPictureAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPicture = null;
    target.mIvDel = null;
    target.mRlAdd = null;
  }
}
