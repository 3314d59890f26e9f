/*
 * A VipBaseFragment whose requests use type 3 and start at page 1; newInstance attaches an empty
 * argument bundle.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.os.Bundle;

public class VipListFragment extends VipBaseFragment {

    /**
     * Separate from the base class's private pageIndex and read only through getPageIndex.
     */
    private int pageIndex = 1;


    public static VipListFragment newInstance(){
        Bundle args = new Bundle();
        VipListFragment fragment = new VipListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getPageIndex() {
        return pageIndex;
    }

    @Override protected int getType() {
        return 3;
    }
}
