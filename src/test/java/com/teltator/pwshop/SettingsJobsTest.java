/*
 * Robolectric tests for the settings and security screens: login and payment passwords, phone
 * binding, third-party accounts, language, cache, logout, help, feedback, about and account
 * switching. Each test starts against the local server with the default account logged in. The
 * helpers settings(), security() and open() chain screens by tapping a view and taking the
 * activity it started. keypad drives the screens' own number pad, and send/answer run an API call
 * through the app's CallBack and wait for its code. ShopServer.lastCode reads the verification
 * code the server last issued for an area code and account. After the UI steps, tests usually
 * confirm the server's state with a direct API call.
 */
package com.teltator.pwshop;

import static com.teltator.pwshop.AppRun.text;
import static com.teltator.pwshop.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.library.http.CallBack;
import com.library.http.Http;
import com.library.http.JsonResult;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.base.WebViewActivity;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.auths.dto.LoginDto;
import com.teltator.pwshop.ui.setting.AboutUsActivity;
import com.teltator.pwshop.ui.setting.FeedbackActivity;
import com.teltator.pwshop.ui.setting.SetUpPaymentPasswordSuccessActivity;
import com.teltator.pwshop.ui.user.dto.AcountDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import shopserver.ShopServer;

/** Jobs J73-J86: settings and security. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SettingsJobsTest {
    /**
     * Kept from settings() so j82 can pause and resume the same MainActivity after logging out.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.login();
    }

    @After
    public void tearDown() {
        ShareSDK.clearTestUsers();
    }

    /** Mine › the settings button. */
    private Activity settings() throws Exception {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        AppRun.click(main.findViewById(R.id.rb_mine));
        // The settings button is on the Mine tab, so that tab is selected first.
        AppRun.click(main.findViewById(R.id.ibtn_setting));
        return AppRun.next(main);
    }

    /** Opens the screen behind the view with that id, from the given screen. */
    private <T extends Activity> T open(Activity from, int id) throws Exception {
        // The return type is inferred from the caller, so a wrong expected type fails with a
        // ClassCastException at the assignment.
        AppRun.click(from.findViewById(id));
        return AppRun.next(from);
    }

    /** Settings › payment security: the security center. */
    private Activity security() throws Exception {
        // Tests reach every security screen through settings, so each call builds a new
        // MainActivity first.
        return open(settings(), R.id.ll_payment_security);
    }

    /** Taps the digits on the screen's own number pad. */
    private static void keypad(Activity a, String digits) {
        RecyclerView pad = a.findViewById(R.id.rv_keyboard);
        for (char c : digits.toCharArray()) {
            // Digits '1' to '9' sit at adapter positions 0 to 8 and '0' at position 10; position 9
            // is never tapped. For example "246810" taps positions 1, 3, 5, 7, 0 and 10.
            int position = c == '0' ? 10 : c - '1';
            AppRun.click(pad.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.fl_main));
        }
    }

    /** Sends a call as the app does and waits for the answer: {the server's code (200 = success), the data}. */
    private static <T> Object[] send(Call<JsonResult<T>> call) {
        // Slot 0 holds the code, with 0 meaning no answer yet; slot 1 holds the data on success.
        final Object[] answer = {0, null};
        call.enqueue(new CallBack<T>() {
            @Override
            public void success(T data) {
                // The data is stored before the code, so once the wait sees 200 the data is
                // already in place.
                answer[1] = data;
                answer[0] = 200;
            }

            @Override
            public void fail(int code, String msg) {
                answer[0] = code;
            }
        });
        // Polls until either callback has written a code.
        AppRun.waitFor(() -> (int) answer[0] != 0);
        return answer;
    }

    /**
     * Keeps only the code, for checks that need no data.
     */
    private static <T> int answer(Call<JsonResult<T>> call) {
        return (int) send(call)[0];
    }

    private static void waitForCode(String areaCode, String account) {
        // Fails the test if the server never issues a code for that area code and account.
        assertTrue(AppRun.waitFor(() -> ShopServer.lastCode(areaCode, account) != null));
    }

    @Test
    public void j73_changeTheLoginPassword() throws Exception {
        // Step one checks the old password; only when it passes does the new-password block ll_new
        // appear.
        Activity set = open(security(), R.id.ll_password);
        type(set, R.id.pre_password, "123456");
        AppRun.click(set.findViewById(R.id.btn_complete));
        assertTrue(AppRun.waitFor(() -> set.findViewById(R.id.ll_new).getVisibility() == View.VISIBLE));
        type(set, R.id.et_password, "abc789");
        type(set, R.id.et_password_again, "abc789");
        AppRun.click(set.findViewById(R.id.btn_complete));
        // A changed login password logs the user out and returns to MainActivity with "index" 3.
        assertTrue(AppRun.waitFor(() -> !AppApplaction.isLogin()));
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("index", 0));
        assertEquals(200, answer(Api.AUTH_API.login("+86", "13800000000", "abc789", null)));
        // The old password is refused with code 40005, the same code j75 gets for a number that is
        // no longer bound.
        assertEquals(40005, answer(Api.AUTH_API.login("+86", "13800000000", "123456", null)));
    }

    @Test
    public void j73_aWrongOldPasswordOrAShortNewOneIsRefused() throws Exception {
        Activity set = open(security(), R.id.ll_password);
        type(set, R.id.pre_password, "654321");
        AppRun.click(set.findViewById(R.id.btn_complete));
        // A wrong old password shows a toast and keeps the user on the old-password step ll_pre.
        assertTrue(AppRun.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, set.findViewById(R.id.ll_pre).getVisibility());

        type(set, R.id.pre_password, "123456");
        AppRun.click(set.findViewById(R.id.btn_complete));
        AppRun.waitFor(() -> set.findViewById(R.id.ll_new).getVisibility() == View.VISIBLE);
        type(set, R.id.et_password, "ab12");
        type(set, R.id.et_password_again, "ab12");
        AppRun.click(set.findViewById(R.id.btn_complete));
        // A 4-character password is refused before any request with the password_hint toast, and
        // the user stays logged in.
        assertEquals(set.getString(R.string.password_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(AppApplaction.isLogin());
    }

    @Test
    public void j74_bindAPhoneToAnAccountWithoutOne() throws Exception {
        // Builds an account without a phone: request an email code, register with it and no area
        // code or phone, then log in with the returned LoginDto.
        answer(Api.AUTH_API.getCodeEmail("new@example.com", 1));
        String code = ShopServer.lastCode(null, "new@example.com");
        AppApplaction.login((LoginDto) send(Api.AUTH_API.register(null, null, "abc123", "new@example.com", null, null, code, null))[1]);
        Activity bind = open(security(), R.id.ll_phone);
        type(bind, R.id.et_account, "13700000000");
        AppRun.click(bind.findViewById(R.id.cv_code));
        waitForCode("+86", "13700000000");
        type(bind, R.id.et_verification_code, ShopServer.lastCode("+86", "13700000000"));
        AppRun.click(bind.findViewById(R.id.btn_complete));
        assertTrue(AppRun.waitFor(bind::isFinishing));
        assertEquals(bind.getString(R.string.bind_phone_success), ShadowToast.getTextOfLatestToast());
        // The bound phone now logs in with the password the account was registered with.
        assertEquals(200, answer(Api.AUTH_API.login("+86", "13700000000", "abc123", null)));
    }

    @Test
    public void j75_changeTheBoundPhone() throws Exception {
        // The phone page opens first, then its change button opens the step that verifies the
        // current number.
        Activity verify = open(open(security(), R.id.ll_phone), R.id.btn_change_phone);
        AppRun.click(verify.findViewById(R.id.cv_code));
        waitForCode("+86", "13800000000");
        type(verify, R.id.et_verification_code, ShopServer.lastCode("+86", "13800000000"));
        AppRun.click(verify.findViewById(R.id.btn_next));
        // The verify step checks the code with the server before starting the next screen, so the
        // test waits for that start.
        AppRun.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Activity bindNew = AppRun.next(verify);
        type(bindNew, R.id.et_phone, "13700000000");
        AppRun.click(bindNew.findViewById(R.id.cv_code));
        waitForCode("+86", "13700000000");
        type(bindNew, R.id.et_verification_code, ShopServer.lastCode("+86", "13700000000"));
        AppRun.click(bindNew.findViewById(R.id.btn_bind));
        assertTrue(AppRun.waitFor(bindNew::isFinishing));
        // Binding the new number also finishes the verify screen, not only the bind screen.
        assertTrue(verify.isFinishing());
        assertEquals("com.teltator.pwshop.ui.user.BindPhoneSuccessActivity",
                shadowOf(bindNew).getNextStartedActivity().getComponent().getClassName());
        assertEquals(200, answer(Api.AUTH_API.login("+86", "13700000000", "123456", null)));
        // The old number is unbound, so logging in with it is refused.
        assertEquals(40005, answer(Api.AUTH_API.login("+86", "13800000000", "123456", null)));
    }

    @Test
    public void j76_setAPaymentPassword() throws Exception {
        // Switches to the second account, for which the payment page shows the set-up row waited
        // on below.
        AppApplaction.login((LoginDto) send(Api.AUTH_API.login("+86", "13900000000", "123456", null))[1]);
        Activity payment = open(security(), R.id.ll_payment_password);
        assertTrue(AppRun.waitFor(() -> payment.findViewById(R.id.ll_set_up_payment_password).getVisibility() == View.VISIBLE));
        Activity set = open(payment, R.id.ll_set_up_payment_password);
        setPaymentPassword(set, "13900000000", "246810");
        // validOldPassword returning 200 confirms the server stored the new payment password.
        assertEquals(200, answer(Api.USER_API.validOldPassword("246810")));
    }

    /** Types the code sent to the phone, then the new password twice; waits for the success page. */
    private void setPaymentPassword(Activity set, String mobile, String password) throws Exception {
        // The screen requests the SMS code itself on opening, so the code is read from the server
        // and keyed on the pad.
        waitForCode("+86", mobile);
        keypad(set, ShopServer.lastCode("+86", mobile));
        // A correct code reveals ll_pwd_root; the password is then keyed twice, as entry and
        // confirmation.
        assertTrue(AppRun.waitFor(() -> set.findViewById(R.id.ll_pwd_root).getVisibility() == View.VISIBLE));
        keypad(set, password);
        keypad(set, password);
        assertTrue(AppRun.waitFor(set::isFinishing));
        assertTrue(AppRun.next(set) instanceof SetUpPaymentPasswordSuccessActivity);
    }

    @Test
    public void j77_resetAForgottenPaymentPassword() throws Exception {
        Activity payment = open(security(), R.id.ll_payment_password);
        assertTrue(AppRun.waitFor(() -> payment.findViewById(R.id.ll_forgot_pay_password).getVisibility() == View.VISIBLE));
        Activity set = open(payment, R.id.ll_forgot_pay_password);
        waitForCode("+86", "13800000000");
        String first = ShopServer.lastCode("+86", "13800000000");
        // The main looper's clock moves 61 seconds on before cv_resend is tapped, so the resend is
        // tried after that much time has passed.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        AppRun.click(set.findViewById(R.id.cv_resend));
        // Each code the server makes is a new String, so a new code is told apart even when its digits repeat.
        assertTrue(AppRun.waitFor(() -> ShopServer.lastCode("+86", "13800000000") != first));
        setPaymentPassword(set, "13800000000", "135790");
        assertEquals(200, answer(Api.USER_API.validOldPassword("135790")));
        // The old payment password 123456 is now refused with code 40061.
        assertEquals(40061, answer(Api.USER_API.validOldPassword("123456")));
    }

    @Test
    public void j76_aWrongSmsCodeIsClearedAndAskedAgain() throws Exception {
        Activity payment = open(security(), R.id.ll_payment_password);
        AppRun.waitFor(() -> payment.findViewById(R.id.ll_forgot_pay_password).getVisibility() == View.VISIBLE);
        Activity set = open(payment, R.id.ll_forgot_pay_password);
        waitForCode("+86", "13800000000");
        // Picks a code that surely differs from the real one: 111111 when the server's code is
        // 000000, otherwise 000000.
        keypad(set, "000000".equals(ShopServer.lastCode("+86", "13800000000")) ? "111111" : "000000");
        assertTrue(AppRun.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // After a wrong code the tip returns to reset_code and the password block stays hidden.
        assertEquals(set.getString(R.string.reset_code), text(set, R.id.tv_set_new_pwd_tip));
        assertEquals(View.GONE, set.findViewById(R.id.ll_pwd_root).getVisibility());
    }

    @Test
    public void j78_modifyThePaymentPassword() throws Exception {
        Activity payment = open(security(), R.id.ll_payment_password);
        AppRun.waitFor(() -> payment.findViewById(R.id.ll_modify_payment_password).getVisibility() == View.VISIBLE);
        Activity modify = open(payment, R.id.ll_modify_payment_password);
        keypad(modify, "123456");
        // The default account's payment password is 123456; once it passes, the tip switches to
        // set_new_password.
        assertTrue(AppRun.waitFor(() -> modify.getString(R.string.set_new_password).equals(text(modify, R.id.tv_set_new_pwd_tip))));
        keypad(modify, "864200");
        keypad(modify, "864200");
        assertTrue(AppRun.waitFor(modify::isFinishing));
        Activity done = AppRun.next(modify);
        assertEquals(done.getString(R.string.successfully_modified_payment_password), text(done, R.id.tv_tip));
        // Polled rather than asked once, so the check passes even if the change reaches the server
        // after the success page opens.
        assertTrue(AppRun.waitFor(() -> answer(Api.USER_API.validOldPassword("864200")) == 200));
    }

    @Test
    public void j78_aWrongOrChangedOldPaymentPasswordIsRefused() throws Exception {
        Activity payment = open(security(), R.id.ll_payment_password);
        AppRun.waitFor(() -> payment.findViewById(R.id.ll_modify_payment_password).getVisibility() == View.VISIBLE);
        Activity modify = open(payment, R.id.ll_modify_payment_password);
        keypad(modify, "111111");
        assertTrue(AppRun.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong old password resets the tip to reset_password and the screen stays open.
        assertEquals(modify.getString(R.string.reset_password), text(modify, R.id.tv_set_new_pwd_tip));
        assertFalse(modify.isFinishing());

        // the old password passes, then is changed elsewhere before the new one is confirmed: the server refuses the change
        keypad(modify, "123456");
        assertTrue(AppRun.waitFor(() -> modify.getString(R.string.set_new_password).equals(text(modify, R.id.tv_set_new_pwd_tip))));
        // Changes the password through the API between the two steps, so the old password the
        // screen checked is no longer valid when the new one is sent.
        assertEquals(200, answer(Api.USER_API.modifyPayPwd("123456", "999999")));
        keypad(modify, "864200");
        keypad(modify, "864200");
        assertTrue(AppRun.waitFor(() -> modify.getString(R.string.error).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(modify.isFinishing());
        // The refused change opens no success page.
        assertNull(shadowOf(modify).getNextStartedActivity());
    }

    @Test
    public void j79_bindAndUnbindThirdPartyAccounts() throws Exception {
        // The WeChat test user's profile carries the openid and unionid fields used for binding.
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("openid", "wx-openid-1");
        profile.put("unionid", "wx-union-1");
        ShareSDK.setTestUser(Wechat.NAME, "wx-openid-1", "微信用户", "", profile);
        Activity three = open(security(), R.id.ll_bind_acount);
        String notBound = three.getString(R.string.not_bind);
        assertTrue(AppRun.waitFor(() -> notBound.equals(text(three, R.id.tv_wechat_status))));
        AppRun.click(three.findViewById(R.id.rl_wechat));
        assertTrue(AppRun.waitFor(() -> three.getString(R.string.has_bind).equals(text(three, R.id.tv_wechat_status))));
        ShareSDK.setTestUser(Facebook.NAME, "fb-1", "Facebook user", "", null);
        AppRun.click(three.findViewById(R.id.rl_facebook));
        assertTrue(AppRun.waitFor(() -> three.getString(R.string.has_bind).equals(text(three, R.id.tv_facebook_status))));

        AppRun.click(three.findViewById(R.id.rl_wechat));
        // Tapping a bound row asks for confirmation; lib_hint_right confirms the unbind.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.lib_hint_right));
        assertTrue(AppRun.waitFor(() -> notBound.equals(text(three, R.id.tv_wechat_status))));
    }

    @Test
    public void j80_changeTheLanguage() throws Exception {
        // The language row lives on the page behind ll_clear_cache, reached from settings.
        Activity lang = open(open(settings(), R.id.ll_clear_cache), R.id.ll_lang);
        // With no stored choice and the default locale, English is checked.
        assertTrue(((RadioButton) lang.findViewById(R.id.rb_en)).isChecked());
        AppRun.click(lang.findViewById(R.id.rb_cn));
        // Choosing Chinese stores "CN" under "country" in Hawk and sets Http.user_la to "cn"
        // before MainActivity restarts.
        assertEquals("CN", Hawk.get("country"));
        assertEquals("cn", Http.user_la);
        MainActivity main = AppRun.next(lang);
        AppRun.waitFor(() -> AppRun.texts(main.getWindow().getDecorView()).contains("分销商"));
        String shown = AppRun.texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("分销商"));
        assertEquals("钱包", text(main, R.id.wallet_label));
        // Each choice restarts MainActivity; traditional Chinese and English give their own wallet
        // labels.
        assertEquals("錢包", walletLabelAfterChoosing(R.id.rb_tw));
        assertEquals("Wallet", walletLabelAfterChoosing(R.id.rb_en));

        // Removing the stored choice and setting the zh-rTW locale makes the page pick traditional
        // Chinese from the system locale.
        Hawk.delete("country");
        RuntimeEnvironment.setQualifiers("zh-rTW");
        Activity tw = open(open(settings(), R.id.ll_clear_cache), R.id.ll_lang);
        assertTrue(((RadioButton) tw.findViewById(R.id.rb_tw)).isChecked());
    }

    /** Settings › 清除缓存 page › language › that choice: the Mine tab's wallet label in the restarted MainActivity. */
    private String walletLabelAfterChoosing(int choice) throws Exception {
        Activity lang = open(open(settings(), R.id.ll_clear_cache), R.id.ll_lang);
        AppRun.click(lang.findViewById(choice));
        return text(AppRun.next(lang), R.id.wallet_label);
    }

    @Test
    public void j81_clearTheImageCache() throws Exception {
        Activity normal = open(settings(), R.id.ll_clear_cache);
        AppRun.click(normal.findViewById(R.id.ll_clear_cache));
        // The toast is checked at once after the tap, with no wait.
        assertEquals(normal.getString(R.string.clear_cache_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j82_logOut() throws Exception {
        Activity settings = settings();
        AppRun.click(settings.findViewById(R.id.btn_logout));
        assertTrue(AppRun.next(settings) instanceof LoginActivity);
        assertFalse(AppApplaction.isLogin());
        // Logout clears the HTTP session id and sets the JPush alias to an empty string.
        assertNull(Http.sessionId);
        assertEquals("", JPushInterface.getAlias());
        // Pausing and resuming the Mine tab must show the register-or-login prompt instead of the
        // profile.
        mainController.pause().resume();
        String shown = AppRun.texts(mainController.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains(settings.getString(R.string.register_or_login)));
        // With no session the server answers personCenter with 401.
        assertEquals(401, answer(Api.USER_API.personCenter()));
    }

    @Test
    public void j83_readTheHelpCenter() throws Exception {
        Activity help = open(settings(), R.id.ll_help_center);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(help.getWindow().getDecorView()).contains("如何申请退款")));
        RecyclerView list = help.findViewById(R.id.lib_list);
        AppRun.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The help item's forward page path is checked in the extras' string form rather than in a
        // named extra.
        assertTrue(page.getExtras().toString(), page.getExtras().toString().contains("/views/forward/9001.html"));
    }

    @Test
    public void j84_sendFeedback() throws Exception {
        FeedbackActivity feedback = open(settings(), R.id.ll_feedback);
        AppRun.click(feedback.findViewById(R.id.btn_feedback_submit));
        // Submitting empty text shows the content field's hint as the toast and leaves the screen
        // open.
        assertEquals(((EditText) feedback.findViewById(R.id.et_feedback_content)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.et_feedback_content, "希望增加夜间模式");
        AppRun.click(feedback.findViewById(R.id.btn_feedback_submit));
        assertTrue(AppRun.waitFor(feedback::isFinishing));
        assertEquals(feedback.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j85_aboutUsShowsTheVersion() throws Exception {
        AboutUsActivity about = open(settings(), R.id.ll_about_us);
        assertEquals("V1.0", text(about, R.id.tv_version));
    }

    /** Logs in on the login screen, as a person does. */
    private static void logIn(String mobile) throws Exception {
        logIn("+86", mobile, "123456");
    }

    private static void logIn(String areaCode, String mobile, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.tv_phone_label)).setText(areaCode);
        type(login, R.id.et_account, mobile);
        type(login, R.id.et_password, password);
        AppRun.click(login.findViewById(R.id.btn_login));
        // Waits until the login screen starts its next activity, the sign of a finished login.
        assertTrue(AppRun.waitFor(() -> shadowOf(login).getNextStartedActivity() != null));
    }

    /** Settings › switch account, then a tap on the row of that phone; returns the switch screen. */
    private Activity switchTo(String mobile) throws Exception {
        Activity list = open(settings(), R.id.ll_change_account);
        // The text view showing the phone sits inside its row, so its parent is the tappable row.
        AppRun.click((View) AppRun.withText(list.getWindow().getDecorView(), mobile).getParent());
        return list;
    }

    /** The screen returned to MainActivity, whose Mine tab shows that nickname. */
    private static void mineShows(Activity from, String nickname) throws Exception {
        // Waits because the switch logs in through the server before starting MainActivity.
        assertTrue(AppRun.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null));
        MainActivity main = AppRun.next(from);
        AppRun.click(main.findViewById(R.id.rb_mine));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(main.getWindow().getDecorView()).contains(nickname)));
    }

    @Test
    public void j86_switchAccount() throws Exception {
        // Logging in both accounts puts both in the switch list, with the second one current.
        logIn("13800000000");
        logIn("13900000000");
        mineShows(switchTo("13800000000"), "演示用户");
        List<AcountDto> history = Hawk.get("history_account");
        // After switching, the first entry of history_account is marked current and the second is
        // not.
        assertTrue(history.get(0).isCurrent && !history.get(1).isCurrent);
        mineShows(switchTo("13900000000"), "小李");

        // 13800000000 has reset its password since: the server's message, and the list stays
        AppRun.call(Api.AUTH_API.getCode("+86", "13800000000", 2));
        // Resets the first account's password through the API with code type 2, so its stored
        // password no longer works.
        AppRun.call(Api.AUTH_API.resetPassword("+86", "13800000000", "abc789", null, ShopServer.lastCode("+86", "13800000000")));
        Activity refused = switchTo("13800000000");
        // The switch fails with the server's message and neither starts a screen nor closes the
        // list.
        assertTrue(AppRun.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertFalse(refused.isFinishing());
        // a log-in with the new password keeps it for the next switch
        logIn("+86", "13800000000", "abc789");
        mineShows(switchTo("13900000000"), "小李");
        mineShows(switchTo("13800000000"), "演示用户");

        // an account of +852 switches with its own area code
        AppRun.call(Api.AUTH_API.getCode("+852", "51234567", 1));
        AppRun.call(Api.AUTH_API.register("+852", "51234567", "123456", null, null, null, ShopServer.lastCode("+852", "51234567"), null));
        logIn("+852", "51234567", "123456");
        mineShows(switchTo("13900000000"), "小李");
        switchTo("51234567");
        // Switching saves the account under login_account, so its mobile shows which account is
        // now active.
        assertTrue(AppRun.waitFor(() -> "51234567".equals(((LoginDto) Hawk.get("login_account")).mobile)));
    }
}
