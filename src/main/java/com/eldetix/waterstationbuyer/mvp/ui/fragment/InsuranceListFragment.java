/*
 * Lists insurance products and opens the chosen product's page in a detail screen. setView binds
 * the RecyclerView, and initData then sets up the layout manager, the divider, an inline adapter
 * over mList and a click handler before asking the presenter for the list. The presenter hands
 * back products through updateData, which appends them to the adapter. Each row shows the product
 * image loaded with Glide, its name, description, reward points and price.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.InsuranceBean;
import com.eldetix.waterstationbuyer.di.component.DaggerInsuranceListComponent;
import com.eldetix.waterstationbuyer.di.module.InsuranceListModule;
import com.eldetix.waterstationbuyer.mvp.contract.InsuranceListContract;
import com.eldetix.waterstationbuyer.mvp.presenter.InsuranceListPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.InsuranceDetailActivity;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

public class InsuranceListFragment extends WEFragment<InsuranceListPresenter> implements InsuranceListContract.View {

    /**
     * Bound in setView; initData uses it, so setView must have run first.
     */
    RecyclerView rvInsurance;

    private BaseQuickAdapter<InsuranceBean, BaseViewHolder> mAdapter;
    private List<InsuranceBean> mList;

    public static InsuranceListFragment newInstance() {
        return new InsuranceListFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerInsuranceListComponent
                .builder().appComponent(appComponent)
                .insuranceListModule(new InsuranceListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance_list;
    }

    @Override
    protected void initView() {

    }

    /**
     * All setup happens here rather than in initView, which is empty. The presenter is called
     * last, after the adapter is attached, so updateData always has an adapter to fill.
     */
    @Override
    protected void initData() {
        rvInsurance.setLayoutManager(new LinearLayoutManager(mActivity));
        rvInsurance.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mList = new ArrayList<>();
        // The adapter is backed by mList, so products added through addData end up in that same
        // list.
        mAdapter = new BaseQuickAdapter<InsuranceBean, BaseViewHolder>(R.layout.recycler_insurance, mList) {
            @Override
            protected void convert(BaseViewHolder helper, InsuranceBean item) {
                // mActivity is cast to Activity so that Glide ties the image request to the host
                // activity's lifecycle.
                Glide.with((Activity) mActivity).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.iv_insurance));
                helper.setText(R.id.tv_title, item.getProductName());
                helper.setText(R.id.tv_desc, item.getProductDesc());
                // The reward label joins the point count into fixed text that reads "reward N V
                // points".
                helper.setText(R.id.tv_point, "奖励" + item.getVdian() + "V点");
                helper.setText(R.id.tv_price, item.getPrice());
            }
        };
        // Sends the product URL, a fixed page title and a true close flag as extras to
        // InsuranceDetailActivity.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, InsuranceDetailActivity.class);
            // getItem uses the clicked position in the adapter's data list.
            intent.putExtra("KEY_URL", mAdapter.getItem(position).getProductUrl());
            intent.putExtra("KEY_TITLE", "买保险");
            intent.putExtra("KEY_CLOSE",true);
            startActivity(intent);
        });
        rvInsurance.setAdapter(mAdapter);
        mPresenter.getInsuranceList(mActivity);
    }

    @Override
    protected void setListener() {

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

    /**
     * A null message fails the check before any snackbar is shown.
     */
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
    protected void setView(View containerView) {
        super.setView(containerView);
        rvInsurance = containerView.findViewById(R.id.rv_insurance);
    }

    /**
     * addData appends, so each call adds to the products already shown rather than replacing them;
     * notifyDataSetChanged then redraws every row.
     */
    @Override
    public void updateData(List<InsuranceBean> insuranceBeanList) {
        mAdapter.addData(insuranceBeanList);
        mAdapter.notifyDataSetChanged();
    }

}
