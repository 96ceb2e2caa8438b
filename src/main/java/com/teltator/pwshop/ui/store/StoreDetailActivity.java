/*
 * Shows one store's details from the StoreInfo passed in the "storeInfo" extra, with no loading of
 * its own. onGetBundle keeps that object, and init either closes the screen when it is missing or
 * copies its fields into the bound views.
 */
package com.teltator.pwshop.ui.store;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.store.dto.StoreInfo;

/**
 * 门店详情：shows the StoreInfo that StoreMainActivity has already loaded; no server call.
 */
public class StoreDetailActivity extends BaseActivity {
    @BindView(R.id.iv_store_image)
    ImageView mIvStoreImage;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_store_address)
    TextView mTvStoreAddress;
    @BindView(R.id.tv_store_phone)
    TextView mTvStorePhone;
    @BindView(R.id.tv_store_date)
    TextView mTvStoreDate;
    @BindView(R.id.tv_store_description)
    TextView mTvStoreDescription;

    /**
     * Holds the object read from the "storeInfo" extra; it stays null when that extra is absent.
     */
    private StoreInfo mStoreInfo;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mStoreInfo = (StoreInfo) bundle.getSerializable("storeInfo");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra closes the screen at once, so no field below is read from a null object.
        if (mStoreInfo == null) {
            finish();
            return;
        }
        setTitle(mStoreInfo.storeName);
        // The store's own image is preferred; when storeImage is null or empty the logo is loaded
        // instead.
        GlideUtil.loadPicture(StringUtil.isEmpty(mStoreInfo.storeImage) ? mStoreInfo.logo : mStoreInfo.storeImage, mIvStoreImage);
        mTvStoreName.setText(mStoreInfo.storeName);
        mTvStoreAddress.setText(mStoreInfo.storeAddress);
        mTvStorePhone.setText(mStoreInfo.phone);
        // Shown as "start~end", like the coupon dates.
        if (!StringUtil.isEmpty(mStoreInfo.startDate)) {
            // An empty or null end date leaves the range open, e.g. start "2020-01-01" gives
            // "2020-01-01~". With no start date the date view keeps its layout text.
            mTvStoreDate.setText(String.format("%1$s~%2$s", mStoreInfo.startDate, StringUtil.isEmpty(mStoreInfo.endDate) ? "" : mStoreInfo.endDate));
        }
        mTvStoreDescription.setText(mStoreInfo.description);
    }
}
