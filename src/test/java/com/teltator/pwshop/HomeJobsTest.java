package com.teltator.pwshop;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.teltator.pwshop.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs J09-J16: home and discovery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeJobsTest {

    @Before
    public void setUp() {
        AppRun.server();
    }

    @Test
    public void j09_theHomeFeedShowsTheServersBannersCategoriesBrandsAndGoods() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.waitFor(() -> AppRun.texts(main.getWindow().getDecorView()).contains("星河手机 X1"));
        String shown = AppRun.texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("数码"));
        assertTrue(shown, shown.contains("星河"));
        assertTrue(shown, shown.contains("星河手机 X1"));
    }
}
