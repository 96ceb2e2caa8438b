/*
 * Connects MessageCenterActivity's seven text fields and its two clickable rows to the views in
 * the inflated layout. Both rows send their clicks to the same onViewClicked method, which tells
 * them apart by view id. Debouncing listeners are used, and the binder keeps both rows so unbind
 * can remove those listeners.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View messageServiceView;
  private View customerServiceView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Searches from the window's decor view, so this constructor needs the activity's content view
    // to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type makes the constructor
    // throw, so the layout must define all seven ids.
    target.systemTime = Utils.findRequiredViewAsType(source, R.id.system_time, "field 'systemTime'", TextView.class);
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
    target.systemUnreadCount = Utils.findRequiredViewAsType(source, R.id.system_unread_count, "field 'systemUnreadCount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    // The clicked view is passed along unchanged, because onViewClicked switches on its id to
    // choose between the system list and the chat.
    view = Utils.findRequiredView(source, R.id.ll_message_service, "method 'onViewClicked'");
    messageServiceView = view;
    // Debouncing drops rapid repeat taps, so one tap starts only one activity or chat session.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "method 'onViewClicked'");
    customerServiceView = view;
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
    MessageCenterActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.systemTime = null;
    target.tvSystem = null;
    target.systemUnreadCount = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvUnreadCount = null;

    // Each row's listener is removed before the binder forgets the row, so later taps no longer
    // reach the activity.
    messageServiceView.setOnClickListener(null);
    messageServiceView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
