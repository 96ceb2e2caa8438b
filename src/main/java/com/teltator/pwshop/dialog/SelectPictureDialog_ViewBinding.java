/*
 * Attaches debounced click listeners to the dialog's camera, album and cancel views, which are
 * found by id under the window's decor view. All three send the tapped view to
 * SelectPictureDialog.onViewClicked, which tells them apart by id. The three views are kept only
 * so that unbind can remove their listeners. unbind may run once.
 */
package com.teltator.pwshop.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class SelectPictureDialog_ViewBinding implements Unbinder {
  private SelectPictureDialog target;

  private View cameraView;

  private View albumView;

  private View cancelView;

  @UiThread
  public SelectPictureDialog_ViewBinding(SelectPictureDialog target) {
    // Relies on the content view already being set, since the lookup starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPictureDialog_ViewBinding(final SelectPictureDialog target, View source) {
    this.target = target;

    View view;
    // If tv_camera is missing from the layout, this throws, and the message cites onViewClicked as
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_camera, "method 'onViewClicked'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 rather than a fixed id lets one handler serve all three views through its id
        // switch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'onViewClicked'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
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
    SelectPictureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    // Removing the listener breaks the link from the view back to the dialog before the reference
    // is dropped.
    cameraView.setOnClickListener(null);
    cameraView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
