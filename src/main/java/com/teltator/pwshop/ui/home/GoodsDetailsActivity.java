/*
 * Shows one product's detail page and lets the user pick a spec, add it to the cart, buy it,
 * collect it, share it, claim coupons or open a chat about it. onGetBundle stores the goods and
 * activity ids, and init wires the views and starts up to three requests: cart count (only when
 * logged in), goods details and coupons. A successful goods-detail response reaches fillData,
 * which fills the page, keeps infoDto and activityInfo, and builds skuDialog. The SKUDialog
 * callbacks record the chosen sku, activity ids and stock in fields that buyNow and addShopCart
 * then use. A scroll listener ties the title bar's opacity and its section tabs to the scroll
 * position.
 */
package com.teltator.pwshop.ui.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.dialog.HintDialog;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.library.widget.BannerView;
import com.library.widget.CircleImageView;
import com.library.widget.GridSpacingItemDecoration;
import com.library.widget.TipLayout;
import com.library.widget.ZWebView;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.dialog.ShareDialog;
import com.teltator.pwshop.dto.GoodsDetailsDto;
import com.teltator.pwshop.dto.PersonCenterDto;
import com.teltator.pwshop.ui.BigImageShowActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.cart.OrderSettlementActivity;
import com.teltator.pwshop.ui.cart.ShopCartActivity;
import com.teltator.pwshop.ui.cart.ShopCartFragment;
import com.teltator.pwshop.ui.category.GoodsEvaluationListActivity;
import com.teltator.pwshop.ui.coupon.dto.CouponListDto;
import com.teltator.pwshop.ui.home.adapter.RecomendGoodsAdapter;
import com.teltator.pwshop.ui.home.dto.RecommendProducts;
import com.teltator.pwshop.ui.order.CheckEvaluationActivity;
import com.teltator.pwshop.ui.order.adapter.CheckEvaluationPictureAdapter;
import com.teltator.pwshop.ui.store.StoreListActivity;
import com.teltator.pwshop.ui.store.StoreMainActivity;
import com.teltator.pwshop.utils.HXKFChatUtil;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 商品详情 + 领券
public class GoodsDetailsActivity extends BaseActivity {

    /**
     * Carousel of banner images. fillData stores the banner URL list in its tag, and the
     * item-click handler reads that tag to open the full-size viewer.
     */
    @BindView(R.id.banner_view)
    BannerView mBannerView;
    @BindView(R.id.ibtn_back)
    ImageButton mIbtnBack;
    @BindView(R.id.ibtn_share)
    ImageButton mIbtnShare;
    @BindView(R.id.ibtn_cart)
    ImageButton mIbtnCart;

