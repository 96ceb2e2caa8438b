/*
 * Shows the user's coupons in three tabs. init sets the title and requests the coupon summary.
 * Only when that request succeeds are three MyCouponFragment pages, for list types 1, 2 and 3,
 * attached to the ViewPager, and the tabs labelled with counts from the response. On failure the
 * status message is shown and the activity finishes, so no tabs are ever built.
 */
package com.teltator.pwshop.ui.coupon;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.library.activity.BaseActivity;
import com.library.adapter.ViewPagerAdapter;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.dto.MyCouponDto;
import com.teltator.pwshop.ui.auths.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.coupon));
        myCouponList();
    }

    private void myCouponList() {
        showLoading();
        // Sent with no paging or list type; only the three counts of the response are read here.
        HashMap<String, Object> params = new HashMap<>();
        Api.USER_API.myCouponList(params).enqueue(new CallBack<MyCouponDto>() {
            @Override
            public void success(MyCouponDto myCouponDto) {
                dismissLoading();
                List<Fragment> mFragmentList = new ArrayList<>();
                mFragmentList.add(MyCouponFragment.getInstance(1));
                mFragmentList.add(MyCouponFragment.getInstance(2));
                mFragmentList.add(MyCouponFragment.getInstance(3));
                ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList);
                mViewPager.setAdapter(adapter);
                // A limit equal to the page count keeps all three pages attached, so none is torn
                // down when the user swipes between tabs.
                mViewPager.setOffscreenPageLimit(mFragmentList.size());
                // This creates the tabs from the pager, so the labels below must be set after it,
                // or getTabAt would return null.
                mTabLayout.setupWithViewPager(mViewPager);
                // Tab order matches the fragment order: not used, used, expired, each label
                // showing its count in brackets.
                mTabLayout.getTabAt(0).setText(String.format("未使用(%s)",myCouponDto.getNotUsedNum()));
                mTabLayout.getTabAt(1).setText(String.format("已使用(%s)",myCouponDto.getUserdNum()));
                mTabLayout.getTabAt(2).setText(String.format("已过期(%s)",myCouponDto.getExpiredNum()));
            }

            @Override
            public void fail(int code, String error) {
                dismissLoading();
                showStatusMsg(code, error,LoginActivity.class);
                // Closing here leaves no empty pager without tabs behind.
                finish();
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }
}
