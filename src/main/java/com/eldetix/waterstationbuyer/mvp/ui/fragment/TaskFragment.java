/*
 * Lists tasks in a pull-to-refresh, load-more list and opens a follow-up screen for some task
 * types when one is tapped. Pages are 1-based and tracked in pageIndex: refresh resets it to 1 and
 * clears the rows, load-more increments it, and getData asks the presenter for status -1 and the
 * current page. updateData derives the page count from the total at 10 per page and tells the
 * adapter whether more can load. updateNetworkUI and finishRefresh stop the refresh spinner.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.TaskBean;
import com.eldetix.waterstationbuyer.bean.TaskResultBean;
import com.eldetix.waterstationbuyer.di.component.DaggerTaskComponent;
import com.eldetix.waterstationbuyer.di.module.TaskModule;
import com.eldetix.waterstationbuyer.mvp.contract.TaskContract;
import com.eldetix.waterstationbuyer.mvp.presenter.TaskPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SignContractActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.TaskAdapter;
import com.eldetix.waterstationbuyer.view.ExceptionView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RrsNetworkFragment;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends RrsNetworkFragment<TaskPresenter> implements TaskContract.View {

    /**
     * Status filter sent with every task query.
     */
    private static final int STATUS = -1;
    RecyclerView rvTask;
    SwipeRefreshLayout srlTask;
    private TaskAdapter mTaskAdapter;
    /**
     * Backing list given to the adapter; the item click reads tasks from it by position.
     */
    private List<TaskBean> mLists;
    private int pageIndex = 1;
    private View mEmptyView;
    /**
     * Created in initData and handed out through getRxPermissions.
     */
    private RxPermissions rxPermissions;

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void jumpSignContract(String url) {
        Intent intent = new Intent(mActivity, SignContractActivity.class);
        intent.putExtra("url", url);
        launchActivity(intent);
    }

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        rvTask = view.findViewById(R.id.rv_task);
        srlTask = view.findViewById(R.id.srl_task);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .taskModule(new TaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        rxPermissions = new RxPermissions(this);
        // The adapter and empty view are set up before the first request, so its result has an
        // adapter to land in.
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        mLists = new ArrayList<>();
        rvTask.setLayoutManager(new LinearLayoutManager(mActivity));
        mTaskAdapter = new TaskAdapter(R.layout.item_upcoming, mLists, mActivity);
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, rvTask, false);
        ((ExceptionView)mEmptyView.findViewById(R.id.ev_empty)).setException(R.string.exception_empty_task);
        mTaskAdapter.setEmptyView(mEmptyView);
        rvTask.setAdapter(mTaskAdapter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
        srlTask.setOnRefreshListener(() -> {
            // The rows are cleared before the fetch because updateData only appends; otherwise
            // page 1 would be added after the old rows.
            pageIndex = 1;
            mTaskAdapter.getData().clear();
            mTaskAdapter.notifyDataSetChanged();
            getData();
        });

        mTaskAdapter.setOnLoadMoreListener(() -> {
            // pageIndex moves forward before the request, and updateData compares it with the page
            // count to decide whether to end loading.
            pageIndex++;
            getData();
        }, rvTask);

        mTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskBean taskBean = mLists.get(position);
            // Type 1 opens the task's jump URL in a web page with a fixed title, only when
            // jumpType is 1. Type 3 opens contract signing only when status is 0. Type 2 and any
            // other type do nothing.
            switch (taskBean.getType()) {
                case 1://待确认收货订单
                    if(taskBean.getJumpType() == 1){//H5页面
                        WebViewCommonActivity.launchWithTitle(getActivity(),taskBean.getJumpUrl(),"确认收货");
                    }
                    break;
                case 2:
                    break;
                case 3:/*签合同*/
                    if(taskBean.getStatus() == 0)
                        launchActivity(new Intent(mActivity, SignContractActivity.class));
                    break;
            }
        });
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
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {

    }


    @Override
    protected void queryAgain() {
        // Retries the request for the current pageIndex without resetting it.
        getData();
    }

    @Override
    public void updateNetworkUI(boolean hasNetwork) {
        // The refresh layout is hidden when hasNetwork is false, and the refresh spinner is
        // stopped in either case.
        setExceptionViewVisibility(hasNetwork);
        if(srlTask.isRefreshing()){
            srlTask.setRefreshing(false);
        }
        srlTask.setVisibility(hasNetwork?View.VISIBLE:View.GONE);
    }

    @Override
    public void finishRefresh() {
        if(srlTask.isRefreshing()){
            srlTask.setRefreshing(false);
        }
    }

    @Override
    public void updateData(TaskResultBean taskResultBean) {
        // Ceiling division at 10 per page: a total of 25 gives 3 pages, 20 gives 2, and 0 gives 0.
        int pageTotal = taskResultBean.getTotal() % 10 == 0 ? taskResultBean.getTotal() / 10 : taskResultBean.getTotal() / 10 + 1;
        // With one page, its rows are added and loading ends at once.
        if (pageTotal == 1) {
            mTaskAdapter.addData(taskResultBean.getData());
            mTaskAdapter.loadMoreEnd();
        } else {
            // Pages up to pageTotal are added and more loading stays open. A pageIndex past it
            // ends loading without adding rows, which is also the path when the total is 0.
            if (pageIndex <= pageTotal) {
                mTaskAdapter.addData(taskResultBean.getData());
                mTaskAdapter.loadMoreComplete();
            } else {
                mTaskAdapter.loadMoreEnd();
            }
        }
    }

    private void getData() {
        mPresenter.getTaskList(STATUS, pageIndex);
    }

}
