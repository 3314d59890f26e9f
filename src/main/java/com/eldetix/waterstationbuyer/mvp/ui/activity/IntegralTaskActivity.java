/*
 * Shows the list of points tasks. setView binds the back button, the list and the function button;
 * initData builds the adapter on that list; and every onResume asks the presenter for tasks, which
 * arrive through updateData. Tapping a task opens the screen tied to its code, the function button
 * opens IntegralActivity, and the back button closes this activity. The status bar is set up in
 * initView and released in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.IntegralTaskBean;
import com.eldetix.waterstationbuyer.di.component.DaggerIntegralTaskComponent;
import com.eldetix.waterstationbuyer.di.module.IntegralTaskModule;
import com.eldetix.waterstationbuyer.features.schools.SchoolFeatureActivity;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralTaskContract;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralTaskPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.IntegralTaskAdapter;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分任务
 */
public class IntegralTaskActivity extends WEActivity<IntegralTaskPresenter>
        implements IntegralTaskContract.View {
    IconFontTextView tvBack;
    RecyclerView rvTask;
    IconFontTextView tvFunc;

    private IntegralTaskAdapter mAdapter;
    private List<IntegralTaskBean> mList;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Wires the Dagger component with this activity as the view for IntegralTaskModule and
        // injects mPresenter, which onResume then uses.
        DaggerIntegralTaskComponent
                .builder()
                .appComponent(appComponent)
                .integralTaskModule(new IntegralTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_task;
    }

    @Override
    protected void initData() {
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The task list is reloaded on every resume, so returning from a task screen shows its
        // current state.
        mPresenter.getIntegralTaskList();
    }

    private void initAdapter() {
        // rvTask must already be bound by setView before this runs, otherwise this call hits a
        // null reference.
        rvTask.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new IntegralTaskAdapter(R.layout.recycler_integral_task, mList, this);
        // The click position indexes the adapter, whose items are the tasks held in mList.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            doJump(position);
        });
        rvTask.setAdapter(mAdapter);
    }

    // 按任务编码跳转到对应页面
    private void doJump(int position) {
        IntegralTaskBean bean = mAdapter.getItem(position);
        Intent intent = new Intent();
        // Each task code selects a target screen; for example 1-1-08 and 1-1-09 both open
        // MainActivity at tab 5, and 1-1-12 and 1-1-13 open it at tab 4.
        switch (bean.getCode()) {
            case "1-1-04":
            case "1-1-05":
            case "1-1-06":
                intent.setClass(this, SchoolFeatureActivity.class);

                break;
            case "1-1-12":
            case "1-1-13":
                intent.setClass(this, MainActivity.class).putExtra("tabIndex", 4);
                break;
            case "1-1-08":
                intent.setClass(this, MainActivity.class).putExtra("tabIndex", 5);
                break;
            case "1-1-09":
                intent.setClass(this, MainActivity.class).putExtra("tabIndex", 5);
                break;
            case "1-1-14":
                intent.setClass(this, TimeTaskActivity.class);
                break;
            case "1-1-10":
                intent.setClass(this, MakeCardAndRechargeActivity.class).putExtra("isMakeCard", true);
                break;
            case "1-1-11":
                intent.setClass(this, MakeCardAndRechargeActivity.class).putExtra("isMakeCard", false);
                break;
            default:
                // Unknown codes return before launching, so the tap does nothing instead of
                // starting an intent with no target class.
                return;
        }
        // Goes through launchActivity, which rejects a null intent and starts it through UiUtils.
        launchActivity(intent);
    }

    @Override
    protected void initView() {
        StatusBarUtil.INSTANCE.initDefaultStatusBar(this);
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
    public void showMessage(String s) {
        // Preconditions rejects a null message with an exception before the snackbar is shown.
        Preconditions.checkNotNull(s);
        UiUtils.snackbarText(s);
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
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);
        rvTask = findViewById(R.id.rv_task);
        tvFunc = findViewById(R.id.tv_func);
        // Both buttons share onViewClicked, which branches on the view id.
        tvBack.setOnClickListener(this::onViewClicked);
        tvFunc.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void updateData(CustomTotalResult<IntegralTaskBean> result) {
        mList.clear();
        // Replaces the contents with result.getList() in place, so the list object given to the
        // adapter stays the same.
        mList.addAll(result.getList());
        mAdapter.notifyDataSetChanged();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.tv_func:
                // The function button opens IntegralActivity on top of this screen.
                launchActivity(new Intent(this, IntegralActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the immersion bar set up by initDefaultStatusBar in initView.
        StatusBarUtil.INSTANCE.releaseImmersionBar(this);
    }
}
