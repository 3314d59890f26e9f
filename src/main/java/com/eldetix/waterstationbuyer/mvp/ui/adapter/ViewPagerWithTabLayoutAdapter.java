/*
 * Backs a ViewPager linked to a TabLayout with two parallel lists, both kept by reference: the
 * fragments fix the page count and content, and the titles only label the tabs. Because
 * getItemPosition reports every page as gone, notifyDataSetChanged rebuilds all pages instead of
 * keeping the current ones.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.List;

/**
 * 与 TabLayout 联动的 ViewPager 适配器：第 i 页为 fragments 的第 i 个，标签为 titles 的第 i 个。
 * notifyDataSetChanged 后各页重新绑定视图。
 */
public class ViewPagerWithTabLayoutAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitles;

    public ViewPagerWithTabLayoutAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are optional. With a null list, or fewer titles than fragments, the extra tabs
        // get null; for example, 3 fragments and 2 titles leave position 2 without a label.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE for every object makes the pager destroy and re-create each page on
        // notifyDataSetChanged, rather than keep it where it was.
        return PagerAdapter.POSITION_NONE;
    }
}
