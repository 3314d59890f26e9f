/*
 * Shows a paged list of recharge records, ten per page, for the card number passed as the cardNo
 * extra, with pull-to-refresh and load-more. initData asks the presenter for page 1, and the
 * answer comes back through getCardRechargeRecordSuccess, which either appends rows to mList (the
 * list the adapter shows) or marks the end of the data. Refresh and load-more share the pageNo
 * counter: refresh clears mList and resets pageNo to 1, while load-more increments it before
 * requesting.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.CardRechargeRecordBean;
import com.eldetix.waterstationbuyer.di.component.DaggerCardRechargeRecordComponent;
import com.eldetix.waterstationbuyer.di.module.CardRechargeRecordModule;
import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeRecordContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CardRechargeRecordPresenter;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.List;

public class CardRechargeRecordActivity extends RRSBackActivity<CardRechargeRecordPresenter> implements CardRechargeRecordContract.View {

    RecyclerView rvRecharge;
    SwipeRefreshLayout srlRecharge;
    /**
     * Backs mAdapter directly, so changing it and then notifying the adapter updates the screen.
     */
    private List<CardRechargeRecordBean.DataBean> mList;
    private BaseQuickAdapter<CardRechargeRecordBean.DataBean, BaseViewHolder> mAdapter;
    /**
     * Inflated once in initView and installed only when a response reports a total of zero.
     */
    private View emptyView;
    //卡号
    private String cardNo;
    /**
     * The 1-based page of the latest request, which the success handler compares with the total
     * page count.
     */
    private int pageNo = 1;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCardRechargeRecordComponent
                .builder()
                .appComponent(appComponent)
                .cardRechargeRecordModule(new CardRechargeRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        rvRecharge = findViewById(R.id.rv_recharge);
        srlRecharge = findViewById(R.id.srl_recharge);
    }

    @Override
    protected void initData() {
        // A missing cardNo extra is passed on as null.
        cardNo = getIntent().getStringExtra("cardNo");
        mPresenter.getCardRechargeRecord(cardNo, pageNo, 10);
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        initAdapter();
        rvRecharge.setLayoutManager(new LinearLayoutManager(this));
        rvRecharge.setAdapter(mAdapter);
        emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty, rvRecharge, false);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<CardRechargeRecordBean.DataBean, BaseViewHolder>(R.layout.recyclerview_item_recharge_record, mList) {
            @Override
            protected void convert(BaseViewHolder helper, CardRechargeRecordBean.DataBean item) {
                // Types 1 and 2 set the label, and any other value leaves whatever text the
                // recycled view last had.
                int type = item.getType();
                switch (type) {
                    case 1:
                        helper.setText(R.id.tv_recharge_type, "办理水卡");
                        break;
                    case 2:
                        helper.setText(R.id.tv_recharge_type, "水卡充值");
                        break;
                    default:
                        break;
                }
                int syncStatus = item.getSyncStatus();
                TextView tvPayStatus = helper.getView(R.id.tv_pay_status);
                // The view's first colour list is cached in a tag keyed by the view id, so status
                // 1 can restore it after a recycled view was painted the failure colour for status
                // 0.
                if (tvPayStatus.getTag(R.id.tv_pay_status) == null) {
                    tvPayStatus.setTag(R.id.tv_pay_status, tvPayStatus.getTextColors());
                }
                // Statuses other than 0 and 1 leave the text and colour unchanged.
                switch (syncStatus) {
                    case 0:
                        helper.setTextColor(R.id.tv_pay_status, getResources().getColor(R.color.color_recharge_failure));
                        helper.setText(R.id.tv_pay_status, "未同步");
                        break;
                    case 1:
                        tvPayStatus.setTextColor((ColorStateList) tvPayStatus.getTag(R.id.tv_pay_status));
                        helper.setText(R.id.tv_pay_status, "已同步");
                        break;
                    default:
                        break;
                }
                helper.setText(R.id.tv_date, item.getPayTime());
                // The amount is concatenated as getRecharge returns it, with no number formatting.
                helper.setText(R.id.tv_money, "￥" + item.getRecharge() + "元");
            }
        };
    }

    @Override
    protected void setListener() {
        srlRecharge.setOnRefreshListener(() -> {
            // Load-more is switched off and the list emptied before page 1 is requested, so rows
            // from old pages do not mix with the new ones.
            mAdapter.setEnableLoadMore(false);
            mList.clear();
            pageNo = 1;
            mAdapter.setNewData(mList);
            mPresenter.getCardRechargeRecord(cardNo, pageNo, 10);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is incremented before the request, so the response handler compares the
            // page that was just asked for.
            pageNo += 1;
            mPresenter.getCardRechargeRecord(cardNo, pageNo, 10);
        });
    }

    @Override
    public void getCardRechargeRecordSuccess(CardRechargeRecordBean data) {
        // Relies on initView having created mAdapter and mList. A zero total shows the empty view
        // and leaves mList as it is.
        if (data.getTotal() == 0) {
            mAdapter.setEmptyView(emptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            // Ceiling division, for example a total of 25 gives (25+9)/10 = 3 pages. A
            // pageNo beyond that ends load-more without adding rows.
            int totalPage = (data.getTotal() + 9) / 10;
            if (pageNo <= totalPage) {
                mList.addAll(data.getData());
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void dismissRefresh() {
        // Only stops a spinner that is running, so a call after a load-more response has no
        // effect.
        if (srlRecharge.isRefreshing()) {
            srlRecharge.setRefreshing(false);
        }
    }

    /**
     * showLoading and hideLoading do nothing, so the only loading indicator is the refresh
     * spinner.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    /**
     * Does not finish the activity.
     */
    @Override
    public void killMyself() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_recharge_record;
    }

    @Override
    protected String initTitle() {
        return "充值记录";
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
