/*
 * A VipBaseFragment whose requests use type 1 and start at page 1; newInstance attaches an empty
 * argument bundle.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.os.Bundle;

import com.eldetix.waterstationbuyer.bean.VipConditionBean;

public class VipTodayFragment extends VipBaseFragment {

    private int pageIndex = 1;

    @Override protected int getPageIndex() {
        return pageIndex;
    }

    @Override protected int getType() {
        return 1;
    }

    /**
     * Only delegates, so a new keyword and condition reload this list from page 1 exactly as they
     * do in the base class.
     */
    @Override public void setCondition(final String keyword, VipConditionBean condition) {
        super.setCondition(keyword, condition);
    }

    public static VipTodayFragment newInstance(){
        Bundle args = new Bundle();
        VipTodayFragment fragment = new VipTodayFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
