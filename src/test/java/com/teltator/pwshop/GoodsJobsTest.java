/*
 * Robolectric tests that drive the goods detail page and the pages reached from it: store pages,
 * the SKU dialog, cart, buy now, favourites, sharing, reviews, video, full-screen images and the
 * download link. They run against the shop server that setUp starts. Each test opens an activity
 * with an intent extra naming the goods or store, waits through AppRun until the server's data is
 * on screen, then clicks views and checks the shown text, started intents, toasts, dialogs or the
 * clipboard. The helpers details, shown and pick are shared by the tests, and tests that need a
 * signed-in user call AppRun.login before opening the page.
 */
package com.teltator.pwshop;

import static com.teltator.pwshop.AppRun.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.library.http.Http;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.teltator.pwshop.ui.BigImageShowActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.cart.OrderSettlementActivity;
import com.teltator.pwshop.ui.category.GoodsEvaluationListActivity;
import com.teltator.pwshop.ui.home.GoodsDetailsActivity;
import com.teltator.pwshop.ui.home.PlayerActivity;
import com.teltator.pwshop.ui.order.CheckEvaluationActivity;
import com.teltator.pwshop.ui.store.StoreDetailActivity;
import com.teltator.pwshop.ui.store.StoreListActivity;
import com.teltator.pwshop.ui.store.StoreMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs J17-J30: goods and stores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GoodsJobsTest {

    /**
     * AppRun.server() is called before every test, so each one starts with the server answering;
     * the goods ids, store ids and names the tests assert on come from that server.
     */
    @Before
    public void setUp() {
        AppRun.server();
    }

    /**
     * Clears ShareSDK test users after every test, so the WeChat user set in j25_shareGoods does
     * not carry over into j25_sharingToAMissingAppSaysSo or any later test.
     */
    @After
    public void tearDown() {
        ShareSDK.clearTestUsers();
    }

    /** Opens the goods page as a goods card does (GoodsDetailsActivity.open: goodsId, no activity) and waits for it. */
    private static GoodsDetailsActivity details(String goodsId) throws Exception {
        // The goodsId extra is passed as a String here, while the store tests pass storeId as a
        // long.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("goodsId", goodsId);
        GoodsDetailsActivity page = AppRun.launch(intent);
        // The page counts as ready only once both the bottom bar and the goods name show text, and
        // tests read either one right after details returns. j20_unknownGoodsShowAsGone launches
        // the page itself instead, because there the bottom bar is hidden.
        AppRun.waitFor(() -> AppRun.texts(page.findViewById(R.id.layout_bottom)).length() > 0
                && ((TextView) page.findViewById(R.id.tv_goods_name)).length() > 0);
        return page;
    }

    private static String shown(Activity activity) {
        // Joins the text of every view in the activity's window, so contains and indexOf checks
        // run against everything on screen at once, including rows of lists.
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    /** Taps one value per spec row in the SKU dialog that the page has shown. */
    private static Dialog pick(String... values) {
        // A dialog must already be open, since the caller taps ll_spec, btn_add_cart or
        // btn_buy_now first; getLatestDialog returns the most recently shown one.
        Dialog sku = ShadowDialog.getLatestDialog();
        for (String value : values) {
            // Values are tapped in argument order, one per spec row; for example, pick with two
            // values selects one value in each of two rows.
            AppRun.click(withText(sku.getWindow().getDecorView(), value));
        }
        // The dialog is returned so callers can read its price and stock text or tap its buttons.
        return sku;
    }

    @Test
    public void j17_visitAStorePage() throws Exception {
        // Goods 1001 leads through its store button to the store checked below: the store name,
        // one of its other goods, a 98% figure, and no goods from another store.
        GoodsDetailsActivity page = details("1001");
        AppRun.click(page.findViewById(R.id.store));
        // The store page is the activity that the tap on the store button started from the goods
        // page.
        StoreMainActivity store = AppRun.next(page);
        AppRun.waitFor(() -> shown(store).contains("星河数码旗舰店") && shown(store).contains("星河无线耳机 B2"));
        assertTrue(shown(store).contains("98%"));
        assertFalse(shown(store).contains("晨光挂耳咖啡"));
        AppRun.click(store.findViewById(R.id.rb_sale));
        // After the sales tab is tapped, "星河无线耳机 B2" must be listed above "星河手机 X1"; the check is
        // retried until the reloaded list shows that order.
        assertTrue(AppRun.waitFor(() -> shown(store).indexOf("星河无线耳机 B2") < shown(store).indexOf("星河手机 X1")));
    }

    @Test
    public void j17_aSecondTapOnPriceSortsTheStoresGoodsCheapestFirst() throws Exception {
        // The store is opened directly with storeId 1 as a long extra, without going through a
        // goods page.
        StoreMainActivity store = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), StoreMainActivity.class).putExtra("storeId", 1L));
        AppRun.waitFor(() -> shown(store).contains("星河无线耳机 B2"));
        AppRun.click(store.findViewById(R.id.rb_price));
        // settle lets the reload from the first tap finish before the order is read.
        AppRun.settle();
        assertTrue(shown(store).indexOf("星河手机 X1") < shown(store).indexOf("星河无线耳机 B2"));
        // The first tap lists X1 above B2, and this second tap must swap them, so each tap on the
        // price tab flips the direction.
        AppRun.click(store.findViewById(R.id.rb_price));
        assertTrue(AppRun.waitFor(() -> shown(store).indexOf("星河无线耳机 B2") < shown(store).indexOf("星河手机 X1")));
    }

    @Test
    public void j18_viewStoreDetails() throws Exception {
        StoreMainActivity store = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), StoreMainActivity.class).putExtra("storeId", 1L));
        AppRun.waitFor(() -> shown(store).contains("星河数码旗舰店"));
        // The store button on the store page opens its detail page.
        AppRun.click(store.findViewById(R.id.store));
        StoreDetailActivity detail = AppRun.next(store);
        String shown = shown(detail);
        // Passing shown as the assertion message prints the whole screen text when a check fails.
        // The page must show the store's address, phone number and description from the server.
        assertTrue(shown, shown.contains("中环皇后大道1号") && shown.contains("85211111111") && shown.contains("数码产品官方直营"));
        assertTrue(shown, shown.contains("2026-01-01~2027-12-31"));
    }

    @Test
    public void j19_listAStoresBranches() throws Exception {
        GoodsDetailsActivity page = details("1001");
        // The shop button, unlike the store button used in j17, opens the list of the store's
        // branches with their addresses and phone numbers.
        AppRun.click(page.findViewById(R.id.shop));
        StoreListActivity list = AppRun.next(page);
        AppRun.waitFor(() -> shown(list).contains("旺角店"));
        String shown = shown(list);
        assertTrue(shown, shown.contains("中环店") && shown.contains("旺角弥敦道88号") && shown.contains("85211111113"));
    }

    @Test
    public void j20_viewGoodsDetails() throws Exception {
        // a store's goods cards: the group-buy T恤 at its activity price, the shirt off the shelf left out
        StoreMainActivity store = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), StoreMainActivity.class).putExtra("storeId", 2L));
        AppRun.waitFor(() -> shown(store).contains("布衣纯棉 T恤"));
        View card = withText(store.findViewById(R.id.rv_main), "布衣纯棉 T恤");
        // Climbs from the matched text view to the card that is a direct RecyclerView child, so
        // tv_price is read from this card and not from another card in the list.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        assertEquals("¥69.00", ((TextView) card.findViewById(R.id.tv_price)).getText().toString());
        assertFalse(shown(store).contains("布衣亚麻衬衫"));

        // Goods 1001 must show its name, price and store, a review, a coupon rule and a
        // recommended item, and tv_bottom_shop must read as customer service.
        GoodsDetailsActivity page = details("1001");
        String shown = shown(page);
        assertTrue(shown, shown.contains("星河手机 X1") && shown.contains("1999.00") && shown.contains("星河数码旗舰店"));
        assertTrue(shown, shown.contains("手机很好用，拍照清晰。") && shown.contains("满 100 减 10") && shown.contains("晨光挂耳咖啡 10 包"));
        assertEquals(page.getString(R.string.customer_service), AppRun.text(page, R.id.tv_bottom_shop));
        // Goods 3002, which is off the shelf, still opens through details and shows its name, but
        // its off_bottom bar is visible.
        GoodsDetailsActivity off = details("3002");
        assertEquals("布衣亚麻衬衫", AppRun.text(off, R.id.tv_goods_name));
        assertEquals(View.VISIBLE, off.findViewById(R.id.off_bottom).getVisibility());
    }

    @Test
    public void j20_unknownGoodsShowAsGone() throws Exception {
        // Opened without details, because that helper waits for text in the bottom bar, which is
        // hidden here; this test waits for off_bottom to become visible instead.
        GoodsDetailsActivity page = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("goodsId", "9999"));
        AppRun.waitFor(() -> page.findViewById(R.id.off_bottom).getVisibility() == View.VISIBLE);
        // For an unknown id, off_bottom reads delete_goods and layout_bottom is GONE.
        assertEquals(page.getString(R.string.delete_goods), ((TextView) page.findViewById(R.id.off_bottom)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void j21_pickASkuAndQuantity() throws Exception {
        AppRun.login();
        GoodsDetailsActivity page = details("1001");
        AppRun.click(page.findViewById(R.id.ll_spec));
        Dialog sku = pick("白色", "256G");
        String shown = AppRun.texts(sku.getWindow().getDecorView());
        // The dialog shows the price and stock of the chosen combination: 2399.00 and 5 for these
        // two values, against the 1999.00 shown on the page for goods 1001.
        assertTrue(shown, shown.contains("¥ 2399.00") && shown.contains("5 in stock"));
        // The choice is echoed in the page's tv_spec as soon as it is picked, with no confirm tap.
        assertEquals("已选白色 256G", ((TextView) page.findViewById(R.id.tv_spec)).getText().toString());

        // goods in a group-buy activity are picked at the activity price
        GoodsDetailsActivity group = details("3001");
        AppRun.click(group.findViewById(R.id.ll_spec));
        // For goods 3001, picking the single value shows 69.00, the same activity price as its
        // card in j20_viewGoodsDetails.
        assertTrue(AppRun.texts(pick("M").getWindow().getDecorView()).contains("¥ 69.00"));
    }

    @Test
    public void j21_aValueWithNoStockCannotBePicked() throws Exception {
        AppRun.login();
        GoodsDetailsActivity page = details("1001");
        AppRun.click(page.findViewById(R.id.ll_spec));
        Dialog sku = pick("白色", "128G");
        // This value has no stock together with the first pick, so its box stays unchecked after
        // the tap.
        assertFalse(((CheckBox) withText(sku.getWindow().getDecorView(), "128G")).isChecked());
        AppRun.click(sku.findViewById(R.id.btn_blue));
        // Confirming without a complete choice shows the choose-a-spec toast instead of going on.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j22_addGoodsToTheCart() throws Exception {
        AppRun.login();
        GoodsDetailsActivity page = details("1001");
        AppRun.click(page.findViewById(R.id.btn_add_cart));
        Dialog sku = pick("黑色", "128G");
        // btn_add raises the quantity before btn_blue confirms, so two units go to the cart;
        // j23_buyNow, which skips it, sends a count of 1.
        AppRun.click(sku.findViewById(R.id.btn_add));
        AppRun.click(sku.findViewById(R.id.btn_blue));
        // The toast comes after the server answers, so the test waits for it before asserting.
        AppRun.waitFor(() -> "Added to cart".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());
        GoodsDetailsActivity again = details("1001");
        // the badge is shown from the start: wait for the server's count in it
        TextView count = again.findViewById(R.id.tv_cart_count);
        // A newly opened page reads the cart count from the server; 2 matches the two units added
        // above.
        assertTrue(AppRun.waitFor(() -> "2".equals(count.getText().toString())));
        assertEquals(View.VISIBLE, count.getVisibility());
    }

    @Test
    public void j22_aGuestIsSentToLogIn() throws Exception {
        GoodsDetailsActivity page = details("1001");
        AppRun.click(page.findViewById(R.id.btn_add_cart));
        // Without AppRun.login, the add-to-cart tap opens LoginActivity instead of the SKU dialog.
        assertTrue(AppRun.next(page) instanceof LoginActivity);
    }

    @Test
    public void j23_buyNow() throws Exception {
        AppRun.login();
        GoodsDetailsActivity page = details("1001");
        AppRun.click(page.findViewById(R.id.btn_buy_now));
        Dialog sku = pick("黑色", "256G");
        AppRun.click(sku.findViewById(R.id.btn_blue));
        // getNextStartedActivity reads the intent that btn_blue started, without launching the
        // activity.
        Intent settle = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderSettlementActivity.class.getName(), settle.getComponent().getClassName());
        // Buy now passes the server's spec id for the chosen combination as a String, the count as
        // a long and the store id as a String.
        assertEquals("10012", settle.getStringExtra("specId"));
        assertEquals(1L, settle.getLongExtra("count", 0));
        assertEquals("1", settle.getStringExtra("storeId"));

        // a group buy settles at the activity price (69, and 10 shipping)
        GoodsDetailsActivity group = details("3001");
        AppRun.click(group.findViewById(R.id.ll_spec));
        // Here the SKU dialog is opened from ll_spec, and its btn_blue still leads to settlement.
        AppRun.click(pick("M").findViewById(R.id.btn_blue));
        Activity order = AppRun.next(group);
        // 69 plus 10 shipping is shown as ¥79.0, with one decimal place, unlike the two-decimal
        // prices elsewhere.
        assertTrue(AppRun.waitFor(() -> "¥79.0".equals(AppRun.text(order, R.id.tv_total_amount))));
    }

    @Test
    public void j23_noReturnGoodsAskBeforeSettling() throws Exception {
        AppRun.login();
        // Goods 2001 asks for confirmation before settling: after the spec is confirmed, a hint
        // dialog with noback_toast appears.
        GoodsDetailsActivity page = details("2001");
        AppRun.click(page.findViewById(R.id.btn_buy_now));
        AppRun.click(pick("经典").findViewById(R.id.btn_blue));
        // getLatestDialog now returns the hint, which opened after the SKU dialog.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(hint.getWindow().getDecorView()).contains(page.getString(R.string.noback_toast)));
        AppRun.click(hint.findViewById(R.id.lib_hint_right));
        // Settlement starts only after the hint's right button is tapped, and it passes goodsType
        // 5 as an int extra.
        assertEquals(5, shadowOf(page).getNextStartedActivity().getIntExtra("goodsType", 0));
    }

    @Test
    public void j24_favouriteGoods() throws Exception {
        AppRun.login();
        GoodsDetailsActivity page = details("1001");
        // The box starts unchecked for the signed-in user.
        assertFalse(((CheckBox) page.findViewById(R.id.tv_bottom_collect)).isChecked());
        AppRun.click(page.findViewById(R.id.tv_bottom_collect));
        AppRun.settle();
        // A newly opened page for the same goods reads checked, so the favourite was stored on the
        // server and not only in the view.
        assertTrue(((CheckBox) details("1001").findViewById(R.id.tv_bottom_collect)).isChecked());
    }

    @Test
    public void j25_shareGoods() throws Exception {
        AppRun.login();
        GoodsDetailsActivity page = details("3001");
        AppRun.click(page.findViewById(R.id.ibtn_share));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy));
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The copy option puts a link on the clipboard. It holds the host, the page path, the
        // goods id and the activity id of goods 3001, with further parameters in the middle and
        // vipState=2 last.
        assertTrue(link, link.startsWith(Http.host + "/powerH5/goods-detail.html?id=3001&activityId=501&") && link.endsWith("&vipState=2"));
        // A WeChat test user is registered before the second share so that the WeChat share
        // reports success; tearDown removes it.
        ShareSDK.setTestUser(Wechat.NAME, "wx1", "wx", null, null);
        AppRun.click(page.findViewById(R.id.ibtn_share));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat));
        // The success toast arrives asynchronously, so the test waits for it and then asserts it.
        AppRun.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j25_thePosterWithItsQrCodeIsSaved() throws Exception {
        AppRun.login();
        GoodsDetailsActivity page = details("1001");
        AppRun.click(page.findViewById(R.id.ibtn_share));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_book));
        Dialog poster = ShadowDialog.getLatestDialog();
        ImageView qr = poster.findViewById(R.id.qr_code);
        // Saving is possible only once btn_save is enabled and the QR image has a drawable, so
        // both are awaited.
        AppRun.waitFor(() -> poster.findViewById(R.id.btn_save).isEnabled() && qr.getDrawable() != null);
        // The poster shows the price with the full-width yuan sign, unlike the ¥ in the SKU
        // dialog.
        assertTrue(AppRun.texts(poster.getWindow().getDecorView()).contains("￥1999.00"));
        AppRun.click(poster.findViewById(R.id.btn_save));
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast text contains the saved path. The part from /Power/ on is resolved under
        // external storage, and that file must be non-empty. A toast without /Power/ makes indexOf
        // return -1, and substring then throws.
        assertTrue(toast, new File(Environment.getExternalStorageDirectory(), toast.substring(toast.indexOf("/Power/"))).length() > 0);
    }

    @Test
    public void j25_sharingToAMissingAppSaysSo() throws Exception {
        GoodsDetailsActivity page = details("1001");
        AppRun.click(page.findViewById(R.id.ibtn_share));
        // No QQ test user is set, so the QQ share fails.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qq));
        // The test waits for any toast and then compares it, so a wrong text shows up as a clear
        // mismatch rather than a timeout.
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j26_readAllReviewsOfAGoodsItem() throws Exception {
        GoodsDetailsActivity page = details("1001");
        // btn_all_comment opens the review list, which must show the same review text and reviewer
        // name as the goods page.
        AppRun.click(page.findViewById(R.id.btn_all_comment));
        GoodsEvaluationListActivity list = AppRun.next(page);
        AppRun.waitFor(() -> shown(list).contains("手机很好用，拍照清晰。"));
        assertTrue(shown(list).contains("小李"));
    }

    @Test
    public void j27_viewOneReview() throws Exception {
        GoodsDetailsActivity page = details("1001");
        // The tap goes to the parent of the review text inside ll_comment, the row that opens the
        // single-review page.
        AppRun.click((View) withText(page.findViewById(R.id.ll_comment), "手机很好用，拍照清晰。").getParent());
        CheckEvaluationActivity one = AppRun.next(page);
        AppRun.waitFor(() -> shown(one).contains("手机很好用，拍照清晰。"));
        assertTrue(shown(one).contains("小李"));
    }

    @Test
    public void j28_playTheGoodsVideo() throws Exception {
        GoodsDetailsActivity page = details("1002");
        AppRun.click(page.findViewById(R.id.iv_play));
        PlayerActivity player = AppRun.next(page);
        StandardGSYVideoPlayer view = player.findViewById(R.id.detail_player);
        // The player's URL is built on Http.host from the goods id, here 1002.
        assertEquals(Http.host + "/video/goods/1002.mp4", view.getUrl());
    }

    @Test
    public void j29_viewImagesFullScreen() throws Exception {
        GoodsDetailsActivity page = details("1001");
        // The first child of banner_view is its pager; tapping child 1 opens the second image, so
        // the full-screen index reads 2/2 for these two images.
        ViewGroup pager = (ViewGroup) ((ViewGroup) page.findViewById(R.id.banner_view)).getChildAt(0);
        AppRun.click(pager.getChildAt(1));
        BigImageShowActivity big = AppRun.next(page);
        assertEquals("2/2", ((TextView) big.findViewById(R.id.tv_big_image_index)).getText().toString());

        // goods with a video open on the video; the image tab brings the images back
        GoodsDetailsActivity video = details("1002");
        assertEquals(View.GONE, video.findViewById(R.id.rl_banner_root).getVisibility());
        AppRun.click(video.findViewById(R.id.image));
        assertEquals(View.VISIBLE, video.findViewById(R.id.rl_banner_root).getVisibility());
    }

    @Test
    public void j30_openTheAppDownloadPage() throws Exception {
        GoodsDetailsActivity page = details("1001");
        AppRun.click(page.findViewById(R.id.to_download));
        // The download link is started as an ACTION_VIEW intent for the recommend page on
        // Http.host.
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Http.host + "/powerH5/recommend.html", browser.getDataString());
    }
}
