/*
 * Robolectric tests for the profile screens: real-name verification, nickname, sex and avatar,
 * addresses, coupons, review history and favourites. Before each test, setUp starts the shop
 * server, logs in and grants camera and storage permissions so image pickers can open. Screens are
 * launched with AppRun.launch on intents built by screen, and the outcomes the app produces
 * asynchronously are checked with AppRun.waitFor. Image choice is simulated by pick, which answers
 * the activity's next started intent with a "result" list of paths from image.
 */
package com.teltator.pwshop;

import static com.teltator.pwshop.AppRun.call;
import static com.teltator.pwshop.AppRun.text;
import static com.teltator.pwshop.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.ui.cart.OrderSettlementActivity;
import com.teltator.pwshop.ui.coupon.MyCouponActivity;
import com.teltator.pwshop.ui.home.GoodsDetailsActivity;
import com.teltator.pwshop.ui.home.SearchResultActivity;
import com.teltator.pwshop.ui.order.CheckEvaluationActivity;
import com.teltator.pwshop.ui.order.HistoryEvaluationActivity;
import com.teltator.pwshop.ui.user.ChangeNickNameActivity;
import com.teltator.pwshop.ui.user.ManagementAddressActivity;
import com.teltator.pwshop.ui.user.MineCollectionActivity;
import com.teltator.pwshop.ui.user.PersonalInformationActivity;
import com.teltator.pwshop.ui.user.VerifyTrueNameActivity;
import com.teltator.pwshop.ui.user.dto.ProfileDto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import shopserver.ShopServer;

