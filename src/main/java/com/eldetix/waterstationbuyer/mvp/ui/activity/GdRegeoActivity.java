/*
 * Lets the user pick one nearby place from a list, or choose to show no location, and returns the
 * choice to the caller. The list comes from the launching intent when it carries one. Otherwise
 * the screen asks MapPresenter for the device location (requesting runtime permission through
 * RxPermissions) and passes longitude and latitude to GdRegeoPresenter, whose results arrive in
 * updatePois. mPosSel and mAddr hold the current choice, and finishBefore sends them back.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsLocationBean;
import com.eldetix.waterstationbuyer.di.component.DaggerGdRegeoComponent;
import com.eldetix.waterstationbuyer.di.module.GdRegeoModule;
import com.eldetix.waterstationbuyer.mvp.contract.GdRegeoContract;
import com.eldetix.waterstationbuyer.mvp.presenter.GdRegeoPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.GdRegeoAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GdRegeoActivity extends RRSBackActivity<GdRegeoPresenter> implements GdRegeoContract.View {
    IconFontTextView icftvLoca;
    LinearLayout llLoca;
    RecyclerView rvLoca;
    @Inject
    public MapPresenter mMapPresenter;
    /**
     * Also serves as the adapter's backing list, so it is changed in place and never replaced once
     * the adapter exists.
     */
    ArrayList<BbsLocationBean> mListPois;
    GdRegeoAdapter mAdapter;
    /**
     * Index of the selected place in mListPois, or -1 when the "no location" option is chosen.
     */
    int mPosSel;
    String mAddr;
    private RxPermissions mRxPermissions;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerGdRegeoComponent
                .builder()
                .appComponent(appComponent)
                .gdRegeoModule(new GdRegeoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mListPois = bundle.getParcelableArrayList("KEY_CONTENT");
        }

        // Starts with nothing selected and mAddr set to the same default text that onViewClicked
        // restores.
        mPosSel = -1;
        mAddr = "不显示位置";
    }

    @Override
    protected void initView() {
        // The list must be non-null before initRegeo builds the adapter on it. An empty or missing
        // list triggers a location lookup that fills it later.
        if (null == mListPois || mListPois.size() == 0) {
            mListPois = new ArrayList<>();
            startLocation();
        }

        initRegeo();
    }

    private void initRegeo() {
        LinearLayoutManager ll = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mAdapter = new GdRegeoAdapter(R.layout.item_gd_regeo, mListPois);
        rvLoca.setLayoutManager(ll);
        rvLoca.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        rvLoca.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one item is selected at a time: the previous one is cleared and redrawn
                // first, then the tapped item is marked. The indicator on the "no location" row is
                // hidden.
                if (mPosSel != -1) {
                    mListPois.get(mPosSel).setSelect(false);
                    mAdapter.notifyItemChanged(mPosSel);
                }

                BbsLocationBean bean = mListPois.get(position);
                bean.setSelect(true);
                mPosSel = position;
                mAddr = bean.getSelAddr();
                icftvLoca.setVisibility(View.INVISIBLE);

                mAdapter.notifyItemChanged(position);
            }
        });
    }

    private void startLocation() {
        // Created lazily and reused on later calls.
        if (null == mRxPermissions) mRxPermissions = new RxPermissions(this);
        mMapPresenter.doLocation(mRxPermissions, location -> {
            // Only a non-null fix with error code 0 starts the lookup; any other result leaves the
            // list empty.
            if (null != location && location.getErrorCode() == 0) {
                double lng = location.getLongitude();        //获取经度
                double lat = location.getLatitude();        //获取纬度

                mPresenter.queryGdRegeo(lng, lat);
            }
        });
    }

    @Override
    public void finishBefore() {
        super.finishBefore();

        // The result always carries both the index and the address text, including the defaults
        // when nothing was picked.
        Intent i = new Intent();
        Bundle extras = new Bundle();
        extras.putInt("KEY_POSITION", mPosSel);
        extras.putString("KEY_CONTENT", mAddr);
        i.putExtras(extras);
        // KEY_POSITION is -1 when no place was chosen.
        setResult(RESULT_OK, i);
    }

    @Override
    protected String initTitle() {
        return "选择所在位置";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gd_regeo;
    }

    @Override
    protected void setView() {
        super.setView();
        icftvLoca = findViewById(R.id.icftvLoca);
        llLoca = findViewById(R.id.llLoca);
        rvLoca = findViewById(R.id.rvLoca);

        llLoca.setOnClickListener(this::onViewClicked);
    }

    /**
     * Selects the "no location" row: clears any item selection, restores the default text and
     * shows the row's indicator.
     */
    public void onViewClicked(View view) {
        if (mListPois != null && !mListPois.isEmpty()) {
            if (mPosSel != -1) {
                mListPois.get(mPosSel).setSelect(false);
                mAdapter.notifyItemChanged(mPosSel);
            }
        }
        mPosSel = -1;
        mAddr = "不显示位置";
        icftvLoca.setVisibility(View.VISIBLE);
    }

    @Override
    public void updatePois(List<BbsLocationBean> list) {
        if (null == mListPois) {
            mListPois = new ArrayList<>();
        }
        // Refills the same list object the adapter holds, so a single notifyDataSetChanged redraws
        // all rows.
        mListPois.clear();
        mListPois.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "数据加载中...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }
}
