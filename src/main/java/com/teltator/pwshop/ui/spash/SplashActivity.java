/*
 * Shows the launch screen and decides which screen opens next. If the stored first_service flag is
 * unset, it shows a ProtalServiceDialog. Choosing type 0 closes the activity; any other choice
 * moves on and stores the flag so that later launches skip the dialog. When the flag is set, it
 * waits three seconds and then moves on. The guide screen opens if the first_enter flag for the
 * current version is unset or true; otherwise the main screen opens.
 */
package com.teltator.pwshop.ui.spash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.library.activity.BaseActivity;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.dialog.ProtalServiceDialog;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.utils.SystemUtil;

public class SplashActivity extends BaseActivity {

    private Handler mHandler;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle bundle) {
        boolean isUse = Hawk.get("first_service",false);
        if(!isUse){
            ProtalServiceDialog proclamation = new ProtalServiceDialog(this);
            proclamation.setCallBack(new ProtalServiceDialog.CallBack() {
                @Override
                public void select(int type) {
                    // The flag is written only on the accepting branch, so declining leaves it
                    // unset and the dialog shows again on the next launch.
                    if (type==0){
                        finish();
                    }else {
                        toMain();
                        Hawk.put("first_service",true);
                        proclamation.dismiss();
                    }
                }
            });
            proclamation.show();
        }else {
            // Kept in a field so onDestroy can cancel the pending jump; it stays null on the
            // dialog path.
            mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toMain();
                }
            }, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // A null token removes every pending callback, so leaving the splash before the three
            // seconds pass does not start the next screen afterwards.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void toMain() {
        // The key includes the version string, so each new version counts as a first entry again;
        // the default of true sends an unset key to the guide.
        boolean firstEnter = Hawk.get("first_enter"+ SystemUtil.getVesion(mContext), true);
        if (firstEnter) {
            startActivityTransparnet(null, GuideActivity.class);
            finishSimple();
        } else {
            startActivityTransparnet(null, MainActivity.class);
            finishSimple();
        }
    }

    /**
     * Starts the splash from a notification in a new task and clears any activities above an
     * existing instance.
     */
    public static void openFromNotification(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromNotification", true);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
