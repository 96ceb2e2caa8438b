/*
 * Binds the views of an SKUDialog's layout into the dialog's fields, and sends clicks on the close
 * icon, the two buttons and the picture to the dialog's one onClick method. The constructor finds
 * each view by id under a source view. It keeps its own references to the four clickable views so
 * that unbind can remove their listeners. unbind clears the dialog's fields and those listeners,
 * and it can succeed only once per binding.
 */
package com.teltator.pwshop.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;
import com.teltator.pwshop.widget.QuantityView;

public class SKUDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SKUDialog target;

  /**
   * Kept apart from the dialog's ivClose field so the listener can still be removed in unbind
   * after that field has been nulled.
   */
  private View ivCloseView;

  private View btnBlueView;

  private View btnYellowView;

  private View ivPictureView;

  @UiThread
  public SKUDialog_ViewBinding(SKUDialog target) {
    // Uses the dialog window's decor view as the root for every id lookup, so the dialog's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SKUDialog_ViewBinding(final SKUDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvPirce = Utils.findRequiredViewAsType(source, R.id.tv_pirce, "field 'tvPirce'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    // Fetched as a plain View first because the same view is cast into the field and is also given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops clicks that come right after a previous one, so a double tap
    // reaches onClick once; the dialog tells the four sources apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.quantityView = Utils.findRequiredViewAsType(source, R.id.quantityView, "field 'quantityView'", QuantityView.class);
    view = Utils.findRequiredView(source, R.id.btn_blue, "field 'btnBlue' and method 'onClick'");
    target.btnBlue = Utils.castView(view, R.id.btn_blue, "field 'btnBlue'", Button.class);
    btnBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yellow, "field 'btnYellow' and method 'onClick'");
    target.btnYellow = Utils.castView(view, R.id.btn_yellow, "field 'btnYellow'", Button.class);
    btnYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onClick'");
    target.ivPicture = Utils.castView(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    ivPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SKUDialog target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPirce = null;
    target.tvPriceOld = null;
    target.ivClose = null;
    target.tvSku = null;
    target.tvStock = null;
    target.listView = null;
    target.quantityView = null;
    target.btnBlue = null;
    target.btnYellow = null;
    target.ivPicture = null;

    // Removing each listener drops the reference that the listener holds to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnBlueView.setOnClickListener(null);
    btnBlueView = null;
    btnYellowView.setOnClickListener(null);
    btnYellowView = null;
    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
  }
}
