/*
 * Runs jobs J01 to J08, start-up and account flows, inside Robolectric against the test shop
 * server. Each test builds real activities, types into fields and clicks through AppRun, then
 * follows the next started activity from screen to screen. Server replies arrive asynchronously,
 * so results are polled with AppRun.waitFor, and negative checks wait with AppRun.settle. State
 * carries between screens through Hawk keys such as "first_service" and "login_account", and
 * verification codes are read back from ShopServer.lastCode.
 */
package com.teltator.pwshop;

import static com.teltator.pwshop.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.auths.BindAcountActivity;
import com.teltator.pwshop.ui.auths.ForgetPasswordActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.auths.RegisterActivity;
import com.teltator.pwshop.ui.auths.SetPasswordActivity;
import com.teltator.pwshop.ui.auths.dto.LoginDto;
import com.teltator.pwshop.ui.spash.GuideActivity;
import com.teltator.pwshop.ui.spash.SplashActivity;
import com.teltator.pwshop.utils.SystemUtil;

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

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import shopserver.ShopServer;

/** Jobs J01-J08: start-up and account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Runs before every test so each flow talks to the shop server.
        AppRun.server();
    }

    @Test
    public void j01_acceptTheServiceAgreementAtFirstLaunch() throws Exception {
        // setup() takes the splash through its start-up steps, so the agreement dialog is already
        // open and is the latest dialog.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        AppRun.click(agreement.findViewById(R.id.btn_confirm));
        // Confirming stores "first_service" as true, and the guide is the next screen.
        assertTrue(Hawk.get("first_service", false));
        assertTrue(AppRun.next(splash) instanceof GuideActivity);
    }

    @Test
    public void j01_cancellingTheAgreementClosesTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertTrue(splash.isFinishing());
        // Cancelling leaves the flag unset and starts nothing, so the agreement appears again at
        // the next launch.
        assertEquals(false, Hawk.get("first_service", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void j02_theGuideShowsOncePerAppVersion() throws Exception {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Opening the guide writes false under a key built from the version name, so only a new
        // version name shows the guide again.
        assertEquals(false, Hawk.get("first_enter" + SystemUtil.getVesion(guide), true));
        AppRun.click(guide.findViewById(R.id.btn_enter));
        assertTrue(AppRun.next(guide) instanceof MainActivity);

        // the next launch of the same version waits 3 s, then goes straight to the main screen
        Hawk.put("first_service", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The looper clock is moved on 3 s so the splash's delayed step runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(AppRun.next(splash) instanceof MainActivity);
    }

    @Test
    public void j03_openTheAppFromAPushNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast uses the notification-opened action with the app's package as category;
        // idle() delivers it.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The receiver starts the splash with isFromNotification set.
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isFromNotification", false));
    }

    @Test
    public void j04_logInWithEmailAndPassword() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, "demo@example.com");
        type(login, R.id.et_password, "123456");
        AppRun.click(login.findViewById(R.id.btn_login));
        // Log-in is asynchronous, so the test polls until the app reports a login.
        assertTrue(AppRun.waitFor(AppApplaction::isLogin));
        // The saved LoginDto carries the phone number of the e-mail account that logged in.
        assertEquals("13800000000", ((LoginDto) Hawk.get("login_account")).mobile);
        assertTrue(AppRun.next(login) instanceof MainActivity);
    }

    @Test
    public void j04_aWrongPasswordIsRefused() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, "13800000000");
        type(login, R.id.et_password, "654321");
        AppRun.click(login.findViewById(R.id.btn_login));
        // Lets the refusal arrive before asserting that nothing changed.
        AppRun.settle();
        assertFalse(AppApplaction.isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void j05_logInWithQqBindingAPhoneOnFirstUse() throws Exception {
        // A fake QQ user stands in for the QQ sign-in, and the finally block removes it so later
        // tests don't see it.
        ShareSDK.setTestUser(QQ.NAME, "qq-openid-1", "QQ user", null, null);
        try {
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            // Before log-in the home cards show the plain price.
            assertTrue(AppRun.waitFor(() -> AppRun.texts(home.get().getWindow().getDecorView()).contains("¥2299.00")));
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            AppRun.click(login.findViewById(R.id.btn_qq));
            // The QQ reply is asynchronous; the first QQ log-in leads to the bind screen.
            AppRun.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            Activity bind = AppRun.next(login);
            assertTrue(bind instanceof BindAcountActivity);
            type(bind, R.id.tv_phone_number, "13800000000");
            AppRun.click(bind.findViewById(R.id.cv_code));
            // The code is read back from the server only after the send request has reached it.
            AppRun.waitFor(() -> ShopServer.lastCode("+86", "13800000000") != null);
            type(bind, R.id.et_verification_code, ShopServer.lastCode("+86", "13800000000"));
            AppRun.click(bind.findViewById(R.id.btn_next));
            assertTrue(AppRun.waitFor(AppApplaction::isLogin));
            // back on the home already open, the cards show the member price
            home.pause().resume();
            // After the pause and resume, the open home shows the member price.
            assertTrue(AppRun.waitFor(() -> AppRun.texts(home.get().getWindow().getDecorView()).contains("¥1999.00")));
            assertTrue(AppRun.next(bind) instanceof MainActivity);

            // the QQ account is now linked: the next QQ log-in goes straight in
            AppApplaction.logout();
            Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
            AppRun.click(again.findViewById(R.id.btn_qq));
            // This time no bind screen is started; the app simply reports a login.
            assertTrue(AppRun.waitFor(AppApplaction::isLogin));
        } finally {
            ShareSDK.clearTestUsers();
        }
    }

    @Test
    public void j06_registerANewAccount() throws Exception {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_account, "13700000000");
        // Asks the server for a code and waits until one is recorded for this number.
        AppRun.click(register.findViewById(R.id.cv_code));
        AppRun.waitFor(() -> ShopServer.lastCode("+86", "13700000000") != null);
        type(register, R.id.et_verification_code, ShopServer.lastCode("+86", "13700000000"));
        ((CheckBox) register.findViewById(R.id.cb_protocol)).setChecked(true);
        AppRun.click(register.findViewById(R.id.btn_register));
        AppRun.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        Activity password = AppRun.next(register);
        // "abc123" meets the 6 to 20 letters-or-digits rule, so completing logs the new user in.
        type(password, R.id.et_password, "abc123");
        type(password, R.id.et_password_again, "abc123");
        AppRun.click(password.findViewById(R.id.btn_complete));
        assertTrue(AppRun.waitFor(AppApplaction::isLogin));
        assertEquals("13700000000", ((LoginDto) Hawk.get("login_account")).mobile);
    }

    @Test
    public void j06_thePasswordRuleRefusesABadPassword() {
        // Opened straight with "from" set to "register", skipping the code step.
        Activity password = Robolectric.buildActivity(SetPasswordActivity.class, new Intent().putExtra("from", "register")).setup().get();
        type(password, R.id.et_password, "abc");
        type(password, R.id.et_password_again, "abc");
        AppRun.click(password.findViewById(R.id.btn_complete));
        AppRun.settle();
        // A three-character password only brings the password_hint toast and no log-in.
        assertEquals(password.getString(R.string.password_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(AppApplaction.isLogin());
    }

    @Test
    public void j06_agreeingOnTheAgreementPageTicksTheBox() throws Exception {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        AppRun.click(register.findViewById(R.id.tv_protocol));
        Intent open = shadowOf(register).getNextStartedActivity();
        Activity page = AppRun.launch(open);
        WebView web = page.findViewById(R.id.web_view);
        // Loading "tel:back" through the page's WebViewClient is what makes the page set its
        // result.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:back");
        // The page's result is handed to the register screen by hand, which then ticks the box.
        shadowOf(register).receiveResult(open, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(((CheckBox) register.findViewById(R.id.cb_protocol)).isChecked());
    }

    @Test
    public void j07_resetAForgottenPassword() throws Exception {
        // Walks the reset flow: code, new password, then log-in with it on the screen that
        // follows.
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.et_account, "13900000000");
        AppRun.click(forget.findViewById(R.id.cv_code));
        AppRun.waitFor(() -> ShopServer.lastCode("+86", "13900000000") != null);
        type(forget, R.id.et_verification_code, ShopServer.lastCode("+86", "13900000000"));
        AppRun.click(forget.findViewById(R.id.btn_next));
        AppRun.waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Activity password = AppRun.next(forget);
        type(password, R.id.et_password, "newpass1");
        type(password, R.id.et_password_again, "newpass1");
        AppRun.click(password.findViewById(R.id.btn_complete));
        AppRun.waitFor(() -> shadowOf(password).peekNextStartedActivity() != null);
        // After the reset the login screen comes next, and the new password then works.
        Activity login = AppRun.next(password);
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.et_account, "13900000000");
        type(login, R.id.et_password, "newpass1");
        AppRun.click(login.findViewById(R.id.btn_login));
        assertTrue(AppRun.waitFor(AppApplaction::isLogin));
    }

    @Test
    public void j08_readTheUserAgreementAndPrivacyPolicy() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.click(login.findViewById(R.id.tv_securet));
        // The privacy link passes its page address in the "url" extra.
        String url = shadowOf(login).getNextStartedActivity().getExtras().getString("url");
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            // The page is fetched for real and must mention 隐私; the html is the failure message.
            assertTrue(html, html.contains("隐私"));
        }
    }

}
