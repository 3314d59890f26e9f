/*
 * Shows a two-column medal wall whose names come from the auth_medal string array, all unlit at
 * first, and lights medals once the presenter returns the auth level. initView builds the grid and
 * fills the list, and initData asks the presenter for the level. updateAuthLevel then lights
 * medals by index in that same list, so it relies on the list being filled already. Tapping any
 * medal opens AuthLevelActivity.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.AuthLevelBean;
import com.eldetix.waterstationbuyer.bean.MedalItem;
import com.eldetix.waterstationbuyer.decoration.MedalWallGridItemDecoration;
import com.eldetix.waterstationbuyer.di.component.DaggerTrainingCertComponent;
import com.eldetix.waterstationbuyer.di.module.TrainingCertModule;
import com.eldetix.waterstationbuyer.mvp.contract.TrainingCertContract;
import com.eldetix.waterstationbuyer.mvp.presenter.TrainingCertPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.MedalWallItemAdapter;
import com.eldetix.waterstationbuyer.mvvm.ui.activity.AuthLevelActivity;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class TrainingCertFragment extends WEFragment<TrainingCertPresenter> implements TrainingCertContract.View {

    private MedalWallItemAdapter mMedalAdapter;
    private List<MedalItem> mMedalList;
    private RecyclerView rvMedals;
    /**
     * Shared by the layout manager and the item decoration so the spacing matches the column
     * count.
     */
    private int spanCount = 2;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerTrainingCertComponent
                .builder()
                .appComponent(appComponent)
                .trainingCertModule(new TrainingCertModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        rvMedals = view.findViewById(R.id.rv_medals);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medalswall;
    }

    @Override
    protected void initData() {
        mPresenter.queryAuthLevel();
    }

    @Override
    protected void initView() {
        initMedalsRecycleview();
    }

    @Override
    protected void setListener() {
        // The tapped item is ignored; every medal opens the same screen.
        mMedalAdapter.setCustomCallback((item)->{
            startActivity(new Intent(getActivity(), AuthLevelActivity.class));
        });
    }


    private void initMedalsRecycleview() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        mMedalList = new ArrayList<>();
        mMedalAdapter = new MedalWallItemAdapter(mMedalList, R.layout.item_medal_wall);
        rvMedals.setLayoutManager(gridLayoutManager);
        rvMedals.addItemDecoration(new MedalWallGridItemDecoration(spanCount));
        rvMedals.setAdapter(mMedalAdapter);
        refreshMedals();
    }

    private void refreshMedals() {
        // Each string becomes one medal, in array order, and that order decides which medals a
        // given starCourse lights.
        List<String> stringList = Arrays.asList(getResources().getStringArray(R.array.auth_medal));
        for (int i = 0; i < stringList.size(); i++) {
            MedalItem medalItem = new MedalItem();
            medalItem.setName(stringList.get(i));
            medalItem.setLight(false);
            mMedalList.add(medalItem);
        }
        mMedalAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateAuthLevel(AuthLevelBean authLevelBean) {
        Timber.d("starCourse: "+authLevelBean.getStarCourse());
        // Lights list indices 0 to starCourse-1; for example, starCourse 3 lights indices 0, 1 and
        // 2, and 0 or less lights none.
        for (int i = 1; i <= authLevelBean.getStarCourse(); i++) {
            mMedalList.get(i-1).setLight(true);
        }
        mMedalAdapter.notifyDataSetChanged();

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }


}
