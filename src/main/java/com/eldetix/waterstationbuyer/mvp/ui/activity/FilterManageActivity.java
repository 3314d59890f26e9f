/*
 * Hosts three tab pages for one dispenser: apply, in progress and change records. Each fragment is
 * built with the dispenser number from the intent, and the "selectTab" extra picks the opening
 * tab. setListener builds the pages from the views found in setView and the extras read in
 * initData. onActivityResult moves to the in-progress tab when a result under REQUEST_CODE comes
 * back marked fromApplyComplete.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.ViewPagerWithTabLayoutAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.FilterApplyFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.FilterApplyingFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.FilterRecordFragment;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.List;

public class FilterManageActivity extends RRSBackActivity {
    /**
     * Results are only acted on when they carry this request code.
     */
    private static final int REQUEST_CODE = 256;
    TabLayout tlFilter;
    ViewPager vpFilter;

    private String dispenserNo;
    private int selectTab;
    private ViewPagerWithTabLayoutAdapter mAdapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_manage;
    }

    @Override
    protected void initData() {
        dispenserNo = getIntent().getStringExtra("dispenserNo");
        // Defaults to 0, the apply tab, when the extra is absent.
        selectTab = getIntent().getIntExtra("selectTab", 0);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView() {
        super.setView();
        tlFilter = findViewById(R.id.tl_filter);
        vpFilter = findViewById(R.id.vp_filter);
    }

    @Override
    protected void setListener() {
        // Fragment order and tab title order must match; selectTab and the setCurrentItem(1) in
        // onActivityResult both index into this order.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(FilterApplyFragment.newInstance(dispenserNo));
        fragmentList.add(FilterApplyingFragment.newInstance(dispenserNo));
        fragmentList.add(FilterRecordFragment.newInstance(dispenserNo));
        List<String> tabList = new ArrayList<>();
        tabList.add("申请");
        tabList.add("进行中");
        tabList.add("更换记录");
        mAdapter = new ViewPagerWithTabLayoutAdapter(
                getSupportFragmentManager(),
                fragmentList,
                tabList
        );
        vpFilter.setAdapter(mAdapter);
        // Keeps one page on each side of the current one alive; with three tabs, the middle page
        // keeps both of the others.
        vpFilter.setOffscreenPageLimit(1);
        tlFilter.setupWithViewPager(vpFilter);
        vpFilter.setCurrentItem(selectTab);
    }

    public void onClick(View view) {
        finish();
    }

    @Override
    protected String initTitle() {
        return "滤芯管理";
    }

    /**
     * 接收申请返回结果
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data Intent对象
     */
    @Override
    protected void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the request code matches, the result is RESULT_OK, data is present and
        // fromApplyComplete is true. It then jumps to the in-progress page without animation and
        // notifies the adapter.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra("fromApplyComplete", false)) {
                    vpFilter.setCurrentItem(1, false);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
