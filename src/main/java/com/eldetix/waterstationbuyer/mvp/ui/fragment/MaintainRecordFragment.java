/*
 * Shows the paged repair history of one water dispenser in a RecyclerView with pull-to-refresh and
 * load-more. The dispenser id arrives through the argument bundle from newInstance, and initData
 * builds the list and requests page 1 from the presenter. Refresh resets pageNo to 1 and clears
 * the rows, load-more increments pageNo, and both call getData. The presenter replies through
 * updateData, which appends the page and tells the adapter whether more pages remain, and through
 * finishRefresh and setEmptyView. Row buttons either send a reminder through the presenter or open
 * the confirmation screen for that repair.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.RepairRecordBean;
import com.eldetix.waterstationbuyer.di.component.DaggerMaintainRecordComponent;
import com.eldetix.waterstationbuyer.di.module.MaintainRecordModule;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainRecordContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainRecordPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RepairConfirmActivity;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修记录
 */

public class MaintainRecordFragment extends WEFragment<MaintainRecordPresenter> implements MaintainRecordContract.View {
    RecyclerView rvRecord;
    SwipeRefreshLayout srlRecord;
    private RepairRecordBean bean;
    private View mEmptyView;
    /**
     * 水机id
     */
    private int mDispenserId;
    private static final String PARAM_KEY = "PARAM_KEY";

