/*
 * Serves a ViewPager one page per Fragment of the given list, in list order. The list is kept by
 * reference, so changes the caller makes to it show once notifyDataSetChanged runs.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 固定页数的 ViewPager 适配器，页面为传入列表中的 Fragment
 */
public class CommonViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    public CommonViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager asks getItem for no position.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
