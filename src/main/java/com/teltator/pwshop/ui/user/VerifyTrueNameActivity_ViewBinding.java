/*
 * Binds the VerifyTrueNameActivity layout views to that activity's fields and sends clicks on the
 * phone-label row to onViewClicked, which opens the area-code picker. Every lookup is required, so
 * construction fails if the layout lacks one of the IDs. unbind can run once: it clears the
 * activity's fields and removes the single listener, and a second call throws.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class VerifyTrueNameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; cleared to mark the binding as released.
   */
  private VerifyTrueNameActivity target;

  /**
   * Kept only so unbind can detach its listener, since the activity has no field for this row.
   */
  private View llPhoneLabelView;

  @UiThread
  public VerifyTrueNameActivity_ViewBinding(VerifyTrueNameActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyTrueNameActivity_ViewBinding(final VerifyTrueNameActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etSdcard = Utils.findRequiredViewAsType(source, R.id.et_sdcard, "field 'etSdcard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.idPicture = Utils.findRequiredViewAsType(source, R.id.id_picture, "field 'idPicture'", RecyclerView.class);
    target.isHave = Utils.findRequiredViewAsType(source, R.id.is_have, "field 'isHave'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", TextView.class);
    target.isNot = Utils.findRequiredViewAsType(source, R.id.is_not, "field 'isNot'", LinearLayout.class);
    target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'tvPhoneLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone_label, "method 'onViewClicked'");
    llPhoneLabelView = view;
    // The debouncing listener ignores further clicks until it re-enables, which keeps a fast
    // double tap from opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyTrueNameActivity target = this.target;
    // A second unbind throws here instead of touching the listener view that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etSdcard = null;
    target.etPhone = null;
    target.idPicture = null;
    target.isHave = null;
    target.name = null;
    target.idcard = null;
    target.isNot = null;
    target.tvPhoneLabel = null;

    llPhoneLabelView.setOnClickListener(null);
    llPhoneLabelView = null;
  }
}
