/*
 * Lets the user pick a province, city, district and town step by step and returns the choices in a
 * PcdBean. mType names the level being shown (1, 2, 3, then 5), and parentId names the region
 * whose children are requested. Each tap on a row stores the chosen region in mPcdBean, moves to
 * the next level and calls queryAreaInfo, which fetches the children after a one-second delay.
 * handleAreaResult fills the list with the new names; when nothing comes back, it either finishes
 * at town level or steps mType back with resetType. The finished bean goes back to the caller
 * under KEY_CONTENT with RESULT_OK.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.base.BaseDisposableSubscriber;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.PcdBean;
import com.eldetix.waterstationbuyer.bean.RegionBean;
import com.eldetix.waterstationbuyer.bean.RegionBeanResult;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.SingleItemAdapter;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.RRSBackNormalActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class PcdActivity extends RRSBackNormalActivity {


    RecyclerView mRvArea;
    LinearLayout mActivityBank;
    /**
     * Id of the region whose children are fetched next; 0 requests provinces.
     */
    private int parentId;
    /**
     * 1 province, 2 city, 3 district, 5 town; 4 is not used. It is switched before the request, so
     * it names the level being loaded, and resetType moves it back when that load brings nothing.
     */
    int mType;
    SingleItemAdapter mAdapter;
    /**
     * Display names, kept index-aligned with mListArea so a tapped position maps to the same
     * RegionBean.
     */
    List<String> mList;
    PcdBean mPcdBean;


    List<RegionBean> mListArea;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pcd;
    }

    @Override
    protected void setView() {
        super.setView();
        mRvArea = findViewById(R.id.rv_area);
        mActivityBank = findViewById(R.id.activity_bank);
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRvArea.setLayoutManager(manager);
        mRvArea.setAdapter(mAdapter);
        // The click position indexes mListArea, which holds the regions currently shown.
        mRvArea.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                handleAreaItemClick(i);
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        parentId = 0;
        mPcdBean = new PcdBean();
        mType = 1;
        // mList is still null here; handleAreaResult creates it and passes it to the adapter with
        // setNewData.
        mAdapter = new SingleItemAdapter(this,R.layout.item_single,mList);

        queryAreaInfo();
    }

    @Override
    protected String initTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected void initBackIcFont() {

    }

    @Override
    protected void showMessage(String message) {

    }
    @Override
    protected void showLoading() {
        DialogUtils.Companion.showProgressDialog(this,"加载中...");
    }

    @Override
    protected void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }


    private void handleAreaItemClick(int position) {
        // Dispatches by the level now shown; any other value ignores the tap.
        switch (mType) {
            case 1://省
                handleProvince(position);
                break;
            case 2://市
                handleCity(position);

                break;
            case 3://区
                handleRegion(position);

                break;
            case 5://镇
                handleTown(position);
                break;
        }
    }

    private void queryAreaInfo() {
        showLoading();
        // Flowable.empty completes without items, and delay also postpones that completion, so
        // about one second later, on the main thread, the real request starts and is registered
        // with addSubscribe. The empty subscriber only ends this timer chain.
        addSubscribe(Flowable.empty()
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> addSubscribe(executeQueryAreaInfo()))
                .subscribeWith(new BaseDisposableSubscriber<Object>() {}));
    }
    private DisposableSubscriber<RegionBeanResult> executeQueryAreaInfo() {
        // The request runs on the io scheduler and its results come back on the main thread.
        // Success goes to handleAreaResult, while failure and error hide the loading dialog and
        // step mType back.
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .queryRegionInfo(getRegionParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<RegionBeanResult>() {

                    @Override
                    public void doLogout() {
                        super.doLogout();
                        hideLoading();
                    }

                    @Override
                    protected void doSuccess(RegionBeanResult listCustomResult) {
                        Log.d("BankInfoActivity", "listCustomResult:" + listCustomResult);
                        handleAreaResult(listCustomResult);
                    }

                    @Override
                    public void doFailure(RegionBeanResult regionBeanResult) {
                        super.doFailure(regionBeanResult);
                        hideLoading();
                        resetType();
                    }

                    @Override
                    public void doError(Throwable e) {
                        super.doError(e);
                        resetType();
                        hideLoading();
                    }
                });
    }


    private void handleAreaResult(RegionBeanResult listCustomResult) {

        if (mList == null)
            mList = new ArrayList<>();
        if (mListArea == null)
            mListArea = new ArrayList<>();


        List<RegionBean> listRegion = listCustomResult.getRegion();
        if (listRegion!=null&&listRegion.size()>0){
            // Both lists are cleared and refilled from the response, so mList and mListArea stay
            // the same length and order.
            mListArea.clear();
            mList.clear();
            mListArea.addAll(listRegion);
            // The names are added on the main thread after observeOn, and setNewData is called
            // only once all of them have been added.
            Flowable.range(0,mListArea.size())
                    .flatMap(integer -> Flowable.just(mListArea.get(integer).getRegionName()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> mAdapter.setNewData(mList))
                    .subscribe(s -> mList.add(s));
        }else {
            // A district with no towns ends the selection: town id -1 and an empty name are
            // returned instead of a town.
            if (mType==5){
                mPcdBean.setTownId(-1);
                mPcdBean.setTownName("");
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_CONTENT",mPcdBean);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }else {
                // Example: a city query (mType 2) that returns nothing sets mType back to 1,
                // matching the province list still on screen, so the next tap goes to
                // handleProvince again.
                resetType();
            }
        }

        // Hides the dialog opened in queryAreaInfo; the level-5 branch has already called finish.
        hideLoading();
    }
    private void resetType() {
        // Level 1 stays at 1, since there is no lower level to fall back to.
        switch (mType) {
            //1省，2市，3区，5镇
            case 1:
                mType = 1;
                break;
            case 2:
                mType = 1;
                break;
            case 3:
                mType = 2;
                break;
            case 5:
                mType = 3;
                break;
        }
    }
    private Map<String, String> getRegionParams() {
        // TreeMap keeps the request parameters sorted by key; the common parameters from
        // CommonUtils go in first and parentId is added after them.
        Map<String, String> treeMap = new TreeMap<>();
        CommonUtils.addCommonParams(treeMap);

        //下级区域的Parentid，如果获取省份，则为0
        treeMap.put("parentId", String.valueOf(parentId));

        return treeMap;
    }
    private void handleProvince(int position) {
        RegionBean regionBean = mListArea.get(position);
        mPcdBean.setProvinceId(regionBean.getId());
        mPcdBean.setProvinceName(regionBean.getRegionName());
        // The chosen province's id becomes parentId, so the next query lists its cities.
        parentId = regionBean.getId();
        mType = 2;
        queryAreaInfo();
    }
    private void handleCity(int position) {
        RegionBean regionBean = mListArea.get(position);
        mPcdBean.setCityId(regionBean.getId());
        mPcdBean.setCityName(regionBean.getRegionName());
        parentId = regionBean.getId();
        mType = 3;
        queryAreaInfo();
    }

    private void handleRegion(int position) {
        RegionBean regionBean = mListArea.get(position);
        mPcdBean.setDistrictId(regionBean.getId());
        mPcdBean.setDistrictName(regionBean.getRegionName());
        parentId = regionBean.getId();
        mType = 5;
        queryAreaInfo();
    }

    /**
     * Last level: no further query is made; the bean with all four levels is returned and the
     * screen closes.
     */
    private void handleTown(int position) {
        RegionBean regionBean = mListArea.get(position);
        mPcdBean.setTownId(regionBean.getId());
        mPcdBean.setTownName(regionBean.getRegionName());

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT",mPcdBean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
