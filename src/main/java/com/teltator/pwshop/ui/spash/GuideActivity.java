package com.teltator.pwshop.ui.spash;

import android.os.Bundle;

import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.utils.SystemUtil;

/**
 * 引导页，每个版本只显示一次。
 * SplashActivity opens it while Hawk "first_enter" + version is not false; that key is set false
 * here as soon as the guide is shown.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_guide;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Hawk.put("first_enter" + SystemUtil.getVesion(mContext), false);
    }

    @OnClick(R.id.btn_enter)
    public void onViewClicked() {
        startActivity(null, MainActivity.class);
        finish();
    }
}
