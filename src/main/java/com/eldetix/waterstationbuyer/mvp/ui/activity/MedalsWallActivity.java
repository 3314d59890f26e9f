/*
 * Hosts two tabs in a ViewPager: a medals fragment and a training certificate fragment. setView
 * binds the TabLayout and the ViewPager, and initView then builds the pager, so the views must be
 * bound before initViewPager runs.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.ViewPagerWithTabLayoutAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MedalsWallFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.TrainingCertFragment;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MedalsWallActivity extends RRSBackActivity {

    private TabLayout mTlMedalsWall;
    private ViewPager mVpMedalsWall;

    @Override
    protected String initTitle() {
        return "勋章墙";
    }

    @Override
    protected void setView() {
        super.setView();
        mTlMedalsWall = findViewById(R.id.tl_medalswall);
        mVpMedalsWall = findViewById(R.id.vp_medalswall);
    }

    @Override
    protected void initView() {
        initViewPager();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
    }

    private void initViewPager() {
        List<String> listTabTitle = new ArrayList<>();
        List<Fragment> listFragment = new ArrayList<>();

        // Tab titles come from the medals_wall string array, and the adapter pairs titles with
        // fragments by position. The first title therefore labels the medals fragment and the
        // second labels the training certificate fragment.
        listTabTitle.addAll(Arrays.asList(getResources().getStringArray(R.array.medals_wall)));
        listFragment.add(new MedalsWallFragment());
        listFragment.add(new TrainingCertFragment());

        ViewPagerWithTabLayoutAdapter adapter = new ViewPagerWithTabLayoutAdapter(getSupportFragmentManager(), listFragment, listTabTitle);
        mVpMedalsWall.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and swiping in step.
        mTlMedalsWall.setupWithViewPager(mVpMedalsWall);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medalswall;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
