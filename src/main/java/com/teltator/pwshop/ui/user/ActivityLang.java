/*
 * Lets the user switch the app language between simplified Chinese, English and Traditional
 * Chinese (Taiwan). On open it preselects a radio button from the "country" value saved in Hawk,
 * or from the system locale when nothing is saved. Picking a button updates the resources locale,
 * saves the choice to Hawk, sets Http.user_la and relaunches MainActivity so the change can take
 * effect.
 */
package com.teltator.pwshop.ui.user;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.http.Http;
import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.MainActivity;

import java.util.Locale;

public class ActivityLang extends BaseActivity {
    @BindView(R.id.ll_rb)
    RadioGroup radioGroup;
    Resources resources;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle(R.string.lang);
        resources =mContext.getResources();
        final Configuration config =resources.getConfiguration();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        // Holds "CN", "EN" or "TW" once the user has chosen; any other value, such as "HK" from a
        // zh_HK system locale, falls through to the simplified Chinese button.
        String country= Hawk.get("country");

        if(StringUtil.isEmpty(country)){
            country=getCountry().toUpperCase();
        }
        if("TW".equals(country)){
            radioGroup.check(R.id.rb_tw);
        }else if("EN".equals(country)){
            radioGroup.check(R.id.rb_en);
        }else{
            radioGroup.check(R.id.rb_cn);
        }
        // The listener is attached only after the initial check so that preselecting a button does
        // not itself fire a language change and restart.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_cn:
                        config.locale= Locale.CHINESE;
                        resources.updateConfiguration(config,dm);
                        // The saved code must match the strings tested above, or the next visit
                        // preselects the wrong button.
                        Hawk.put("country","CN");
                        Http.user_la="cn";
                        restart();
                        break;
                    case R.id.rb_en:
                        config.locale= Locale.ENGLISH;
                        resources.updateConfiguration(config,dm);
                        Hawk.put("country","EN");
                        Http.user_la="en";
                        restart();
                        break;
                    case R.id.rb_tw:
                        config.locale= Locale.TAIWAN;
                        resources.updateConfiguration(config,dm);
                        Http.user_la="tw";
                        Hawk.put("country","TW");
                        restart();
                        break;
                }
            }
        });
    }
    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes this screen and any others above an existing MainActivity in
     * the task, so it comes back with the new configuration.
     */
    private void restart(){
        Bundle bundle=new Bundle();
        bundle.putInt("index", -1);
        Intent intent=new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * For Chinese the region tells simplified from traditional, so it returns the country;
     * otherwise it returns the language, e.g. zh_TW gives "TW" and en_US gives "en", which init
     * uppercases to "EN".
     */
    public String getCountry(){
        Locale locale;
        // Configuration.getLocales exists only from API 24, so older devices read the single
        // locale field instead.
        if(Build.VERSION.SDK_INT>23){
            locale=resources.getConfiguration().getLocales().get(0);
        }else{
            locale=resources.getConfiguration().locale;
        }
        return  "zh".equals(locale.getLanguage())?locale.getCountry():locale.getLanguage();

    }
    @Override
    protected int getViewId() {
        return R.layout.activity_lang;
    }

}