    /**
     * Created in initRecyclerView and passed to the adapter as its initial data.
     */
    private List<RepairRecordBean.DataBean> mList;
    private BaseQuickAdapter<RepairRecordBean.DataBean, BaseViewHolder> mAdapter;
    /**
     * 1-based page index sent with each request and compared against the page count in updateData.
     */
    private int pageNo = 1;
    /**
     * Holds the id of the last record whose reminder button was tapped.
     */
    private int repairId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Defaults to 0 when the key is absent.
            mDispenserId = arguments.getInt(PARAM_KEY);
        }
    }

    /**
     * 获取fragment实例对象
     */
    public static MaintainRecordFragment newInstance(int dispenserId) {
        MaintainRecordFragment fragment = new MaintainRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_KEY, dispenserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        rvRecord = view.findViewById(R.id.rv_record);
        srlRecord = view.findViewById(R.id.srl_record);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMaintainRecordComponent
                .builder()
                .appComponent(appComponent)
                .maintainRecordModule(new MaintainRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        //初始化view
        initRecyclerView();
        //获取数据
        getData();
    }


    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {

        // Resets paging before clearing so the next response is appended to an empty list as page
        // 1.
        srlRecord.setOnRefreshListener(() -> {
            pageNo = 1;
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            getData();
        });


        // Read once here and captured by the adapter, so every row uses the same head image and a
        // value saved later is not seen until this method runs again.
        String imageUrl = SPUtils.Companion.getMemberInfo(getActivity(), "HEAD_tIMAGE_URL", "").toString();


        mList = new ArrayList<>();
        rvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.ItemDecoration divider = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        rvRecord.addItemDecoration(divider);

        //RecyclerView的占位图
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.recyclerview_empty, rvRecord, false);

        // Binds one repair record per row and decides from its status codes which action buttons
        // and dates are visible.
        mAdapter = new BaseQuickAdapter<RepairRecordBean.DataBean, BaseViewHolder>(R.layout.recyclerview_maintain, mList) {
            @Override
            protected void convert(BaseViewHolder helper, RepairRecordBean.DataBean dataBean) {

                helper.setText(R.id.tv_order_number, dataBean.getRepairNo());
                helper.setText(R.id.tv_status, dataBean.getHpStatusDesc());
                ImageView view = helper.getView(R.id.iv_maintain_head);
                if (!TextUtils.isEmpty(imageUrl)) {

                    Glide.with(MaintainRecordFragment.this).load(imageUrl).into(view);
                } else {
                    Glide.with(MaintainRecordFragment.this).load(R.drawable.ic_integral_head_default).into(view);

                }

                helper.setText(R.id.tv_date, dataBean.getApplyAt());
                //故障描述
                helper.setText(R.id.tv_fault, dataBean.getDescription());
                //维修时间
                helper.setText(R.id.tv_visit_date, dataBean.getReservationServiceAt());
                //如果HpStatus状态是0，1,-1 那么显示提醒按钮，并且remind=1 可以提醒

                if (dataBean.getIsRemind() == 1) {
                    // For example, isRemind 1 with hpStatus 3 hides the reminder, while the next
                    // check shows the confirm button for that same row.
                    if (dataBean.getHpStatus() == 0 || dataBean.getHpStatus() == 1 || dataBean.getHpStatus() == -1) {
                        //提醒按钮显示
                        helper.setVisible(R.id.tv_reminder, true);
                    } else {
                        helper.setVisible(R.id.tv_reminder, false);
                    }
                } else {
                    helper.setVisible(R.id.tv_reminder, false);
                }
                //如果hpStatus 在2-5 之间那么显示 确认维修按钮
                if (dataBean.getHpStatus() >= 2 && dataBean.getHpStatus() <= 5) {
                    helper.setVisible(R.id.tv_confirm, true);
                } else {
                    helper.setVisible(R.id.tv_confirm, false);
                }
                if (dataBean.getStatus() == 3) {
                    //已完成,需要显示完成时间
                    helper.setVisible(R.id.ll_complete_date, true);
                    helper.setText(R.id.tv_complete_date, dataBean.getComplatedAt());
                } else {
                    helper.setVisible(R.id.ll_complete_date, false);
                }

                //添加点击事件
                helper.addOnClickListener(R.id.tv_reminder);
                // Registering these ids routes taps on the two buttons to the item-child listener
                // below instead of the row click.
                helper.addOnClickListener(R.id.tv_confirm);

            }
        };


        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            switch (view.getId()) {
                case R.id.tv_reminder:
                    // The position indexes the adapter's current data, so it stays valid after
                    // more pages are appended.
                    repairId = mAdapter.getItem(i).getRepairId();
                    mPresenter.repairReminder(repairId);
                    break;
                case R.id.tv_confirm:
                    Intent intent = new Intent(getActivity(), RepairConfirmActivity.class);
                    // The confirmation screen receives the repair id under the extra key repairId.
                    intent.putExtra("repairId", mAdapter.getItem(i).getRepairId());
                    startActivity(intent);
                    break;
            }
        });

        //设置加载更多的监听事件
        mAdapter.setOnLoadMoreListener(() -> {
            // Advanced before requesting so the presenter is asked for the next page; updateData
            // then compares this value with the page count.
            pageNo = pageNo + 1;
            getData();

        }, rvRecord);

        rvRecord.setAdapter(mAdapter);

    }

    private void getData() {
        //获取订单数据
        mPresenter.getRepairRecordList(mDispenserId, pageNo);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintain_record;
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {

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
    public void finishRefresh() {
        // Only stops the spinner when a pull-to-refresh is in progress, so load-more responses
        // leave it untouched.
        if (srlRecord.isRefreshing()) {
            srlRecord.setRefreshing(false);
        }
    }

    @Override
    public void setEmptyView() {
        // Uses the placeholder inflated in initRecyclerView, so this must not run before initData.
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void updateData(RepairRecordBean bean) {
        // Page count is the total divided by 10, rounded up: total 25 gives 25 % 10 = 5, so 2 + 1
        // = 3 pages; total 20 gives 2; total 0 gives 0.
        int totalPage;
        if (bean.getTotal() % 10 == 0) {
            totalPage = bean.getTotal() / 10;
        } else {
            totalPage = bean.getTotal() / 10 + 1;
        }
        // A single page is appended and the list is closed at once, so load-more does not fire
        // again; total 7 gives totalPage 1 and ends here.
        if (totalPage == 1) {
            mAdapter.addData(bean.getData());
            mAdapter.loadMoreEnd();
        } else {

            // With total 25 and pageNo 3 the page is added and load-more re-armed; the next scroll
            // makes pageNo 4, which exceeds 3 and ends the list without adding data. With total 0,
            // totalPage is 0 and page 1 also lands in the end branch.
            if (pageNo <= totalPage) {
                mAdapter.addData(bean.getData());
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }

    }
}
