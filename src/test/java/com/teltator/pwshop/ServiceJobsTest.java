/*
 * Robolectric tests for the Mine tab's service, message, sharing and distribution features. Each
 * test starts against the local server with the default account logged in (from setUp) and drives
 * screens through AppRun helpers. Tests then check the toasts, dialogs, clipboard, files and
 * started intents that Robolectric records. Most tests first call mine(), which opens MainActivity
 * on the Mine tab and sets the main field. The tap and shown helpers read that field, so they only
 * work after mine(). tearDown clears ShareSDK test users, so a user set up for a share in one test
 * is not left over for the next.
 */
package com.teltator.pwshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.ui.BaseChatActivity;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.SdCardUtil;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.base.WebViewActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.auths.dto.LoginDto;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.order.MyOrderListActivity;
import com.teltator.pwshop.ui.order.OrderDetailsActivity;
import com.teltator.pwshop.ui.user.InviteCodeActivity;
import com.teltator.pwshop.ui.user.MyUserActivity;
import com.teltator.pwshop.ui.user.MyUserDetailActivity;
import com.teltator.pwshop.ui.user.MyVisibleActivity;
import com.teltator.pwshop.ui.user.MyVisiteRewardActivity;
import com.teltator.pwshop.ui.user.MyVisiteUserActivity;
import com.teltator.pwshop.ui.user.MessageCenterActivity;
import com.teltator.pwshop.ui.user.SystemMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs J66-J72: service, messages, sharing and distribution. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ServiceJobsTest {
    /**
     * Set by mine() or directly by a test; tap() and shown() look views up in it, so it must be
     * set before they are used.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // The server is started before the login, and each test begins logged in unless it calls
        // AppApplaction.logout() itself.
        AppRun.server();
        AppRun.login();
    }

    @After
    public void tearDown() {
        // Share tests register fake platform users with ShareSDK.setTestUser; clearing them here
        // keeps a share to a platform without one failing, as j70_aShareToAMissingAppSaysSo
        // expects.
        ShareSDK.clearTestUsers();
    }

    /** The logged-in user's "mine" tab, once personCenter has answered. */
    private MainActivity mine() {
        // Each call builds a new MainActivity and replaces main, so views from an earlier mine()
        // call are not the ones tapped.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.findViewById(R.id.rb_mine));
        // When logged out there is no profile to wait for, so the condition holds at once; when
        // logged in, it waits until Hawk holds server_phone, so the Mine rows are checked only
        // after the profile answer has been handled.
        AppRun.waitFor(() -> !AppApplaction.isLogin() || Hawk.contains("server_phone"));
        return main;
    }

    /**
     * Returns a View visibility constant (View.VISIBLE, View.GONE) for a view in main.
     */
    private int shown(int id) {
        return main.findViewById(id).getVisibility();
    }

    private void tap(int id) {
        AppRun.click(main.findViewById(id));
    }

    @Test
    public void j66_chatWithCustomerServiceOrCallTheHotline() throws Exception {
        mine();
        tap(R.id.ll_service);
        // btn_top on the service dialog is the chat choice; the next started activity must be the
        // chat screen.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_top));
        assertTrue(AppRun.next(main) instanceof BaseChatActivity);

        // CALL_PHONE is granted before the second tap, so the call button is tried with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(R.id.ll_service);
        Dialog service = ShadowDialog.getLatestDialog();
        // The dialog's text, collected from its whole window, must include the hotline number.
        assertTrue(AppRun.texts(service.getWindow().getDecorView()).contains("85200000000"));
        AppRun.click(service.findViewById(R.id.btn_bottom));
        Intent call = shadowOf(main).getNextStartedActivity();
        // A direct ACTION_CALL with a tel: URI for the same number is expected, not a dial screen.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:85200000000", call.getDataString());

        // a team member's order, as the rewards list opens it: its card carries the goods' picture
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", "90001").putExtra("operateType", 1)).setup().get();
        // Waits until the goods name is on screen, so the order data is loaded before the platform
        // contact sends its card.
        AppRun.waitFor(() -> AppRun.texts(order.getWindow().getDecorView()).contains("星河无线耳机 B2"));
        AppRun.click(order.findViewById(R.id.btn_contact_platform));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_top));
        // The card is read back as the last message of the chat SDK's conversation; its image URL
        // must be built from Http.host and the goods picture path.
        Message card = ChatClient.getInstance().getChat().getConversation("kefuchannelimid_443701").getLastMessage();
        assertEquals(Http.host + "/img/goods/1002.png", card.getContent().getImageUrl());
    }

    @Test
    public void j66_anExpiredChatSessionAsksToTryAgainAndLogsBackIn() {
        mine();
        // Ends the chat session without unbinding; the service row must then show the retry toast
        // and log the chat client in again.
        ChatClient.getInstance().logout(false, null);
        tap(R.id.ll_service);
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_top));
        assertEquals("会话失效，请重新登录后再次尝试", ShadowToast.getTextOfLatestToast());
        assertTrue(ChatClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void j67_readTheMessageCenterAndSystemMessages() throws Exception {
        // The controller is kept so the activity can be paused and resumed after the logout at the
        // end.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        main = app.get();
        // the home bell shows the unread count and hands it on
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        // Fragment 0 is the home page, which owns the bell and its unread badge.
        TextView badge = home.findViewById(R.id.tv_news_count);
        // The server holds one unread system message, so the badge must be shown with "1".
        assertTrue(AppRun.waitFor(() -> badge.isShown() && "1".equals(badge.getText().toString())));
        AppRun.click(home.findViewById(R.id.ibtn_news));
        MessageCenterActivity center = AppRun.next(main);
        // The count shown on the bell is passed to the message centre as the "count" extra.
        assertEquals(1, center.getIntent().getIntExtra("count", 0));
        AppRun.waitFor(() -> AppRun.texts(center.findViewById(R.id.tv_system)).contains("优惠券"));
        assertEquals("1", ((TextView) center.findViewById(R.id.system_unread_count)).getText().toString());
        AppRun.click(center.findViewById(R.id.ll_message_service));
        SystemMessageActivity list = AppRun.next(center);
        RecyclerView rows = list.findViewById(R.id.lib_list);
        AppRun.waitFor(() -> rows.getChildCount() > 0);
        assertTrue(AppRun.texts(rows).contains("欢迎来到商城"));
        // view_dot marks the row as unread before it is opened.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.view_dot).getVisibility());
        AppRun.click(rows.getChildAt(0));
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The message body goes to WebViewActivity as HTML in the "content" extra.
        assertEquals("<p>新用户注册即可领取优惠券。</p>", page.getStringExtra("content"));

        // the server now holds the message as read: the centre shows no unread badge
        MessageCenterActivity again = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        AppRun.waitFor(() -> AppRun.texts(again.findViewById(R.id.tv_system)).contains("优惠券"));
        assertEquals(View.GONE, again.findViewById(R.id.system_unread_count).getVisibility());

        // logged out, back on home: the bell shows no count
        AppApplaction.logout();
        // Pausing and resuming makes the home page refresh with the logged-out state, which hides
        // the badge.
        app.pause().resume();
        assertFalse(badge.isShown());
    }

    @Test
    public void j68_shareTheAppWithMyCode() {
        mine();
        tap(R.id.ll_share);
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy));
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is Http.host plus the recommend page with the default user's code
        // DEMO01; j70 decodes the same link from the QR image.
        assertEquals(Http.host + "/powerH5/recommend.html?code=DEMO01", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void j69_readTheRebateRulesOfMyLevel() throws Exception {
        mine();
        tap(R.id.ll_reback);
        String url = shadowOf(main).getNextStartedActivity().getStringExtra("url");
        // The rebate rules page for this user's level is a forward page under Http.baseUrl, passed
        // in the "url" extra.
        assertEquals(Http.baseUrl + "/views/forward/6145454522978775424.html", url);
        // The page is fetched from the local server; the "\\A" delimiter makes next() return the
        // whole stream as one token.
        try (java.util.Scanner page = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("返利规则"));
        }
    }

    @Test
    public void j70_showAndShareMyInviteCode() throws Exception {
        mine();
        tap(R.id.ll_guest_code);
        InviteCodeActivity invite = AppRun.next(main);
        AppRun.waitFor(() -> AppRun.texts(invite.findViewById(R.id.code)).contains("DEMO01"));
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.code_image)).getDrawable()).getBitmap();
        // One int per pixel; getPixels uses the bitmap width as row stride, so the array is width
        // × height entries in row order.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing decodes the QR image shown on screen, which must hold the same link as the copied
        // one.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(Http.host + "/powerH5/recommend.html?code=DEMO01", link);
        AppRun.click(invite.findViewById(R.id.lib_iv_right));
        // btn_three in the share dialog saves the image, which must appear as DEMO01.jpg under
        // SdCardUtil.PROJECT_FILE_PATH.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_three));
        assertTrue(new java.io.File(SdCardUtil.PROJECT_FILE_PATH + "DEMO01.jpg").exists());

        // A ShareSDK test user for WeChat lets the share complete, so the success toast shows
        // after the main looper settles.
        ShareSDK.setTestUser(Wechat.NAME, "wx1", "demo", null, null);
        AppRun.click(invite.findViewById(R.id.tv_wechat));
        AppRun.settle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j70_aShareToAMissingAppSaysSo() throws Exception {
        mine();
        tap(R.id.ll_guest_code);
        InviteCodeActivity invite = AppRun.next(main);
        // No test user is set for QQ here, so the share ends with the failure toast.
        AppRun.click(invite.findViewById(R.id.tv_qq));
        AppRun.settle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j71_viewMySharesInvitedUsersAndRewards() throws Exception {
        mine();
        tap(R.id.ll_visible);
        MyVisibleActivity shares = AppRun.next(main);
        AppRun.waitFor(() -> AppRun.texts(shares.getWindow().getDecorView()).contains("小李"));
        // The shares summary shows 2 invited people and 14.95 in rewards, the same total the
        // rewards screen shows.
        assertEquals("2", ((TextView) shares.findViewById(R.id.ren_num)).getText().toString());
        assertEquals("14.95", ((TextView) shares.findViewById(R.id.money_num)).getText().toString());

        AppRun.click(shares.findViewById(R.id.ll_ren));
        MyVisiteUserActivity users = AppRun.next(shares);
        AppRun.waitFor(() -> AppRun.texts(users.getWindow().getDecorView()).contains("小王"));
        // Invited users' phones are shown masked, with the middle four digits hidden.
        assertTrue(AppRun.texts(users.getWindow().getDecorView()).contains("139****0000"));

        AppRun.click(shares.findViewById(R.id.ll_money));
        MyVisiteRewardActivity rewards = AppRun.next(shares);
        AppRun.waitFor(() -> AppRun.texts(rewards.getWindow().getDecorView()).contains("小李"));
        assertEquals("14.95", ((TextView) rewards.findViewById(R.id.total)).getText().toString());
        // The first reward row opens the details of the order that earned it.
        AppRun.click(((RecyclerView) rewards.findViewById(R.id.rv_main)).getChildAt(0));
        OrderDetailsActivity order = AppRun.next(rewards);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(order.getWindow().getDecorView()).contains("SO202612050001")));
    }

    @Test
    public void j72_viewMyTeamAndDrillDown() throws Exception {
        mine();
        tap(R.id.ll_suggest);
        MyUserActivity team = AppRun.next(main);
        AppRun.waitFor(() -> AppRun.texts(team.getWindow().getDecorView()).contains("小王"));
        String shown = AppRun.texts(team.getWindow().getDecorView());
        // Each team tab label carries its member count; the full text is the failure message if
        // any label is missing.
        assertTrue(shown, shown.contains("Senior distributor(0)") && shown.contains("Distributor(1)") && shown.contains("Senior member(2)"));

        // the distributor 小王's row opens the senior members he invited
        RecyclerView distributors = team.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_main);
        AppRun.click(distributors.getChildAt(0));
        MyUserDetailActivity detail = AppRun.next(team);
        AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("小陈"));
        assertFalse(AppRun.texts(detail.getWindow().getDecorView()).contains("小李"));
        AppRun.click(detail.findViewById(R.id.tv_rank));
        Intent orders = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyOrderListActivity.class.getName(), orders.getComponent().getClassName());
        // The member id is passed as a String extra, so getStringExtra is used and not
        // getIntExtra.
        assertEquals("4", orders.getStringExtra("memberId"));
    }

    @Test
    public void j68_to_j72_aSeniorMemberSeesOnlyTheRowsOfHisLevel() {
        AppApplaction.logout();
        LoginDto[] member = new LoginDto[1];
        // Logs in a second account through the API; the one-element array lets the callback hand
        // back the result, and a fail leaves it null, so the wait times out.
        Api.AUTH_API.login("+86", "13900000000", "123456", null).enqueue(new CallBack<LoginDto>() {
            public void success(LoginDto data) { member[0] = data; }
            public void fail(int code, String msg) { }
        });
        AppRun.waitFor(() -> member[0] != null);
        AppApplaction.login(member[0]);
        mine();
        // For this member's level the share, invite code, shares and team rows are all hidden.
        assertEquals(View.GONE, shown(R.id.ll_share));
        assertEquals(View.GONE, shown(R.id.ll_guest_code));
        assertEquals(View.GONE, shown(R.id.ll_visible));
        assertEquals(View.GONE, shown(R.id.ll_suggest));
        tap(R.id.ll_reback);
        // The rebate row stays, but it opens a different forward page than the default account's
        // in j69.
        assertEquals(Http.baseUrl + "/views/forward/6955756452564754555.html", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void j66_loggedOutTheServiceRowAsksToLogIn() {
        AppApplaction.logout();
        mine();
        tap(R.id.ll_service);
        // Logged out, the service row opens LoginActivity rather than the service dialog.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
