/*
 * Maps the system locale to one of three codes and applies the language stored in Hawk under
 * "country" to a Context's resources. getCountry reads the current configuration and
 * onConfigurationChanged overwrites it. After the latter runs, getCountry on the same Resources
 * reflects the stored choice rather than the system language.
 */
package com.library.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.orhanobut.hawk.Hawk;

import java.util.Locale;

/**
 * 语言设置：Hawk 中 "country" 保存 "CN"、"EN" 或 "TW"
 */
public final class LocalManageUtil {
    private LocalManageUtil() {
    }

    /**
     * 系统语言对应的代码：繁体中文（台湾、香港、澳门或 Hant）为 "TW"，其他中文为 "CN"，其余为 "EN"
     */
    public static String getCountry(Resources resources) {
        Locale locale = resources.getConfiguration().locale;
        // Any language other than Chinese is reported as "EN".
        if (!"zh".equals(locale.getLanguage())) {
            return "EN";
        }
        String country = locale.getCountry();
        // The script check also catches traditional Chinese with no listed region, such as
        // zh-Hant.
        if ("TW".equals(country) || "HK".equals(country) || "MO".equals(country) || "Hant".equals(locale.getScript())) {
            return "TW";
        }
        return "CN";
    }

    /**
     * 把保存的语言应用到 context 的资源；没有保存时不改动
     */
    public static void onConfigurationChanged(Context context) {
        // Nothing is read from Hawk until it has been built, so an early call leaves the resources
        // unchanged.
        String country = Hawk.isBuilt() ? Hawk.<String>get("country") : null;
        if (StringUtil.isEmpty(country)) {
            return;
        }
        Locale locale;
        // The match ignores case. Any other non-empty value, including "CN", selects simplified
        // Chinese.
        if ("TW".equalsIgnoreCase(country)) {
            locale = Locale.TAIWAN;
        } else if ("EN".equalsIgnoreCase(country)) {
            locale = Locale.ENGLISH;
        } else {
            locale = Locale.SIMPLIFIED_CHINESE;
        }
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        // Changes the configuration object returned by getConfiguration, then applies it with the
        // current display metrics.
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
