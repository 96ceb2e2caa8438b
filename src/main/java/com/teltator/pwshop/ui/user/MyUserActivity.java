/*
 * Shows the user's team in three swipeable tabs, each a MyUserFragment created with the levels 1,
 * 2 and 3 in that order. The tab titles combine a level label with a count in parentheses. They
 * start at zero, and the fragments or other callers can refresh them through updateNumLabel.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.library.activity.BaseActivity;
import com.library.adapter.ViewPagerAdapter;
import com.teltator.pwshop.R;

import java.util.ArrayList;
import java.util.List;

public class MyUserActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * No extras are read; the screen depends only on the fixed three levels.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_my_user;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.my_user));
        myCouponList();
    }

    /**
     * Builds the pager even though the name mentions coupons: one page per user level, then ties
     * the tabs to the pager.
     */
    private void myCouponList() {
        List<Fragment> list = new ArrayList<>();
        list.add(MyUserFragment.getInstance(1));
        list.add(MyUserFragment.getInstance(2));
        list.add(MyUserFragment.getInstance(3));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps all three fragments alive while swiping, so
        // none is recreated when its tab is revisited.
        mViewPager.setOffscreenPageLimit(list.size());
        mTabLayout.setupWithViewPager(mViewPager);
        // Tabs exist only after setupWithViewPager, so this initial labelling must follow it; the
        // titles read "...(0)" until real counts arrive.
        updateNumLabel(0, 0, 0);
    }

    /**
     * Tab 0, 1 and 2 match fragments 1, 2 and 3; for example updateNumLabel(5, 0, 12) gives titles
     * ending in "(5)", "(0)" and "(12)", and a null argument prints as "(null)".
     */
    public void updateNumLabel(Integer num1, Integer num2, Integer num3) {
        mTabLayout.getTabAt(0).setText(getString(R.string.high_dist_level) + String.format("(%s)", num1));
        mTabLayout.getTabAt(1).setText(getString(R.string.dist_level) + String.format("(%s)", num2));
        mTabLayout.getTabAt(2).setText(getString(R.string.high_user_level) + String.format("(%s)", num3));
    }
}
