/*
 * Connects BindThreeActivity's annotated fields and its onClick handler to views found by id, and
 * later disconnects them. The constructor fills six fields and attaches a click listener to each
 * of the four platform rows; each listener forwards the tapped view to target.onClick. unbind
 * clears the fields and listeners and may succeed only once per binding.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.TipLayout;
import com.teltator.pwshop.R;

public class BindThreeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private BindThreeActivity target;

  /**
   * The four row views are kept only so that unbind can remove their click listeners.
   */
  private View view2131362591;

  private View view2131362590;

  private View view2131362584;

  private View view2131362581;

  @UiThread
  public BindThreeActivity_ViewBinding(BindThreeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindThreeActivity_ViewBinding(final BindThreeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is missing or the view has a
    // different type.
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", TipLayout.class);
    target.tvWeiboStatus = Utils.findRequiredViewAsType(source, R.id.tv_weibo_status, "field 'tvWeiboStatus'", TextView.class);
    target.tvWechatStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_status, "field 'tvWechatStatus'", TextView.class);
    target.tvQqStatus = Utils.findRequiredViewAsType(source, R.id.tv_qq_status, "field 'tvQqStatus'", TextView.class);
    target.tvFaceBookStatus = Utils.findRequiredViewAsType(source, R.id.tv_facebook_status, "field 'tvFaceBookStatus'", TextView.class);
    target.llThirdBind = Utils.findRequiredViewAsType(source, R.id.ll_thirdBind, "field 'llThirdBind'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_weibo, "method 'onClick'");
    view2131362591 = view;
    // The debouncing listener drops taps that come in quick succession. It passes the tapped view
    // on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onClick'");
    view2131362590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq, "method 'onClick'");
    view2131362584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_facebook, "method 'onClick'");
    view2131362581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindThreeActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipLayout = null;
    target.tvWeiboStatus = null;
    target.tvWechatStatus = null;
    target.tvQqStatus = null;
    target.tvFaceBookStatus = null;
    target.llThirdBind = null;

    // The listeners capture target, so they are removed before the references are dropped; after
    // that the rows no longer lead back to the activity.
    view2131362591.setOnClickListener(null);
    view2131362591 = null;
    view2131362590.setOnClickListener(null);
    view2131362590 = null;
    view2131362584.setOnClickListener(null);
    view2131362584 = null;
    view2131362581.setOnClickListener(null);
    view2131362581 = null;
  }
}
