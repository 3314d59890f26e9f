/*
 * Shows the operator join-in web page inside a child LnFragment declared in the layout, passing
 * the member token as a query parameter. initView builds the URL, and loadUrl forwards it to the
 * child. A sticky, main-thread login event later switches the child to another page. No presenter
 * or Dagger component is set up.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;

import common.AppComponent;
import common.WEFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinInFragment extends WEFragment {
    private FrameLayout flContainer;
    private LnFragment mLnFragment;

    /**
     * A new fragment is returned on every call, so no fragment or state is shared between hosts.
     */
    public static JoinInFragment getInstance() {
        return new JoinInFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The child fragment is looked up after super.onCreateView inflates the layout; loadUrl
        // relies on this field.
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

    @Override
    protected void setView(View view) {
        super.setView(view);
        flContainer = getActivity().findViewById(R.id.fl_container);
    }

    @Override
    protected void initView() {
        // Adds a '?' only when the base URL does not already end with one: a base ending in
        // 'index' becomes 'index?token=…', and one ending in '?' gets no second '?'.
        String operatorJoinInUrl = UrlConstant.OPERATOR_JOIN_IN_INDEX + (UrlConstant.OPERATOR_JOIN_IN_INDEX.endsWith("?") ? "" : "?") + "token=" + MemberConstant.getToken();
        loadUrl(operatorJoinInUrl);
    }

    public void loadUrl(String appendUrl) {
        mLnFragment.loadUrl(appendUrl);
    }

    @Override
    protected void setListener() {
    }

    /**
     * Because the subscription is sticky, the last posted login event is also delivered on
     * registration; only a logged-in event changes the page.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateLoginStatus(LoginStatusEvent event) {
        if (event.isLogin()) {
            loadUrl(UrlConstant.H5_RRSLJ);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }
}
