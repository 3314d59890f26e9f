/*
 * Shows a paged list of IntegralDetailBean records for one changeType, with pull-to-refresh and
 * load-more. initData sets up the listeners and an adapter over the shared list, then calls
 * getData, which asks the presenter for page pageNo. The presenter answers through updateData,
 * which appends the rows and tells the adapter whether more pages remain. finishRefresh stops the
 * refresh spinner. Refresh and load-more both change pageNo and list, which updateData then reads.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.IntegralDetailBean;
import com.eldetix.waterstationbuyer.di.component.DaggerIntegralListComponent;
import com.eldetix.waterstationbuyer.di.module.IntegralListModule;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralListContract;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralListPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.IntegralAdapter;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

public class IntegralListFragment extends WEFragment<IntegralListPresenter> implements IntegralListContract.View {

    /**
     * Bundle key under which newInstance stores changeType and onCreate reads it back.
     */
    private static final String PARAM_KEY = "PARAM_KEY";
    RecyclerView rvIntegral;
    SwipeRefreshLayout srlIntegral;

    /**
     * Backing list handed to the adapter by reference; refresh clears it and updateData appends to
     * it before notifying the adapter, so it must stay the same instance.
     */
    private List<IntegralDetailBean> list = new ArrayList<>();
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more
     * increments it before requesting.
     */
    private int pageNo = 1;
    private IntegralAdapter adapter;
    /**
     * The default of 2 remains only when the fragment has no arguments.
     */
    private int changeType = 2;

    /**
     * Storing changeType in the arguments Bundle lets Android restore it when the fragment is
     * recreated.
     */
    public static IntegralListFragment newInstance(int changeType) {
        IntegralListFragment fragment = new IntegralListFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_KEY, changeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            changeType = getArguments().getInt(PARAM_KEY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects the presenter
        // into mPresenter.
        DaggerIntegralListComponent
                .builder()
                .appComponent(appComponent)
                .integralListModule(new IntegralListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        srlIntegral.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before fetching so page 1 replaces the old rows instead of being appended
                // after them.
                pageNo = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });

        rvIntegral.setLayoutManager(new LinearLayoutManager(mActivity));
        rvIntegral.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        adapter = new IntegralAdapter(R.layout.recycler_integral, list, mActivity);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, so updateData compares the page just asked for
                // against the total page count.
                pageNo++;
                getData();
            }
        }, rvIntegral);
        rvIntegral.setAdapter(adapter);

        getData();
    }

    private void getData() {
        // With no injected presenter no request is made, and the list stays as it is.
        if (mPresenter != null) {
            mPresenter.getIntegralList(changeType, pageNo);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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
    protected void setView(View view) {
        super.setView(view);
        // initData dereferences both fields, so they are bound here from the inflated view.
        rvIntegral = view.findViewById(R.id.rv_integral);
        srlIntegral = view.findViewById(R.id.srl_integral);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void updateData(CustomTotalResult<IntegralDetailBean> result) {
        // Always evaluates to 1, so the first branch is taken whenever the total fits in one page.
        int startIndex = (0 / 10) + 1;
        // Pages of 10, rounded up: a total of 25 gives 3, 20 gives 2, and 0 gives
        // 1.
        int totalPage = Math.max(1, (result.getTotal() + 9) / 10);
        // Example: a total of 25 gives 3 pages; with pageNo 2 the rows are appended and load-more
        // stays enabled, and with pageNo 4 nothing is appended and load-more ends. A total of 8
        // gives 1 page, so the rows are appended and load-more ends at once.
        if (totalPage == startIndex) {
            list.addAll(result.getList());
            adapter.notifyDataSetChanged();
            adapter.loadMoreEnd();
        } else if (pageNo <= totalPage) {
            list.addAll(result.getList());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void finishRefresh() {
        // Guarded so the call has no effect when no refresh is in progress, for example after a
        // load-more request.
        if (srlIntegral.isRefreshing()) {
            srlIntegral.setRefreshing(false);
        }
    }
}