    /**
     * Made visible only when loadCoupon returns at least one coupon, and hidden when the list is
     * empty.
     */
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;

    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_market_price)
    TextView mTvMarketPrice;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_sale)
    TextView tvGoodsSale;
    @BindView(R.id.tv_goods_shipping)
    TextView tvGoodsShipping;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;

    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_not_comment)
    TextView tvNotComment;
    @BindView(R.id.btn_all_comment)
    Button btnAllComment;
    @BindView(R.id.sv_root)
    NestedScrollView mSvRoot;
    @BindView(R.id.wv_goods)
    ZWebView mWvGoods;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    /**
     * Shows the banner page as "current/total", for example "3/5", updated by the banner's scroll
     * listener.
     */
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;

    /**
     * Container passed to mBannerView.start, which shows the page dots using the selected and
     * normal dot drawables.
     */
    @BindView(R.id.ll_bv_position)
    LinearLayout mLlBvPosition;
    @BindView(R.id.ll_market_price)
    LinearLayout llMarketPrice;
    @BindView(R.id.ll_goods_details)
    LinearLayout mLlGoodsDetails;
    @BindView(R.id.ll_coupon_root)
    LinearLayout mLlCouponRoot;
    @BindView(R.id.tipLayout)
    TipLayout mTipLayout;
    @BindView(R.id.rb_goods)
    RadioButton mRbGoods;
    @BindView(R.id.rb_details)
    RadioButton mRbDetails;
    @BindView(R.id.rb_recommend)
    RadioButton mRbRecommend;
    @BindView(R.id.rb_evaluate)
    RadioButton mRbEvaluate;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rg_title)
    RadioGroup mRgTitle;
    /**
     * Hidden in init, so the title bar needs no extra space here.
     */
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    /**
     * Its background alpha starts at 0 and follows the scroll position, so the title bar fades in
     * as the page scrolls.
     */
    @BindView(R.id.rl_titile_root)
    RelativeLayout mRlTitileRoot;
    @BindView(R.id.view_line_titile)
    View mViewLineTitile;
    /**
     * Second back button. The scroll listener swaps it with mIbtnBack once the title bar becomes
     * mostly opaque.
     */
    @BindView(R.id.ibtn_back2)
    ImageButton mIbtnBack2;
    @BindView(R.id.ibtn_shop_cart)
    ImageButton mIbtnShopCart;
    @BindView(R.id.rl_shop_cart)
    RelativeLayout mRlShopCart;
    /**
     * Badge on the title-bar cart icon. getCartCount hides it when the count is null or 0.
     */
    @BindView(R.id.tv_cart_count)
    TextView mTvCartCount;
    @BindView(R.id.ll_reward)
    LinearLayout llReward;
    @BindView(R.id.tv_shop_evalu)
    TextView tvShopEvalu;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    /**
     * Collect toggle. fillData checks it when favGoods equals 1, and a click calls collect().
     */
    @BindView(R.id.tv_bottom_collect)
    CheckBox tvBottomCollect;
    @BindView(R.id.tv_bottom_shop)
    TextView tvBottomShop;
    @BindView(R.id.btn_add_cart)
    Button btnAddCart;
    @BindView(R.id.btn_buy_now)
    Button btnBuyNow;
    /**
     * ray1 and ray2 show distRate and walletRate as percentages, formatted with
     * StringUtil.toDecimal plus "%".
     */
    @BindView(R.id.ray1)
    TextView ray1;
    @BindView(R.id.ray2)
    TextView ray2;
    @BindView(R.id.ll_coupon_promotion)
    LinearLayout mLlCouponPromotion;
    @BindView(R.id.tv_coupon_promotion)
    TextView mTvCouponPromotion;
    // 个人奖励与分享
    @BindView(R.id.tv_reward_point)
    TextView tvRewardPoint;
    @BindView(R.id.tv_reward_money)
    TextView tvRewardMoney;
    @BindView(R.id.to_download)
    RelativeLayout toDownload;
    @BindView(R.id.ll_related_products)
    LinearLayout mLlRelatedProducts;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.ll_goods_price)
    LinearLayout mLlGoodsPrice;
    /**
     * Shows the first banner picture when the goods has a video.
     */
    @BindView(R.id.banner_image)
    ImageView bannerImage;
    @BindView(R.id.rl_banner_root)
    RelativeLayout mRlBannerRoot;
    /**
     * Switches between the carousel (rl_banner_root) and the image panel (rl_banner_image).
     * fillData hides the video option when there is no video.
     */
    @BindView(R.id.banner_selector)
    RadioGroup radioGroup;
    @BindView(R.id.image)
    RadioButton image;
    @BindView(R.id.vedio)
    RadioButton radioVedio;
    @BindView(R.id.rl_banner_image)
    RelativeLayout rlBannerImage;
    /**
     * Resized in init to a square as wide as the screen.
     */
    @BindView(R.id.banner_layout)
    RelativeLayout bannerLayout;

    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_address)
    TextView shopAddress;
    @BindView(R.id.shop_total)
    TextView shopTotal;

    @BindView(R.id.again_label)
    TextView againLabel;
    /**
     * Branch-store row. fillData hides it when subStoreNum is null or 0, and a click opens
     * StoreListActivity with the storeId.
     */
    @BindView(R.id.shop)
    LinearLayout shop;

    /**
     * Request parameters for goodsDetail, created on first use and reused on later calls.
     */
    private Map<String, Object> mParams;
    /**
     * After onGetBundle this holds "" rather than null when no activity id was passed, because
     * getString falls back to the supplied default.
     */
    private String mActivityId;
    private String mGoodsId;
    /**
     * Bundle keys shared by open() and onGetBundle, so the two must stay in step.
     */
    private static final String EXTAR_KEY_GOODS_ID = "goodsId";
    private static final String EXTAR_KEY_ACTIVITY_ID = "activityId";
    /**
     * Backing list of mGoodsAdapter. fillData appends the recommended products to it, and item
     * clicks index into it by position.
     */
    private List<RecommendProducts> mGoodsDatas;
    private RecomendGoodsAdapter mGoodsAdapter;

    /**
     * Built in init before loadCoupon runs, so the coupon response can call loadData on it.
     */
    private CouponDialog couponDialog;
    private LayoutInflater inflater;
    private ShareDialog mShareDialog;
    /**
     * Combined title-bar and status-bar height. It is subtracted from section tops so a section
     * scrolled to lands just below the overlaid title bar.
     */
    private int mTitleBarHeight;
    /**
     * Last sku chosen in skuDialog, set by its addCart, payNow and comfirm callbacks. When it is
     * not empty, Buy Now skips the dialog.
     */
    private String selectSku;

    /**
     * Activity goods and sku ids from the last SKUDialog callback. buyNow passes them on only on
     * the activity-type-30 path.
     */
    private String selectActivityGoodsId;
    private String selectActivitySkuId;
    /**
     * Stock of the last chosen sku. buyNow refuses with a stock toast when it is 0.
     */
    private Long selectStock;

    /**
     * Goods detail set by fillData and read by most click handlers (share, chat, store, buy).
     */
    GoodsDetailsDto.DetailInfoDto infoDto;
    /**
     * Activity info from the detail response, possibly null. Activity type 30 selects the
     * group-buy dialog and settlement path.
     */
    private GoodsDetailsDto.ActivityInfoDto activityInfo;


    /**
     * Starts this screen with the goods id, activity id and groupOrderId packed into a Bundle
     * under their keys.
     */
    public static void open(BaseActivity activity, String goodsId, String activityId, String groupOrderId) {
        Bundle bundle;
        bundle = new Bundle();
        bundle.putString(EXTAR_KEY_GOODS_ID, goodsId);
        bundle.putString(EXTAR_KEY_ACTIVITY_ID, activityId);
        bundle.putString("groupOrderId", groupOrderId);
        activity.startActivity(bundle, GoodsDetailsActivity.class);
    }

    /**
     * Reads only the goods and activity ids. For example, open(..., id, null, null) leaves
     * mActivityId as "", so goodsDetail leaves activityId out of its request.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        mGoodsId = bundle.getString(EXTAR_KEY_GOODS_ID, "");
        mActivityId = bundle.getString(EXTAR_KEY_ACTIVITY_ID, "");
    }


    /**
     * Order matters here: the adapters and dialogs must exist before the async responses arrive,
     * since goodsDetail's success calls fillData and loadCoupon's success calls
     * couponDialog.loadData.
     */
    @Override
    protected void init(Bundle bundle) {
        inflater = LayoutInflater.from(mContext);
        mViewStatusBar.setVisibility(View.GONE);
        // Sum of both dimensions in pixels, used as the offset for every tab scroll and section
        // threshold.
        mTitleBarHeight = getResources().getDimensionPixelOffset(R.dimen.title_bar_height)
                + getResources().getDimensionPixelOffset(R.dimen.status_bar_height);
        // 轮播区域为屏幕宽度的正方形
        WindowManager wm = this.getWindowManager();
        // Screen width in pixels. On a 1080-pixel-wide display the banner becomes 1080×1080, and
        // the same width is given to ShareDialog.
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        bannerLayout.setLayoutParams(layoutParams);
        // 推荐商品列表
        mRvGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two-column recommendation grid with px20dp spacing, including the outer edges since the
        // third argument is true.
        int space = mContext.getResources().getDimensionPixelOffset(R.dimen.px20dp);
        mRvGoods.addItemDecoration(new GridSpacingItemDecoration(2, space, true));
        mGoodsDatas = new ArrayList<>();
        mGoodsAdapter = new RecomendGoodsAdapter(mContext, mGoodsDatas);
        // A recommended item reopens this screen for that goods id with no activity id.
        mGoodsAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                GoodsDetailsActivity.open(GoodsDetailsActivity.this.mContext, mGoodsDatas.get(position).getGoodsId(), null, null);
            }
        });
        mRvGoods.setAdapter(mGoodsAdapter);

        mShareDialog = new ShareDialog(mContext, width);

        // Cart count is fetched only for logged-in users, so the badge keeps its layout default
        // otherwise.
        if (AppApplaction.isLogin()) {
            getCartCount();
        }

        // Asynchronous: the page stays unfilled, and skuDialog stays null, until the response
        // reaches fillData.
        goodsDetail();

        couponDialog = new CouponDialog(mContext, mGoodsId);
        loadCoupon();

        // 滚动操作
        mRlTitileRoot.getBackground().mutate().setAlpha(0);
        mViewLineTitile.getBackground().mutate().setAlpha(0);
        mSvRoot.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Opacity follows half the scroll distance. scrollY 100 gives alpha 50. At scrollY
                // 510 or more alpha would reach 255 or higher, so it is pinned at 255. Below alpha
                // 30 (scrollY under 60) the floating back and cart buttons show; above it the
                // title-bar back, cart and tabs show. The visibility checks skip redundant
                // updates.
                int alpha = scrollY / 2;
                if (alpha < 255) {
                    if (alpha < 30) {
                        if (mIbtnBack.getVisibility() != View.VISIBLE) {
                            mIbtnBack.setVisibility(View.VISIBLE);
                            mIbtnCart.setVisibility(View.VISIBLE);
                            mIbtnBack2.setVisibility(View.GONE);
                            mRlShopCart.setVisibility(View.GONE);
                            mRgTitle.setVisibility(View.GONE);
                        }
                    } else {
                        if (mIbtnBack.getVisibility() != View.GONE) {
                            mIbtnBack.setVisibility(View.GONE);
                            mIbtnCart.setVisibility(View.GONE);
                            mIbtnBack2.setVisibility(View.VISIBLE);
                            mRlShopCart.setVisibility(View.VISIBLE);
                            mRgTitle.setVisibility(View.VISIBLE);
                        }
                    }
                    mRlTitileRoot.getBackground().mutate().setAlpha(alpha);
                    mViewLineTitile.getBackground().mutate().setAlpha(alpha);
                } else {
                    mRlTitileRoot.getBackground().mutate().setAlpha(255);
                    mViewLineTitile.getBackground().mutate().setAlpha(255);
                }

                // Checks sections from the lowest on the page upward, so the deepest section whose
                // top (minus mTitleBarHeight) has been passed gets checked. For example, a
                // position past the evaluation block but before the details block checks the
                // evaluate tab.
                if (scrollY >= (mLlRelatedProducts.getTop() - mTitleBarHeight)) {
                    mRbGoods.setChecked(false);
                    mRbDetails.setChecked(false);
                    mRbRecommend.setChecked(true);
                    mRbEvaluate.setChecked(false);
                } else if (scrollY >= (mLlGoodsDetails.getTop() - mTitleBarHeight)) {
                    mRbGoods.setChecked(false);
                    mRbDetails.setChecked(true);
                    mRbRecommend.setChecked(false);
                    mRbEvaluate.setChecked(false);
                } else if (scrollY >= (llEvaluate.getTop() - mTitleBarHeight)) {
                    mRbGoods.setChecked(false);
                    mRbDetails.setChecked(false);
                    mRbRecommend.setChecked(false);
                    mRbEvaluate.setChecked(true);
                } else {
                    mRbGoods.setChecked(true);
                    mRbDetails.setChecked(false);
                    mRbRecommend.setChecked(false);
                    mRbEvaluate.setChecked(false);
                }
            }
        });

        mBannerView.setOnScrollChangeListener(new BannerView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(int count, int position) {
                // With one image it always shows "1/1". Otherwise the zero-based position is
                // shifted, so position 2 of 5 reads "3/5".
                mTvIndicator.setText(String.format("%s/%s", count == 1 ? 1 : position + 1, count));
            }
        });

        mBannerView.setOnItemClickListener(new BannerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tag is null until fillData sets the banner list, so taps before the data
                // loads do nothing.
                if (mBannerView.getTag() != null) {
                    List<String> imgList = (List<String>) mBannerView.getTag();
                    BigImageShowActivity.start(mContext, (ArrayList<String>) imgList, position);
                }
            }
        });

        // "image" shows the carousel and hides the image panel, and "vedio" does the reverse.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.image:
                        findViewById(R.id.rl_banner_image).setVisibility(View.GONE);
                        findViewById(R.id.rl_banner_root).setVisibility(View.VISIBLE);
                        break;
                    case R.id.vedio:
                        findViewById(R.id.rl_banner_image).setVisibility(View.VISIBLE);
                        findViewById(R.id.rl_banner_root).setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Request code 10005 is matched in requestPermissionFailed below.
        requestPermissions(10005, "读写文件权限", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * Shows a toast only for request code 10005. Other codes are ignored.
     */
    @Override
    public void requestPermissionFailed(int requestCode) {
        switch (requestCode) {
            case 10005:
                showToast("获取相册权限失败");
                break;
        }
    }

    /**
     * One handler for every clickable view. Cart, spec, add-cart, buy, collect and chat first send
     * logged-out users to LoginActivity and return.
     */
    @OnClick({R.id.ibtn_back, R.id.ibtn_share, R.id.ibtn_shop_cart,
            R.id.ibtn_back2, R.id.ibtn_cart, R.id.rb_goods, R.id.rb_details, R.id.rb_recommend, R.id.rb_evaluate,
            R.id.ll_coupon_root, R.id.ll_spec, R.id.btn_add_cart, R.id.btn_buy_now,
            R.id.tv_bottom_collect, R.id.tv_bottom_shop, R.id.to_download, R.id.iv_play, R.id.btn_all_comment,
            R.id.shop
            , R.id.tv_bottom_store, R.id.store
    })
    public void onViewClicked
            (View view) {
        switch (view.getId()) {
            case R.id.ibtn_back2:
            case R.id.ibtn_back:
                finish();
                break;
            case R.id.ibtn_share:
                // The share link carries the goods id, activity id and the current vipState as
                // query parameters. The first banner image is the share picture, and the main
                // goods image is used when there are no banner images.
                mShareDialog.setShareData(infoDto.getGoodsName(), getString(R.string.share_goods_toast),
                        Http.host + "/powerH5/goods-detail.html?id=" + infoDto.getGoodsId() + "&activityId=" + infoDto.getActivityId() + "&vipState=" + AppApplaction.vipState,
                        infoDto.getGoodsBanner().isEmpty() ? infoDto.getGoodsImage() : infoDto.getGoodsBanner().get(0));
                mShareDialog.showGoods(infoDto);
                break;
            case R.id.ibtn_shop_cart:
            case R.id.ibtn_cart:
                // Opens login with a bottom-to-top transition and stops, so the cart is never
                // opened while logged out.
                if (!AppApplaction.isLogin()) {
                    startActivityBottomToTop(null, LoginActivity.class);
                    return;
                }
                startActivity(null, ShopCartActivity.class);
                break;
            case R.id.ll_spec:
                if (!AppApplaction.isLogin()) {
                    startActivityBottomToTop(null, LoginActivity.class);
                    return;
                }
                // Works only once fillData has built skuDialog and the goods' goodsShow is null or
                // 1. Activity type 30 opens the group mode at the activity price. Any other
                // activity opens buy mode. No activity opens add-to-cart mode.
                if (skuDialog != null) {
                    if (infoDto.getGoodsShow() == null || infoDto.getGoodsShow() == 1) {

                        if (activityInfo != null && activityInfo.getActivityType() == 30) {
                            skuDialog.showGroup(infoDto.getActivityPrice(), infoDto.getMarketPrice());
                        } else if (activityInfo != null && activityInfo.getActivityType() != 30) {
                            skuDialog.showBuy(infoDto.getStorePrice(), infoDto.getMarketPrice());
                        } else {
                            skuDialog.showAddCart(infoDto.getStorePrice(), infoDto.getMarketPrice());
                        }

                    }
                }
                break;
            case R.id.rb_goods:
                mSvRoot.scrollTo(0, 0);
                break;
            case R.id.rb_details:
                // Tab taps scroll to the same offsets the scroll listener uses as thresholds, so
                // the listener then checks the matching tab.
                mSvRoot.scrollTo(0, mLlGoodsDetails.getTop() - mTitleBarHeight);
                break;
            case R.id.rb_recommend:
                mSvRoot.scrollTo(0, mLlRelatedProducts.getTop() - mTitleBarHeight);
                break;
            case R.id.rb_evaluate:
                mSvRoot.scrollTo(0, llEvaluate.getTop() - mTitleBarHeight);
                break;
            case R.id.ll_coupon_root:
                // Recreated if missing. A new dialog only gets coupon data from a later loadCoupon
                // call.
                if (couponDialog == null) {
                    couponDialog = new CouponDialog(mContext, mGoodsId);
                }
                couponDialog.show();
                break;
            case R.id.iv_play:
                Bundle bundle = new Bundle();
                bundle.putString("vedio", infoDto.getGoodsVedio());
                // Passes the video and uses the first banner image as its cover picture.
                bundle.putString("image", infoDto.getGoodsBanner().get(0));
                startActivity(bundle, PlayerActivity.class);
                break;

            case R.id.btn_add_cart:
                if (!AppApplaction.isLogin()) {
                    startActivityBottomToTop(null, LoginActivity.class);
                    return;
                }
                // Add to cart always opens the dialog in add-cart mode, whatever the activity
                // type.
                if (skuDialog != null && (infoDto.getGoodsShow() == null || infoDto.getGoodsShow() == 1)) {
                    skuDialog.showAddCart(infoDto.getStorePrice(), infoDto.getMarketPrice());
                }
                break;
            case R.id.btn_buy_now:
                if (!AppApplaction.isLogin()) {
                    startActivityBottomToTop(null, LoginActivity.class);
                    return;
                }
                // If a sku was already chosen through any SKUDialog callback, it goes straight to
                // buyNow(0, 0) with the stored selection. Otherwise it opens the dialog in buy
                // mode.
                if (!StringUtil.isEmpty(selectSku)) {
                    buyNow(0, 0);
                } else {
                    if (skuDialog != null && (infoDto.getGoodsShow() == null || infoDto.getGoodsShow() == 1)) {
                        skuDialog.showBuy(infoDto.getStorePrice(), infoDto.getMarketPrice());
                    }

                }
                break;
            case R.id.to_download:
                // Hands the recommend page URL to whichever app handles ACTION_VIEW for it.
                Intent intent = new Intent();
                intent.setData(Uri.parse(Http.host + "/powerH5/recommend.html"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
            case R.id.tv_bottom_collect:
                if (!AppApplaction.isLogin()) {
                    startActivityBottomToTop(null, LoginActivity.class);
                    return;
                }

                collect();
                break;
            case R.id.tv_bottom_store:
            case R.id.store:
                // Opens the store's main page with the storeId from the loaded detail.
                Bundle bundle1 = new Bundle();
                bundle1.putLong("storeId", infoDto.getStoreId());
                startActivity(bundle1, StoreMainActivity.class);
                break;
            case R.id.tv_bottom_shop:
                if (!AppApplaction.isLogin()) {
                    startActivityBottomToTop(null, LoginActivity.class);
                    return;
                }
                // Builds the product card for the chat session: the price with a ￥ prefix and two
                // decimals, and a goods link carrying the goods and activity ids, without
                // vipState.
                OrderInfo orderInfo = ContentFactory.createOrderInfo(null);
                orderInfo.title("商品信息")
                        .price("￥" + StringUtil.to2Decimal(infoDto.getStorePrice()))
                        .desc(infoDto.getGoodsName()).imageUrl(infoDto.getGoodsImage()).itemUrl(Http.host + "/powerH5/goods-detail.html?id=" + infoDto.getGoodsId() + "&activityId=" + infoDto.getActivityId());
                HXKFChatUtil.startSession(this, orderInfo);
                break;
            case R.id.btn_all_comment:
                // Opens the full evaluation list for this goods id.
                Bundle bundle2 = new Bundle();
                bundle2.putString("goodsId", mGoodsId);
                startActivity(bundle2, GoodsEvaluationListActivity.class);
                break;
            case R.id.shop:
                Bundle bundle3 = new Bundle();
                bundle3.putLong("storeId", infoDto.getStoreId());
                startActivity(bundle3, StoreListActivity.class);
                break;
        }
    }

    /**
     * Null until fillData runs. Each fillData call replaces it with a new dialog.
     */
    private SKUDialog skuDialog;

    /**
     * Fills the whole page from one detail response and keeps infoDto and activityInfo for the
     * click handlers. It also builds skuDialog and its callbacks, which feed the selection fields
     * used by buyNow and addShopCart.
     */
    private void fillData(GoodsDetailsDto goodsDetailsDto) {
        infoDto = goodsDetailsDto.getGoodsDetailInfo();
        activityInfo = goodsDetailsDto.getActivityInfo();

        // Stops the carousel timer before start() restarts it with new images.
        mBannerView.stopTimer();


        List<String> _banner = infoDto.getGoodsBanner();
        // Copies the banner list into an array for BannerView.start. An empty list gives an empty
        // carousel.
        String[] _data = new String[infoDto.getGoodsBanner().size()];
        for (int i = 0; i < _banner.size(); i++) {
            _data[i] = _banner.get(i);
        }

//判断是否收藏
        tvBottomCollect.setChecked(infoDto.getFavGoods() == 1);

        // 顶部图片
        mBannerView.start(mContext, _data, null, 5000, mLlBvPosition, R.drawable.shape_bv_point_s, R.drawable.shape_bv_point_n);
        // Keeps the URL list on the view for the full-size viewer opened from banner clicks.
        mBannerView.setTag(_banner);
        // 商品信息
        mTvMarketPrice.setText(StringUtil.to2Decimal(infoDto.getMarketPrice()));
        mTvMarketPrice.getPaint().setFlags(mTvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
        mTvGoodsName.setText(infoDto.getGoodsName());
        //      运费设置
        tvGoodsShipping.setText(R.string.normal_data);

        // The sale count is turned into a string and inserted into the sale_format resource.
        tvGoodsSale.setText(String.format(getString(R.string.sale_format), infoDto.getSaleNum() + ""));
        // Goods types 4, 5 and 6 each map to a label string. Any other type leaves the layout's
        // text as it is.
        if (infoDto.getGoodsType() == 4) {
            tvGoodsType.setText(R.string.goods_type_nei);
        } else if (infoDto.getGoodsType() == 5) {
            tvGoodsType.setText(R.string.goods_type_wai);
        } else if (infoDto.getGoodsType() == 6) {
            tvGoodsType.setText(R.string.goods_type_shop);
        }

        // With evaluations, the count shows in brackets and llComment is cleared before each one
        // is added, so repeated fills don't duplicate rows. Without them, "(0)" and the no-comment
        // text show.
        if (infoDto.getEvaluateVos() != null && infoDto.getEvaluateVos().size() > 0) {
            tvCommentNum.setText("(" + infoDto.getCountEvaluate() + ")");

            if (infoDto.getEvaluateVos().size() == 0) {
                tvNotComment.setVisibility(View.VISIBLE); // 无评论时展示
                btnAllComment.setVisibility(View.GONE);
            } else {
                tvNotComment.setVisibility(View.INVISIBLE);
                btnAllComment.setVisibility(View.VISIBLE);

                llComment.removeAllViews();
                for (GoodsDetailsDto.EvaluateDto dto : infoDto.getEvaluateVos()) {
                    addCommentItem(dto);
                }
            }
        } else {
            tvCommentNum.setText("(0)");
            tvNotComment.setVisibility(View.VISIBLE); // 无评论时展示
            btnAllComment.setVisibility(View.GONE);
        }

        // With no video, the video option is hidden and the image option is checked, which runs
        // the group listener, and the carousel is shown. With a video, the first banner image (if
        // any) loads as the cover and the image panel replaces the carousel.
        if (StringUtil.isEmpty(goodsDetailsDto.getGoodsDetailInfo().getGoodsVedio())) {
            radioVedio.setVisibility(View.GONE);
            rlBannerImage.setVisibility(View.GONE);
            radioGroup.check(R.id.image);
            rlBannerImage.setVisibility(View.GONE);
            mRlBannerRoot.setVisibility(View.VISIBLE);
        } else {
            if (_data.length > 0) {
                GlideUtil.loadPicture(_data[0], bannerImage);
            }
            radioVedio.setVisibility(View.VISIBLE);
            rlBannerImage.setVisibility(View.VISIBLE);
            mRlBannerRoot.setVisibility(View.GONE);
        }
        // 商品详情
        mWvGoods.loadDataWithBaseURL(null, infoDto.getMobileBody(), "text/html", "UTF-8", null);
        // 推荐商品
        if (goodsDetailsDto.getGoodsDetailInfo().getRecommendProducts() != null) {
            // Appended, not replaced. A null product list leaves the grid unchanged, but the
            // adapter is still notified.
            mGoodsDatas.addAll(goodsDetailsDto.getGoodsDetailInfo().getRecommendProducts());
        }
        mGoodsAdapter.notifyDataSetChanged();

        // Default share data from the response. The share button later overrides it with its own
        // link and picture before showing the dialog.
        mShareDialog.setShareData(infoDto.getGoodsName(),
                infoDto.getShareDescription(),
                infoDto.getShareUrl(),
                infoDto.getGoodsImage());

        skuDialog = new SKUDialog(mContext);

        // A null spec list is replaced by an empty one before it reaches the dialog.
        skuDialog.setData(infoDto.getGoodsImage(),
                infoDto.getStorePrice(), infoDto.getMarketPrice(),
                infoDto.getSpecItemList() == null ? new ArrayList<>() : infoDto.getSpecItemList(),
                infoDto.getProducts());

        skuDialog.setCallBack(new SKUDialog.CallBack() {
            @Override
            public void selectSkuData(String sku) {
                tvSpec.setText(sku);
            }

            @Override
            public void addCart(String sku, String activityGoodsId, String activitySkuId, Long stock) {
                selectStock = stock;
                selectSku = sku;
                selectActivitySkuId = activitySkuId;
                selectActivityGoodsId = activityGoodsId;
                if (stock == 0) {
                    showToast(R.string.stock_error);
                    return;
                }
                addShopCart(sku, activityGoodsId, activitySkuId, stock);
            }

            @Override
            public void payNow(String sku, String activityGoodsId, String activitySkuId, Long stock, boolean groupBuy) {
                selectStock = stock;
                selectSku = sku;
                selectActivityGoodsId = activityGoodsId;
                selectActivitySkuId = activitySkuId;
                if (stock == 0) {
                    showToast(R.string.stock_error);
                    return;
                }
                if (activityInfo != null) {
                    int groupType = 0;
                    if (activityInfo.getActivityType() == 30) {
                        groupType = groupBuy == true ? 2 : 1;
                    }

                    buyNow(groupType, groupType);
                } else {
                    buyNow(0, 0);
                }
            }

            @Override
            public void comfirm(String sku, String activityGoodsId, String activitySkuId, Long stock) {
                selectSku = sku;
                selectActivityGoodsId = activityGoodsId;
                selectActivitySkuId = activitySkuId;
                selectStock = stock;
            }
        });

        // A goodsShow that is set and not 1 shows the off_bottom notice. The same goodsShow check
        // gates every SKU dialog opening.
        if (goodsDetailsDto.getGoodsDetailInfo().getGoodsShow() != null
                && goodsDetailsDto.getGoodsDetailInfo().getGoodsShow() != 1) {
            findViewById(R.id.off_bottom).setVisibility(View.VISIBLE);
        }


        tvShopName.setText(infoDto.getStoreName());
        GlideUtil.loadPicture(infoDto.getStoreImg(), ivShop);
        tvShopEvalu.setText(infoDto.getPraiseDegree());
        // Hides the branch-store row when there is no branch count or it is 0. The address, name
        // and total below are still filled.
        if (infoDto.getSubStoreNum() == null || infoDto.getSubStoreNum() == 0) {
            shop.setVisibility(View.GONE);
        }

        shopAddress.setText(infoDto.getSubStoreAddress());
        shopName.setText(infoDto.getSubStoreName());
        shopTotal.setText(String.format(getString(R.string.store_total), infoDto.getSubStoreNum() + ""));

        // Both rates are filled here unconditionally, then again in the vipState branch below.
        ray1.setText(StringUtil.toDecimal(goodsDetailsDto.getGoodsDetailInfo().getDistRate()) + "%");
        ray2.setText(StringUtil.toDecimal(goodsDetailsDto.getGoodsDetailInfo().getWalletRate()) + "%");

        // The reward strings combine a rate percentage with an amount formatted to two decimals.
        tvRewardPoint.setText(String.format(mContext.getString(R.string.rewrad_money),
                StringUtil.toDecimal(goodsDetailsDto.getGoodsDetailInfo().getDistRate()) + "%",
                StringUtil.to2Decimal(goodsDetailsDto.getGoodsDetailInfo().getDistAmount())));

        tvRewardMoney.setText(String.format(mContext.getString(R.string.rewrad_point),
                StringUtil.toDecimal(goodsDetailsDto.getGoodsDetailInfo().getWalletRate()) + "%",
                StringUtil.to2Decimal(goodsDetailsDto.getGoodsDetailInfo().getWalletAmount())));
        //奖励我的 显示隐藏
        if (AppApplaction.vipState == 4 || AppApplaction.vipState == 1
                || AppApplaction.vipState == 2 || AppApplaction.vipState == 3) {
            mTvGoodsPrice.setText(StringUtil.to2Decimal(infoDto.getStorePrice()));

            ray1.setText(StringUtil.toDecimal(goodsDetailsDto.getGoodsDetailInfo().getDistRate()) + "%");
            ray2.setText(StringUtil.toDecimal(goodsDetailsDto.getGoodsDetailInfo().getWalletRate()) + "%");

            tvRewardPoint.setText(String.format(mContext.getString(R.string.rewrad_money),
                    StringUtil.toDecimal(goodsDetailsDto.getGoodsDetailInfo().getDistRate()) + "%",
                    StringUtil.to2Decimal(goodsDetailsDto.getGoodsDetailInfo().getDistAmount())));

            tvRewardMoney.setText(String.format(mContext.getString(R.string.rewrad_point),
                    StringUtil.toDecimal(goodsDetailsDto.getGoodsDetailInfo().getWalletRate()) + "%",
                    StringUtil.to2Decimal(goodsDetailsDto.getGoodsDetailInfo().getWalletAmount())));

        } else {
            llMarketPrice.setVisibility(View.GONE);
            llReward.setVisibility(View.GONE);
            mTvGoodsPrice.setText(StringUtil.to2Decimal(infoDto.getStorePrice()));
        }

        if (goodsDetailsDto.getGoodsDetailInfo().getGoodsShow() != null && goodsDetailsDto.getGoodsDetailInfo().getGoodsShow() != 1) {
            findViewById(R.id.off_bottom).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Created on the first buyNow for goods type 5 or 6 and reused afterwards. Its message is
     * fixed by the type seen on that first call.
     */
    private HintDialog confirmSubmit;
    /**
     * Copied from each buyNow call so the dialog callbacks, built only once, settle with the
     * latest values rather than those of the first call.
     */
    private Integer confirmGroupType;
    private Integer confirmGroupOrderId;

    /**
     * Refuses when the chosen stock is 0. For goods types 6 and 5 it asks for confirmation first,
     * each with its own message. Other types open settlement directly. Activity type 30 sends the
     * activity and selected activity ids with groupType. Otherwise those are null and groupOrderId
     * goes in the same position.
     */
    private void buyNow(Integer groupType, Integer groupOrderId) {
        if (selectStock == 0) {
            showToast(R.string.stock_error);
            return;
        }
        confirmGroupType = groupType;
        confirmGroupOrderId = groupOrderId;

        if (infoDto.getGoodsType() == 6) {

            // The dialog and its callbacks are built once. The left button only dismisses it, and
            // the right button opens settlement.
            if (confirmSubmit == null) {
                confirmSubmit = new HintDialog(mContext, "", getString(R.string.baosuic_toast), getString(R.string.cancel), getString(R.string.settle));
                confirmSubmit.setCallback(new HintDialog.Callback() {
                    @Override
                    public void onClickLeftBtn() {
                        confirmSubmit.dismiss();
                    }

                    @Override
                    public void onClickRightBtn() {
                        // Same settlement split as the direct path below, but it reads the stored
                        // confirmGroupType and confirmGroupOrderId.
                        if (activityInfo != null && activityInfo.getActivityType() == 30) {
                            OrderSettlementActivity.open(mContext, infoDto.getStoreId().toString(), activityInfo.getActivityId(),
                                    selectActivityGoodsId, selectActivitySkuId, mGoodsId,
                                    selectSku, null, selectStock, confirmGroupType, infoDto.getGoodsType());
                        } else {
                            OrderSettlementActivity.open(mContext, infoDto.getStoreId().toString(), null,
                                    null, null, mGoodsId,
                                    selectSku, null, selectStock, confirmGroupOrderId, infoDto.getGoodsType());
                        }
                    }

                    @Override
                    public void onClickConfirm() {

                    }
                });
            }

            confirmSubmit.show();
        } else if (infoDto.getGoodsType() == 5) {
            if (confirmSubmit == null) {
                confirmSubmit = new HintDialog(mContext, "", getString(R.string.noback_toast), getString(R.string.cancel), getString(R.string.settle));
                confirmSubmit.setCallback(new HintDialog.Callback() {
                    @Override
                    public void onClickLeftBtn() {
                        confirmSubmit.dismiss();
                    }

                    @Override
                    public void onClickRightBtn() {
                        if (activityInfo != null && activityInfo.getActivityType() == 30) {
                            OrderSettlementActivity.open(mContext, infoDto.getStoreId().toString(), activityInfo.getActivityId(),
                                    selectActivityGoodsId, selectActivitySkuId, mGoodsId,
                                    selectSku, null, selectStock, confirmGroupType, infoDto.getGoodsType());
                        } else {
                            OrderSettlementActivity.open(mContext, infoDto.getStoreId().toString(), null,
                                    null, null, mGoodsId,
                                    selectSku, null, selectStock, confirmGroupOrderId, infoDto.getGoodsType());
                        }
                    }

                    @Override
                    public void onClickConfirm() {

                    }
                });
            }

            confirmSubmit.show();

        } else {
            if (activityInfo != null && activityInfo.getActivityType() == 30) {
                OrderSettlementActivity.open(mContext, infoDto.getStoreId().toString(), activityInfo.getActivityId(),
                        selectActivityGoodsId, selectActivitySkuId, mGoodsId,
                        selectSku, null, selectStock, groupType, infoDto.getGoodsType());
            } else {
                OrderSettlementActivity.open(mContext, infoDto.getStoreId().toString(), null,
                        null, null, mGoodsId,
                        selectSku, null, selectStock, groupOrderId, infoDto.getGoodsType());
            }
        }
    }

    /**
     * Inflates one review row from the evaluation DTO and adds it to llComment. The row opens that
     * evaluation when tapped, and its picture grid opens the full-size viewer.
     */
    private void addCommentItem(GoodsDetailsDto.EvaluateDto evaluateDto) {
        View view = inflater.inflate(R.layout.item_goods_comment, null);
        CircleImageView avatar = view.findViewById(R.id.iv_avatar);
        TextView name = view.findViewById(R.id.tv_name);
        ScaleRatingBar ratingBar = view.findViewById(R.id.ratingbar);
        TextView content = view.findViewById(R.id.tv_content);
        TextView date = view.findViewById(R.id.tv_date);
        RecyclerView pictureList = view.findViewById(R.id.rv_picture);
        TextView spec = view.findViewById(R.id.tv_spec);
        GlideUtil.loadPicture(evaluateDto.getMemberAvatar(), avatar, R.drawable.default_avatar);


        name.setText(evaluateDto.getMemberName());
        // Scores outside 0 to 5, or missing, display as 5 stars. For example, a score of 7 shows
        // 5, and a score of 3 shows 3.
        if (evaluateDto.getScores() != null && evaluateDto.getScores() <=5 && evaluateDto.getScores() >=0){
            ratingBar.setRating(evaluateDto.getScores());
        }else {
            // 为空或超出范围时按满分显示
            ratingBar.setRating(5f);
        }
        content.setText(evaluateDto.getContent());
        date.setText(evaluateDto.getCreateTime());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                CheckEvaluationActivity.open(mContext, evaluateDto.getId(), null);

            }
        });
        spec.setText(evaluateDto.getSpecInfo());

        List<String> datas = new ArrayList<>();
        // gevalImage is a comma-separated URL list. Empty pieces are dropped, so "a.jpg,,b.jpg"
        // yields two pictures. A null or "" value gives an empty grid.
        if (evaluateDto.getGevalImage() != null && !"".equals(evaluateDto.getGevalImage())) {
            String str[] = evaluateDto.getGevalImage().split(",");
            for (String strr : str) {
                if (!StringUtil.isEmpty(strr)) {
                    datas.add(strr);
                }
            }
        }
        CheckEvaluationPictureAdapter adapter = new CheckEvaluationPictureAdapter(datas);
        // Three-column picture grid. Tapping a picture opens the viewer at its index.
        pictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View itemView, int position) {
                BigImageShowActivity.start(mContext, (ArrayList<String>) datas, position);
            }
        });

        llComment.addView(view);
    }


    /**
     * 查看商品详情
     */
    private void goodsDetail() {
        if (mParams == null) {
            mParams = new HashMap<>();
        }
        // The store id comes from Hawk storage, with 0L when nothing is saved.
        mParams.put("storeId", Hawk.get("current_store_id", 0l));

        mParams.put("goodsId", mGoodsId);
        // The activity id is sent only when it is not empty, so opening without an activity
        // fetches the plain goods detail.
        if (!StringUtil.isEmpty(mActivityId)) {
            mParams.put("activityId", mActivityId);
        }
        Api.HOME_API.goodsDetail(mParams).enqueue(new CallBack<GoodsDetailsDto>() {
            @Override
            public void success(GoodsDetailsDto goodsDetailsDto) {
                // The page is filled before the loading indicator is dismissed and the content
                // shown.
                fillData(goodsDetailsDto);
                dismissLoading();
                showContent();
            }

            @Override
            public void fail(int code, String msg) {
                // On any failure the bottom bar and scroll area are hidden and off_bottom shows
                // the delete_goods text in their place.
                dismissLoading();
                findViewById(R.id.layout_bottom).setVisibility(View.GONE);
                findViewById(R.id.sv_root).setVisibility(View.GONE);
                TextView textView = findViewById(R.id.off_bottom);
                textView.setText(R.string.delete_goods);
                textView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 获取购物车数量
     */
    private void getCartCount() {
        Api.SHOP_CART_API.count().enqueue(new CallBack<PersonCenterDto>() {
            @Override
            public void success(PersonCenterDto personCenterDto) {
                // A null or 0 count hides the badge. Otherwise the badge shows the number.
                if (personCenterDto.carCount != null && personCenterDto.carCount != 0) {
                    mTvCartCount.setText(String.valueOf(personCenterDto.carCount));
                    mTvCartCount.setVisibility(View.VISIBLE);
                } else {
                    mTvCartCount.setText("0");
                    mTvCartCount.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        // Returns false, so the layout's own overlaid title bar is used, which the scroll listener
        // fades in.
        return false;
    }

    /**
     * 添加到购物车
     */
    private void addShopCart(String skuInfo, String activityGoodId,
                             String activitySkuId, Long stock) {
        // Sends mActivityId from the bundle together with the activity ids chosen in skuDialog. On
        // success it sets ShopCartFragment.UPDATE_CART, a static flag other screens can read.
        showLoading();
        Api.SHOP_CART_API.add(mGoodsId, skuInfo, mActivityId, activityGoodId, activitySkuId, null, stock, null).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                ShopCartFragment.UPDATE_CART = true;
                dismissLoading();
                showToast(getString(R.string.add_cart_success));
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                // The error code and message go to showStatusMsg along with LoginActivity.
                showStatusMsg(code, msg, LoginActivity.class);
            }
        });
    }

    /**
     * Passes the full list to couponDialog. When the list is not empty, the first coupon's
     * activityTitle is shown as the page's coupon teaser.
     */
    private void loadCoupon() {
        Api.ATI_API.goodsDetailCoupon(mGoodsId).enqueue(new CallBack<List<CouponListDto>>() {
            @Override
            public void success(List<CouponListDto> couponListDtos) {
                couponDialog.loadData(couponListDtos);
                if (couponListDtos.size() > 0) {
                    mLlCoupon.setVisibility(View.VISIBLE);
                    mTvCoupon.setText(couponListDtos.get(0).activityTitle);
                } else {
                    mLlCoupon.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    /**
     * 收藏商品
     */
    private void collect() {
        showLoading();
        // Sends the goods id with 1 as the third argument. Success only dismisses loading, and the
        // checkbox's own toggled state is the only change the user sees.
        Api.CATEGORY_API.favGoods(mGoodsId, null, 1).enqueue(new CallBack<String>() {

            @Override
            public void success(String result) {
                dismissLoading();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showStatusMsg(code, msg, LoginActivity.class);
            }
        });
    }


    /**
     * Shrinks everything from the first "." to the end to 60% size. For example, "12.50" keeps
     * "12" full size and shows ".50" smaller. A string without a dot is returned unstyled.
     */
    public static SpannableString changTVsize(String str) {

        SpannableString sp = new SpannableString(str);
        if (str.contains(".")) {//带有小数点，小数点后面小一号
            sp.setSpan(new RelativeSizeSpan(0.6f),
                    str.indexOf("."), str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sp;
    }
}
