/*
 * Drives a paged list through callbacks: initData copies the extras into fields, then initView
 * builds the adapter over mList and fires the seven-day and record queries. The presenter answers
 * through updateSevenDayVolumeData, updateFetchWaterRecordData and finishRefresh. pageIndex and
 * mList are shared by the refresh listener, the load-more listener and the record callback, which
 * together keep the list equal to pages 1..pageIndex in order. initView reads source, cardNo and
 * dispenserId, so initData has to run before it.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.FetchWaterRecordBean;
import com.eldetix.waterstationbuyer.bean.SevenDayVolumeBean;
import com.eldetix.waterstationbuyer.di.component.DaggerFetchWaterRecordComponent;
import com.eldetix.waterstationbuyer.di.module.FetchWaterRecordModule;
import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterRecordContract;
import com.eldetix.waterstationbuyer.mvp.presenter.FetchWaterRecordPresenter;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 取水记录
 * <p>
 * Extra "source" picks what the records belong to: 0 a station (extras "dispenserId" int and
 * "dispenserNo"), 1 a water card (extra "cardNo"). The top row shows the last seven days' volume,
 * the list below the fetch records, ten per page, with pull-to-refresh and load-more.
 */
public class FetchWaterRecordActivity extends RRSBackActivity<FetchWaterRecordPresenter> implements FetchWaterRecordContract.View {
    /**
     * 按站点查询
     */
    private static final int SOURCE_STATION = 0;
    /**
     * 按卡号查询
     */
    private static final int SOURCE_CARD = 1;

    LinearLayout llSevenDay;
    RecyclerView rvFetchRecord;
    SwipeRefreshLayout srlFetchRecord;
    private View emptyView;
    /**
     * The adapter is built on this same list, so refresh and the record callback change it in
     * place and then notify the adapter.
     */
    private List<FetchWaterRecordBean.WaterFetchRecordBean> mList;
    private BaseQuickAdapter<FetchWaterRecordBean.WaterFetchRecordBean, BaseViewHolder> mAdapter;
    private int source;
    private int dispenserId;
    private String dispenserNo;
    private String cardNo;
    /**
     * One-based page number of the last page asked for; refresh resets it to 1 and load-more
     * raises it before asking.
     */
    private int pageIndex = 1;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFetchWaterRecordComponent
                .builder()
                .appComponent(appComponent)
                .fetchWaterRecordModule(new FetchWaterRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fetch_water_record;
    }

    @Override
    protected String initTitle() {
        return "取水记录";
    }

    @Override
    protected void setView() {
        super.setView();
        llSevenDay = findViewById(R.id.ll_seven_day);
        rvFetchRecord = findViewById(R.id.rv_fetch_record);
        srlFetchRecord = findViewById(R.id.srl_fetch_record);
    }

    @Override
    protected void initData() {
        // A missing "source" falls back to a card; in this activity's own branches any value other
        // than 0 also counts as a card, so 2 would query by cardNo.
        source = getIntent().getIntExtra("source", SOURCE_CARD);
        // The station's seven-day query uses this int id, while its record query uses dispenserNo;
        // both extras are needed for a station.
        dispenserId = getIntent().getIntExtra("dispenserId", 0);
        dispenserNo = getIntent().getStringExtra("dispenserNo");
        cardNo = getIntent().getStringExtra("cardNo");
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        initAdapter();
        rvFetchRecord.setLayoutManager(new LinearLayoutManager(this));
        rvFetchRecord.setAdapter(mAdapter);
        // Inflated with the RecyclerView as parent for its layout params but not attached; it is
        // handed to the adapter only once a response leaves the list empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty, rvFetchRecord, false);
        // Both queries run here at start and again on each pull-to-refresh.
        querySevenDayVolume();
        queryRecord();
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<FetchWaterRecordBean.WaterFetchRecordBean, BaseViewHolder>(R.layout.recyclerview_item_fetch_water_record, mList) {
            @Override
            protected void convert(BaseViewHolder helper, FetchWaterRecordBean.WaterFetchRecordBean item) {
                helper.setText(R.id.tv_fetch_time, item.getStartedAt());
                // Two decimals; a volume of 1.5 shows as "1.50L" and a fee of 2 as "-￥2.00".
                helper.setText(R.id.tv_fetch_volume, String.format("%.2fL", item.getVolume()));
                helper.setText(R.id.tv_fetch_fee, String.format("-￥%.2f", item.getFee()));
                // A station's list names the card that fetched, a card's list names the station.
                helper.setText(R.id.tv_fetch_target, source == SOURCE_STATION
                        ? "卡号：" + item.getCardNo()
                        : "水站：" + item.getSerialCode());
                helper.setText(R.id.tv_fetch_balance, String.format("余额：￥%.2f", item.getEndedBalance()));
            }
        };
    }

    @Override
    protected void setListener() {
        srlFetchRecord.setOnRefreshListener(() -> {
            // Load-more is paused and the list emptied, so the first page is not appended to old
            // rows.
            mAdapter.setEnableLoadMore(false);
            mList.clear();
            pageIndex = 1;
            mAdapter.setNewData(mList);
            querySevenDayVolume();
            queryRecord();
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Raised before the request, so after page 1 a load-more asks for page 2 and the
            // callback appends its rows.
            pageIndex += 1;
            queryRecord();
        });
    }

    private void querySevenDayVolume() {
        if (source == SOURCE_STATION) {
            mPresenter.getStationSevenDayVolume(dispenserId);
        } else {
            mPresenter.getCardSevenDayVolume(cardNo);
        }
    }

    private void queryRecord() {
        mPresenter.getFetchWaterRecord(source, dispenserNo, cardNo, pageIndex);
    }

    @Override
    public void updateFetchWaterRecordData(FetchWaterRecordBean recordBean) {
        List<FetchWaterRecordBean.WaterFetchRecordBean> records = recordBean.getWaterFetchRecord();
        // A null record list adds nothing, but the load-more state below is still settled, so the
        // spinner does not hang.
        if (records != null) {
            mList.addAll(records);
        }
        // Turns load-more back on after a refresh paused it.
        mAdapter.setEnableLoadMore(true);
        if (mList.isEmpty()) {
            mAdapter.setEmptyView(emptyView);
        }
        mAdapter.notifyDataSetChanged();
        // The last page ends load-more; an earlier one lets the next page be asked for.
        if (pageIndex >= recordBean.getTotalPage()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void finishRefresh() {
        // Checked so the callback is harmless after the first load or a load-more, when no refresh
        // is showing.
        if (srlFetchRecord.isRefreshing()) {
            srlFetchRecord.setRefreshing(false);
        }
    }

    /**
     * One column per day, the volume above the weekday, in the order the server sends them.
     */
    @Override
    public void updateSevenDayVolumeData(List<SevenDayVolumeBean.VolumeListBean> beanList) {
        // Clears the old columns so a refresh replaces the row instead of appending another set.
        llSevenDay.removeAllViews();
        for (SevenDayVolumeBean.VolumeListBean bean : beanList) {
            TextView tvDay = new TextView(this);
            tvDay.setGravity(Gravity.CENTER);
            // A volume of 12.5 shows as "12.5L" on the first line with the weekday below it.
            tvDay.setText(bean.getVolume() + "L\n" + bean.getWeekDay());
            // Zero width with weight 1 splits the row equally, so seven entries get one seventh
            // each.
            llSevenDay.addView(tvDay, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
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
        finish();
    }
}
