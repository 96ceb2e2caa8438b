/*
 * Pager adapter that serves fragments from a caller-supplied list by position;
 * FragmentPagerAdapter keeps the fragments it has already created.
 */
package com.library.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 按列表顺序显示 Fragment 的 ViewPager 适配器（无标题，标题由调用方设置）
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held as given; the count and items follow later changes to that list.
     */
    private final List<Fragment> mFragments;

    /**
     * The single-argument FragmentPagerAdapter constructor is deprecated, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
