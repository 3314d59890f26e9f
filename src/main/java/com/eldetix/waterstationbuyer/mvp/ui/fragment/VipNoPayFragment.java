package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.os.Bundle;

public class VipNoPayFragment extends VipBaseFragment {

    private int pageIndex = 1;


    public static VipNoPayFragment newInstance(){
        Bundle args = new Bundle();
        VipNoPayFragment issuesFragment = new VipNoPayFragment();
        issuesFragment.setArguments(args);
        return issuesFragment;
    }

    @Override protected int getPageIndex() {
        return pageIndex;
    }

    @Override protected int getType() {
        return 2;
    }

}
