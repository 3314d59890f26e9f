/*
 * Lists the customer reviews for one dispenser as a paged refreshable list. The dispenser number
 * is set by a sticky EvaluateEvent that is delivered on the main thread. That event stores the
 * number and starts loadData(true). queryData then asks the presenter for the current page, and
 * loadSuccess stores the total and adds the page's reviews. The fragment registers with EventBus
 * in initData and unregisters in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.EvaluateBean;
import com.eldetix.waterstationbuyer.di.component.DaggerEvaluateDetailsComponent;
import com.eldetix.waterstationbuyer.di.module.EvaluateDetailsModule;
import com.eldetix.waterstationbuyer.event.EvaluateEvent;
import com.eldetix.waterstationbuyer.mvp.contract.EvaluateDetailsContract;
import com.eldetix.waterstationbuyer.mvp.presenter.EvaluateDetailsPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.EvaluateDetailsAdapter;

import common.AppComponent;
import common.RefreshAndMoreFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateDetailsFragment extends RefreshAndMoreFragment<EvaluateBean.WaterCommentListBean, EvaluateDetailsAdapter, EvaluateDetailsPresenter>
        implements EvaluateDetailsContract.View {

    /**
     * Set only by configEvaluateTotal. If no EvaluateEvent has arrived, queryData sends this as
     * null.
     */
    String mDispenserNo;
    int mEvaluateTotal;
    public static EvaluateDetailsFragment newInstance() {
        // Every call returns a new instance.
        return new EvaluateDetailsFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerEvaluateDetailsComponent
                .builder()
                .appComponent(appComponent)
                .evaluateDetailsModule(new EvaluateDetailsModule(this))
                .build()
                .inject(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void configEvaluateTotal(EvaluateEvent event) {
        // Because the subscription is sticky, registering in initData immediately delivers the
        // most recent EvaluateEvent already posted. The list loads even if the event was sent
        // before this fragment existed.
        mEvaluateTotal = event.getEvaluateTotal();
        mDispenserNo = event.getDispenserNo();
        loadData(true);
    }


    @Override
    protected void initData() {
        super.initData();
        // Registration comes after super.initData, so the adapter and base state exist before a
        // sticky event can start a load.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        View emptyView = LayoutInflater
                .from(mContext)
                .inflate(R.layout.item_empty, recyclerView, false);
        // Shown by the adapter when the loaded review list is empty.
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected EvaluateDetailsAdapter initAdapter() {
        return new EvaluateDetailsAdapter(mContext, R.layout.item_evaluate_detail, mList);
    }

    @Override
    protected void queryData() {
        // The request's Disposable goes to addDisposable, and results return through mCallback to
        // loadSuccess.
        addDisposable(mPresenter.queryStationEvaluateList(mDispenserNo, mPageCurrent, mCallback));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_x_recycler_view;
    }

    @Override
    public void loadSuccess(EvaluateBean evaluateBean) {
        // The server's total count is stored in mTotal before the page is added.
        mTotal = evaluateBean.getTotalCount();
        insertData(evaluateBean.getWaterCommentList());
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so no event reaches the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
