/*
 * Looks up the single picture view of CheckEvaluationPictureAdapter.ViewHolder by id when
 * constructed and sets it back to null on unbind.
 */
package com.teltator.pwshop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class CheckEvaluationPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckEvaluationPictureAdapter.ViewHolder target;

  @UiThread
  public CheckEvaluationPictureAdapter$ViewHolder_ViewBinding(CheckEvaluationPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if iv_picture is missing or is not an ImageView.
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckEvaluationPictureAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPicture = null;
  }
}
