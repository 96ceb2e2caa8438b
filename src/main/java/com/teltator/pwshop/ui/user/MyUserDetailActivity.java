/*
 * Shows the team members under one member, given by memberId, choosing its pages from userType.
 * With userType 1 there are two tabs, for levels 2 and 3. With userType 2 there is a single
 * level-3 page and the tab strip is hidden. Every page receives the same isLower flag and
 * memberId.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.library.activity.BaseActivity;
import com.library.adapter.ViewPagerAdapter;
import com.teltator.pwshop.R;

import java.util.ArrayList;
import java.util.List;

public class MyUserDetailActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Passed unchanged to each page fragment; it may be null if the extra is missing.
     */
    private String memberId;
    /**
     * Defaults to 0 when the extra is absent.
     */
    private Integer isLower;
    /**
     * getInt yields 0 when the extra is absent, which matches neither branch in init, so no pages
     * are added.
     */
    private Integer userType;

    @Override
    protected void onGetBundle(Bundle bundle) {
        memberId = bundle.getString("memberId");
        isLower = bundle.getInt("isLower", 0);
        userType = bundle.getInt("userType");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_my_user;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The layout is the one MyUserActivity uses, so the tab layout and pager ids resolve the
        // same way.
        setTitle(R.string.my_user);
        List<Fragment> list = new ArrayList<>();
        // A level-1 member sees the two levels below it; the tab titles are set by index after
        // setupWithViewPager, in the same order the fragments were added.
        if (userType == 1) {
            list.add(MyUserDetailFragment.getInstance(2, isLower, memberId));
            list.add(MyUserDetailFragment.getInstance(3, isLower, memberId));
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
            mViewPager.setAdapter(adapter);
            mViewPager.setOffscreenPageLimit(list.size());
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.getTabAt(0).setText(getString(R.string.dist_level));
            mTabLayout.getTabAt(1).setText(getString(R.string.high_user_level));
        } else if (userType == 2) {
            list.add(MyUserDetailFragment.getInstance(3, isLower, memberId));
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
            mViewPager.setAdapter(adapter);
            mViewPager.setOffscreenPageLimit(list.size());
            // For any other userType the pager gets no adapter and stays empty.
            mTabLayout.setVisibility(View.GONE);
        }

    }
}
