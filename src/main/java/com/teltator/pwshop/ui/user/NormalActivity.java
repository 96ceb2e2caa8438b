/*
 * Settings screen with two rows. One clears the image cache through GlideUtil.clearAll and
 * confirms with a toast, and the other opens ActivityLang. NormalActivity_ViewBinding routes taps
 * on both rows to OnClick.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;

public class NormalActivity extends BaseActivity {


    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.normal);

    }

    @OnClick({R.id.ll_clear_cache, R.id.ll_lang})
    public void OnClick(View view) {
        // The id of the tapped row picks the action. No other ids are bound to this method.
        switch (view.getId()) {
            case R.id.ll_clear_cache:
                GlideUtil.clearAll();
                showToast(R.string.clear_cache_success);
                break;
            case R.id.ll_lang:
                startActivity(null, ActivityLang.class);
                break;
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_normal;
    }
}
