/*
 * Sets up app-wide services when the process starts: local storage, HTTP, image loading, sharing,
 * the image picker, the chat SDK, push and install tracking. It then copies the saved session id
 * and vipState from Hawk into static fields that other code reads directly. It also re-applies the
 * stored locale each time any activity starts. The static login and logout methods keep the Hawk
 * entries and their static copies in step, so both must always be changed through them.
 */
package com.teltator.pwshop.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.fm.openinstall.OpenInstall;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.library.http.Http;
import com.library.utils.LocalManageUtil;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.mob.MobSDK;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.ui.auths.dto.LoginDto;
import com.teltator.pwshop.ui.home.HomeFragment;
import com.teltator.pwshop.utils.HXKFChatUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.util.List;

public class AppApplaction extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Static copy of the Hawk "vipState" entry. It is loaded in onCreate with a default of 0 and
     * rewritten only by login and logout.
     */
    public static Integer vipState;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex in attachBaseContext makes classes from secondary dex files loadable
        // before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Hawk must be built before anything else, because later lines read the "sessionId",
        // "vipState" and "country" keys.
        Hawk.init(this).build();

        LocalManageUtil.onConfigurationChanged(getApplicationContext());

        Http.initHttp(this);
        GlideUtil.init(this);

        MobSDK.init(this);

        // Adapter that lets the ISNav image selector draw each picked path into its ImageView
        // through Glide.
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context)
                        .load(path)
                        .into(imageView);
            }
        };
        ISNav.getInstance().init(loader);
        // Restores the saved session so HTTP calls stay logged in across restarts.
        Http.sessionId = Hawk.get("sessionId");
        vipState = Hawk.get("vipState", 0);

        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("YOUR_KEFU_APP_KEY");
        options.setTenantId("YOUR_KEFU_TENANT_ID");

        // Kefu SDK 初始化
        if (!ChatClient.getInstance().init(this, options)) {
            return;
        }

        UIProvider.getInstance().init(this);
        //打开测试模式
        JPushInterface.setDebugMode(true);
        //极光推送初始化
        JPushInterface.init(getApplicationContext());
        // Registers this class for every activity's lifecycle events, which is how
        // onActivityStarted below gets called.
        registerActivityLifecycleCallbacks(this);

        LocalManageUtil.onConfigurationChanged(getApplicationContext());

        // Uses the stored "country" when present, otherwise the country taken from the current
        // resources.
        Http.user_la = Hawk.get("country", LocalManageUtil.getCountry(getResources()));

        // onCreate runs once per process, so OpenInstall is started only when the current process
        // is the one named after the package.
        if (isMainProcess()) {
            OpenInstall.init(this);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Re-applies the locale on every activity start, so a language change reaches screens
        // opened later.
        LocalManageUtil.onConfigurationChanged(getApplicationContext());
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    //是否用户登陆
    public static boolean isLogin() {
        // Counts as logged in only if the key exists and its value is non-empty, so a stored empty
        // string returns false.
        if (Hawk.contains("sessionId")) {
            return !StringUtil.isEmpty(Hawk.get("sessionId", ""));
        }
        return false;
    }

    //退出登陆
    public static void logout() {
        // Removes all three stored keys and resets both static copies, so isLogin returns false at
        // once.
        Hawk.delete("sessionId");
        Hawk.delete("login_account");
        Hawk.delete("vipState");
        Http.sessionId = null;
        vipState = 0;
        HXKFChatUtil.logout();
    }

    //登陆
    public static void login(LoginDto loginDto) {
        // Stores the account, then the session and VIP state, and mirrors the latter two into the
        // static fields. It flags HomeFragment to refresh and registers the chat user under the
        // numeric userId converted to a string.
        Hawk.put("login_account", loginDto);
        Hawk.put("sessionId", loginDto.sessionId);
        Hawk.put("vipState", loginDto.vipState);
        Http.sessionId = loginDto.sessionId;
        vipState = loginDto.vipState;
        HomeFragment.update = true;
        HXKFChatUtil.registered(String.valueOf(loginDto.userId), "YOUR_CHAT_PASSWORD");
    }

    public boolean isMainProcess() {
        // Searches the running processes for this pid and compares that process's name with the
        // package name. It returns false if the pid is not listed.
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            if (processInfo.pid == myPid) {
                String mainProcessName = getApplicationInfo().packageName;
                boolean isMainProcess = mainProcessName.equals(processInfo.processName);
                return isMainProcess;
            }
        }
        return false;
    }
}
