package com.teltator.pwshop;

import android.app.Activity;
import android.app.Dialog;

import com.teltator.pwshop.ui.spash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the shop server, launches the manifest's launcher (SplashActivity) under Robolectric, accepts the
 * service agreement and passes the guide as a person would, and prints what the home tab of MainActivity shows.
 * Run by the README's start command (-Dtest=StartApp); not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.server();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppRun.texts(agreement.getWindow().getDecorView()));
        AppRun.click(agreement.findViewById(R.id.btn_confirm));
        screen = AppRun.next(screen);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppRun.texts(screen.getWindow().getDecorView()));
        AppRun.click(screen.findViewById(R.id.btn_enter));
        screen = AppRun.next(screen);
        AppRun.settle();
        System.out.println("== " + screen.getClass().getSimpleName() + " (home tab):\n" + AppRun.texts(screen.getWindow().getDecorView()));
    }
}
