/*
 * Shows a paged list of time-limited share tasks. Pages are requested from the presenter by
 * mPageNo: load-more increments it, and pull-to-refresh clears the list and resets it to 1.
 * updateData appends each page and tells the adapter whether more remain, assuming ten items per
 * page. A row tap opens TimeShareActivity, while a child-view tap opens the share dialog directly
 * and copies the description. The activity is registered with EventBus between onCreate and
 * onDestroy, and a sticky TaskEvent marks the shared row as status 2.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.TimeTaskBean;
import com.eldetix.waterstationbuyer.di.component.DaggerTimeTaskComponent;
import com.eldetix.waterstationbuyer.di.module.TimeTaskModule;
import com.eldetix.waterstationbuyer.dialog.DialogShareCustom;
import com.eldetix.waterstationbuyer.event.TaskEvent;
import com.eldetix.waterstationbuyer.mvp.contract.TimeTaskContract;
import com.eldetix.waterstationbuyer.mvp.presenter.TimeTaskPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.TimeTaskAdapter;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeTaskActivity extends RRSBackActivity<TimeTaskPresenter> implements TimeTaskContract.View {

    IconFontTextView tvBack;
    TextView tvTitle;
    RecyclerView rvTask;
    SwipeRefreshLayout srlTask;
    private TimeTaskAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; refresh clears it and updateData appends to it.
     */
    private List<TimeTaskBean> mList = new ArrayList<>();
    /**
     * Page numbers start at 1. Load-more raises the number before each request, and refresh resets
     * it.
     */
    private int mPageNo = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_task;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected String initTitle() {
        return "限时分享";
    }

    @Override
    protected void initData() {
        initAdapter();
        getData();
    }

    private void getData() {
        mPresenter.getTimeTaskList(this, mPageNo);
    }

    private void initAdapter() {
        rvTask.setLayoutManager(new LinearLayoutManager(this));
        // Row clicks, child clicks and load-more are all wired here, before the adapter is
        // attached to rvTask.
        mAdapter = new TimeTaskAdapter(R.layout.recycler_time_task, mList);
        mAdapter.setOnLoadMoreListener(() -> {
            mPageNo ++;
            getData();
        }, rvTask);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TimeTaskBean bean = mAdapter.getItem(position);
            Intent intent = new Intent(this, TimeShareActivity.class);
            intent.putExtra("TimeTaskBean", bean);
            intent.putExtra("position", position);
            launchActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            TimeTaskBean bean = mAdapter.getItem(position);
            Intent intent = new Intent(this, DialogShareCustom.class);
            Bundle bundle = new Bundle();
            bundle.putString("KEY_SHARE_URL", bean.getUrl());
            bundle.putString("KEY_SHARE_IMAGE", bean.getImage());
            bundle.putString("KEY_SHARE_TITLE", bean.getTitle());
            bundle.putString("KEY_SHARE_CONTENT", bean.getDesc());
            bundle.putInt("KEY_SHARE_TYPE", 3);
            bundle.putInt("KEY_SHARE_MODE", TextUtils.isEmpty(bean.getUrl()) ? 2 : 1);
            bundle.putInt("related", bean.getId());
            // The adapter position goes into the bundle so the row can be found again when a
            // TaskEvent arrives.
            bundle.putInt("position", position);
            intent.putExtras(bundle);
            launchActivity(intent);
            //分享内容直接复制到粘贴板中
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(
                    (CLIPBOARD_SERVICE));
            ClipData clipData = ClipData.newPlainText(null, bean.getDesc());
            clipboardManager.setPrimaryClip(clipData);
        });
        rvTask.setAdapter(mAdapter);
        srlTask.setOnRefreshListener(() -> {
            // The list is cleared and the adapter notified before the page resets, so page 1 does
            // not mix with stale rows.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mPageNo = 1;
            getData();
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTimeTaskComponent
                .builder()
                .appComponent(appComponent)
                .timeTaskModule(new TimeTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy bound the window in which
        // onShareSuccess can run.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        rvTask = findViewById(R.id.rv_task);
        srlTask = findViewById(R.id.srl_task);
        // The back icon finishes the activity through killMyself.
        tvBack.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        killMyself();
    }

    @Override
    public void updateData(CustomTotalResult<TimeTaskBean> result) {
        // Ceiling division by a page size of 10: a total of 25 gives (25+9)/10 = 3 pages, 10 gives
        // 1, and 0 gives 0.
        int totalPage = (result.getTotal() + 9) / 10;
        //totalPage == 1 代表数据刚好在当前页加载完毕，不需要loadMore
        if (totalPage == 1) {
            mList.addAll(result.getList());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreEnd();
        } else if (mPageNo <= totalPage) {
            mList.addAll(result.getList());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void finishRefresh() {
        // The check only clears the spinner when a refresh is actually in progress.
        if (srlTask.isRefreshing()) {
            srlTask.setRefreshing(false);
        }
    }

    /**
     * Being sticky, an event posted while this screen was not registered is still delivered on
     * registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShareSuccess(TaskEvent event) {
        TimeTaskBean bean = mAdapter.getItem(event.getPosition());
        // The event's position indexes mAdapter directly. It must match the row passed to the
        // share flow, or the wrong task is marked.
        bean.setStatus(2);
        mAdapter.notifyItemChanged(event.getPosition(), bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends delivery of TaskEvents after destruction.
        EventBus.getDefault().unregister(this);
    }
}
