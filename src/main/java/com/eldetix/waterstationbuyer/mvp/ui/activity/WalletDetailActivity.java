/*
 * Lists the member's wallet records ten at a time, with pull-to-refresh, scroll-to-load-more, and
 * retry from the empty view or the no-network view. Each trigger either resets or keeps the shared
 * paging state (mCurrentPage, isRefresh) and then calls queryWalletDetail. That call waits 500 ms
 * and then starts the network request. The result handler replaces or appends the adapter data
 * depending on isRefresh. It advances the page only when rows arrived. configIsLoadMore then
 * settles the load-more and refresh indicators and re-enables whichever gesture was turned off.
 * initView and setListener use the adapter created in initData, so initData must run first.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.WalletDetailBean;
import com.eldetix.waterstationbuyer.bean.WalletDetailResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.WalletDetailAdapter;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.view.ExceptionView;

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

public class WalletDetailActivity extends RRSBackActivity {
    RecyclerView mRvWallet;
    SwipeRefreshLayout mSrlWallet;
    ExceptionView evNetwork;

    /**
     * mTotalCount is the server's total record count. mCurrentCount is recomputed from the
     * adapter's size after each response.
     */
    int mTotalCount, mCurrentCount;

    boolean isRefresh, isLoading;
    int mCurrentPage;

    List<WalletDetailBean> mLists;
    /**
     * -1 means the balance has not been read yet, so only the first successful response sets it.
     */
    int mWalletBalance;
    WalletDetailAdapter mAdapter;
    ExceptionView mExceptionView;

    @Override
    protected void setView() {
        super.setView();
        mRvWallet = findViewById(R.id.rv_wallet);
        mSrlWallet = findViewById(R.id.srl_wallet);
        evNetwork = findViewById(R.id.ev_network);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.mine_wallet_detail);
    }

    @Override
    protected void initData() {
        // Paging starts at page 1. This first call is not a refresh, so its rows are appended to
        // the empty list.
        mCurrentPage = 1;
        mWalletBalance = -1;
        isRefresh = false;

        mLists = new ArrayList<>();
        mAdapter = new WalletDetailAdapter(this, MemberConstant.sOperatorName, R.layout.item_wallet_detail, mLists);


        // Only this first load shows the progress dialog. Later loads rely on the refresh and
        // load-more indicators.
        queryWalletDetailFirst();
    }

    @Override
    protected void initView() {
        mSrlWallet.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvWallet.setLayoutManager(layoutManager);
        mRvWallet.setAdapter(mAdapter);

        // The empty layout is inflated with the RecyclerView as parent for its layout params but
        // is not attached. It is handed to the adapter as its empty view instead.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRvWallet, false);
        mExceptionView = view.findViewById(R.id.ev_empty);
        mExceptionView.setException(R.string.exception_empty_wallet);

        mAdapter.setEmptyView(view);
    }

    @Override
    protected void setListener() {
        // A pull resets paging to page 1 and marks a refresh, so the response replaces the list.
        // Load-more is switched off so scrolling cannot start a second request alongside it.
        mSrlWallet.setOnRefreshListener(() -> {
            isLoading = false;
            mCurrentCount = 0;
            mCurrentPage = 1;
            isRefresh = true;

            mAdapter.setEnableLoadMore(false);
            queryWalletDetail();
        });

        // Load-more keeps the current page and appends. Pull-to-refresh stays disabled until
        // configIsLoadMore turns it back on.
        mAdapter.setOnLoadMoreListener(() -> {
            isLoading = false;
            mSrlWallet.setEnabled(false);
            isRefresh = false;

            queryWalletDetail();
        }, mRvWallet);

        // Tapping the empty view retries exactly like a pull. throttleFirst drops further taps
        // within one second of the first.
        RxView.clicks(mExceptionView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> {
                    isLoading = false;
                    mCurrentCount = 0;
                    mCurrentPage = 1;
                    isRefresh = true;

                    mAdapter.setEnableLoadMore(false);
                    queryWalletDetail();
                });

        // The no-network view retries through queryAgain, which applies the same reset as a pull.
        singleClick(evNetwork, click -> queryAgain());
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    protected void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "加载中，请稍后...");
    }

    protected void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    protected void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    private void queryAgain() {
        isLoading = false;
        mCurrentCount = 0;
        mCurrentPage = 1;
        isRefresh = true;

        mAdapter.setEnableLoadMore(false);
        queryWalletDetail();
    }

    private void queryWalletDetailFirst() {
        isLoading = true;
        showLoading();
        queryWalletDetail();
    }

    /**
     * 查询钱包
     */

    public void queryWalletDetail() {

        // The empty Flowable completes only after the 500 ms delay. doOnComplete then starts the
        // real request on the main thread. Both subscriptions are registered through
        // addDisposable.
        addDisposable(Flowable.empty()
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> addDisposable(executeQueryWalletDetail()))
                .subscribe());
    }


    /**
     * Builds the request from the current paging parameters, runs it on an IO thread and delivers
     * the callbacks on the main thread. The returned subscriber is already subscribed.
     */
    public DisposableSubscriber<WalletDetailResult> executeQueryWalletDetail() {
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .queryWalletRecord(configQueryWalletRecordParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<WalletDetailResult>() {
                    @Override
                    public void doNoNet() {
                        super.doNoNet();
                        // Passing false shows the no-network view and hides the list.
                        subscribeNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(WalletDetailResult walletDetailResult) {
                        handleWalletDetailResult(walletDetailResult);
                    }

                    @Override
                    public void doFailure(WalletDetailResult walletDetailResult) {
                        super.doFailure(walletDetailResult);
                        // mCurrentPage was not advanced on failure. If records remain,
                        // loadMoreFail lets the user retry the same page.
                        configIsLoadMore(true);
                    }

                    @Override
                    public void doError(Throwable t) {
                        super.doError(t);
                        configIsLoadMore(true);
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        // Dismisses the progress dialog after every outcome, including loads that
                        // never showed it.
                        hideLoading();
                    }

                });
    }

    private void handleWalletDetailResult(WalletDetailResult result) {
        List<WalletDetailBean> data = result.getData();
        if (mWalletBalance == -1) {
            // The value goes through Double and is truncated by intValue, so 12.9 becomes 12.
            mWalletBalance = Double.valueOf(result.getWalletBalance()).intValue();
        }
        mTotalCount = result.getTotal();

        // A null or empty page leaves both the list and the page number unchanged, so the next
        // load asks for the same page.
        if (data != null && data.size() > 0) {
            if (isRefresh) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.addData(data);
            }
            // With 10 rows per page, after page 3 arrives the next load requests page 4.
            mCurrentPage++;
        }
        configIsLoadMore(false);
    }

    public void subscribeNetworkUI(boolean state) {
        // true shows the list and hides the no-network view; false does the opposite.
        evNetwork.setVisibility(state ? View.GONE : View.VISIBLE);
        //在刷新的过程中，有可能没有网络，那么这时候应该关闭刷新，否则界面会出现异常
        if (mSrlWallet.isRefreshing()) {
            mSrlWallet.setRefreshing(false);
        }
        mSrlWallet.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    private void configIsLoadMore(boolean isFailed) {
        // The size of the adapter's data is taken as the number loaded so far. With a total of 25 and 20
        // loaded, load-more stays active; with 25 loaded it ends.
        mCurrentCount = mAdapter.getData().size();
        // isFailed only matters while records remain: it chooses a retryable failure over a normal
        // completion.
        if (mTotalCount > mCurrentCount) {
            if (isFailed) {
                mAdapter.loadMoreFail();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.loadMoreEnd(false);
        }
        // After a refresh, the spinner stops and load-more is enabled again. After a load-more,
        // pull-to-refresh is re-enabled.
        if (isRefresh) {
            mSrlWallet.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);

        } else {
            mSrlWallet.setEnabled(true);
        }
    }

    /**
     * 查询钱包明细参数
     *
     */
    private Map<String, String> configQueryWalletRecordParams() {
        // A TreeMap keeps the parameters sorted by key, so they are always iterated in the same
        // order.
        Map<String, String> map = new TreeMap<>();

        //1.添加基础参数
        CommonUtils.addCommonWithTokenParams(map);
        //2.自身参数
        map.put("operatorId", String.valueOf(MemberConstant.sOperatorId));

        map.put("pageNo", String.valueOf(mCurrentPage));
        // The page size is fixed at 10 records.
        map.put("pageSize", String.valueOf(10));

        return map;
    }
}
