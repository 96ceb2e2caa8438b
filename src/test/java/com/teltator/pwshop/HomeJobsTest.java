/*
 * Robolectric tests for the home screen and the pages reached from it: the feed, banners, search,
 * brand and category lists, new goods, the leaderboard and coupons. Most tests build MainActivity
 * through home(), which waits until the feed shows a known goods name. They then click views and
 * use AppRun.next to get the page each tap started. The helpers shows, before, row and find read
 * the window's collected text or walk the view tree. The failure test in j09 stops the server and
 * brings it back through AppRun.server in a finally block.
 */
package com.teltator.pwshop;

import static com.teltator.pwshop.AppRun.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.library.widget.BannerView;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.category.dto.Categories;
import com.teltator.pwshop.ui.coupon.CouponListActivity;
import com.teltator.pwshop.ui.home.GoodsDetailsActivity;
import com.teltator.pwshop.ui.home.LeaderboardActivity;
import com.teltator.pwshop.ui.home.adapter.ViewPagerDtoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import java.util.Arrays;
import java.util.Collections;

/** Jobs J09-J16: home and discovery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeJobsTest {

    @Before
    public void setUp() {
        // Called before every test, and again in j09's finally block after ShopServer.stop, so
        // each test finds the server answering.
        AppRun.server();
    }

    @Test
    public void j09_theHomeFeedShowsTheServersBannersCategoriesBrandsAndGoods() {
        // The controller is kept, unlike in home(), so that the test can later pause, resume and
        // recreate the same activity.
        ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = run.get();
        // The feed is treated as loaded once the first goods name appears; the checks below read
        // one snapshot of the screen text.
        AppRun.waitFor(() -> AppRun.texts(main.getWindow().getDecorView()).contains("星河手机 X1"));
        String shown = AppRun.texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("数码"));
        // The three brand names must sit on consecutive lines in this order.
        assertTrue(shown, shown.contains("星河\n晨光咖啡\n布衣"));
        assertEquals(main.getString(R.string.new_fresh), AppRun.text(main, R.id.tv_central_title));
        assertTrue(shown, shown.contains("星河手机 X1"));
        assertTrue(shown, shown.contains("¥2299.00"));
        // the new-goods and ranking teasers show two pictures each
        for (int id : new int[] {R.id.goods1, R.id.goods2, R.id.rank_goods1, R.id.rank_goods2}) {
            // Each picture is waited for separately; a null drawable means that image has not been
            // set yet.
            assertTrue(AppRun.waitFor(() -> ((ImageView) main.findViewById(id)).getDrawable() != null));
        }

        // logging in asks for a reload: the cards already shown now carry the member price and commission
        AppRun.login();
        // The reload after AppRun.login happens on resume, so the controller is paused and resumed
        // rather than a new activity built.
        run.pause().resume();
        // Once signed in, the X1 card must change from the 2299.00 shown before login to 1999.00.
        assertTrue(AppRun.waitFor(() -> "¥1999.00".equals(((TextView) row(main.findViewById(R.id.rv_main), "星河手机 X1")
                .findViewById(R.id.tv_price)).getText().toString())));
        View card = row(main.findViewById(R.id.rv_main), "星河手机 X1");
        // isShown also requires every parent to be visible, so these checks fail if the market
        // price or the reward row is hidden anywhere up the tree.
        assertTrue(card.findViewById(R.id.market_price).isShown());
        assertTrue(card.findViewById(R.id.ll_reward).isShown());

        // recreated (turned, say), it shows the restored home tab alone, not a new one over it
        run.recreate();
        // run.get() is read again because after recreate the controller holds the new activity
        // instance.
        assertEquals(1, ((ViewGroup) run.get().findViewById(R.id.fl_main_container)).getChildCount());
    }

    @Test
    public void j09_aFailedRefreshOrALateAnswerLeavesNoSpinnerAndNoCrash() {
        Activity main = home();
        View list = main.findViewById(R.id.rv_main);
        ShopServer.stop();
        try {
            // With the server stopped, AppRun.pull drags the refresh layout; the list is moved
            // down by its translation while the refresh is pending.
            AppRun.pull(main.findViewById(R.id.refresh_layout));
            assertTrue(list.getTranslationY() > 0);
            // Once the failed request is handled, the translation must return to 0, meaning no
            // spinner is left showing.
            assertTrue(AppRun.waitFor(() -> list.getTranslationY() == 0));
        } finally {
            // The server is restarted even when an assertion above fails, so the steps below and
            // later tests still get answers.
            AppRun.server();
        }

        // the screen is left before the feed arrives
        synchronized (ShopServer.class) {
            // The activity is built, paused, stopped and destroyed while the lock on
            // ShopServer.class is held.
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        // settle lets any queued work run after the screen is gone; this part passes only if
        // nothing throws.
        AppRun.settle();
    }

    @Test
    public void j10_aBannerOpensItsPromoPage() throws Exception {
        Activity main = home();
        BannerView banner = main.findViewById(R.id.banner_view);
        // The first child of the BannerView is its ViewPager; tapping the pager's first page opens
        // that banner's promo page.
        AppRun.click(((ViewPager) banner.getChildAt(0)).getChildAt(0));
        Activity page = AppRun.next(main);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The promo HTML is read from the last loadDataWithBaseURL call, so the page content must
        // be loaded inline into the WebView.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("新品上市，欢迎选购"));
    }

    @Test
    public void j11_searchByKeywordThenByHotKeyKeepsBothInTheHistory() throws Exception {
        Activity main = home();
        AppRun.click(main.findViewById(R.id.tv_search));
        Activity search = AppRun.next(main);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("耳机");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting through the IME search action must finish the search page and start the
        // result page.
        assertTrue(search.isFinishing());
        Activity result = AppRun.next(search);
        assertTrue(AppRun.waitFor(() -> shows(result, "星河无线耳机 B2")));
        // The keyword narrows the results: B2 is shown and X1 is not.
        assertFalse(shows(result, "星河手机 X1"));

        AppRun.click(result.findViewById(R.id.tv_search));
        Activity again = AppRun.next(result);
        assertTrue(AppRun.waitFor(() -> shows(again, "咖啡")));
        AppRun.click(withText(again.findViewById(R.id.fl_popular_search), "咖啡"));
        // Tapping a hot key in fl_popular_search also records it. Hawk's search_history then holds
        // the hot key first and the earlier typed keyword second, newest first.
        assertEquals(Arrays.asList("咖啡", "耳机"), Hawk.get("search_history"));
    }

    @Test
    public void j11_anEmptyKeywordIsRefused() throws Exception {
        Activity main = home();
        AppRun.click(main.findViewById(R.id.tv_search));
        Activity search = AppRun.next(main);
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty box gives this toast, keeps the search page open and stores nothing.
        assertEquals(search.getString(R.string.please_enter_search_content), ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
        // The default empty list passed to Hawk.get covers a history that was never written.
        assertEquals(Collections.emptyList(), Hawk.get("search_history", Collections.emptyList()));
    }

    @Test
    public void j12_aBrandsGoodsSortByPriceAndFilterByMaxPrice() throws Exception {
        Activity main = home();
        // The tap goes to the whole rv_brand row holding the brand name, found through row.
        AppRun.click(row(main.findViewById(R.id.rv_brand), "星河"));
        Activity list = AppRun.next(main);
        assertTrue(AppRun.waitFor(() -> shows(list, "星河手机 X1") && shows(list, "星河无线耳机 B2")));
        assertFalse(shows(list, "晨光挂耳咖啡 10 包"));

        AppRun.click(list.findViewById(R.id.rb_sale));
        // Sorting by sales puts B2 above X1.
        assertTrue(AppRun.waitFor(() -> before(list, "星河无线耳机 B2", "星河手机 X1")));
        AppRun.click(list.findViewById(R.id.rb_price));
        // settle lets the first price reload finish; that tap keeps B2 above X1, and the second
        // tap puts X1 first.
        AppRun.settle();
        assertTrue(before(list, "星河无线耳机 B2", "星河手机 X1"));
        AppRun.click(list.findViewById(R.id.rb_price));
        assertTrue(AppRun.waitFor(() -> before(list, "星河手机 X1", "星河无线耳机 B2")));

        ((EditText) list.findViewById(R.id.et_price_highest)).setText("500");
        // With a maximum of 500, X1 drops out and B2 stays, so X1 is priced above 500 and B2 at or
        // below it.
        AppRun.click(list.findViewById(R.id.btn_confirm));
        assertTrue(AppRun.waitFor(() -> !shows(list, "星河手机 X1")));
        assertTrue(shows(list, "星河无线耳机 B2"));

        // a range with no goods says so
        ((EditText) list.findViewById(R.id.et_price_lowest)).setText("400");
        // Adding a minimum of 400 to the maximum of 500 leaves no goods, so the list shows
        // lib_empty_data; B2 is therefore under 400.
        AppRun.click(list.findViewById(R.id.btn_confirm));
        assertTrue(AppRun.waitFor(() -> shows(list, list.getString(R.string.lib_empty_data))));

        // emptied fields take the limits out
        ((EditText) list.findViewById(R.id.et_price_lowest)).setText("");
        ((EditText) list.findViewById(R.id.et_price_highest)).setText("");
        // With both fields emptied the limits are removed, and X1 comes back.
        AppRun.click(list.findViewById(R.id.btn_confirm));
        assertTrue(AppRun.waitFor(() -> shows(list, "星河手机 X1")));
    }

    @Test
    public void j12_aReversedPriceRangeIsRefused() throws Exception {
        Activity main = home();
        AppRun.click(row(main.findViewById(R.id.rv_brand), "星河"));
        Activity list = AppRun.next(main);
        assertTrue(AppRun.waitFor(() -> shows(list, "星河手机 X1")));
        ((EditText) list.findViewById(R.id.et_price_lowest)).setText("500");
        ((EditText) list.findViewById(R.id.et_price_highest)).setText("100");
        AppRun.click(list.findViewById(R.id.btn_confirm));
        // A minimum of 500 over a maximum of 100 is refused with a toast.
        assertEquals("最高价不得低于最低价", ShadowToast.getTextOfLatestToast());
        AppRun.settle();
        // After settle, X1 is still listed, so the reversed range did not replace the list.
        assertTrue(shows(list, "星河手机 X1"));
    }

    @Test
    public void j13_aHomeCategoryOpensItsSubCategoriesAndASubCategoryItsGoods() throws Exception {
        Activity main = home();
        // The home category card is found through the parent of its label and tapped on its
        // iv_picture.
        AppRun.click(((View) withText(main.findViewById(R.id.rv_main), "食品").getParent()).findViewById(R.id.iv_picture));
        Activity category = AppRun.next(main);
        ExpandableListView tree = category.findViewById(R.id.lv_goods);
        // A non-null result from withText means the sub-category row has been added to the tree.
        assertTrue(AppRun.waitFor(() -> withText(tree, "咖啡") != null));
        assertTrue(shows(category, "饮品"));
        View coffee = withText(tree, "咖啡");
        // The item click goes through performItemClick, with the flat position from
        // getPositionForView and 0 as the id.
        tree.performItemClick(coffee, tree.getPositionForView(coffee), 0);
        Activity goods = AppRun.next(category);
        assertTrue(AppRun.waitFor(() -> shows(goods, "晨光挂耳咖啡 10 包")));
        // The sub-category lists only its own goods: the coffee is shown and the phone is not.
        assertFalse(shows(goods, "星河手机 X1"));
    }

    @Test
    public void j14_newProductsListTheFreshGoods() throws Exception {
        Activity main = home();
        AppRun.click(main.findViewById(R.id.ll_fresh));
        Activity fresh = AppRun.next(main);
        assertTrue(AppRun.waitFor(() -> shows(fresh, "布衣纯棉 T恤")));
        // The new-products page shows its banner image, lists the T恤 and X1 but not the coffee,
        // and a row tap opens GoodsDetailsActivity.
        assertTrue(fresh.findViewById(R.id.banner_image).isShown());
        assertTrue(shows(fresh, "星河手机 X1"));
        assertFalse(shows(fresh, "晨光挂耳咖啡 10 包"));
        AppRun.click(row(fresh.findViewById(R.id.rv_main), "星河手机 X1"));
        assertTrue(AppRun.next(fresh) instanceof GoodsDetailsActivity);
    }

    @Test
    public void j15_theLeaderboardRanksGoodsBySales() throws Exception {
        Activity main = home();
        AppRun.click(main.findViewById(R.id.ll_rank));
        Activity rank = AppRun.next(main);
        // The wait is on the last-ranked name; the three before checks then fix the full order as
        // coffee, B2, X1, T恤.
        assertTrue(AppRun.waitFor(() -> shows(rank, "布衣纯棉 T恤")));
        assertTrue(before(rank, "晨光挂耳咖啡 10 包", "星河无线耳机 B2"));
        assertTrue(before(rank, "星河无线耳机 B2", "星河手机 X1"));
        assertTrue(before(rank, "星河手机 X1", "布衣纯棉 T恤"));
    }

    @Test
    public void j15_aCategoryPageRanksThatCategoryAlone() {
        // The leaderboard is built, and a single page for category 1 from ViewPagerDtoAdapter is
        // placed in container. commitNow attaches it before the wait.
        FragmentActivity rank = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
        Categories digital = new Categories();
        digital.categoryId = "1";
        ViewPagerDtoAdapter pages = new ViewPagerDtoAdapter(rank.getSupportFragmentManager(), Arrays.asList(digital));
        rank.getSupportFragmentManager().beginTransaction().replace(R.id.container, pages.getItem(0)).commitNow();
        assertTrue(AppRun.waitFor(() -> shows(rank, "星河手机 X1")));
        // The category 1 page lists X1 but not the coffee, so its ranking is limited to that
        // category.
        assertFalse(shows(rank, "晨光挂耳咖啡 10 包"));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void j16_claimACouponFromTheListThenUseIt() throws Exception {
        // The test's 720dp height, shorter than the class default, checks that all three coupons
        // fit on one screen.
        AppRun.login();
        Activity main = home();
        AppRun.click(main.findViewById(R.id.iv_coupon));
        Activity coupons = AppRun.next(main);
        assertTrue(AppRun.waitFor(() -> shows(coupons, "咖啡立减 5 元")));
        // each card of the two-column grid gives its title the card's width, and all three fit on the screen
        View card = row(coupons.getWindow().getDecorView(), "咖啡立减 5 元");
        // A title wider than half its card shows that the title spans the card's width and not
        // just one column.
        assertTrue(card.findViewById(R.id.tv_title).getWidth() * 2 > card.getWidth());
        assertTrue(shows(coupons, "满 100 减 10") && shows(coupons, "数码 9 折券"));
        TextView claim = card.findViewById(R.id.btn_confirm);
        AppRun.click(claim);
        // Once the claim succeeds, the card's button changes to to_use.
        assertTrue(AppRun.waitFor(() -> coupons.getString(R.string.to_use).equals(claim.getText().toString())));

        // A newly built CouponListActivity reads the claim back from the server; its to_use button
        // then opens the goods the coupon applies to, listing the coffee and not X1.
        Activity reopened = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        assertTrue(AppRun.waitFor(() -> shows(reopened, "咖啡立减 5 元")));
        AppRun.click(row(reopened.getWindow().getDecorView(), "咖啡立减 5 元").findViewById(R.id.btn_confirm));
        Activity goods = AppRun.next(reopened);
        assertTrue(AppRun.waitFor(() -> shows(goods, "晨光挂耳咖啡 10 包")));
        assertFalse(shows(goods, "星河手机 X1"));
    }

    @Test
    public void j16_claimACouponFromTheGoodsCouponPopup() throws Exception {
        AppRun.login();
        Activity main = home();
        AppRun.click(row(main.findViewById(R.id.rv_main), "晨光挂耳咖啡 10 包"));
        Activity details = AppRun.next(main);
        assertTrue(AppRun.waitFor(() -> shows(details, "满 100 减 10")));
        // On the coffee's details page, ll_coupon_root opens the coupon popup, which becomes the
        // latest dialog.
        AppRun.click(details.findViewById(R.id.ll_coupon_root));
        Dialog popup = ShadowDialog.getLatestDialog();
        View line = row(popup.getWindow().getDecorView(), "咖啡立减 5 元");
        TextView claim = line.findViewById(R.id.btn_confirm);
        AppRun.click(claim);
        // Claiming in the popup changes the line's button to "已领取".
        assertTrue(AppRun.waitFor(() -> "已领取".equals(claim.getText().toString())));
        // the claimed mark sits beside the text, and the amount keeps clear of the left edge
        Rect text = new Rect();
        Rect mark = new Rect();
        // getGlobalVisibleRect returns false until a view is laid out and visible, so both
        // rectangles are awaited before they are compared.
        assertTrue(AppRun.waitFor(() -> claim.getGlobalVisibleRect(text)
                && ((View) claim.getParent()).findViewById(R.id.is_get).getGlobalVisibleRect(mark)));
        assertFalse(Rect.intersects(text, mark));
        int[] amount = new int[2];
        line.findViewById(R.id.tv_price).getLocationOnScreen(amount);
        // An x above 0 means the amount starts to the right of the screen's left edge.
        assertTrue(amount[0] > 0);

        Activity coupons = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        assertTrue(AppRun.waitFor(() -> shows(coupons, "咖啡立减 5 元")));
        // The coupon list must show to_use for the coupon claimed in the popup, so both claim
        // paths are recorded on the server.
        assertEquals(coupons.getString(R.string.to_use),
                ((TextView) row(coupons.getWindow().getDecorView(), "咖啡立减 5 元").findViewById(R.id.btn_confirm)).getText());
    }

    @Test
    public void j16_claimingWithoutSigningInOpensTheLogin() throws Exception {
        Activity coupons = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        assertTrue(AppRun.waitFor(() -> shows(coupons, "满 100 减 10")));
        AppRun.click(row(coupons.getWindow().getDecorView(), "满 100 减 10").findViewById(R.id.btn_confirm));
        // peekNextStartedActivity only looks at the started intent, so getNextStartedActivity can
        // still read it on the next line.
        assertTrue(AppRun.waitFor(() -> shadowOf(coupons).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());
    }

    /** The main screen once the home feed has arrived. */
    private static Activity home() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fails the test at once if the feed never shows X1, so callers always start from a loaded
        // screen.
        assertTrue(AppRun.waitFor(() -> shows(main, "星河手机 X1")));
        return main;
    }

    private static boolean shows(Activity activity, String text) {
        // Collected texts are separated by line breaks, so wrapping the needle in \n on both sides
        // matches whole lines only; shows with "咖啡" is not satisfied by "晨光挂耳咖啡 10 包".
        return ("\n" + AppRun.texts(activity.getWindow().getDecorView())).contains("\n" + text + "\n");
    }

    private static boolean before(Activity activity, String first, String second) {
        String shown = AppRun.texts(activity.getWindow().getDecorView());
        // contains(first) rules out a missing first text, whose indexOf of -1 would otherwise win;
        // a missing second text gives -1 and makes the result false.
        return shown.contains(first) && shown.indexOf(first) < shown.indexOf(second);
    }

    /** The list row that shows the text. */
    private static View row(View root, String text) {
        View view = withText(root, text);
        // The text must sit inside a RecyclerView. Otherwise the climb reaches a parent that is
        // not a View and the cast throws, and a text that is not found makes withText's result
        // fail on getParent.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search, checking a view before its children in child order; returns the
        // first match, or null when the tree holds none.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
