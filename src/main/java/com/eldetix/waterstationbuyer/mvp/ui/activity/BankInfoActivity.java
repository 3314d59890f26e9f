/*
 * Loads the bank list once, one second after opening, shows the bank names and returns the tapped
 * bank to the caller. mListBank holds the beans and mList the names at the same indexes, so a tap
 * position picks the matching bean. The chosen BankInfoBean goes back as a Parcelable under
 * "KEY_CONTENT" with RESULT_OK, and the activity finishes.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BankInfoBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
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

public class BankInfoActivity extends RRSBackActivity {
    RecyclerView mRvBank;
    List<String> mList;
    List<BankInfoBean> mListBank;
    SingleItemAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_info;
    }

    @Override
    protected String initTitle() {
        return "开户银行";
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void setupActivityComponent(AppComponent component) {

    }

    @Override
    protected void initData() {
        // Both lists are created before the adapter, so the adapter starts with an empty, non-null
        // list.
        mList = new ArrayList<>();
        mListBank = new ArrayList<>();
        mAdapter = new SingleItemAdapter(this, R.layout.item_single, mList);
        queryBankInfo();
    }

    @Override
    protected void setView() {
        super.setView();
        mRvBank = findViewById(R.id.rv_bank);
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvBank.setLayoutManager(layoutManager);
        mRvBank.setAdapter(mAdapter);
        mRvBank.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                // i indexes mListBank, which lines up with the adapter rows because both are
                // filled from the same response in the same order.
                bundle.putParcelable("KEY_CONTENT", mListBank.get(i));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "加载中...");
    }

    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }


    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }


    /**
     * 请求获取开户银行信息
     */
    private void queryBankInfo() {
        showLoading();
        // Shows the dialog, waits one second on an empty timer, then starts the request on the
        // main thread. Both subscriptions go to addDisposable.
        addDisposable(Flowable.empty()
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> addDisposable(executeQueryBankInfo()))
                .subscribe());
    }

    /**
     * 执行查询开户银行信息的方法
     */
    private DisposableSubscriber<CustomResult<List<BankInfoBean>>> executeQueryBankInfo() {

        // Only the common parameters and the token are sent. Results arrive on the main thread and
        // go to handleBankInfoResult, and doFinally closes the dialog. Failure and error are not
        // overridden here, so RrsDisposableSubscriber handles them.
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .queryBankInfo(getRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CustomResult<List<BankInfoBean>>>() {
                    @Override
                    protected void doSuccess(CustomResult<List<BankInfoBean>> listCustomResult) {
                        Log.d("BankInfoActivity", "listCustomResult:" + listCustomResult);
                        handleBankInfoResult(listCustomResult);
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        hideLoading();
                    }
                });
    }

    /**
     * 处理返回信息
     */
    private void handleBankInfoResult(CustomResult<List<BankInfoBean>> listCustomResult) {
        List<BankInfoBean> listCustomResultData = listCustomResult.getData();
        // A null or empty list changes nothing, so the rows already shown stay.
        if (listCustomResultData != null && listCustomResultData.size() > 0) {
            mListBank.clear();
            mList.clear();
            mListBank.addAll(listCustomResultData);

            // Each bank name is added to the adapter with addData on the main thread, in response
            // order. Once all are added, the progress dialog is dismissed.
            Flowable.range(0, mListBank.size())
                    .flatMap(integer -> Flowable.just(mListBank.get(integer).getBankName()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(DialogUtils.Companion::dismissProgressDialog)
                    .subscribe(currentName -> mAdapter.addData(currentName));
        }
    }

    /**
     * 网络请求参数
     */
    private Map<String, String> getRequestParams() {
        // TreeMap keeps the keys sorted. The shared common params go in first, then the session
        // token.
        Map<String, String> params = new TreeMap<>();

        CommonUtils.addCommonParams(params);

        params.put("token", MemberConstant.sToken);

        return params;
    }
}
