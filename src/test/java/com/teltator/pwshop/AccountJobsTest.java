package com.teltator.pwshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.spash.GuideActivity;
import com.teltator.pwshop.ui.spash.SplashActivity;
import com.teltator.pwshop.utils.SystemUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** Jobs J01-J08: start-up and account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        AppRun.server();
    }

    @Test
    public void j01_acceptTheServiceAgreementAtFirstLaunch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        AppRun.click(agreement.findViewById(R.id.btn_confirm));
        assertTrue(Hawk.get("first_service", false));
        assertTrue(AppRun.next(splash) instanceof GuideActivity);
    }

    @Test
    public void j01_cancellingTheAgreementClosesTheApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertTrue(splash.isFinishing());
        assertEquals(false, Hawk.get("first_service", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void j02_theGuideShowsOncePerAppVersion() throws Exception {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(false, Hawk.get("first_enter" + SystemUtil.getVesion(guide), true));
        AppRun.click(guide.findViewById(R.id.btn_enter));
        assertTrue(AppRun.next(guide) instanceof MainActivity);

        // the next launch of the same version waits 3 s, then goes straight to the main screen
        Hawk.put("first_service", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(AppRun.next(splash) instanceof MainActivity);
    }
}
