/*
 * Plain "mine" screen that shows the activity_mine layout, with no injected dependencies and no
 * data loading. initView applies the immersive status bar through StatusBarUtil so that the title
 * bar and the status bar share one color. setListener then releases that immersive bar through
 * StatusBarUtil.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.waterstationbuyer.R;

import common.AppComponent;
import common.WEActivity;

/**
 * explanation：我的
 */
public class MineActivity extends WEActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
    @Override
    protected void setView() {
        super.setView();
    }

    @Override
    protected void initView() {
        //标题栏与状态栏统一颜色
        StatusBarUtil.INSTANCE.initImmersionBar(this,false);
    }

    @Override
    protected void setListener() {
        //释放沉浸式状态栏
        StatusBarUtil.INSTANCE.releaseImmersionBar(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }
}
