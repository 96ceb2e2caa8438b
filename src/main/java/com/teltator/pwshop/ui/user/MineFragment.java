/*
 * Builds the signed-in user's personal center screen: counters, wallet values, level-dependent
 * shortcuts and a click handler that opens the matching screen for each tile. Each resume first
 * resets placeholders for a logged-out user, then, if logged in, calls personCenter to fetch the
 * server data, fill the views and cache several values in Hawk. The shortcuts that are shown
 * depend on AppApplaction.vipState. The cached server_phone and distCode, and the verification
 * fields filled by a successful fetch, are read later by the click handler and the phone-call
 * permission callback, so those actions use whatever the last successful fetch stored.
 */
package com.teltator.pwshop.ui.user;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.library.activity.BaseFragment;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.library.widget.CircleImageView;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.base.WebViewActivity;
import com.teltator.pwshop.dialog.SelectDialog;
import com.teltator.pwshop.dialog.ShareDialog;
import com.teltator.pwshop.dto.PersonCenterDto;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.balance.BalanceActivity;
import com.teltator.pwshop.ui.coupon.MyCouponActivity;
import com.teltator.pwshop.ui.order.HistoryEvaluationActivity;
import com.teltator.pwshop.ui.order.MyOrderActivity;
import com.teltator.pwshop.ui.setting.HelpCenterActivity;
import com.teltator.pwshop.ui.setting.SettingActivity;
import com.teltator.pwshop.utils.HXKFChatUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Fragment whose views are bound by ButterKnife through the annotated fields and the onViewClicked
 * method, with the layout chosen in getViewId.
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_coupon_count)
    TextView mTvCouponCount;
    @BindView(R.id.tv_news_count)
    TextView mTvNewsCount;
    @BindView(R.id.tv_payment_count)
    TextView mTvPaymentCount;
    @BindView(R.id.tv_delivery_count)
    TextView mTvDeliveryCount;
    @BindView(R.id.tv_receipt_count)
    TextView mTvReceiptCount;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_dist)
    TextView tvDist;
    @BindView(R.id.ll_balance)
    LinearLayout mTvBalance;
    @BindView(R.id.user_level)
    TextView userLevel;
    @BindView(R.id.tv_after_sale_count)
    TextView tvAfterSaleCount;
    @BindView(R.id.wallet_label)
    TextView walletLabel;
    @BindView(R.id.flex_layout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.ll_guest_code)
    LinearLayout llGuestCode;
    @BindView(R.id.ll_dist)
    LinearLayout llDist;
    @BindView(R.id.ll_reback)
    LinearLayout llReback;
    @BindView(R.id.ll_visible)
    LinearLayout llVisible;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_suggest)
    LinearLayout llSuggest;

    /**
     * Created on the first customer-service click and reused on later clicks.
     */
    private SelectDialog mCustomerServiceDialog;
    /**
     * Real-name verification data from the last successful personCenter response, passed on to
     * VerifyTrueNameActivity; both are null until a fetch succeeds.
     */
    private String trueId,trueName;

    /**
     * Unread message count from the last response, forwarded to MessageCenterActivity; it stays 0
     * when the count is missing, zero or not yet fetched.
     */
    private Integer messageCount = 0;
    /**
     * Real-name verification flag from the last response; false until a fetch succeeds.
     */
    public boolean isTrue = false;
    @Override
    protected void firstInit(Bundle arguments) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewStatusBar.setVisibility(View.GONE);
        // The loading state is cleared either by onResume when logged out or by either
        // personCenter callback.
        showLoading();
        // Only pull-to-refresh does anything; load-more is left empty, and onResume turns refresh
        // off while logged out.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 获取个人中心界面数据
                personCenter();
            }
        });
        // Each shortcut tile gets a quarter of the screen width after 100 px are taken off, so
        // four fit per row; a 1080 px wide display gives (1080 - 100) / 4 = 245 px per tile.
        Display display = mContext.getWindowManager().getDefaultDisplay();
        mRootView.findViewById(R.id.ll_guest_code).getLayoutParams().width = (display.getWidth() - 100) / 4;
        mRootView.findViewById(R.id.ll_true).getLayoutParams().width = (display.getWidth() - 100) / 4;
        mRootView.findViewById(R.id.ll_shipping_address).getLayoutParams().width = (display.getWidth() - 100) / 4;
        mRootView.findViewById(R.id.ll_evaluate).getLayoutParams().width = (display.getWidth() - 100) / 4;
        mRootView.findViewById(R.id.ll_share).getLayoutParams().width = (display.getWidth() - 100) / 4;
        mRootView.findViewById(R.id.ll_help).getLayoutParams().width = (display.getWidth() - 100) / 4;
        mRootView.findViewById(R.id.ll_service).getLayoutParams().width = (display.getWidth() - 100) / 4;
        mRootView.findViewById(R.id.ll_reback).getLayoutParams().width = (display.getWidth() - 100) / 4;
        mRootView.findViewById(R.id.ll_guest_code).getLayoutParams().width = (display.getWidth() - 100) / 4;
        mRootView.findViewById(R.id.ll_visible).getLayoutParams().width = (display.getWidth() - 100) / 4;
        mRootView.findViewById(R.id.ll_suggest).getLayoutParams().width = (display.getWidth() - 100) / 4;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Placeholders are set before the login check so a user who logged out since the last
        // visit no longer sees old values.
        byLoginStatusChangeLayout();
        if (AppApplaction.isLogin())
        {
            mRefreshLayout.setEnableRefresh(true);
            personCenter();
        }
        else
        {
            mRefreshLayout.setEnableRefresh(false);
            dismissLoading();
        }

        // The label is made visible first because the fallback branch below hides it, and a later
        // vipState change must be able to show it again.
        userLevel.setVisibility(View.VISIBLE);
        // Levels 1 to 4 each set the tile visibility and label text; any other value hides the
        // level label and every level-dependent tile.
        if (AppApplaction.vipState == 1){ //高级
            llGuestCode.setVisibility(View.GONE);
            llReback.setVisibility(View.VISIBLE);
            userLevel.setText(R.string.high_user_level);
            llVisible.setVisibility(View.GONE);
            llDist.setVisibility(View.GONE);
        }else if (AppApplaction.vipState == 2){ //分销商
            llGuestCode.setVisibility(View.VISIBLE);
            llReback.setVisibility(View.VISIBLE);
            userLevel.setText(R.string.dist_level);
            llVisible.setVisibility(View.VISIBLE);
            llDist.setVisibility(View.VISIBLE);
        }else if (AppApplaction.vipState == 3){ //高级分销商
            llGuestCode.setVisibility(View.VISIBLE);
            llReback.setVisibility(View.VISIBLE);
            userLevel.setText(R.string.high_dist_level);
            llVisible.setVisibility(View.VISIBLE);
            llDist.setVisibility(View.VISIBLE);
        }else if (AppApplaction.vipState == 4){//游客
            llGuestCode.setVisibility(View.GONE);
            llReback.setVisibility(View.GONE);
            userLevel.setText(R.string.youke_level);
            llVisible.setVisibility(View.GONE);
            llDist.setVisibility(View.GONE);
        }else {
            llReback.setVisibility(View.GONE);
            llGuestCode.setVisibility(View.GONE);
            userLevel.setVisibility(View.GONE);
            llVisible.setVisibility(View.GONE);
            llDist.setVisibility(View.GONE);
        }

    }

    /**
     * The ids are given as raw resource integers, while the switch below matches R.id constants,
     * so a view reacts only when its id is both listed here and handled by a case.
     */
    @OnClick({2131362161, 2131362159, 2131362589, 2131362271, 2131362287, 2131362280, 2131362337, 2131362292,
            2131362353, 2131362285, 2131362267, 2131362369, 2131362298, 2131362283, 2131362378, 2131362363, 2131362309,
            2131362322, 2131362367, 2131362352, 2131362308, 2131362382, 2131362373, 2131362295})
    public void onViewClicked(View view) {
        // While logged out, every click except settings opens the login screen instead of its own
        // target.
        if (!AppApplaction.isLogin() && view.getId() != R.id.ibtn_setting) {
            mContext.startActivityBottomToTop(null, LoginActivity.class);
            return;
        }

        switch (view.getId()) {
            case R.id.rl_user_root: // 点击个人信息
                startActivity(null, PersonalInformationActivity.class);
                break;
            case R.id.ibtn_news: // 消息
                Bundle bundle1 = new Bundle();
                // Passes the count stored by the last successful fetch, so it is 0 if no fetch has
                // completed.
                bundle1.putInt("count",messageCount);
                startActivity(bundle1,MessageCenterActivity.class);
                break;
            case R.id.ibtn_setting: // 设置
                startActivity(null, SettingActivity.class);
                break;
            case R.id.ll_coupon: // 优惠券
                startActivity(null, MyCouponActivity.class);
                break;
            case R.id.ll_check_all_order: // 查看全部订单
                // The second argument picks the order list: -1 for all orders, and 10, 20, 30 and
                // 40 for the four status tiles below.
                MyOrderActivity.open(mContext, -1);
                break;
            case R.id.ll_payment: // 待付款
                MyOrderActivity.open(mContext, 10);
                break;
            case R.id.ll_delivery: // 待发货
                MyOrderActivity.open(mContext, 20);
                break;
            case R.id.ll_receipt: // 待收货
                MyOrderActivity.open(mContext, 30);
                break;
            case R.id.ll_comment: // 待评论
                MyOrderActivity.open(mContext, 40);
                break;
            case R.id.ll_after_sale: // 售后
                // The after-sale list is an H5 page loaded in a web view, with the current session
                // id appended as a query parameter.
                WebViewActivity.startActivity(mContext,getString(R.string.apply_refund), Http.host+"/powerH5/after-sale-list.html?sessionId="+Http.sessionId, "", false);
                break;
            case R.id.ll_balance: // 余额
                Bundle bundle = new Bundle();
                // Type 1 here and type 2 in the distribution wallet case let BalanceActivity tell
                // the two wallets apart.
                bundle.putInt("type",1);
                startActivity(bundle,BalanceActivity.class);
                break;
            case R.id.ll_collect: //点击收藏列表
                startActivity(null,MineCollectionActivity.class);
                break;
            case R.id.ll_shipping_address: //进入地址列表
                startActivity(null,ManagementAddressActivity.class);
                break;
            case R.id.ll_evaluate: //评价列表
                startActivity(null,HistoryEvaluationActivity.class);
                break;
            case R.id.ll_true: //点击实名认证
                // Passes the verification state from the last successful fetch; before one
                // completes this is false with null id and name.
                VerifyTrueNameActivity.open(mContext,isTrue,trueId,trueName);
                break;
            case R.id.ll_service: //客服
                if (mCustomerServiceDialog == null) {
                    // The phone value is read from Hawk only when the dialog is first built, so a
                    // server_phone cached by a later fetch does not reach a dialog that already
                    // exists.
                    mCustomerServiceDialog = new SelectDialog(mContext, "", "在线客服", Hawk.<String>get("server_phone"));
                    mCustomerServiceDialog.setCallBack(new SelectDialog.CallBack() {
                        @Override
                        public void onClickTop() //在线客服
                        {
                            HXKFChatUtil.startSession(mContext, null);
                        }
                        @Override
                        public void onClickBottom() { //客服热线
                            // Request code 10003 is matched in requestPermissionSuccess and
                            // requestPermissionFailed, which place the call or report the refusal.
                            requestPermissions(10003, "拨打电话权限", Manifest.permission.CALL_PHONE);
                        }
                        @Override
                        public void onClickThree() {
                        }
                        @Override
                        public void onCancel() {

                        }
                    });
                }
                mCustomerServiceDialog.show();
                break;
            case R.id.ll_share:
                String shareUrl;
                // Distributor levels 2 and 3 get the distCode cached by personCenter appended as
                // the code parameter; other levels share the plain page.
                if (AppApplaction.vipState == 2 || AppApplaction.vipState == 3){
                    shareUrl = Http.host + "/powerH5/recommend.html?code="+ Hawk.get("distCode");
                }else {
                    shareUrl = Http.host + "/powerH5/recommend.html";
                }
                // A new share dialog is built on every click, using the app name as both title and
                // text and the launcher icon as the image.
                ShareDialog shareDialog = new ShareDialog(mContext, 0);
                shareDialog.setShareData(getString(R.string.app_name), getString(R.string.app_name),
                        shareUrl, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
                shareDialog.show();
                break;
            case R.id.ll_help: //帮助中心
                startActivity(null,HelpCenterActivity.class);
                break;
            case R.id.ll_dist://分销钱包
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type",2);
                startActivity(bundle2,BalanceActivity.class);
                break;
            case R.id.ll_reback: //返利规则
                // Levels 1, 2 and 3 each open their own rule page; any other level does nothing,
                // and onResume hides this tile for level 4 and unknown levels.
                if (AppApplaction.vipState == 1){
                    WebViewActivity.startActivity(mContext, getString(R.string.reback_rule), Http.baseUrl + "/views/forward/6955756452564754555.html", "", false);
                }else if (AppApplaction.vipState == 2){
                    WebViewActivity.startActivity(mContext, getString(R.string.reback_rule), Http.baseUrl + "/views/forward/6145454522978775424.html", "", false);
                }else if (AppApplaction.vipState == 3){
                    WebViewActivity.startActivity(mContext, getString(R.string.reback_rule), Http.baseUrl + "/views/forward/6325004535456487888.html", "", false);
                }
                break;
            case R.id.ll_guest_code:
                startActivity(null,InviteCodeActivity.class);
                break;
            case R.id.ll_visible:
                startActivity(null,MyVisibleActivity.class);
                break;
            case R.id.ll_suggest:
                startActivity(null, MyUserActivity.class);
                break;
        }
    }
    @Override
    public void requestPermissionSuccess(int requestCode) {
        // ACTION_CALL needs the CALL_PHONE permission, so the call is placed only from this
        // success callback.
        if (requestCode == 10003) {
            // The second argument is Hawk's default, used only when no server_phone has been
            // stored; the empty check still guards against an empty or null stored value.
            String phone = Hawk.get("server_phone", "85200000000");
            if (!StringUtil.isEmpty(phone)) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        }
    }

    @Override
    public void requestPermissionFailed(int requestCode) {
        if (requestCode == 10003) {
            showToast("获取拨打电话权限失败，请确定您已授权");
        }
    }
    /**
     * Handles only the logged-out state, putting a dash in every counter; the logged-in values are
     * written by personCenter when its response arrives.
     */
    private void byLoginStatusChangeLayout() {
        if (!AppApplaction.isLogin()) { //未登录
            mTvName.setText(R.string.register_or_login);
            mIvAvatar.setImageResource(R.drawable.default_avatar);
            mTvCouponCount.setText("-");
            mTvNewsCount.setText("-");
            mTvPaymentCount.setText("-");
            mTvDeliveryCount.setText("-");
            mTvReceiptCount.setText("-");
            mTvCommentCount.setText("-");
            tvCollectCount.setText("-");
            tvAfterSaleCount.setText("-");
            tvPoint.setText("-"); //积分
            tvDist.setText("-"); //分销钱包
        }
    }


    /**
     * On success, fills every counter and wallet view, copies the verification fields into this
     * fragment and caches several values in Hawk; both paths end the loading state and the refresh
     * animation.
     */
    private void personCenter() {
        Api.USER_API.personCenter()
                .enqueue(new CallBack<PersonCenterDto>() {
                    @Override
                    public void success(PersonCenterDto dto) {
                        mTvName.setText(dto.nickname);
                        // Falls back to the default avatar drawable when the picture cannot be
                        // loaded.
                        GlideUtil.loadPicture(dto.avatar, mIvAvatar, R.drawable.default_avatar);
                        mTvCouponCount.setText(String.valueOf(dto.couponNum)); //优惠券数量
                        mTvNewsCount.setText((dto.messageCount == null ? 0 : dto.messageCount) + ""); //消息数
                        // A null or zero count hides the badge and sets the messageCount field
                        // to 0.
                        if (dto.messageCount == null || dto.messageCount == 0) {
                            mTvNewsCount.setVisibility(View.GONE);
                            messageCount = 0;
                        } else {
                            mTvNewsCount.setVisibility(View.VISIBLE);
                            messageCount = dto.messageCount;
                        }

                        // Each order-status badge shows its count and is hidden when that count is
                        // zero, so only statuses with pending orders show a number.
                        mTvPaymentCount.setText(String.valueOf(dto.notPayCount)); //代付款
                        mTvPaymentCount.setVisibility(dto.notPayCount == 0 ? View.GONE : View.VISIBLE);
                        mTvDeliveryCount.setText(String.valueOf(dto.notDeliverCount)); //代发货
                        mTvDeliveryCount.setVisibility(dto.notDeliverCount == 0 ? View.GONE : View.VISIBLE);
                        mTvReceiptCount.setText(String.valueOf(dto.notReceivingCount)); //待收货
                        mTvReceiptCount.setVisibility(dto.notReceivingCount == 0 ? View.GONE : View.VISIBLE);
                        mTvCommentCount.setText(String.valueOf(dto.notEvaluationCount)); //代评论
                        mTvCommentCount.setVisibility(dto.notEvaluationCount == 0 ? View.GONE : View.VISIBLE);

                        tvPoint.setText(String.valueOf(dto.balance)); //积分
                        // A missing distribution wallet value is shown as 0.0, and the same value
                        // is cached below.
                        tvDist.setText(String.valueOf(dto.distWallet == null ? 0.0 : dto.distWallet.doubleValue())); //分销钱包
                        tvCollectCount.setText(String.valueOf(dto.collectCount)); //收藏
                        tvAfterSaleCount.setText(String.valueOf(dto.refundCount)); //售后
                        trueId = dto.idcard;
                        trueName = dto.trueName;
                        isTrue = dto.isTrue;
                        // server_phone is read by the customer-service dialog and the call
                        // handler, and distCode by the share link, so these writes determine what
                        // those actions use later.
                        Hawk.put("balance", dto.balance);
                        Hawk.put("distWallet", dto.distWallet == null ? 0.0 : dto.distWallet.doubleValue());
                        Hawk.put("useravatar", dto.avatar);
                        Hawk.put("nick_name", dto.nickname);
                        Hawk.put("messageCount", dto.messageCount);
                        Hawk.put("server_phone", dto.serverPhone);
                        Hawk.put("taxRay",dto.taxRay);
                        Hawk.put("distCode",dto.distCode);
                        dismissLoading();
                        // The suggestion tile appears only when isRepresent is exactly 1; any
                        // other value hides it.
                        if (dto.isRepresent == 1){
                            llSuggest.setVisibility(View.VISIBLE);
                        }else {
                            llSuggest.setVisibility(View.GONE);
                        }

                        // Uses the vipState at the time the response arrives: level 1 hides the
                        // share tile, every other level shows it.
                        if (AppApplaction.vipState == 1){
                            llShare.setVisibility(View.GONE);
                        }else {
                            llShare.setVisibility(View.VISIBLE);
                        }
                        // Must run on both paths, otherwise a pull-to-refresh spinner would keep
                        // spinning.
                        mRefreshLayout.finishRefresh();
                    }
                    @Override
                    public void fail(int errorCode, String msg) {
                        dismissLoading();
                        // The LoginActivity class is passed along with the error code and message
                        // to the base fragment's toast helper.
                        showToast(errorCode, msg, LoginActivity.class);
                        mRefreshLayout.finishRefresh();
                    }
                });
    }


}
