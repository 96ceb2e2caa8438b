/*
 * Confirmation screen opened after a successful bind. It only shows its layout and sets the title,
 * and it reads nothing from its launch bundle.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;

import com.library.activity.BaseActivity;
import com.teltator.pwshop.R;

public class BindPhoneSuccessActivity extends BaseActivity {
    @Override
    protected int getViewId() {
        return R.layout.activity_bind_phone_success;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.change_phone));
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }


}
