/*
 * Shows two ranking lists as tabs over a ViewPager, with a back icon that closes the screen.
 * initData builds the tab titles and fragments in matching order, so title i labels fragment i,
 * and initView links the tab bar to the pager. The screen also acts as a Float callback that sets
 * the top bar's transparency.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.ViewPagerWithTabLayoutAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.RankAttentionListFragment;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

public class RankAttentionActivity extends WEActivity implements CustomCallback<Float> {
    IconFontTextView iftvBack;
    View clBar;

    ViewPager viewPager;
    TabLayout tabLayout;

    ViewPagerWithTabLayoutAdapter mAdapter;

    List<String> mListTab;
    List<Fragment> mListFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_attention;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the immersive status bar setup once the activity is created.
        StatusBarUtil.INSTANCE.initImmersionBar(this, false);
    }

    @Override
    protected void initData() {
        mListTab = new ArrayList<>();
        mListFragment = new ArrayList<>();
        mListTab.add("所有排行");
        mListTab.add("好友排行");
        // Argument 2 goes with the first tab and 1 with the second; changing the order in only one
        // list would mislabel the pages.
        mListFragment.add(RankAttentionListFragment.newInstance(2));
        mListFragment.add(RankAttentionListFragment.newInstance(1));
        mAdapter = new ViewPagerWithTabLayoutAdapter(getSupportFragmentManager(), mListFragment, mListTab);
    }

    @Override
    protected void initView() {
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setListener() {
        iftvBack.setOnClickListener((View view) -> {
            finish();
        });
    }

    @Override
    public void accept(Float aFloat) {
        // The value becomes the bar's alpha directly, so callers pass 0 for transparent through 1
        // for opaque.
        clBar.setAlpha(aFloat);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void setView() {
        super.setView();
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        iftvBack = findViewById(R.id.iftvBack);
        clBar = findViewById(R.id.clBar);
    }
}
