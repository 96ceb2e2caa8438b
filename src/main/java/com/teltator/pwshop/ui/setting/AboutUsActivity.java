/*
 * About screen: sets the title and writes the app version, prefixed with V, into tv_version. It
 * takes no extras, so onGetBundle is empty.
 */
package com.teltator.pwshop.ui.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.teltator.pwshop.R;
import com.teltator.pwshop.utils.SystemUtil;

/**
 * 关于我们：the app's icon, name and version.
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.about_us));
        // Joins V and the version text, e.g. 1.2.0 becomes V1.2.0.
        mTvVersion.setText("V" + SystemUtil.getVesion(mContext));
    }
}
