/*
 * Lets the user pick a bank branch by drilling down through province, city and district lists,
 * then returns every pick to the caller. mType holds the current level (1 to 4). It decides which
 * endpoint getUrl picks, which parameters getRequestParams builds and which handler a tap goes to.
 * Each tap copies the chosen code and name into mWrapperBean, keeps the code in parentCode for the
 * next request, raises mType and starts a query. The branch tap puts mWrapperBean in the result
 * Intent and finishes. A failed or empty load steps mType back one level, so the list already on
 * screen stays usable.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.AreaBean;
import com.eldetix.waterstationbuyer.bean.BranchBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.SubbranchWrapperBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.SingleItemAdapter;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import common.AppComponent;
import common.RRSBackActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class BankBranchActivity extends RRSBackActivity {
    RecyclerView mRvBank;
    LinearLayout mActivityBank;
    /**
     * Names shown by the adapter. Index i here matches index i of mListArea or mListBranch,
     * whichever fits mType, so a tap position can be looked up in the bean list.
     */
    List<String> mList;
    //内容显示
    List<AreaBean> mListArea;
    /**
     * Beans behind the current branch list; handleBranch reads them by tap position.
     */
    List<BranchBean> mListBranch;
    //类型 1:省 2:市 3:区 4:支行
    int mType;
    SingleItemAdapter mAdapter;
    /**
     * Collects the province, city, district and branch picks across the whole drill-down; it is
     * sent back as one object under "KEY_CONTENT".
     */
    SubbranchWrapperBean mWrapperBean;
    /**
     * parentCode is the code of the last picked area. It is sent as parentCode for the city and
     * district lists and as areaCode for branches. bankCode comes from the caller's "KEY_CONTENT"
     * extra and is sent only with the branch query.
     */
    String parentCode,bankCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_branch;
    }

    @Override
    protected String initTitle() {
        return "开户支行";
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void setupActivityComponent(AppComponent component) {

    }

    @Override
    protected void initData() {
        // Start at the province level. getUrl and getRequestParams read mType when the request is
        // built, not when this line runs.
        mType = 1;
        mWrapperBean = new SubbranchWrapperBean();
        bankCode = getIntent().getStringExtra("KEY_CONTENT");
        // mList is still null at this point; handleAreaResult creates it and passes it to the
        // adapter through setNewData.
        mAdapter = new SingleItemAdapter(this, R.layout.item_single, mList);
        queryAreaInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvBank.setLayoutManager(layoutManager);
        mRvBank.setAdapter(mAdapter);
        mRvBank.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                handleAreaItemClick(i);
            }
        });
    }

    @Override
    protected void setView() {
        super.setView();
        mRvBank = findViewById(R.id.rv_bank);
        mActivityBank = findViewById(R.id.activity_bank);
    }

    private void handleAreaItemClick(int pos) {
        // Sends a tap to the handler for the current level; a value outside 1 to 4 ignores the
        // tap.
        switch (mType) {
            case 1:
                handleProvince(pos);
                break;
            case 2:
                handleCity(pos);
                break;
            case 3:
                handleRegion(pos);
                break;
            case 4:
                handleBranch(pos);
                break;
            default:
        }
    }

    private void handleProvince(int pos) {
        AreaBean areaBean = mListArea.get(pos);
        mWrapperBean.setProvinceCode(areaBean.getAreaCode());
        mWrapperBean.setProvinceName(areaBean.getAreaName());

        // pos indexes mListArea, which lines up with the shown names. parentCode is set before
        // mType becomes 2, so the city request is built with this province as its parent.
        parentCode = areaBean.getAreaCode();
        mType = 2;
        queryAreaInfo();
    }

    private void handleCity(int pos) {
        AreaBean areaBean = mListArea.get(pos);
        mWrapperBean.setCityCode(areaBean.getAreaCode());
        mWrapperBean.setCityName(areaBean.getAreaName());

        // The city code becomes the parent for the district request made with mType 3.
        parentCode = areaBean.getAreaCode();
        mType = 3;
        queryAreaInfo();
    }

    private void handleRegion(int pos) {
        AreaBean areaBean = mListArea.get(pos);
        mWrapperBean.setRegionCode(areaBean.getAreaCode());
        mWrapperBean.setRegionName(areaBean.getAreaName());

        // From here mType 4 makes getUrl pick the branch endpoint, and getSubbranchParams sends
        // this district's code as areaCode.
        parentCode = areaBean.getAreaCode();
        mType = 4;
        queryBranch();
    }

    private void handleBranch(int pos) {
        BranchBean mBranchBean = mListBranch.get(pos);
        // Fills in the branch fields, so the wrapper now holds all four levels. It goes back with
        // RESULT_OK and the activity finishes, so no further query runs.
        mWrapperBean.setHouseBankCode(mBranchBean.getBankCode());
        mWrapperBean.setHouseBankName(mBranchBean.getBankName());
        mWrapperBean.setBankNo(mBranchBean.getBankNo());
        mWrapperBean.setBankNumber(mBranchBean.getBankNumber());
        mWrapperBean.setSimpleBankName(mBranchBean.getSimpleBankName());

        Intent intent = new Intent();
        intent.putExtra("KEY_CONTENT", mWrapperBean);
        setResult(RESULT_OK, intent);
        finish();

    }

    protected void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "加载中...");
    }

    protected void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    protected void showMessage(String message) {
        ToastUtils.showShort(message);
    }


    /**
     * 请求获取省市区信息
     */
    private void queryAreaInfo() {
        // Waits one second on an empty timer, then builds and starts the real request on the main
        // thread. Both the timer and the request subscriber go to addDisposable.
        showLoading();

        addDisposable(Flowable.empty().delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> addDisposable(executeQueryAreaInfo())).subscribe());
    }

    private void queryBranch() {
        // Uses the same delayed start as queryAreaInfo, but the request goes to
        // executeQueryBranchInfo.
        showLoading();

        addDisposable(Flowable.empty().delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> addDisposable(executeQueryBranchInfo())).subscribe());
    }

    /**
     * 执行查询省市区信息的方法
     */
    private DisposableSubscriber executeQueryAreaInfo() {

        // The endpoint and params come from mType, which is 1 to 3 here. The call runs on the io
        // scheduler and its result comes back on the main thread. Success goes to
        // handleAreaResult, failure and error step mType back, and doFinally closes the loading
        // dialog.
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .queryAreaInfo(getUrl(), getRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CustomResult<List<AreaBean>>>() {

                    @Override
                    protected void doSuccess(CustomResult<List<AreaBean>> listCustomResult) {
                        Log.d("BankInfoActivity", "listCustomResult:" + listCustomResult);
                        handleAreaResult(listCustomResult);
                    }

                    @Override
                    public void doFailure(CustomResult<List<AreaBean>> result) {
                        super.doFailure(result);
                        // The tap has already raised mType, so stepping it back keeps later taps
                        // on the current list routed to the right level. For example, a failed
                        // city load after a province tap turns 2 back into 1.
                        resetType();
                    }

                    @Override
                    public void doError(Throwable t) {
                        super.doError(t);
                        resetType();
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        hideLoading();
                    }
                });
    }

    private DisposableSubscriber executeQueryBranchInfo() {
        // Same flow as executeQueryAreaInfo with mType 4, using the branch endpoint and
        // handleBranchResult.
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .queryBranchInfo(getUrl(), getRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CustomResult<List<BranchBean>>>() {
                    @Override
                    protected void doSuccess(CustomResult<List<BranchBean>> listCustomResult) {
                        Log.d("BankInfoActivity", "listCustomResult:" + listCustomResult);
                        handleBranchResult(listCustomResult);
                    }

                    @Override
                    public void doFailure(CustomResult<List<BranchBean>> result) {
                        super.doFailure(result);
                        // A failed branch load turns mType 4 back into 3, so the district list
                        // still on screen keeps working.
                        resetType();
                    }

                    @Override
                    public void doError(Throwable t) {
                        super.doError(t);
                        resetType();
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        hideLoading();
                    }
                });
    }


    private void handleAreaResult(CustomResult<List<AreaBean>> listCustomResult) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (mListArea == null) {
            mListArea = new ArrayList<>();
        }
        List<AreaBean> listCustomResultData = listCustomResult.getData();

        // A null or empty list leaves the screen and both lists unchanged. mType is stepped back,
        // so taps on the list still shown go to the level that produced it.
        if (listCustomResultData != null && listCustomResultData.size() > 0) {
            mListArea.clear();
            mList.clear();
            mListArea.addAll(listCustomResultData);

            // Copies each area name into mList in order. observeOn puts the adds on the main
            // thread, and doOnComplete sits after it, so setNewData runs only after every name is
            // in. With 3 areas, three adds happen, then the dialog closes and the list is swapped
            // in.
            Flowable.range(0, mListArea.size())
                    .flatMap(integer -> Flowable.just(mListArea.get(integer).getAreaName()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        hideLoading();
                        mAdapter.setNewData(mList);
                    })
                    .subscribe(currentName -> {
                        mList.add(currentName);
                    });
        } else {
            resetType();
        }
    }

    private void handleBranchResult(CustomResult<List<BranchBean>> listCustomResult) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (mListBranch == null) {
            mListBranch = new ArrayList<>();
        }
        List<BranchBean> listCustomResultData = listCustomResult.getData();

        if (listCustomResultData != null && listCustomResultData.size() > 0) {
            Log.d("BankBranchActivity", listCustomResultData.toString());

            mListBranch.clear();
            mList.clear();
            mListBranch.addAll(listCustomResultData);

            // Same name copy as for areas, using each branch's bank name.
            Flowable.range(0, mListBranch.size())
                    .flatMap(integer -> Flowable.just(mListBranch.get(integer).getBankName()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        DialogUtils.Companion.dismissProgressDialog();
                        mAdapter.setNewData(mList);
                    })
                    .subscribe(currentName -> {
                        mList.add(currentName);
                    });
        } else {
            // With no branches, a toast is shown and mType goes from 4 back to 3, so the district
            // list stays active.
            ToastUtils.showShort("该地区无支行");
            resetType();
            hideLoading();
        }
    }

    private void resetType() {
        // Undoes the step a tap made before its load. Level 1 has nothing above it, so 1 and 2
        // both end at 1, 3 becomes 2 and 4 becomes 3; other values are kept.
        switch (mType) {
            case 2:
            case 1:
                mType = 1;
                break;
            case 3:
                mType = 2;
                break;
            case 4:
                mType = 3;
                break;
            default:
        }
    }

    private String getUrl() {
        String url = null;
        // Picks the endpoint by level; any value outside 1 to 4 leaves url null.
        switch (mType) {
            case 1:
                url = "app/binkBankCard/getAreaOptions";
                break;
            case 2:
                url = "app/binkBankCard/getCityList";
                break;
            case 3:
                url = "app/binkBankCard/getRegionList";
                break;
            case 4:
                url = "app/binkBankCard/getAreaBanks";
                break;
            default:
        }
        return url;
    }


    /**
     * 网络请求参数
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> params = null;
        // Cities and districts use the same parameters and differ only in which parentCode is set;
        // any other mType returns null.
        switch (mType) {
            case 1:
                params = getProvinceParams();
                break;
            case 2:
            case 3:
                params = getCityAndRegionParams();
                break;
            case 4:
                params = getSubbranchParams();
                break;
            default:
        }
        return params;
    }

    private Map<String, String> getProvinceParams() {
        // TreeMap keeps the keys in sorted order. The common params go in first, then the login
        // token from MemberConstant.
        Map<String, String> params = new TreeMap<>();

        CommonUtils.addCommonParams(params);

        params.put("token", MemberConstant.sToken);

        return params;
    }

    private Map<String, String> getCityAndRegionParams() {
        Map<String, String> params = new TreeMap<>();

        CommonUtils.addCommonParams(params);

        params.put("token", MemberConstant.sToken);
        // For mType 2 this is a province code, for 3 a city code.
        params.put("parentCode", parentCode);

        return params;
    }

    private Map<String, String> getSubbranchParams() {
        Map<String, String> params = new TreeMap<>();

        CommonUtils.addCommonParams(params);

        params.put("token", MemberConstant.sToken);
        // Branches are filtered by the bank the caller passed in and by the district picked last.
        params.put("bankCode", bankCode);
        params.put("areaCode", parentCode);

        return params;
    }
}
