/*
 * Shows the paged list of filter apply records for the dispenser number passed in through the
 * fragment arguments. initData builds the adapter over mList. onResume, pull-to-refresh and a
 * return from request 100 each reset pageIndex to 1 and ask the presenter for that page, while
 * load-more asks for the next one. The presenter answers through updateData, which replaces or
 * appends rows and tells the adapter whether more pages remain. Tapping a row opens its detail
 * screen, and the two logistics buttons open either the sign-for screen or a web page with express
 * tracking.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.FilterApplyingBean;
import com.eldetix.waterstationbuyer.constant.CommonConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerFilterApplyingComponent;
import com.eldetix.waterstationbuyer.di.module.FilterApplyingModule;
import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyingContract;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterApplyingPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SignForFilterActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ViewApplyActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FilterApplyingFragment extends WEFragment<FilterApplyingPresenter> implements FilterApplyingContract.View{

    /**
     * Argument key written by newInstance and read back in onCreate, so both must use this same
     * constant.
     */
    private static final String PARAM_KEY = "PARAM_KEY";

    RecyclerView rvApplying;
    SwipeRefreshLayout srlApplying;
    private View emptyView;

    private BaseQuickAdapter<FilterApplyingBean.ApplyListBean, BaseViewHolder> mAdapter;
    private List<FilterApplyingBean.ApplyListBean> mList;

    /**
     * One-based page number shared by getData, the refresh paths and updateData; updateData
     * compares it with the page count to decide whether to replace, append or stop.
     */
    private int pageIndex = 1;
    private String mDispenserNo;
    private FilterApplyingBean filterApplyingBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no arguments were set, mDispenserNo stays null and that null is what getData sends
        // to the presenter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDispenserNo = bundle.getString(PARAM_KEY);
        }
    }

    public static FilterApplyingFragment newInstance(String dispenserNo) {
        FilterApplyingFragment filterApplyingFragment = new FilterApplyingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_KEY, dispenserNo);
        filterApplyingFragment.setArguments(bundle);
        return filterApplyingFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }



    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerFilterApplyingComponent
                .builder()
                .appComponent(appComponent)
                .filterApplyingModule(new FilterApplyingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_applying;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarting at page 1 on every resume means coming back to this screen reloads from the
        // top instead of keeping earlier pages.
        pageIndex = 1;
        getData();
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        // initRecyclerView dereferences both of these views, so they have to be bound before
        // initData runs it.
        rvApplying = view.findViewById(R.id.rv_applying);
        srlApplying = view.findViewById(R.id.srl_applying);
    }

    private void initRecyclerView() {
        mList = new ArrayList<>();

        srlApplying.setOnRefreshListener(() -> {
            pageIndex = 1;
            getData();
        });

        rvApplying.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inflated with attachToRoot false so it is not added to the RecyclerView directly; it
        // only appears once setEmptyView hands it to the adapter.
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.recyclerview_empty, rvApplying, false);
        rvApplying.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        // The adapter is built over mList, and later updates go through replaceData and addData
        // rather than through mList.
        mAdapter = new BaseQuickAdapter<FilterApplyingBean.ApplyListBean, BaseViewHolder>(R.layout.recyclerview_applying, mList) {
            @Override
            protected void convert(BaseViewHolder helper, FilterApplyingBean.ApplyListBean bean) {
                helper.setText(R.id.tv_order_number, bean.getApplyNo());
                helper.setText(R.id.tv_order_status, bean.getStatusName());
                helper.setText(R.id.tv_date, bean.getApplyAt());

                if (bean.getFilterPackageType() == 0) {
                    helper.setText(R.id.tv_filter_type, getString(R.string.filter_level));
                    helper.setText(R.id.tv_filter_package_type, bean.getLevel());
                } else {
                    helper.setText(R.id.tv_filter_type, getString(R.string.filter_package));
                    helper.setText(R.id.tv_filter_package_type, bean.getFilterPackageName());
                }
                helper.setText(R.id.tv_type, bean.getApplyTypeName());
                TextView tvType = helper.getView(R.id.tv_type);
                // Rows are recycled, so the first time a TextView is seen its original
                // ColorStateList is stored in a tag keyed by its own id. Rows with applyType 1 get
                // the dark primary color, and every other row restores the stored colors; without
                // that restore, a recycled view would keep the dark color.
                if (tvType.getTag(R.id.tv_type) == null) {
                    tvType.setTag(R.id.tv_type, tvType.getTextColors());
                }
                if (bean.getApplyType() == 1){
                    helper.setTextColor(R.id.tv_type,FilterApplyingFragment.this.getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    tvType.setTextColor((ColorStateList) tvType.getTag(R.id.tv_type));
                }

                // setGone with false hides the view completely. Status 6 shows the sign-for
                // button, status 5 and above shows the logistics detail button, so status 5 shows
                // only the detail button.
                if (bean.getStatus() == 6) {
                    helper.setVisible(R.id.tv_view_logistics,true);
                } else {
                    helper.setGone(R.id.tv_view_logistics,false);
                }

                if (bean.getStatus() >= 5) {
                    helper.setVisible(R.id.tv_logistics_detail,true);
                } else {
                    helper.setGone(R.id.tv_logistics_detail,false);
                }

                // Both ids are registered on every bind, including while hidden, so that taps on
                // them reach the item-child listener below instead of the row listener.
                helper.addOnClickListener(R.id.tv_view_logistics);
                helper.addOnClickListener(R.id.tv_logistics_detail);
            }
        };

        // A tap anywhere else on the row passes only the record's applyId to the detail screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ViewApplyActivity.class);
            intent.putExtra("applyId",mAdapter.getItem(position).getApplyId());
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_view_logistics:
                    Intent intent = new Intent(getActivity(),SignForFilterActivity.class);
                    intent.putExtra("ExpressBean",mAdapter.getItem(position));
                    intent.putExtra("DispenserNo",mDispenserNo);
                    // Request code 100 is the value onActivityResult checks for, and that check
                    // reloads page 1 whatever result code comes back.
                    startActivityForResult(intent,100);
                    break;
                case R.id.tv_logistics_detail:
                    if (mAdapter.getItem(position) != null) {
                        Intent i = new Intent(getContext(), WebViewCommonActivity.class);
                        // The tracking URL is EXPRESS_URL with the row's express number appended
                        // directly, with no separator added here.
                        i.putExtra("KEY_URL", CommonConstant.EXPRESS_URL+mAdapter.getItem(position).getExpressSn());
                        i.putExtra("KEY_TITLE", "物流信息");
                        launchActivity(i);
                    }
                    break;
                default:
                    break;
            }
        });
        // The page number is advanced before the request. If it passes the last page, updateData
        // takes the final branch and calls loadMoreEnd without adding rows.
        mAdapter.setOnLoadMoreListener(() -> {
            pageIndex ++;
            getData();
        }, rvApplying);
        rvApplying.setAdapter(mAdapter);
    }

    /**
     * Maps package types 1 to 3 to fixed labels; type 0 and any unknown value give an empty
     * string.
     */
    private String getFilterPackageType(FilterApplyingBean.ApplyListBean bean) {
        switch (bean.getFilterPackageType()) {
            case 1:
                return "常规滤芯包";
            case 2:
                return "RO膜滤芯包";
            case 3:
                return "PP棉滤芯包";
            case 0:
            default:
                return "";

        }
    }

    @Override
    public void setData(Object data) {

    }

    private void getData() {
        // The single path to the presenter; every refresh and load-more goes through here with the
        // current pageIndex.
        mPresenter.getApplyingList(mDispenserNo,pageIndex);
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
    public void killMyself() {}

    @Override
    public void finishRefresh() {
        // Only stops the spinner when it is showing, so the call has no effect after a load-more
        // or resume fetch.
        if (srlApplying.isRefreshing()) {
            srlApplying.setRefreshing(false);
        }
    }

    @Override
    public void updateData(FilterApplyingBean data) {
        // A total of 0 still replaces the rows with whatever list came back, then installs the
        // empty view.
        if (data.getTotal() == 0) {
            mAdapter.replaceData(data.getApplyList());
            setEmptyView();
        } else {
            int total;
            // Treats a page as 10 records and rounds up. For example, a total of 25 gives 25/10 =
            // 2 plus 1 = 3 pages, and a total of 20 gives exactly 2.
            if (data.getTotal() % 10 == 0) {
                total = data.getTotal() / 10;
            } else {
                total = data.getTotal() / 10 + 1;
            }
            // With a single page the list is replaced whatever pageIndex is, and load-more is
            // closed at once.
            if (total == 1) {
                Timber.d("applyList.size = " + data.getApplyList().size());
                mAdapter.replaceData(data.getApplyList());
                mAdapter.loadMoreEnd();
            } else if (pageIndex <= total) {
                // Page 1 replaces the rows so a refresh drops earlier pages; later pages are
                // appended. loadMoreComplete then lets the next scroll trigger another load.
                if (pageIndex == 1) {
                    mAdapter.replaceData(data.getApplyList());
                } else {
                    mAdapter.addData(data.getApplyList());
                }
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void setEmptyView() {
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from the sign-for screen, whatever its result code, reloads from page 1 so
        // the row statuses are current.
        if (requestCode == 100) {
            pageIndex = 1;
            getData();
        }
    }
}
