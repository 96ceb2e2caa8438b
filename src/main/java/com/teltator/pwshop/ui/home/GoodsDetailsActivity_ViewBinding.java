/*
 * Connects the views of a goods details screen to fields of a GoodsDetailsActivity and sends their
 * clicks back to it. The constructor finds each view by resource id under a root view, checks its
 * class and stores it in the matching activity field. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener that calls target.onViewClicked.
 * unbind undoes all of this: it clears the activity fields, removes each listener and drops the
 * kept views, and it may run only once per instance.
 */
package com.teltator.pwshop.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BannerView;
import com.library.widget.TipLayout;
import com.library.widget.ZWebView;
import com.teltator.pwshop.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from the end of construction until unbind; a null value marks the bindings
   * as already cleared, and unbind relies on that.
   */
  private GoodsDetailsActivity target;

  /**
   * Each view7f0a... field keeps one clickable view found in the constructor, so unbind can remove
   * its listener later. The constructor shows which id fills which field; this one holds the view
   * at R.id.ibtn_share.
   */
  private View view7f0a0172;

  private View view7f0a016b;

  private View view7f0a016d;

  private View view7f0a016c;

  private View view7f0a0173;

  private View view7f0a02e4;

  private View view7f0a02e0;

  private View view7f0a02e2;

  private View view7f0a02eb;

  private View view7f0a01f1;

  private View view7f0a03dc;

  private View view7f0a0244;

  private View view7f0a0085;

  private View view7f0a0083;

  private View view7f0a008b;

  private View view7f0a03dd;

  private View view7f0a034f;

  private View view7f0a03be;

  /**
   * Holds the view at R.id.iv_play; no activity field receives it, so this is the binder's only
   * reference to it.
   */
  private View view7f0a01ac;

  /**
   * Holds the view at R.id.store, which, like iv_play, has no activity field.
   */
  private View view7f0a0383;

  /**
   * Holds the view at R.id.tv_bottom_store, the third view that is bound only for its click.
   */
  private View view7f0a03de;

  /**
   * Binds against the window's decor view, so every lookup searches the whole window. The
   * activity's content layout must already be set; if it is not, the first required lookup throws.
   */
  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills target's fields with views found under source, which may be any view that contains the
   * layout. Every lookup is required: a missing id or a view of the wrong class throws, and the
   * steps before it stay applied to the activity.
   */
  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    // Set before any lookup, so that if this constructor finishes, unbind sees live bindings.
    this.target = target;

    // Scratch reference reused for each clickable view. The same object is both cast into an
    // activity field and kept in a view7f0a... field for unbind.
    View view;
    // findRequiredViewAsType finds the id under source and casts the view to the given class. The
    // quoted text names the field in the exception raised when the view is missing or of another
    // class.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    target.mRlBannerRoot = Utils.findRequiredViewAsType(source, R.id.rl_banner_root, "field 'mRlBannerRoot'", RelativeLayout.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'mTvMarketPrice'", TextView.class);
    target.llMarketPrice = Utils.findRequiredViewAsType(source, R.id.ll_market_price, "field 'llMarketPrice'", LinearLayout.class);
    target.mLlGoodsPrice = Utils.findRequiredViewAsType(source, R.id.ll_goods_price, "field 'mLlGoodsPrice'", LinearLayout.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.tvGoodsShipping = Utils.findRequiredViewAsType(source, R.id.tv_goods_shipping, "field 'tvGoodsShipping'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsSale = Utils.findRequiredViewAsType(source, R.id.tv_goods_sale, "field 'tvGoodsSale'", TextView.class);
    // Clickable views are found as plain Views first, so the same object can be cast into the
    // field and also kept for unbind. The description names both the field and onViewClicked, so
    // an error shows both uses.
    view = Utils.findRequiredView(source, R.id.ibtn_share, "field 'mIbtnShare' and method 'onViewClicked'");
    target.mIbtnShare = Utils.castView(view, R.id.ibtn_share, "field 'mIbtnShare'", ImageButton.class);
    view7f0a0172 = view;
    // DebouncingOnClickListener runs doClick for a click and ignores further clicks that arrive
    // before it re-enables itself. A quick double tap therefore does not reach onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same onViewClicked, so the activity has to tell them
        // apart by p0, for example by its id. target is the final constructor parameter, captured
        // by this listener.
        target.onViewClicked(p0);
      }
    });
    target.mLlGoodsDetails = Utils.findRequiredViewAsType(source, R.id.ll_goods_details, "field 'mLlGoodsDetails'", LinearLayout.class);
    target.mWvGoods = Utils.findRequiredViewAsType(source, R.id.wv_goods, "field 'mWvGoods'", ZWebView.class);
    target.mLlRelatedProducts = Utils.findRequiredViewAsType(source, R.id.ll_related_products, "field 'mLlRelatedProducts'", LinearLayout.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mSvRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'mSvRoot'", NestedScrollView.class);
    // Bound as a plain View with no cast, so any view class at view_status_bar is accepted.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    view = Utils.findRequiredView(source, R.id.ibtn_back, "field 'mIbtnBack' and method 'onViewClicked'");
    target.mIbtnBack = Utils.castView(view, R.id.ibtn_back, "field 'mIbtnBack'", ImageButton.class);
    view7f0a016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_cart, "field 'mIbtnCart' and method 'onViewClicked'");
    target.mIbtnCart = Utils.castView(view, R.id.ibtn_cart, "field 'mIbtnCart'", ImageButton.class);
    view7f0a016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second back button. Like ibtn_back, it calls the shared onViewClicked, so the activity
    // decides by id which one was pressed.
    view = Utils.findRequiredView(source, R.id.ibtn_back2, "field 'mIbtnBack2' and method 'onViewClicked'");
    target.mIbtnBack2 = Utils.castView(view, R.id.ibtn_back2, "field 'mIbtnBack2'", ImageButton.class);
    view7f0a016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_shop_cart, "field 'mIbtnShopCart' and method 'onViewClicked'");
    target.mIbtnShopCart = Utils.castView(view, R.id.ibtn_shop_cart, "field 'mIbtnShopCart'", ImageButton.class);
    view7f0a0173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mTvCartCount'", TextView.class);
    target.mRlShopCart = Utils.findRequiredViewAsType(source, R.id.rl_shop_cart, "field 'mRlShopCart'", RelativeLayout.class);
    // The four title radio buttons each get their own click listener. Their group, rg_title, is
    // bound below with no listener, so tab choices reach the activity only through these clicks.
    view = Utils.findRequiredView(source, R.id.rb_goods, "field 'mRbGoods' and method 'onViewClicked'");
    target.mRbGoods = Utils.castView(view, R.id.rb_goods, "field 'mRbGoods'", RadioButton.class);
    view7f0a02e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_details, "field 'mRbDetails' and method 'onViewClicked'");
    target.mRbDetails = Utils.castView(view, R.id.rb_details, "field 'mRbDetails'", RadioButton.class);
    view7f0a02e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_evaluate, "field 'mRbEvaluate' and method 'onViewClicked'");
    target.mRbEvaluate = Utils.castView(view, R.id.rb_evaluate, "field 'mRbEvaluate'", RadioButton.class);
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_recommend, "field 'mRbRecommend' and method 'onViewClicked'");
    target.mRbRecommend = Utils.castView(view, R.id.rb_recommend, "field 'mRbRecommend'", RadioButton.class);
    view7f0a02eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; checks made on this group's buttons raise no callback from this
    // binder.
    target.mRgTitle = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'mRgTitle'", RadioGroup.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mViewLineTitile = Utils.findRequiredView(source, R.id.view_line_titile, "field 'mViewLineTitile'");
    target.mRlTitileRoot = Utils.findRequiredViewAsType(source, R.id.rl_titile_root, "field 'mRlTitileRoot'", RelativeLayout.class);
    target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'mTipLayout'", TipLayout.class);
    target.mLlBvPosition = Utils.findRequiredViewAsType(source, R.id.ll_bv_position, "field 'mLlBvPosition'", LinearLayout.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvCouponPromotion = Utils.findRequiredViewAsType(source, R.id.tv_coupon_promotion, "field 'mTvCouponPromotion'", TextView.class);
    target.mLlCouponPromotion = Utils.findRequiredViewAsType(source, R.id.ll_coupon_promotion, "field 'mLlCouponPromotion'", LinearLayout.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    // The whole coupon row is clickable through its root layout, while the coupon texts and
    // layouts above are bound only as fields.
    view = Utils.findRequiredView(source, R.id.ll_coupon_root, "field 'mLlCouponRoot' and method 'onViewClicked'");
    target.mLlCouponRoot = Utils.castView(view, R.id.ll_coupon_root, "field 'mLlCouponRoot'", LinearLayout.class);
    view7f0a01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Although the field is named tvBottomCollect, the view is cast to CheckBox. A CheckBox
    // toggles its checked state as part of a click, before the listener runs, so onViewClicked
    // sees the new state.
    view = Utils.findRequiredView(source, R.id.tv_bottom_collect, "field 'tvBottomCollect' and method 'onViewClicked'");
    target.tvBottomCollect = Utils.castView(view, R.id.tv_bottom_collect, "field 'tvBottomCollect'", CheckBox.class);
    view7f0a03dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // The spec row is clickable as a layout; tvSpec, inside it, is bound only as a field.
    view = Utils.findRequiredView(source, R.id.ll_spec, "field 'llSpec' and method 'onViewClicked'");
    target.llSpec = Utils.castView(view, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    view7f0a0244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tvNotComment = Utils.findRequiredViewAsType(source, R.id.tv_not_comment, "field 'tvNotComment'", TextView.class);
    // The only comment control with a listener; llComment, tvNotComment and tvCommentNum are
    // fields only.
    view = Utils.findRequiredView(source, R.id.btn_all_comment, "field 'btnAllComment' and method 'onViewClicked'");
    target.btnAllComment = Utils.castView(view, R.id.btn_all_comment, "field 'btnAllComment'", Button.class);
    view7f0a0085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // The field names and ids differ here: radioGroup comes from R.id.banner_selector and
    // radioVedio from R.id.vedio. Search by id when changing the layout.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.banner_selector, "field 'radioGroup'", RadioGroup.class);
    target.radioVedio = Utils.findRequiredViewAsType(source, R.id.vedio, "field 'radioVedio'", RadioButton.class);
    target.rlBannerImage = Utils.findRequiredViewAsType(source, R.id.rl_banner_image, "field 'rlBannerImage'", RelativeLayout.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", ImageView.class);
    // The field image is cast to RadioButton, not ImageView; bannerImage, on the line above, is
    // the ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_add_cart, "field 'btnAddCart' and method 'onViewClicked'");
    target.btnAddCart = Utils.castView(view, R.id.btn_add_cart, "field 'btnAddCart'", Button.class);
    view7f0a0083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Add-to-cart and buy-now use the same shared onViewClicked, so their different actions depend
    // on the id check in the activity.
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onViewClicked'");
    target.btnBuyNow = Utils.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'", Button.class);
    view7f0a008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_shop, "field 'tvBottomShop' and method 'onViewClicked'");
    target.tvBottomShop = Utils.castView(view, R.id.tv_bottom_shop, "field 'tvBottomShop'", TextView.class);
    view7f0a03dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopTotal = Utils.findRequiredViewAsType(source, R.id.shop_total, "field 'shopTotal'", TextView.class);
    // The shop layout is clickable as a whole; shopName, shopAddress and the other shop views
    // below are fields only.
    view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'onViewClicked'");
    target.shop = Utils.castView(view, R.id.shop, "field 'shop'", LinearLayout.class);
    view7f0a034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopEvalu = Utils.findRequiredViewAsType(source, R.id.tv_shop_evalu, "field 'tvShopEvalu'", TextView.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    target.tvRewardPoint = Utils.findRequiredViewAsType(source, R.id.tv_reward_point, "field 'tvRewardPoint'", TextView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
    target.ray1 = Utils.findRequiredViewAsType(source, R.id.ray1, "field 'ray1'", TextView.class);
    target.ray2 = Utils.findRequiredViewAsType(source, R.id.ray2, "field 'ray2'", TextView.class);
    target.againLabel = Utils.findRequiredViewAsType(source, R.id.again_label, "field 'againLabel'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", RelativeLayout.class);
    // Cast to RelativeLayout. The listener is attached to the layout, so taps on its children that
    // do not consume the touch reach it.
    view = Utils.findRequiredView(source, R.id.to_download, "field 'toDownload' and method 'onViewClicked'");
    target.toDownload = Utils.castView(view, R.id.to_download, "field 'toDownload'", RelativeLayout.class);
    view7f0a03be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next three views are bound only for clicks. No activity field receives them and the
    // description omits a field name, so the view7f0a... fields hold their only references.
    view = Utils.findRequiredView(source, R.id.iv_play, "method 'onViewClicked'");
    view7f0a01ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store, "method 'onViewClicked'");
    view7f0a0383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_store, "method 'onViewClicked'");
    view7f0a03de = view;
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
    // target is copied into a local so the rest of the method can still reach the activity after
    // the field is cleared.
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even if a later step throws, a further call reports the
    // bindings as cleared and does not run the cleanup again.
    this.target = null;

    // Nulling each activity field stops the activity from holding these views. Code that reads
    // them after unbind gets null and should check for it.
    target.mBannerView = null;
    target.mTvIndicator = null;
    target.mRlBannerRoot = null;
    target.mTvGoodsPrice = null;
    target.mTvMarketPrice = null;
    target.llMarketPrice = null;
    target.mLlGoodsPrice = null;
    target.mTvGoodsName = null;
    target.tvGoodsShipping = null;
    target.tvGoodsType = null;
    target.tvGoodsSale = null;
    target.mIbtnShare = null;
    target.mLlGoodsDetails = null;
    target.mWvGoods = null;
    target.mLlRelatedProducts = null;
    target.mRvGoods = null;
    target.mSvRoot = null;
    target.mViewStatusBar = null;
    target.mIbtnBack = null;
    target.mIbtnCart = null;
    target.mIbtnBack2 = null;
    target.mIbtnShopCart = null;
    target.mTvCartCount = null;
    target.mRlShopCart = null;
    target.mRbGoods = null;
    target.mRbDetails = null;
    target.mRbEvaluate = null;
    target.mRbRecommend = null;
    target.mRgTitle = null;
    target.mRlTitle = null;
    target.mViewLineTitile = null;
    target.mRlTitileRoot = null;
    target.mTipLayout = null;
    target.mLlBvPosition = null;
    target.mTvCoupon = null;
    target.mTvCouponPromotion = null;
    target.mLlCouponPromotion = null;
    target.mLlCoupon = null;
    target.mLlCouponRoot = null;
    target.tvBottomCollect = null;
    target.tvSpec = null;
    target.llSpec = null;
    target.llEvaluate = null;
    target.llComment = null;
    target.tvNotComment = null;
    target.btnAllComment = null;
    target.tvCommentNum = null;
    target.radioGroup = null;
    target.radioVedio = null;
    target.rlBannerImage = null;
    target.bannerImage = null;
    target.image = null;
    target.btnAddCart = null;
    target.btnBuyNow = null;
    target.tvBottomShop = null;
    target.shopTotal = null;
    target.shop = null;
    target.shopName = null;
    target.shopAddress = null;
    target.ivShop = null;
    target.tvShopName = null;
    target.tvShopEvalu = null;
    target.llReward = null;
    target.tvRewardPoint = null;
    target.tvRewardMoney = null;
    target.ray1 = null;
    target.ray2 = null;
    target.againLabel = null;
    target.bannerLayout = null;
    target.toDownload = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds target. A
    // view that outlives this binder then no longer refers to the activity or calls onViewClicked.
    view7f0a0172.setOnClickListener(null);
    // The kept view is then released, so the binder holds no views after unbind.
    view7f0a0172 = null;
    view7f0a016b.setOnClickListener(null);
    view7f0a016b = null;
    view7f0a016d.setOnClickListener(null);
    view7f0a016d = null;
    view7f0a016c.setOnClickListener(null);
    view7f0a016c = null;
    view7f0a0173.setOnClickListener(null);
    view7f0a0173 = null;
    // The four title radio buttons are detached in the same order in which they were bound.
    view7f0a02e4.setOnClickListener(null);
    view7f0a02e4 = null;
    view7f0a02e0.setOnClickListener(null);
    view7f0a02e0 = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a02eb.setOnClickListener(null);
    view7f0a02eb = null;
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
    view7f0a03dc.setOnClickListener(null);
    view7f0a03dc = null;
    view7f0a0244.setOnClickListener(null);
    view7f0a0244 = null;
    view7f0a0085.setOnClickListener(null);
    view7f0a0085 = null;
    view7f0a0083.setOnClickListener(null);
    view7f0a0083 = null;
    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;
    view7f0a03dd.setOnClickListener(null);
    view7f0a03dd = null;
    view7f0a034f.setOnClickListener(null);
    view7f0a034f = null;
    view7f0a03be.setOnClickListener(null);
    view7f0a03be = null;
    // The three views with no activity field get their only cleanup here: their listeners and
    // references are cleared like the others.
    view7f0a01ac.setOnClickListener(null);
    view7f0a01ac = null;
    view7f0a0383.setOnClickListener(null);
    view7f0a0383 = null;
    view7f0a03de.setOnClickListener(null);
    view7f0a03de = null;
  }
}
