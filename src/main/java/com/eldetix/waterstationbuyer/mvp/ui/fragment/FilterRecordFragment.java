/*
 * Shows the filter change history for one dispenser, with level, total change count, last reset
 * time and average change period. The dispenser number comes from the fragment arguments. initView
 * builds the list and asks the presenter for the history once; nothing here reloads it on resume
 * and there is no paging. The presenter delivers the rows through updateData, which refills mList
 * and notifies the adapter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ChangeFilterRecordBean;
import com.eldetix.waterstationbuyer.di.component.DaggerFilterRecordComponent;
import com.eldetix.waterstationbuyer.di.module.FilterRecordModule;
import com.eldetix.waterstationbuyer.mvp.contract.FilterRecordContract;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterRecordPresenter;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

public class FilterRecordFragment extends WEFragment<FilterRecordPresenter> implements FilterRecordContract.View{

    /**
     * Shared by newInstance and onCreate; the value stays null if the fragment was created without
     * arguments.
     */
    private static final String PARAM_KEY = "PARAM_KEY";
    private String mDispenserNo;
    private View mEmptyView;

    private BaseQuickAdapter<ChangeFilterRecordBean.ApplListBean, BaseViewHolder> mAdapter;
    private List<ChangeFilterRecordBean.ApplListBean> mList;

    /**
     * Bound in setView; initView uses it through initRecyclerView, so the binding must already be
     * done there.
     */
    RecyclerView rvRecord;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDispenserNo = bundle.getString(PARAM_KEY);
        }
    }

    public static FilterRecordFragment newInstance(String dispenserNo) {
        FilterRecordFragment filterRecordFragment = new FilterRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_KEY, dispenserNo);
        filterRecordFragment.setArguments(bundle);
        return filterRecordFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }



    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerFilterRecordComponent
                .builder()
                .appComponent(appComponent)
                .filterRecordModule(new FilterRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_record;
    }

    @Override
    protected void initView() {
        initRecyclerView();
        // The only request in this fragment, made right after the adapter exists so that
        // updateData has an adapter to fill.
        mPresenter.getHistoryApplyRecord(mDispenserNo);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        rvRecord = view.findViewById(R.id.rv_record);
    }

    private void initRecyclerView() {
        mList = new ArrayList<>();

        rvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecord.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        // Inflated without attaching; the adapter shows it only once updateData receives an empty
        // list.
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty, rvRecord, false);
        // The adapter is built over mList, which updateData clears and refills in place.
        mAdapter = new BaseQuickAdapter<ChangeFilterRecordBean.ApplListBean, BaseViewHolder>(R.layout.recyclerview_record, mList) {
            @Override
            protected void convert(BaseViewHolder helper, ChangeFilterRecordBean.ApplListBean bean) {
                setLevel(helper, bean);
                // The count and period are turned into strings with String.valueOf, because
                // setText is given Strings here.
                helper.setText(R.id.tv_count, String.valueOf(bean.getGrandTotalTimes()));
                helper.setText(R.id.tv_date, bean.getLastResetAt());
                helper.setText(R.id.tv_period, String.valueOf(bean.getAverageChangePeriod()));
            }
        };
        rvRecord.setAdapter(mAdapter);
    }

    /**
     * Levels 1 to 6 each get a fixed label, and level 0 shows the filter package name instead. Any
     * other value sets nothing, so the view keeps whatever text it already had.
     */
    private void setLevel(BaseViewHolder myHolder, ChangeFilterRecordBean.ApplListBean bean) {
        switch (bean.getLevel()) {
            case 1:
                myHolder.setText(R.id.tv_level,"一级");
                break;
            case 2:
                myHolder.setText(R.id.tv_level,"二级");
                break;
            case 3:
                myHolder.setText(R.id.tv_level,"三级");
                break;
            case 4:
                myHolder.setText(R.id.tv_level,"四级");
                break;
            case 5:
                myHolder.setText(R.id.tv_level,"五级");
                break;
            case 6:
                myHolder.setText(R.id.tv_level,"六级");
                break;
            case 0:
                myHolder.setText(R.id.tv_level, bean.getFilterPackageName());
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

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
    public void updateData(List<ChangeFilterRecordBean.ApplListBean> data) {
        // An empty result installs the empty view and notifies, without clearing mList.
        if (data.size() == 0) {
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            // A non-empty result replaces the contents of mList, which backs the adapter.
            // notifyDataSetChanged then redraws every row.
            mList.clear();
            mList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void killMyself() {}
}
