/*
 * Binds the views of one evaluation list row to the fields of EvaluateAdapter.ViewHolder and
 * clears them again. The constructor looks up seven views by id in the row view and stores each in
 * the matching holder field. unbind() then sets those fields back to null and can run only once.
 */
package com.teltator.pwshop.ui.category.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.widget.CircleImageView;
import com.teltator.pwshop.R;
import com.willy.ratingbar.ScaleRatingBar;

public class EvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind(), so null means the bindings are already cleared.
   */
  private EvaluateAdapter.ViewHolder target;

  /**
   * Needs the inflated row view that contains every listed id.
   */
  @UiThread
  public EvaluateAdapter$ViewHolder_ViewBinding(EvaluateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the field when the id is missing or
    // the view has another type, so a layout change shows up as soon as the holder is built.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", ScaleRatingBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateAdapter.ViewHolder target = this.target;
    // A second unbind() fails fast here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder no longer points to this binder or to its views.
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.ratingbar = null;
    target.tvContent = null;
    target.tvDate = null;
    target.rvPicture = null;
    target.tvSpec = null;
  }
}
