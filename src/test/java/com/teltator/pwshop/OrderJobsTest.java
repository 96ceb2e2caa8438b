/*
 * Robolectric tests that drive the order screens against a local shop server and check both what
 * the screens show and what the order API reports afterwards. Before each test, setUp starts the
 * server, logs in and saves one address. Tests build orders through the app's API with order and
 * shippedOrder, then move them along with ShopServer calls such as markPaid and shipPaidOrders.
 * They then open MyOrderActivity or OrderDetailsActivity with Robolectric.buildActivity and call
 * AppRun.settle after setup and after clicks, before reading any view. The after-sale test also
 * reads the server's H5 pages directly through page.
 */
package com.teltator.pwshop;

import static com.teltator.pwshop.AppRun.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.ui.cart.dto.CheckoutDto;
import com.teltator.pwshop.ui.order.CheckEvaluationActivity;
import com.teltator.pwshop.ui.order.CheckLogisticsActivity;
import com.teltator.pwshop.ui.order.ConfirmReceiptSuccessActivity;
import com.teltator.pwshop.ui.order.EvaluationSuccessActivity;
import com.teltator.pwshop.ui.order.MyOrderActivity;
import com.teltator.pwshop.ui.order.MyOrderListActivity;
import com.teltator.pwshop.ui.order.OrderDetailsActivity;
import com.teltator.pwshop.ui.order.TicketActivity;
import com.teltator.pwshop.ui.order.dto.OrderDetailsDto;
import com.teltator.pwshop.ui.order.dto.SubmitOrderDto;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

import shopserver.ShopServer;

