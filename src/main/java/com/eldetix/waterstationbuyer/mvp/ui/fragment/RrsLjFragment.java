/*
 * Hosts a child LnFragment declared in its own layout and makes it load the H5_RRSLJ page when the
 * view is set up, and again whenever a sticky login event reports a logged-in user. loadUrl only
 * forwards to the child, which onCreateView looks up once the base class has built the view.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;

import common.AppComponent;
import common.WEFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RrsLjFragment extends WEFragment {

    private LnFragment mLnFragment;

    /**
     * A new fragment is returned on every call, so no fragment or state is shared between hosts.
     */
    public static RrsLjFragment getInstance() {
        return new RrsLjFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The lookup comes after super.onCreateView so that the layout holding the child fragment
        // has already been inflated.
        mLnFragment = (LnFragment) getChildFragmentManager().findFragmentById(R.id.fragment_common);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rrslj;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {

    }

    private FrameLayout flContainer;

    @Override
    protected void setView(View view) {
        super.setView(view);
        // Looked up on the host activity's view tree, not on this fragment's own view.
        flContainer = getActivity().findViewById(R.id.fl_container);
    }

    @Override
    protected void initView() {
        loadUrl(UrlConstant.H5_RRSLJ);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    public void loadUrl(String url) {
        mLnFragment.loadUrl(url);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateLoginStatus(LoginStatusEvent event) {
        // Sticky delivery lets a login event posted before registration still reach this handler
        // on registration. MAIN mode runs it on the UI thread, and events that are not logins are
        // ignored.
        if (event.isLogin()) loadUrl(UrlConstant.H5_RRSLJ);
    }
}
