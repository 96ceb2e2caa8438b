/*
 * Robolectric tests of the wallet screens against the shop server that AppRun starts, each run
 * after a fresh login. A test launches a screen from an explicit intent, drives it with clicks and
 * typed text, and waits through AppRun.waitFor for results that arrive after the click. It then
 * checks what the screen shows, Hawk entries and the server's balances read back with
 * call(Api.USER_API...). The Alipay and ShareSDK stubs keep static test hooks, so j65 sets them
 * and resets them in a finally block to leave the default answers for other tests.
 */
package com.teltator.pwshop;

import static com.teltator.pwshop.AppRun.call;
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
import android.widget.CheckBox;

import com.aositeluoke.alipay.AliAuthThread;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.balance.BalanceActivity;
import com.teltator.pwshop.ui.balance.BalanceBillActivity;
import com.teltator.pwshop.ui.balance.BalanceRechargeActivity;
import com.teltator.pwshop.ui.balance.BalanceTypeActivity;
import com.teltator.pwshop.ui.balance.BalanceWithActivity;
import com.teltator.pwshop.ui.balance.WithDrawSuccessActivity;
import com.teltator.pwshop.ui.balance.dto.BalanceDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import cn.sharesdk.framework.ShareSDK;

/** Jobs J61-J65: wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WalletJobsTest {

    /**
     * Runs before every test: the server is started first and then a user is logged in, so each
     * screen loads that user's wallet (500 in the balance and 20 in the distribution wallet, as
     * j61 asserts).
     */
    @Before
    public void setUp() {
        AppRun.server();
        AppRun.login();
    }

    /**
     * The "type" extra picks the wallet: 1 shows the balance with no withdraw row, and 2 shows the
     * distribution wallet with one. The right icon opens the bill with that same type.
     */
    @Test
    public void j61_theBalanceAndTheDistributionWallet() throws Exception {
        Activity balance = AppRun.launch(screen(BalanceActivity.class).putExtra("type", 1));
        assertTrue(AppRun.waitFor(() -> "500".equals(text(balance, R.id.tv_balance))));
        assertEquals(View.GONE, balance.findViewById(R.id.ll_withdraw).getVisibility());

        Activity wallet = AppRun.launch(screen(BalanceActivity.class).putExtra("type", 2));
        assertTrue(AppRun.waitFor(() -> "20".equals(text(wallet, R.id.tv_balance))));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.ll_withdraw).getVisibility());
        // After the distribution wallet loads, Hawk holds false under withStateAlipay, since no
        // Alipay account has been bound in this test.
        assertEquals(false, Hawk.get("withStateAlipay"));
        AppRun.click(wallet.findViewById(R.id.iv_right));
        // getNextStartedActivity only reads the intent that was sent; the bill screen is never
        // created.
        Intent bill = shadowOf(wallet).getNextStartedActivity();
        assertEquals(BalanceBillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(2, bill.getIntExtra("type", 0));
    }

    @Test
    public void j62_theBillOfTheDistributionWallet() throws Exception {
        call(Api.USER_API.bindAliUserId("2088001"));
        // A withdrawal of 5 is made straight through the API so that the bill has an expense line,
        // shown as "-5.00".
        call(Api.USER_API.withdraws("5", 1));
        Activity bill = AppRun.launch(screen(BalanceBillActivity.class).putExtra("type", 2));
        assertTrue(AppRun.waitFor(() -> shown(bill).contains("提现到支付宝")));
        assertTrue(shown(bill).contains("-5.00"));

        // The title opens the filter, and choosing income must drop the withdrawal line.
        AppRun.click(bill.findViewById(R.id.ll_title));
        AppRun.click(bill.findViewById(R.id.rb_income));
        assertTrue(AppRun.waitFor(() -> !shown(bill).contains("提现到支付宝")));
    }

    /**
     * Recharging 100 with the protocol ticked fails on both pay choices. The Alipay stub answers
     * 6001 (cancelled), so the recharge_error toast shows, no screen opens and the balance stays
     * 500.
     */
    @Test
    public void j63_anUnpaidRechargeLeavesTheBalance() throws Exception {
        Activity recharge = AppRun.launch(screen(BalanceRechargeActivity.class));
        type(recharge, R.id.et_recharget, "100");
        AppRun.click(recharge.findViewById(R.id.cb_protocol));
        AppRun.click(recharge.findViewById(R.id.btn_confirm));
        String unpaid = recharge.getString(R.string.recharge_error);
        assertTrue(AppRun.waitFor(() -> unpaid.equals(ShadowToast.getTextOfLatestToast())));

        // The toast is cleared so that the second wait can pass only on a new toast from the
        // WeChat attempt.
        ShadowToast.reset();
        AppRun.click(recharge.findViewById(R.id.rb_wechat));
        AppRun.click(recharge.findViewById(R.id.btn_confirm));
        assertTrue(AppRun.waitFor(() -> unpaid.equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(recharge).getNextStartedActivity());
        assertEquals("500", call(Api.USER_API.balanceDetail()).balance);
    }

    @Test
    public void j64_withdrawFromTheDistributionWallet() throws Exception {
        call(Api.USER_API.bindAliUserId("2088001"));
        // the mine tab keeps the server's tax rate for the withdraw screen
        AppRun.click(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rb_mine));
        // The withdraw screen reads the tax rate from Hawk, so the test waits until the mine tab
        // has stored it.
        assertTrue(AppRun.waitFor(() -> Hawk.contains("taxRay")));
        Activity wallet = AppRun.launch(screen(BalanceActivity.class).putExtra("type", 2));
        assertTrue(AppRun.waitFor(() -> "20".equals(text(wallet, R.id.tv_balance))));
        AppRun.click(wallet.findViewById(R.id.ll_withdraw));
        Activity withdraw = AppRun.next(wallet);
        assertEquals("20", text(withdraw, R.id.tv_availableMoney));

        AppRun.click(withdraw.findViewById(R.id.rl_chooseAccount));
        Intent choose = shadowOf(withdraw).getNextStartedActivity();
        // Robolectric records the account-choice intent but does not start it, so it is launched
        // here by hand.
        Activity account = AppRun.launch(choose);
        AppRun.click(account.findViewById(R.id.rl_alipay));
        // The account screen's result is passed back to the withdraw screen, as Android does when
        // the chosen screen returns.
        shadowOf(withdraw).receiveResult(choose, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        assertEquals(withdraw.getString(R.string.alipay), text(withdraw, R.id.tv_number));
        assertEquals("6%", text(withdraw, R.id.tv_taxray));
        AppRun.click(withdraw.findViewById(R.id.tv_withDrawAll));
        // "Withdraw all" fills in the amount after tax: 20 × (1 − 0.06) = 18.80.
        assertEquals("18.80", text(withdraw, R.id.et_withDraw));

        type(withdraw, R.id.et_withDraw, "5");
        ((CheckBox) withdraw.findViewById(R.id.cb_protocol)).setChecked(true);
        AppRun.click(withdraw.findViewById(R.id.btn_login));
        // Confirms in the dialog the app shows, then waits for the withdraw screen to finish and
        // open the success screen.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.lib_hint_right));
        assertTrue(AppRun.waitFor(withdraw::isFinishing));
        Activity done = AppRun.next(withdraw);
        assertTrue(done instanceof WithDrawSuccessActivity);
        assertEquals("提现￥5成功", text(done, R.id.progress));
        // The wallet falls by the entered amount, 20 − 5 = 15, not by the after-tax figure.
        assertEquals("15", call(Api.USER_API.balanceDetail()).distBalance);
    }

    /**
     * 50 is above the 20 passed as "amount", so the error_money toast shows and the server's
     * wallet stays at 20. The toast is checked without waiting, so the refusal happens on the
     * click itself.
     */
    @Test
    public void j64_anAmountAboveTheWalletIsRefused() throws Exception {
        Activity withdraw = AppRun.launch(screen(BalanceWithActivity.class).putExtra("amount", "20"));
        type(withdraw, R.id.et_withDraw, "50");
        AppRun.click(withdraw.findViewById(R.id.btn_login));
        assertEquals(withdraw.getString(R.string.error_money), ShadowToast.getTextOfLatestToast());
        assertEquals("20", call(Api.USER_API.balanceDetail()).distBalance);
    }

    @Test
    public void j65_authorizeAlipayAndWeChatForWithdrawal() throws Exception {
        // The Alipay stub is made to answer success (9000) with a user id, and the WeChat stub to
        // sign in as a test user with an openid and unionid.
        AliAuthThread.setTestResult("9000", "result_code=200&user_id=2088001");
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("openid", "oWX001");
        profile.put("unionid", "uWX001");
        ShareSDK.setTestUser("Wechat", "oWX001", "微信用户", null, profile);
        try {
            Activity account = AppRun.launch(screen(BalanceTypeActivity.class));
            assertEquals(account.getString(R.string.not_bind), text(account, R.id.tv_wechat));
            AppRun.click(account.findViewById(R.id.rl_alipay));
            AppRun.click(account.findViewById(R.id.rl_wechat));
            // Each row click authorizes its account. Both Hawk flags turn true, both rows show
            // has_show_right, the server records both states and the screen stays open.
            assertTrue(AppRun.waitFor(() -> Hawk.get("withStateAlipay", false) && Hawk.get("withState", false)));
            String authorized = account.getString(R.string.has_show_right);
            assertEquals(authorized, text(account, R.id.tv_alipay));
            assertEquals(authorized, text(account, R.id.tv_wechat));
            BalanceDetail detail = call(Api.USER_API.balanceDetail());
            assertTrue(detail.aliState && detail.withState);
            assertFalse(account.isFinishing());
        } finally {
            // The hooks are static, so they are reset here even when an assertion fails. Later
            // tests then get the stubs' cancelled and not-available answers again.
            AliAuthThread.setTestResult(null, null);
            ShareSDK.clearTestUsers();
        }
    }

    // ---------------------------------------------------------------- helpers

    private static Intent screen(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static String shown(Activity activity) {
        // Joins the texts of every view in the window, so that list content can be found by
        // substring.
        return AppRun.texts(activity.getWindow().getDecorView());
    }

}
