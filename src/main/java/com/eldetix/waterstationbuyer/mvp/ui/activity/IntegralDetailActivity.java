/*
 * Screen titled 积分明细 ("points detail") that shows layout activity_integral_detail inside the
 * RRSBackActivity base. Apart from the title and layout, its view, data, listener and injection
 * hooks add no behaviour, and IntegralActivity opens it with plain startActivity.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.os.Bundle;

import com.eldetix.waterstationbuyer.R;

import common.AppComponent;
import common.RRSBackActivity;

public class IntegralDetailActivity extends RRSBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String initTitle() {
        return "积分明细";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
