/*
 * Shows a two-column grid of medals whose names come from a string-array resource. Each medal is
 * lit or unlit according to the matching license flag in MemberConstant. initView creates the
 * list, adapter and grid, then fills the list at once, without going through the presenter.
 * setListener relies on that adapter already existing, and clicking any medal opens a web page for
 * the operator join-in list, carrying the member token.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.MedalItem;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.decoration.MedalWallGridItemDecoration;
import com.eldetix.waterstationbuyer.di.component.DaggerMedalsWallComponent;
import com.eldetix.waterstationbuyer.di.module.MedalsWallModule;
import com.eldetix.waterstationbuyer.mvp.contract.MedalsWallContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MedalsWallPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.MedalWallItemAdapter;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MedalsWallFragment extends WEFragment<MedalsWallPresenter> implements MedalsWallContract.View {

    /**
     * Bound in setView and configured in initMedalsRecycleview.
     */
    private RecyclerView rvMedals;

    /**
     * Created in initMedalsRecycleview; setListener dereferences it, so that method must run
     * first.
     */
    private MedalWallItemAdapter mMedalAdapter;

    /**
     * The same list object is handed to the adapter, so refreshMedals appends to it and then
     * notifies the adapter instead of passing a new list.
     */
    private List<MedalItem> mMedalList;

    /**
     * Column count used by both the layout manager and the item decoration, so the two stay
     * consistent.
     */
    private int spanCount = 2;

    @Override
    public void setData(Object data) {

    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMedalsWallComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .medalsWallModule(new MedalsWallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        initMedalsRecycleview();
    }

    @Override
    protected void setListener() {
        // 勋章墙点击事件
        mMedalAdapter.setCustomCallback(item -> {
            // Appends "?" only when the base URL does not already end with one. For example,
            // "…/list" becomes "…/list?token=T", while "…/list?" becomes "…/list?token=T".
            String url = UrlConstant.OPERATOR_JOIN_IN_LIST
                    + (UrlConstant.OPERATOR_JOIN_IN_LIST.endsWith("?") ? "" : "?") + "token=" + MemberConstant.getToken();
            WebViewCommonActivity.launchWithH5Title(getActivity(), url);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medalswall;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        rvMedals = view.findViewById(R.id.rv_medals);
    }

    private void initMedalsRecycleview() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        mMedalList = new ArrayList<>();
        mMedalAdapter = new MedalWallItemAdapter(mMedalList, R.layout.item_medal_wall);
        rvMedals.setLayoutManager(gridLayoutManager);
        // The decoration gets the same span count so it can space items per column.
        rvMedals.addItemDecoration(new MedalWallGridItemDecoration(spanCount));
        rvMedals.setAdapter(mMedalAdapter);
        // Runs after the adapter is attached, so notifyDataSetChanged reaches a bound
        // RecyclerView.
        refreshMedals();
    }

    private void refreshMedals() {
        // The order of the resource array sets the grid order.
        List<String> names = Arrays.asList(getResources().getStringArray(R.array.manager_medals));

        for (int i = 0; i < names.size(); i++) {
            MedalItem item = new MedalItem();
            item.setName(names.get(i));
            // A name that matches none of the six strings below stays unlit.
            boolean light = false;
            // Each name is compared against a localized string resource, so the array and these
            // strings must use identical text in every locale.
            if (TextUtils.equals(getString(R.string.manager_medals_dispenser), names.get(i))) {
                light = MemberConstant.getHasLicenseDispenser();
            } else if (TextUtils.equals(getString(R.string.manager_medals_microshop), names.get(i))) {
                light = MemberConstant.getHasLicenseMicroShop();
            } else if (TextUtils.equals(getString(R.string.manager_medals_server), names.get(i))) {
                light = MemberConstant.getHasLicenseServer();
            } else if (TextUtils.equals(getString(R.string.manager_medals_base), names.get(i))) {
                light = MemberConstant.getHasLicenseBase();
            } else if (TextUtils.equals(getString(R.string.manager_medals_ynt), names.get(i))) {
                light = MemberConstant.getHasLicenseYnt();
            } else if (TextUtils.equals(getString(R.string.manager_medals_experienceshop), names.get(i))) {
                light = MemberConstant.getHasLicenseExperienceShop();
            }
            item.setLight(light);
            mMedalList.add(item);
        }
        // Refreshes the whole grid in one call after all items have been appended.
        mMedalAdapter.notifyDataSetChanged();
    }
}