/** Jobs J41-J54: orders and after-sale. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderJobsTest {

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.login();
        // The saved contact and phone come back on the details screen, which j42 expects to show
        // as "张三 13800000000"; the express orders submitted later are placed after this address
        // exists.
        call(Api.USER_API.saveOrUpdateAddress(null, "张三", "13800000000", "广东省", "深圳市", "南山区", "科技园 1 号", null, null, 1));
    }

    /** Buys one of a SKU as the settlement screen does (buy now, then submit); deliveryType 1 express, 2 pick-up. */
    private static SubmitOrderDto order(String goodsId, String skuId, int deliveryType) {
        // buyNow answers with a CheckoutDto for a quantity of 1, and its cart ids are the only
        // link passed on to submitOrder, so the two calls must run in this order.
        CheckoutDto checkout = call(Api.SHOP_CART_API.buyNow("", "", "", "", goodsId, skuId, 1L, false, deliveryType, 100));
        // A pick-up order (deliveryType 2) sends the phone number as the last argument; an express
        // order sends null there.
        return call(Api.ORDER_API.submitOrder(checkout.getCartIds(), "", null, null, null, null, null, 0, 0, "", "", "", "",
                null, 1, deliveryType, 100, deliveryType == 2 ? "13800000000" : null));
    }

    /** An express order of the earphones, paid and then shipped by the shop. */
    private static SubmitOrderDto shippedOrder() {
        SubmitOrderDto order = order("1002", "10021", 1);
        // markPaid is keyed by the pay serial number from the submit answer, not by the order id;
        // shipPaidOrders then ships the paid orders, so this order reaches the shipped state that
        // j42, j46 and j47 rely on.
        ShopServer.markPaid(order.orderPaySn);
        ShopServer.shipPaidOrders();
        return order;
    }

    /**
     * Reads the order back from the server, so tests can assert on its stored state as well as on
     * screen text.
     */
    private static OrderDetailsDto detail(String orderId) {
        return call(Api.ORDER_API.detail(orderId));
    }

    /**
     * The tests pass 10 for unpaid orders, 30 for paid or shipped ones and 40 for finished ones;
     * j46 sees getState() return 40 after confirming receipt, and j43 sees 0 after cancelling.
     */
    private static Activity myOrders(int orderType) {
        Activity list = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("orderType", orderType)).setup().get();
        // Settling after setup lets the list's first load arrive before callers read rows.
        AppRun.settle();
        return list;
    }

    private static Activity orderDetails(String orderId) {
        // Settling after setup lets the details request answer before any text or button is read.
        Activity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", orderId).putExtra("operateType", 0)).setup().get();
        AppRun.settle();
        return details;
    }

    private static String shown(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    /** The row's button with the given id in the order list. */
    private static View rowButton(Activity list, int row, int id) {
        // getChildAt counts the rows currently laid out, so row 0 is the topmost visible row; a
        // row index past them gives null, and the findViewById call then throws.
        RecyclerView rows = list.findViewById(R.id.rv_main);
        return rows.getChildAt(row).findViewById(id);
    }

    private static void confirmDialog() {
        // Presses the right-hand button of the latest dialog; the cancel, delete and
        // confirm-receipt tests use it to accept their prompt.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.lib_hint_right));
        AppRun.settle();
    }

    @Test
    public void j41_listMyOrdersByStatus() {
        // One unpaid coffee order and one paid earphone order; the unpaid tab (10) must list only
        // the coffee, with a pay button on its row.
        order("2001", "20011", 1);
        ShopServer.markPaid(order("1002", "10021", 1).orderPaySn);
        Activity list = myOrders(10);
        String unpaid = shown(list);
        assertTrue(unpaid, unpaid.contains("晨光挂耳咖啡 10 包") && !unpaid.contains("星河无线耳机 B2"));
        assertEquals(View.VISIBLE, rowButton(list, 0, R.id.btn_pay).getVisibility());

        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(0).select();
        AppRun.settle();
        String all = shown(list);
        assertTrue(all, all.contains("晨光挂耳咖啡 10 包") && all.contains("星河无线耳机 B2"));
    }

    @Test
    public void j42_viewOrderDetails() {
        String orderId = shippedOrder().orderId;
        Activity details = orderDetails(orderId);
        // The order serial number is taken from the API, so both the screen text and the copied
        // clipboard text can be compared with it.
        String sn = detail(orderId).getOrderSn();
        String text = shown(details);
        assertTrue(text, text.contains(sn) && text.contains("张三 13800000000") && text.contains("星河无线耳机 B2"));
        assertTrue(text, text.contains("快件已从发货仓发出") && text.contains("¥8.97"));
        String fees = AppRun.text(details, R.id.tv_order_price_text);
        assertTrue(fees, fees.contains("Expected commission:") && fees.contains("Points reward:"));

        // The copy button puts the serial number on the clipboard as the first item of the primary
        // clip.
        AppRun.click(details.findViewById(R.id.tv_copy_order_number));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sn, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void j43_cancelAnUnpaidOrder() {
        String orderId = order("2001", "20011", 1).orderId;
        Activity list = myOrders(10);
        // The cancel button of the first unpaid row needs the confirm dialog; afterwards the
        // unpaid list holds no rows and the server reports state 0.
        AppRun.click(rowButton(list, 0, R.id.btn_cancel_order));
        confirmDialog();
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_main)).getAdapter().getItemCount());
        assertEquals(0, detail(orderId).getState());
    }

    @Test
    public void j44_deleteACancelledOrder() {
        String orderId = order("2001", "20011", 1).orderId;
        // Cancelling through the API first makes the details screen offer the delete button.
        call(Api.ORDER_API.cancelOrder(orderId));
        Activity details = orderDetails(orderId);
        AppRun.click(details.findViewById(R.id.btn_del));
        confirmDialog();
        assertTrue(details.isFinishing());
        // The API order list coming back empty shows that the delete reached the server, not only
        // that the screen closed.
        assertTrue(call(Api.ORDER_API.getOrderList(1, -1, null, null, null)).isEmpty());
    }

    @Test
    public void j45_remindTheSellerToShip() {
        SubmitOrderDto order = order("1002", "10021", 1);
        ShopServer.markPaid(order.orderPaySn);
        Activity details = orderDetails(order.orderId);
        // Reminding the seller shows the toast_before text on the screen and sets isRemind to 1 on
        // the server.
        AppRun.click(details.findViewById(R.id.btn_toast));
        AppRun.settle();
        assertTrue(shown(details), shown(details).contains(details.getString(R.string.toast_before)));
        assertEquals(1, (int) detail(order.orderId).getIsRemind());
    }

    @Test
    public void j46_confirmReceipt() throws Exception {
        String orderId = shippedOrder().orderId;
        Activity details = orderDetails(orderId);
        AppRun.click(details.findViewById(R.id.btn_confirm_receipt));
        confirmDialog();
        // The confirm dialog must be closed before the next activity is checked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppRun.next(details) instanceof ConfirmReceiptSuccessActivity);
        assertEquals(40, detail(orderId).getState());
        // listed as completed, its goods carry no after-sale label, as nothing was refunded
        assertEquals(View.GONE, rowButton(myOrders(40), 0, R.id.tv_after_sales_status).getVisibility());
    }

    @Test
    public void j47_checkLogistics() throws Exception {
        String orderId = shippedOrder().orderId;
        Activity list = myOrders(30);
        AppRun.click(rowButton(list, 0, R.id.btn_check_logistics));
        Activity logistics = AppRun.next(list);
        assertTrue(logistics instanceof CheckLogisticsActivity);
        AppRun.settle();
        String text = shown(logistics);
        // The test expects the tracking text "SF" followed by the order id, and the shipped step
        // "商家已发货".
        assertTrue(text, text.contains("SF" + orderId) && text.contains("商家已发货"));
    }

    @Test
    public void j48_publishAnEvaluationWithPictures() throws Exception {
        String orderId = shippedOrder().orderId;
        // Finishing the shipped order through the API puts it under the finished tab (40), where
        // its row offers the evaluation button.
        call(Api.ORDER_API.finish(orderId));
        Activity list = myOrders(40);
        AppRun.click(rowButton(list, 0, R.id.btn_evaluation));
        Activity publish = AppRun.next(list);

        // a picture from the album: the picker answers with the path of a file
        shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first tile of rv_picture opens the picture picker; the permissions above must be
        // granted before this click.
        AppRun.click(((RecyclerView) publish.findViewById(R.id.rv_picture)).getChildAt(0));
        Intent picker = shadowOf(publish).getNextStartedActivity();
        // The picked file holds three bytes; only its path is handed back, under the "result" key,
        // as the picker would answer.
        File picture = File.createTempFile("review", ".png");
        try (OutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        AppRun.settle();

        // Submitting with empty content is refused: no activity starts and the evaluate_not_null
        // toast is shown.
        AppRun.click(publish.findViewById(R.id.iv_right));
        AppRun.settle();
        assertNull(shadowOf(publish).getNextStartedActivity());
        assertEquals(publish.getString(R.string.evaluate_not_null), ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.et_content)).setText("音质很好");
        AppRun.click(publish.findViewById(R.id.iv_right));
        AppRun.settle();
        assertTrue(AppRun.next(publish) instanceof EvaluationSuccessActivity);
        assertEquals(1, detail(orderId).getEvaluateState());
        // The review JSON must hold both the text and an "/img/upload/" path, which shows the
        // picture was uploaded before the review was saved.
        String review = JsonUtil.toJson(call(Api.ORDER_API.orderEvaluate(orderId)));
        assertTrue(review, review.contains("音质很好") && review.contains("/img/upload/"));
    }

    /** Finishes a shipped order and reviews it through the app's API; returns its id. */
    private static String reviewedOrder() {
        // Same setup as j48 but done entirely through the API, so j49 and j50 can start from a
        // finished, reviewed order without driving the publish screen.
        String orderId = shippedOrder().orderId;
        call(Api.ORDER_API.finish(orderId));
        OrderDetailsDto.OrderGoodsListBean goods = detail(orderId).getOrderGoodsList().get(0);
        // The batch is a JSON array built by hand with one entry for the order's first goods line,
        // carrying its orderGoodsId, a score of 4, isAnonymous 0 and an img field of ",".
        call(Api.ORDER_API.saveBatchEvaluate("[{\"goodsId\":\"1002\",\"orderId\":\"" + orderId + "\",\"orderGoodsId\":\""
                + goods.getId() + "\",\"comment\":\"降噪不错\",\"goodsScore\":4,\"isAnonymous\":0,\"img\":\",\"}]", orderId));
        return orderId;
    }

    @Test
    public void j49_viewAnOrdersEvaluations() throws Exception {
        Activity details = orderDetails(reviewedOrder());
        AppRun.click(details.findViewById(R.id.btn_check_evaluation));
        Activity reviews = AppRun.next(details);
        assertTrue(reviews instanceof CheckEvaluationActivity);
        AppRun.settle();
        assertTrue(shown(reviews), shown(reviews).contains("降噪不错"));
        RecyclerView rows = reviews.findViewById(R.id.lib_list);
        String spec = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_spec)).getText().toString();
        // The time line of a review row must not repeat the spec text.
        assertFalse(spec, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().contains(spec));
    }

    @Test
    public void j50_theEvaluationSuccessPage() throws Exception {
        // The success page is opened directly with only the orderId extra; its button must lead to
        // the reviews of that order.
        Activity success = Robolectric.buildActivity(EvaluationSuccessActivity.class,
                new Intent().putExtra("orderId", reviewedOrder())).setup().get();
        AppRun.click(success.findViewById(R.id.btn_evaluation_or_check));
        Activity reviews = AppRun.next(success);
        AppRun.settle();
        assertTrue(shown(reviews), shown(reviews).contains("降噪不错"));
    }

    @Test
    public void j51_thePickupTicket() throws Exception {
        // A pick-up order (deliveryType 2) of goods 1001, once paid, shows a ticket button in tab
        // 30, and the ticket names the shop.
        ShopServer.markPaid(order("1001", "10011", 2).orderPaySn);
        Activity list = myOrders(30);
        AppRun.click(rowButton(list, 0, R.id.btn_ticket));
        Activity ticket = AppRun.next(list);
        assertTrue(ticket instanceof TicketActivity);
        AppRun.settle();
        assertTrue(shown(ticket), shown(ticket).contains("星河数码旗舰店"));
    }

    @Test
    public void j52_buyAgain() {
        Activity details = orderDetails(shippedOrder().orderId);
        AppRun.click(details.findViewById(R.id.btn_buy_again));
        AppRun.settle();
        assertEquals(details.getString(R.string.add_cart_success), ShadowToast.getTextOfLatestToast());
        // After buying again, the cart count is 1, the single item of the earlier order.
        assertEquals(1, (int) call(Api.SHOP_CART_API.count()).carCount);
    }

    /** What the server's page at this address answers, as the web view would load it (a form post when form is given). */
    private static String page(String address, String form) throws Exception {
        // When form is given the request becomes a POST through setDoOutput, and the header must
        // be set before the body is written; the caller must URL-encode the form values, as j53
        // does with URLEncoder.
        HttpURLConnection http = (HttpURLConnection) new URL(address).openConnection();
        if (form != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The body is decoded as UTF-8; an error status makes getInputStream throw, which fails
        // the test.
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void j53_applyForAnAfterSaleAndTrackIt() throws Exception {
        SubmitOrderDto order = order("1002", "10021", 1);
        ShopServer.markPaid(order.orderPaySn);
        // The controller is kept so the screen can later be paused and resumed.
        ActivityController<OrderDetailsActivity> screen = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", order.orderId).putExtra("operateType", 0)).setup();
        Activity details = screen.get();
        AppRun.settle();
        AppRun.click(details.findViewById(R.id.btn_goods_after_sale));
        // The after-sale button starts a web activity whose "url" extra is the apply page.
        String apply = shadowOf(details).getNextStartedActivity().getStringExtra("url");
        assertTrue(apply, apply.contains("/powerH5/after-sale-apply.html"));
        // An empty reason gets the "请填写退款原因" prompt, while a URL-encoded reason gets "已提交".
        assertTrue(page(apply, "apply=1&reason=").contains("请填写退款原因"));
        assertTrue(page(apply, "apply=1&reason=" + URLEncoder.encode("不想要了", "UTF-8")).contains("已提交"));

        // back on the order: the line shows the refund in progress and opens its progress page
        screen.pause().resume();
        AppRun.settle();
        assertEquals(details.getString(R.string.refund_pay_ing),
                ((TextView) details.findViewById(R.id.btn_goods_after_sale)).getText().toString());
        AppRun.click(details.findViewById(R.id.btn_goods_after_sale));
        // The second click opens the progress page, which is fetched with a plain GET because form
        // is null.
        String progress = page(shadowOf(details).getNextStartedActivity().getStringExtra("url"), null);
        assertTrue(progress, progress.contains("处理中") && progress.contains("不想要了"));
        // Mine's after-sale list (the address MineFragment opens) holds it too
        assertTrue(page(Http.host + "/powerH5/after-sale-list.html?sessionId=" + Http.sessionId, null).contains("星河无线耳机 B2"));
    }

    @Test
    public void j54_aTeamMembersOrdersByDate() {
        // Logs in as a second account to place a pick-up coffee order, then AppRun.login switches
        // back, so the member list opened with memberId "2" shows another user's order.
        AppApplaction.login(call(Api.AUTH_API.login("+86", "13900000000", "123456", null)));
        order("2001", "20011", 2);
        AppRun.login();
        MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class,
                new Intent().putExtra("memberId", "2")).setup().get();
        AppRun.settle();
        assertTrue(shown(list), shown(list).contains("晨光挂耳咖啡 10 包"));
        // The member's rows carry no action buttons.
        assertEquals(View.GONE, rowButton(list, 0, R.id.ll_btn_root).getVisibility());

        // orders from tomorrow on: none
        AppRun.click(list.findViewById(R.id.et_price_lowest));
        // Clicking the start field opens the date picker fragment tagged "DatePickerDialog".
        DatePickerDialog picker = (DatePickerDialog) list.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Choosing tomorrow and calling notifyOnDateListener delivers the date to the list, which
        // must then drop today's order.
        picker.onDayOfMonthSelected(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.notifyOnDateListener();
        AppRun.settle();
        assertFalse(shown(list), shown(list).contains("晨光挂耳咖啡 10 包"));
    }
}
