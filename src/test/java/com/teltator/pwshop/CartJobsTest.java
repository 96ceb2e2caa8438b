/*
 * Tests the cart tab, checkout and payment screens of the app against the local shop server,
 * driving real activities and dialogs with the AppRun helpers. Each test starts from the server's
 * seed data, logs in and puts two cart lines in place, then either opens MainActivity on its cart
 * tab, OrderSettlementActivity for one cart line, or PaymentOrderActivity for a freshly submitted
 * coffee order. Results are checked both on screen (texts, toasts, dialogs, started intents) and
 * on the server through the app's own Api calls, so a screen that only looks right still fails.
 * Because ShopCartFragment.UPDATE_CART is static and outlives a test, openCart clears it before
 * building MainActivity.
 */
package com.teltator.pwshop;

import static com.teltator.pwshop.AppRun.call;
import static com.teltator.pwshop.AppRun.text;
import static com.teltator.pwshop.AppRun.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.library.dialog.HintDialog;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.dialog.SelectCouponDialog;
import com.teltator.pwshop.ui.cart.OrderSettlementActivity;
import com.teltator.pwshop.ui.cart.PaymentOrderActivity;
import com.teltator.pwshop.ui.cart.PaymentSuccessfulActivity;
import com.teltator.pwshop.ui.cart.ShopCartFragment;
import com.teltator.pwshop.ui.cart.dto.StoreCartListBean;
import com.teltator.pwshop.ui.home.SKUDialog;
import com.teltator.pwshop.ui.order.MyOrderActivity;
import com.teltator.pwshop.ui.order.dto.OrderDetailsDto;
import com.teltator.pwshop.ui.order.dto.SubmitOrderDto;
import com.teltator.pwshop.ui.user.VerifyTrueNameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Jobs J31-J40: cart, checkout and payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CartJobsTest {

    @Before
    public void setUp() {
        // Resetting the server before every test is what makes the fixed numbers below hold, such
        // as the balance of 500 and the cart prices; without it one test's orders and cart changes
        // would leak into the next.
        AppRun.server();
        AppRun.login();
        // a phone (type 4, store 1) and two bags of coffee (type 5, store 2) in the cart
        call(Api.SHOP_CART_API.add("1001", "10011", null, null, null, null, 1L, null));
        call(Api.SHOP_CART_API.add("2001", "20011", null, null, null, null, 2L, null));
    }

    /** MainActivity with its cart tab open and the cart loaded. */
    private Activity openCart() {
        // a reload asked for by an earlier test would come in after the rows were picked
        ShopCartFragment.UPDATE_CART = false;
        // setup() runs create, start and resume, so the cart fragment exists once the tab is
        // switched.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.findViewById(R.id.rb_cart));
        // The phone's name showing in lv_goods is the sign that the cart answer has arrived and
        // been bound; waitFor gives up after 10 s and the assertTrue then fails the test.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(main.findViewById(R.id.lv_goods)).contains("星河手机 X1")));
        return main;
    }

    /** The row of the cart list that shows the text. */
    private static View row(Activity activity, String shown) {
        // Only the list's current child views are searched, so a row must be laid out to be found;
        // the 1600dp-high screen in @Config keeps all rows on screen.
        ViewGroup list = activity.findViewById(R.id.lv_goods);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching uses every visible text under a row, so a store name finds that store's
            // header row and a goods name finds its goods row; the first match wins.
            if (AppRun.texts(list.getChildAt(i)).contains(shown)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    /** The cart as the server holds it: one "name xN" line per valid line. */
    private static String cartOnServer() {
        // Built from the server's cart list rather than the screen, in the server's store and line
        // order; with no valid lines it returns an empty string, which j33 relies on.
        StringBuilder out = new StringBuilder();
        for (StoreCartListBean store : call(Api.SHOP_CART_API.cartList(null)).getStoreCartList()) {
            for (StoreCartListBean.CartItemResultListBean item : store.getCartItemResultList()) {
                // Lines of stores marked invalid are left out, so a cleared or expired line never
                // shows up in the expected text.
                if (!store.isInvalid()) {
                    out.append(item.getGoodsName()).append(" x").append(item.getGoodsNum()).append('\n');
                }
            }
        }
        return out.toString();
    }

    private static String cartIdOf(String goodsName) {
        // Unlike cartOnServer this also searches invalid stores, and it returns the first line
        // with that name; a name absent from every store fails the test.
        for (StoreCartListBean store : call(Api.SHOP_CART_API.cartList(null)).getStoreCartList()) {
            for (StoreCartListBean.CartItemResultListBean item : store.getCartItemResultList()) {
                if (goodsName.equals(item.getGoodsName())) {
                    return item.getCartId();
                }
            }
        }
        throw new AssertionError(goodsName + " is not in the cart");
    }

    private static void addAddress(String street, int isDefault) {
        // Only the street and the isDefault flag vary between callers; j37 passes 1 for the
        // address that should appear at checkout, and j38 adds a second one with 0.
        call(Api.USER_API.saveOrUpdateAddress(null, "张三", "13812345678", "广东省", "深圳市", "南山区", street, null, null, isDefault));
    }

    /** The last five of a phone model in the cart, then one of them sold: the cart line turns invalid. */
    private static void addInvalidLine() {
        // Five of one phone SKU go into the cart, then buyNow plus submitOrder order one more of
        // the same SKU, which leaves the cart line asking for more than is left, so the server
        // marks it invalid.
        call(Api.SHOP_CART_API.add("1001", "10014", null, null, null, null, 5L, null));
        String cartIds = call(Api.SHOP_CART_API.buyNow(null, null, null, null, "1001", "10014", 1L, true, 2, 100)).getCartIds();
        call(Api.ORDER_API.submitOrder(cartIds, "", null, null, null, null, null, 0, 0, null, null, null, null, 0, 1, 2, 100, "85212345678"));
    }

    /** OrderSettlementActivity opened as the cart opens it, for one cart line, once the server has priced it. */
    private static Activity settle(String goodsName, int goodsType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSettlementActivity.class)
                .putExtra("cartIds", cartIdOf(goodsName) + ",").putExtra("goodsType", goodsType);
        Activity settle = Robolectric.buildActivity(OrderSettlementActivity.class, intent).setup().get();
        // the goods rows come from SettlementAdapter, nested in each store's row
        assertTrue(AppRun.waitFor(() -> AppRun.texts(settle.findViewById(R.id.lv_goods)).contains(goodsName)));
        return settle;
    }

    /** The coffee ordered for pick-up (¥118) with the app's own call, and the pay screen opened as settlement opens it. */
    private static PaymentOrderActivity payment() {
        // Submitting through the Api skips the settlement screen, so the pay tests start straight
        // from an order of the two coffee bags at ¥118.
        SubmitOrderDto order = call(Api.ORDER_API.submitOrder(cartIdOf("晨光挂耳咖啡 10 包"), "", null, null, null, null, null, 0, 0,
                null, null, null, null, 0, 1, 2, 100, "85212345678"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentOrderActivity.class)
                .putExtra("orderDto", order).putExtra("orderType", 5).putExtra("isPp", 0).putExtra("payTime", 1);
        return Robolectric.buildActivity(PaymentOrderActivity.class, intent).setup().get();
    }

    /** Types the digits on the pay screen's keypad (keys 1-9, then c, 0, x). */
    private static void type(Activity pay, String digits) {
        // The keypad's children run 1 to 9 at indexes 0 to 8, then c at 9, 0 at 10 and x at 11;
        // for example '6' maps to '6' - '1' = 5 and '0' to 10.
        RecyclerView keys = pay.findViewById(R.id.rv_keyboard);
        for (char c : digits.toCharArray()) {
            // Each key is clicked on its fl_main child, and AppRun.click idles the main looper
            // after every key, so a six-digit entry submits once the sixth key is handled.
            AppRun.click(keys.getChildAt(c == '0' ? 10 : c - '1').findViewById(R.id.fl_main));
        }
    }

    /** The order that the pay screen was opened for. */
    private static SubmitOrderDto orderOf(Activity pay) {
        return (SubmitOrderDto) pay.getIntent().getSerializableExtra("orderDto");
    }

    @Test
    public void j31_viewTheCartAndSelectItems() {
        Activity main = openCart();
        String shown = AppRun.texts(main.findViewById(R.id.lv_goods));
        assertTrue(shown, shown.contains("星河数码旗舰店") && shown.contains("晨光生活馆") && shown.contains("晨光挂耳咖啡 10 包"));
        // With nothing selected yet the total is zero.
        assertEquals("¥0.00", text(main, R.id.tv_total_price));

        // a store's box selects its lines, the bottom box all lines
        AppRun.click(row(main, "星河数码旗舰店").findViewById(R.id.iv_select));
        // Ticking the phone store's box selects only its one phone line at ¥1999.
        assertEquals("¥1999.00", text(main, R.id.tv_total_price));
        AppRun.click(main.findViewById(R.id.cb_all));
        // Select-all adds the two coffee bags: 1999 + 118 = 2117, over two cart lines as the
        // button shows.
        assertEquals("¥2117.00", text(main, R.id.tv_total_price));
        assertEquals("结算(2)", text(main, R.id.btn_settlement));
    }

    @Test
    public void j32_changeCartQuantities() {
        Activity main = openCart();
        // The coffee line is selected first so that its new quantity counts in the total: two bags
        // at 118 make 59 each, so adding one gives 3 × 59 = ¥177.
        AppRun.click(row(main, "晨光挂耳咖啡 10 包").findViewById(R.id.cb_select));
        AppRun.click(row(main, "晨光挂耳咖啡 10 包").findViewById(R.id.btn_add));
        AppRun.waitFor(() -> "¥177.00".equals(text(main, R.id.tv_total_price)));
        assertEquals("3", ((TextView) row(main, "晨光挂耳咖啡 10 包").findViewById(R.id.tv_count)).getText().toString());
        // Checks that the + press also reached the server, not just the row's counter.
        assertTrue(cartOnServer().contains("晨光挂耳咖啡 10 包 x3"));
    }

    @Test
    public void j33_deleteCartItems() {
        Activity main = openCart();
        // swipe-delete one row
        AppRun.click(row(main, "星河手机 X1").findViewById(R.id.rl_cancelCollection));
        AppRun.waitFor(() -> !AppRun.texts(main.findViewById(R.id.lv_goods)).contains("星河手机 X1"));
        // Without this pause the reload after the delete could rebind the list during the
        // edit-mode steps below.
        AppRun.settle(); // the reload that follows the delete
        assertEquals("晨光挂耳咖啡 10 包 x2\n", cartOnServer());

        // edit mode: delete with nothing selected is refused, then the selected line goes
        AppRun.click(main.findViewById(R.id.btn_right));
        AppRun.click(main.findViewById(R.id.btn_del));
        // With no line selected, delete stops at a toast and sends nothing to the server.
        assertEquals("没有选中的商品", ShadowToast.getTextOfLatestToast());
        AppRun.click(row(main, "晨光挂耳咖啡 10 包").findViewById(R.id.cb_select));
        AppRun.click(main.findViewById(R.id.btn_del));
        // Deleting the last line shows the empty-cart view, which is the signal that the delete
        // finished.
        AppRun.waitFor(() -> main.findViewById(R.id.fl_empty).getVisibility() == View.VISIBLE);
        assertEquals("", cartOnServer());
    }

    @Test
    public void j33_clearInvalidItems() {
        addInvalidLine();
        Activity main = openCart();
        // The invalid store's row carries the clean button; the hint dialog's right button
        // confirms it.
        AppRun.click(row(main, "失效商品").findViewById(R.id.tv_clean_goods));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.lib_hint_right));
        AppRun.waitFor(() -> !AppRun.texts(main.findViewById(R.id.lv_goods)).contains("失效商品"));
        // Only the invalid line goes; the two seeded lines remain, in the server's order.
        assertEquals("星河手机 X1 x1\n晨光挂耳咖啡 10 包 x2\n", cartOnServer());
    }

    @Test
    public void j34_moveCartItemsToFavourites() {
        Activity main = openCart();
        AppRun.click(main.findViewById(R.id.btn_right));
        AppRun.click(row(main, "星河手机 X1").findViewById(R.id.cb_select));
        AppRun.click(main.findViewById(R.id.btn_collect));
        AppRun.waitFor(() -> !AppRun.texts(main.findViewById(R.id.lv_goods)).contains("星河手机 X1"));
        assertEquals(main.getString(R.string.collect_success), ShadowToast.getTextOfLatestToast());
        assertEquals("晨光挂耳咖啡 10 包 x2\n", cartOnServer());
        // The first entry of the favourites list must now be the phone that left the cart.
        assertEquals("星河手机 X1", call(Api.CATEGORY_API.collect(1, 1)).get(0).title);
    }

    @Test
    public void j35_changeTheSkuOfACartLine() throws Exception {
        // a group-buy T恤 at its activity price, and the last five white 256G phones
        call(Api.SHOP_CART_API.add("3001", "30011", null, null, "50111", null, 1L, null));
        call(Api.SHOP_CART_API.add("1001", "10014", null, null, null, null, 5L, null));
        Activity main = openCart();
        Dialog sku = specDialog(main, "布衣纯棉 T恤");
        // confirming without a spec is refused
        AppRun.click(sku.findViewById(R.id.btn_blue));
        // The SKU dialog stays open after refusing a confirm without a spec.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertTrue(sku.isShowing());
        AppRun.click(withText(sku.getWindow().getDecorView(), "L"));
        AppRun.click(sku.findViewById(R.id.btn_blue));
        // the cart tab reloads the line from the server with its new spec, still at the activity price
        assertTrue(AppRun.waitFor(() -> AppRun.texts(row(main, "布衣纯棉 T恤")).contains("L")));
        assertEquals("¥69.00", ((TextView) row(main, "布衣纯棉 T恤").findViewById(R.id.tv_price)).getText().toString());

        // a change that the stock refuses (1 + 5 white 256G) leaves the line as it was
        sku = specDialog(main, "星河手机 X1");
        AppRun.click(withText(sku.getWindow().getDecorView(), "白色"));
        AppRun.click(withText(sku.getWindow().getDecorView(), "256G"));
        // The phone already in the cart plus the five white 256G ones already there would exceed
        // what is left of that SKU, so the server refuses the change.
        AppRun.click(sku.findViewById(R.id.btn_blue));
        AppRun.settle();
        // After settling, the phone line must still be one item of its old SKU.
        assertTrue(cartOnServer(), cartOnServer().contains("星河手机 X1 x1\n"));
    }

    /** The SKU dialog that a cart line's spec opens. */
    private static Dialog specDialog(Activity main, String goodsName) {
        // tv_goods_name_sub is the row's spec text; tapping it opens the SKUDialog once the goods'
        // specs are loaded.
        AppRun.click(row(main, goodsName).findViewById(R.id.tv_goods_name_sub));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SKUDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void j36_settleSelectedCartItemsPerGoodsType() throws Exception {
        addInvalidLine();
        Activity main = openCart();
        AppRun.click(main.findViewById(R.id.cb_all));
        // With lines of two goods types selected, settling first asks which type to check out in a
        // dialog.
        AppRun.click(main.findViewById(R.id.btn_settlement));
        // mixed goods types: pick one of them; the invalid phone line stays out
        Dialog types = ShadowDialog.getLatestDialog();
        AppRun.click(types.findViewById(R.id.lv_type4));
        AppRun.click(types.findViewById(R.id.btn_settle));
        Intent settle = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderSettlementActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals(4, settle.getExtras().getInt("goodsType"));
        // Only the phone line is passed on, in the cart's comma-ended format; the invalid line and
        // the coffee stay out.
        assertEquals(cartIdOf("星河手机 X1") + ",", settle.getExtras().getString("cartIds"));
    }

    @Test
    public void j37_settleAnOrder() throws Exception {
        addAddress("科技园1号", 1);
        // Claims a coupon so that the coupon dialog has a choice to offer at checkout.
        call(Api.HOME_API.getCouponItem("2"));
        Activity settle = settle("星河手机 X1", 4);
        assertTrue(text(settle, R.id.tv_shipping_address).contains("科技园1号"));
        assertEquals("¥1999.0", text(settle, R.id.tv_total_amount));
        assertTrue(AppRun.texts(settle.getWindow().getDecorView()).contains(settle.getString(R.string.check_money, "59.97")));

        // the note is typed before the coupon is chosen, which prices the order again and rebinds the stores
        String note = "请周末送，\"前台\"代收\n谢谢";
        ((TextView) settle.findViewById(R.id.et_order_notes)).setText(note);
        AppRun.click(settle.findViewById(R.id.ll_discount_root));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectCouponDialog);
        AppRun.click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "数码 9 折券"));
        // The 9 折 coupon takes the phone's ¥1999 to 1999 × 0.9 = ¥1799.1.
        AppRun.waitFor(() -> "¥1799.1".equals(text(settle, R.id.tv_total_amount)));
        AppRun.click(settle.findViewById(R.id.btn_submit));
        AppRun.waitFor(() -> shadowOf(settle).peekNextStartedActivity() != null);

        Activity pay = AppRun.next(settle);
        assertEquals("1799.1", text(pay, R.id.tv_amount));
        OrderDetailsDto order = call(Api.ORDER_API.detail(orderOf(pay).orderId));
        // The note, quotes and line break included, must survive the reprice and rebind that
        // choosing the coupon causes.
        assertEquals(note, order.getOrderMessage());
        assertEquals(1799.1, order.getOrderAmount(), 0.001);
        // Submitting removes the settled line from the cart on the server; the coffee stays.
        assertEquals("晨光挂耳咖啡 10 包 x2\n", cartOnServer());
        // Submitting raises the static flag that asks the cart tab to reload; openCart clears it
        // for later tests.
        assertTrue(ShopCartFragment.UPDATE_CART);
    }

    @Test
    public void j37_pickUpInStoreWithA20PercentDeposit() throws Exception {
        Activity settle = settle("星河手机 X1", 4);
        // Switches from delivery to pick-up; the settle waits for the reprice that follows.
        AppRun.click(settle.findViewById(R.id.shiping_status));
        AppRun.settle();
        AppRun.click(settle.findViewById(R.id.ll_shipping_root));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.rb_home));
        // A 20% deposit on ¥1999 is ¥399.80.
        assertEquals("¥399.80", text(settle, R.id.tv_total_amount));
        ((TextView) settle.findViewById(R.id.et_order_phone)).setText("85212345678");
        AppRun.click(settle.findViewById(R.id.btn_submit));
        AppRun.waitFor(() -> shadowOf(settle).peekNextStartedActivity() != null);
        Activity pay = AppRun.next(settle);
        // The pay screen shows the amount without trailing zeros.
        assertEquals("399.8", text(pay, R.id.tv_amount));
        assertEquals("85212345678", call(Api.ORDER_API.detail(orderOf(pay).orderId)).getTelephone());
    }

    @Test
    public void j37_theWalletDeductionLowersTheTotal() throws Exception {
        addAddress("科技园1号", 1);
        Activity settle = settle("星河手机 X1", 4);
        AppRun.click(settle.findViewById(R.id.point_status));
        // The wallet deduction takes one yuan off: 1999 − 1 = ¥1998.00.
        assertEquals("¥1998.00", text(settle, R.id.tv_total_amount));
        AppRun.click(settle.findViewById(R.id.btn_submit));
        AppRun.waitFor(() -> shadowOf(settle).peekNextStartedActivity() != null);
        Activity pay = AppRun.next(settle);
        assertEquals("1998", text(pay, R.id.tv_amount));
        // with the wallet used, the balance is no longer offered
        assertEquals(View.GONE, pay.findViewById(R.id.ll_balance).getVisibility());
    }

    @Test
    public void j37_deliveryNeedsAnAddressAndPickupAPhoneNumber() {
        Activity settle = settle("星河手机 X1", 4);
        AppRun.click(settle.findViewById(R.id.btn_submit));
        // Delivery without an address stops at a toast.
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());

        AppRun.click(settle.findViewById(R.id.shiping_status));
        AppRun.settle();
        AppRun.click(settle.findViewById(R.id.btn_submit));
        // Pick-up needs a phone number instead; neither refusal starts the pay screen.
        assertEquals(settle.getString(R.string.please_input_phone_number), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(settle).getNextStartedActivity());
    }

    @Test
    public void j37_goodsOtherThanType4AskForRealNameVerification() {
        Activity settle = settle("晨光挂耳咖啡 10 包", 5);
        AppRun.click(settle.findViewById(R.id.btn_submit));
        // Coffee checkout asks for real-name verification in a hint dialog whose right button
        // opens VerifyTrueNameActivity.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.lib_hint_right));
        assertEquals(VerifyTrueNameActivity.class.getName(), shadowOf(settle).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j38_chooseAShippingAddressAtCheckout() throws Exception {
        addAddress("科技园1号", 1);
        addAddress("海岸城2号", 0);
        Activity settle = settle("星河手机 X1", 4);
        AppRun.click(settle.findViewById(R.id.ll_shipping_address));
        Intent pick = shadowOf(settle).getNextStartedActivity();
        // The address picker is launched from the intent the checkout screen started.
        Activity select = AppRun.launch(pick);
        RecyclerView list = select.findViewById(R.id.rv_address);
        AppRun.waitFor(() -> AppRun.texts(list).contains("海岸城2号"));
        // Row 1 is the second address, the non-default one, and picking it finishes the picker.
        AppRun.click(list.getChildAt(1));
        assertTrue(select.isFinishing());

        // Robolectric does not return the picker's result on its own, so the checkout screen is
        // handed it here.
        shadowOf(settle).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        AppRun.waitFor(() -> text(settle, R.id.tv_shipping_address).contains("海岸城2号"));
        assertTrue(text(settle, R.id.tv_shipping_address).contains("海岸城2号"));
    }

    @Test
    public void j39_payAnOrderByBalance() throws Exception {
        PaymentOrderActivity pay = payment();
        assertEquals("118", text(pay, R.id.tv_amount));
        // Choosing Alipay and then balance leaves balance as the method.
        AppRun.click(pay.findViewById(R.id.ll_alipay));
        AppRun.click(pay.findViewById(R.id.ll_balance));
        // Resuming the screen again must not raise an error toast.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        AppRun.settle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        type(pay, "123456");
        AppRun.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertTrue(AppRun.next(pay) instanceof PaymentSuccessfulActivity);
        // The seeded balance of 500 less the ¥118 order leaves 382.
        assertEquals("382", call(Api.USER_API.balanceDetail()).balance);
        assertEquals(true, call(Api.USER_API.queryState(orderOf(pay).orderPaySn)));
    }

    @Test
    public void j39_aWrongPaymentPasswordIsRefused() {
        PaymentOrderActivity pay = payment();
        type(pay, "654321");
        // A wrong payment password shows a hint dialog instead of opening the success page.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付密码错误"));
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
        // A refused payment leaves the balance at 500.
        assertEquals("500", call(Api.USER_API.balanceDetail()).balance);
    }

    @Test
    public void j39_alipayAnswersUnpaid() {
        PaymentOrderActivity pay = payment();
        AppRun.click(pay.findViewById(R.id.ll_alipay));
        AppRun.click(pay.findViewById(R.id.btn_confirm_payment));
        AppRun.settle();
        // The local server answers both third-party payments as unpaid, so the screen toasts
        // failure and stays.
        assertEquals(pay.getString(R.string.pay_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
        assertEquals(false, call(Api.USER_API.queryState(orderOf(pay).orderPaySn)));
    }

    @Test
    public void j39_weChatPayAnswersUnpaid() {
        PaymentOrderActivity pay = payment();
        AppRun.click(pay.findViewById(R.id.ll_wechat));
        AppRun.click(pay.findViewById(R.id.btn_confirm_payment));
        AppRun.settle();
        assertEquals(pay.getString(R.string.pay_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
        assertEquals("500", call(Api.USER_API.balanceDetail()).balance);
    }

    @Test
    public void j40_paymentSuccessPage() throws Exception {
        PaymentOrderActivity pay = payment();
        type(pay, "123456");
        AppRun.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity done = AppRun.next(pay);
        // The success page shows the amount paid for the coffee order.
        assertEquals("实付 ¥118", text(done, R.id.tv_amount));
        AppRun.waitFor(() -> AppRun.texts(done.findViewById(R.id.rv_main)).contains("星河手机 X1"));
        // The list under rv_main must show these two goods, neither of which is the coffee that
        // was ordered.
        assertTrue(AppRun.texts(done.findViewById(R.id.rv_main)).contains("布衣纯棉 T恤"));
        AppRun.click(done.findViewById(R.id.btn_check_order));
        Intent orders = shadowOf(done).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The orders screen is opened with orderType 20.
        assertEquals(20, orders.getExtras().getInt("orderType"));
        AppRun.click(done.findViewById(R.id.btn_back_home));
        // The back-home button starts MainActivity.
        assertTrue(AppRun.next(done) instanceof MainActivity);
    }
}