/** Jobs J55-J60: verification, profile, addresses, coupons, reviews, favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ProfileJobsTest {

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.login();
        // Granting on the application before any screen starts lets the picker tiles and the
        // avatar dialog open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void j55_verifyTheRealNameWithIdPhotos() throws Exception {
        Activity name = AppRun.launch(screen(VerifyTrueNameActivity.class).putExtra("is_true", false));
        RecyclerView photos = name.findViewById(R.id.id_picture);
        // Two pictures are picked, front and back, and the test then expects three items in the
        // photo adapter.
        pick(name, photos.getChildAt(0), image(), image());
        assertTrue(AppRun.waitFor(() -> photos.getAdapter().getItemCount() == 3));
        type(name, R.id.et_name, "张三");
        // An 18-character id number is accepted here, while j55_aMalformedIdNumberIsRefused shows
        // that "12345" is refused with error_id.
        type(name, R.id.et_sdcard, "11010519491231002X");
        type(name, R.id.et_phone, "13800000000");
        AppRun.click(name.findViewById(R.id.iv_right));

        // The next screen receives the uploaded image paths under "idfront" and "idbaken", so the
        // uploads must finish before this intent is built.
        Intent next = shadowOf(name).getNextStartedActivity();
        assertTrue(next.getStringExtra("idfront").contains("/img/upload/"));
        assertTrue(next.getStringExtra("idbaken").contains("/img/upload/"));
        Activity phone = AppRun.launch(next);
        AppRun.click(phone.findViewById(R.id.cv_code));
        // The code is read from the server once it has recorded one for this phone number, then
        // typed in as a user would.
        assertTrue(AppRun.waitFor(() -> ShopServer.lastCode("+86", "13800000000") != null));
        type(phone, R.id.et_verification_code, ShopServer.lastCode("+86", "13800000000"));
        AppRun.click(phone.findViewById(R.id.btn_next));
        assertTrue(AppRun.waitFor(phone::isFinishing));
        // Verification sets the static OrderSettlementActivity.isTrue; it is reset to false so the
        // static value is not left set for other tests.
        assertTrue(OrderSettlementActivity.isTrue);
        OrderSettlementActivity.isTrue = false;
        ProfileDto profile = call(Api.USER_API.profile());
        assertTrue(profile.isTrue);
        assertEquals("张三", profile.truename);
    }

    @Test
    public void j55_aMalformedIdNumberIsRefused() throws Exception {
        Activity name = AppRun.launch(screen(VerifyTrueNameActivity.class));
        type(name, R.id.et_name, "张三");
        type(name, R.id.et_sdcard, "12345");
        type(name, R.id.et_phone, "13800000000");
        AppRun.click(name.findViewById(R.id.iv_right));
        assertEquals(name.getString(R.string.error_id), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(name).getNextStartedActivity());
    }

    @Test
    public void j56_editTheNicknameSexAndAvatar() throws Exception {
        Activity info;
        // Holding the lock means the first click on the nickname row meets a screen with no
        // profile, and the assertion after the block checks that this click starts nothing.
        synchronized (ShopServer.class) { // the server answers nothing meanwhile, so the profile is not loaded yet
            info = AppRun.launch(screen(PersonalInformationActivity.class));
            AppRun.click(info.findViewById(R.id.ll_nick_name));
        }
        assertNull(shadowOf(info).getNextStartedActivity());
        // The second click is only made once the loaded nickname "演示用户" is on screen.
        assertTrue(AppRun.waitFor(() -> "演示用户".equals(text(info, R.id.tv_nick_name))));
        AppRun.click(info.findViewById(R.id.ll_nick_name));
        Intent edit = shadowOf(info).getNextStartedActivity();
        Activity nick = AppRun.launch(edit);
        type(nick, R.id.et_name, "小明同学");
        AppRun.click(nick.findViewById(R.id.iv_right));
        assertTrue(AppRun.waitFor(nick::isFinishing));
        // Handing RESULT_OK back to the info screen makes it show the new nickname.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitFor(() -> "小明同学".equals(text(info, R.id.tv_nick_name))));

        AppRun.click(info.findViewById(R.id.ll_sex));
        // The dialog's bottom button chooses the sex; the screen then finishes, and the profile
        // later reports sex 1.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_bottom));
        assertTrue(AppRun.waitFor(info::isFinishing));

        Activity again = AppRun.launch(screen(PersonalInformationActivity.class));
        AppRun.click(again.findViewById(R.id.ll_avatar));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_bottom));
        // No tile is given because the avatar dialog's button has already started the picker.
        pick(again, null, image());
        assertTrue(AppRun.waitFor(again::isFinishing));
        ProfileDto profile = call(Api.USER_API.profile());
        assertEquals("小明同学", profile.nickName);
        assertEquals(1, profile.sex);
        assertTrue(profile.avatar, profile.avatar.contains("/img/upload/"));
    }

    @Test
    public void j56_aOneLetterNicknameIsRefused() throws Exception {
        // A one-letter nickname is refused with nick_length_toast, and the screen stays open.
        Activity nick = AppRun.launch(screen(ChangeNickNameActivity.class).putExtra("content", "演示用户"));
        type(nick, R.id.et_name, "a");
        AppRun.click(nick.findViewById(R.id.iv_right));
        assertEquals(nick.getString(R.string.nick_length_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());
    }

    @Test
    public void j57_addEditAndDeleteAnAddress() throws Exception {
        Activity list = AppRun.launch(screen(ManagementAddressActivity.class));
        AppRun.click(list.findViewById(R.id.iv_right));
        Intent add = shadowOf(list).getNextStartedActivity();
        Activity form = AppRun.launch(add);
        type(form, R.id.et_contact, "李四");
        type(form, R.id.et_contact_number, "13800000001");
        type(form, R.id.et_content, "长安街 1 号");
        AppRun.settle();
        AppRun.click(form.findViewById(R.id.ll_address));
        // Submitting the region dialog unchanged gives the region the list later shows as
        // "北京市北京市东城区".
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        AppRun.click(form.findViewById(R.id.iv_right));
        assertTrue(AppRun.waitFor(form::isFinishing));
        // Handing RESULT_OK back to the list makes it load the new address.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(list.findViewById(R.id.rv_main)).contains("北京市北京市东城区")));
        assertTrue(AppRun.texts(list.findViewById(R.id.rv_main)).contains("李四 13800000001"));

        RecyclerView rows = list.findViewById(R.id.rv_main);
        AppRun.click(rows.getChildAt(0).findViewById(R.id.btn_edit));
        Intent edit = shadowOf(list).getNextStartedActivity();
        Activity editor = AppRun.launch(edit);
        assertTrue(AppRun.waitFor(() -> "李四".equals(text(editor, R.id.et_contact))));
        assertEquals("北京市北京市东城区", text(editor, R.id.tv_address));
        // the only address is the default one, and the form says so
        assertTrue(((CompoundButton) editor.findViewById(R.id.swh_status)).isChecked());
        AppRun.click(editor.findViewById(R.id.btn_del));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.lib_hint_right));
        assertTrue(AppRun.waitFor(editor::isFinishing));
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, null);
        // Deleting the only address leaves the list with no rows.
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 0));
    }

    @Test
    public void j57_anAddressWithRealCoordinatesOpensInTheEditor() throws Exception {
        // This address carries latitude and longitude strings; the editor must still open with its
        // contact filled in.
        call(Api.USER_API.saveOrUpdateAddress(null, "王五", "13800000002", "北京市", "北京市", "东城区", "长安街 2 号", "39.9087", "116.3975", 1));
        Activity list = AppRun.launch(screen(ManagementAddressActivity.class));
        RecyclerView rows = list.findViewById(R.id.rv_main);
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() == 1));
        AppRun.click(rows.getChildAt(0).findViewById(R.id.btn_edit));
        Activity editor = AppRun.launch(shadowOf(list).getNextStartedActivity());
        assertTrue(AppRun.waitFor(() -> "王五".equals(text(editor, R.id.et_contact))));
    }

    @Test
    public void j58_myCouponsByStateAndUseOne() throws Exception {
        // Claims coupon activity "1" first, so the coupon screen has one unused coupon, "满 100 减
        // 10".
        call(Api.HOME_API.getCouponItem("1"));
        Activity coupons = AppRun.launch(screen(MyCouponActivity.class));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(coupons.getWindow().getDecorView()).contains("满 100 减 10")));
        String shown = AppRun.texts(coupons.getWindow().getDecorView());
        // The tab titles carry the counts, one unused and none used.
        assertTrue(shown, shown.contains("未使用(1)"));
        assertTrue(shown, shown.contains("已使用(0)"));
        AppRun.click(coupons.findViewById(R.id.btn_use));
        Intent use = shadowOf(coupons).getNextStartedActivity();
        // Using the coupon opens the search results filtered by the coupon's activityId and titled
        // by its activity title.
        assertEquals(SearchResultActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("1", use.getStringExtra("activityId"));
        assertEquals("满 100 减 10", use.getStringExtra("activityTitle"));
    }

    @Test
    public void j59_myReviewHistory() throws Exception {
        // Switches to the second account, whose review history holds the two goods checked below.
        AppApplaction.login(call(Api.AUTH_API.login("+86", "13900000000", "123456", null)));
        Activity history = AppRun.launch(screen(HistoryEvaluationActivity.class));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(history.getWindow().getDecorView()).contains("星河手机 X1")));
        assertTrue(AppRun.texts(history.getWindow().getDecorView()).contains("晨光挂耳咖啡 10 包"));
        AppRun.click(history.findViewById(R.id.btn_show));
        Intent show = shadowOf(history).getNextStartedActivity();
        assertEquals(CheckEvaluationActivity.class.getName(), show.getComponent().getClassName());
        assertNotNull(show.getStringExtra("evaluateId"));
    }

    @Test
    public void j60_myFavouritesShowRatesAndCanBeRemoved() throws Exception {
        // Favourites three goods; the first one removed by rl_cancelCollection is "星河手机 X1", so it
        // is the first row shown.
        call(Api.CATEGORY_API.favGoods("3001", null, 1));
        call(Api.CATEGORY_API.favGoods("2001", null, 1));
        call(Api.CATEGORY_API.favGoods("1001", null, 1));
        Activity favs = AppRun.launch(screen(MineCollectionActivity.class));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(favs.getWindow().getDecorView()).contains("星河手机 X1")));
        // ray1 and ray2 are looked up on the whole screen, so they read the rates of the first
        // matching row.
        assertEquals("5%", text(favs, R.id.ray1));
        assertEquals("2%", text(favs, R.id.ray2));
        AppRun.click(favs.findViewById(R.id.rl_cancelCollection));
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(favs.getWindow().getDecorView()).contains("星河手机 X1")));
        // a finger on a row opens its goods
        AppRun.tap(favRow(favs, "布衣纯棉 T恤").findViewById(R.id.tv_goods_name));
        assertEquals(GoodsDetailsActivity.class.getName(), shadowOf(favs).getNextStartedActivity().getComponent().getClassName());

        // edit mode: a finger on each row's checkbox selects the row, then delete takes the selected rows at once
        AppRun.click(favs.findViewById(R.id.iv_right));
        AppRun.tap(favRow(favs, "晨光挂耳咖啡 10 包").findViewById(R.id.cb_select));
        AppRun.tap(favRow(favs, "布衣纯棉 T恤").findViewById(R.id.cb_select));
        AppRun.click(favs.findViewById(R.id.btn_del));
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(favs.getWindow().getDecorView()).contains("晨光挂耳咖啡 10 包")));
        // collect for page 1 coming back empty shows that the single removal and the two selected
        // deletions removed all three favourites on the server.
        assertTrue(call(Api.CATEGORY_API.collect(1, 1)).isEmpty());
        // After the selected rows are deleted, the select-all checkbox is left unchecked.
        assertFalse(((CheckBox) favs.findViewById(R.id.cb_all)).isChecked());
    }

    // ---------------------------------------------------------------- helpers

    /** The favourites list's row that shows the goods. */
    private static View favRow(Activity favs, String goods) {
        // Climbs from the text view to the direct child of the RecyclerView; if the text is not
        // inside the list, the climb passes the decor view and the cast throws ClassCastException.
        View view = AppRun.withText(favs.getWindow().getDecorView(), goods);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static Intent screen(Class<? extends Activity> type) {
        // An explicit intent on the application context, ready for AppRun.launch or for extras.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** A small image file, as the gallery would hand over. */
    private static String image() throws Exception {
        File file = File.createTempFile("pic", ".png");
        // The file holds only the first four bytes of the PNG signature.
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        return file.getPath();
    }

    /** Taps the tile (when given) that opens the image picker, then answers the picker with the paths. */
    private static void pick(Activity activity, android.view.View tile, String... paths) {
        // A null tile is for pickers already started by another control, such as the avatar
        // dialog's button.
        if (tile != null) {
            AppRun.click(tile);
        }
        // getNextStartedActivity takes the started intent off the queue, so each picker must be
        // answered by exactly one call here.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(paths))));
    }

}
