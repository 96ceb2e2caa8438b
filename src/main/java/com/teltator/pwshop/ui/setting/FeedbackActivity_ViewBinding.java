/*
 * Finds the feedback text box and stores it on FeedbackActivity, then puts a debouncing click
 * listener on the submit button. The button view is kept only so unbind() can remove that
 * listener; the activity has no field for it. unbind() may run once.
 */
package com.teltator.pwshop.ui.setting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

/**
 * Binds the text box of FeedbackActivity and sends submit clicks to onViewClicked. unbind()
 * reverses both.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View btnFeedbackSubmitView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or is not an EditText.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'mEtContent'", EditText.class);
    // The quoted text names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_feedback_submit, "method 'onViewClicked'");
    btnFeedbackSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A repeated unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;

    btnFeedbackSubmitView.setOnClickListener(null);
    btnFeedbackSubmitView = null;
  }
}
