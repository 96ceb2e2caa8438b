/*
 * Builds the tab pages for a ViewPager. Each category in the list becomes a new
 * LeaderboardFragment that receives that category as its "classBean" argument, and page titles
 * come from a separate list. Because this extends FragmentStatePagerAdapter, fragments for pages
 * scrolled away from may be destroyed with their state saved, then recreated later through
 * getItem.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.teltator.pwshop.ui.category.dto.Categories;
import com.teltator.pwshop.ui.home.LeaderboardFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerDtoAdapter extends FragmentStatePagerAdapter {
    //每页对应的分类集合
    private List<Categories> list_fragments;
    //定义title
    private List<String> titles = new ArrayList<>();

    public ViewPagerDtoAdapter(@NonNull FragmentManager fm) {
        // Starts with an empty category list. Only the two-argument constructor provides pages.
        super(fm);
        list_fragments = new ArrayList<>();
    }

    //初始化时传入分类数据
    public ViewPagerDtoAdapter(@NonNull FragmentManager fm, List<Categories> dtos) {
        super(fm);
        if (dtos == null) {
            list_fragments = new ArrayList<>();
        } else {
            // The caller's list is kept, not copied, so later changes to it affect getCount and
            // getItem once the adapter is notified.
            list_fragments = dtos;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        return super.instantiateItem(container, position);
    }

    //得到当前item
    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle=new Bundle();
        // The category is stored with putSerializable, so Categories must implement Serializable.
        bundle.putSerializable("classBean",list_fragments.get(position));
        LeaderboardFragment leaderboardFragment=new LeaderboardFragment();
        leaderboardFragment.setArguments(bundle);
        return leaderboardFragment;
    }

    //得到item的总数
    @Override
    public int getCount() {
        return list_fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list gives blank titles. Once any title is added there must be one per
        // page, because a position past the end throws.
        if (titles.size() > 0) {
            return titles.get(position);
        } else {
            return "";
        }
    }

    //添加title
    public void addTitle(String title) {
        titles.add(title);
    }

    //设置title集合
    public void setTitleData(List<String> titles) {
        // Keeps the given list object itself, so later addTitle and updateTitle calls also change
        // the caller's list.
        this.titles = titles;
    }

    //修改title
    public void updateTitle(String title, int position) {
        // The position must already exist in the title list, or set throws.
        titles.set(position, title);
    }
}
