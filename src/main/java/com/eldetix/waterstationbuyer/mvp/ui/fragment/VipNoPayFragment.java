/*
 * A VipBaseFragment whose requests use type 2 and start at page 1; newInstance attaches an empty
 * argument bundle.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.os.Bundle;

public class VipNoPayFragment extends VipBaseFragment {

    /**
     * Separate from the base class's private pageIndex and read only through getPageIndex.
     */
    private int pageIndex = 1;


    public static VipNoPayFragment newInstance(){
        Bundle args = new Bundle();
        VipNoPayFragment fragment = new VipNoPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getPageIndex() {
        return pageIndex;
    }

    @Override protected int getType() {
        return 2;
    }

}
