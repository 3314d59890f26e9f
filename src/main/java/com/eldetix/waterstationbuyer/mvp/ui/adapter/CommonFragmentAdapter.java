/*
 * Hands the ViewPager the fragments of the caller's list, reading it at each call, so the caller
 * owns the list and its order sets the page order.
 */
package com.eldetix.waterstationbuyer.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.List;

/**
 * ViewPager 适配器，页面为传入列表中的 Fragment。列表内容可被替换：
 * 重新设置适配器或 notifyDataSetChanged 后，各页按新列表重建。
 */
public class CommonFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;

    public CommonFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes the pager drop each page and ask getItem
        // again, rather than keeping fragments by position.
        return PagerAdapter.POSITION_NONE;
    }
}
