/*
 * Lists the user's water dispensers page by page so one can be picked, then opens the maintenance
 * screen or the filter screen for it. getData asks the presenter for page pageIndex, and the
 * presenter answers through updateData. On the first page, updateData preselects the first row,
 * appends the rows and sets the load-more state. addButtonDynamic then either keeps the fixed
 * button bar or moves both buttons into a list footer when the list is short. Pull-to-refresh
 * resets to page 1 and clears the rows, and reaching the list end loads the next page. The
 * selected row is kept in item, which onClick reads.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.StationBean;
import com.eldetix.waterstationbuyer.bean.StationMaintainBean;
import com.eldetix.waterstationbuyer.di.component.DaggerMaintainTypeComponent;
import com.eldetix.waterstationbuyer.di.module.MaintainTypeModule;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainTypeContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainTypePresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.SpacesItemDecoration;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RrsNetworkActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修
 */
public class MaintainTypeActivity extends RrsNetworkActivity<MaintainTypePresenter> implements MaintainTypeContract.View, View.OnClickListener {

    RecyclerView rvStation;
    /**
     * Empty-state view, shown when a page arrives null or empty.
     */
    RelativeLayout rlNoStation;

    private SwipeRefreshLayout srlStation;
    private Button btnMaintainManage;
    private Button btnChangeFilter;
    private LinearLayout llButton;
    private LinearLayout llSelectStation;
    private LinearLayout llMaintain;

    /**
     * Created in initData and handed out through getRxPermission.
     */
    private RxPermissions mRxPermission;

    /**
     * Backing list handed to the adapter when it is built.
     */
    private List<StationMaintainBean.WaterDispenserListBean> mList = new ArrayList<>();

    private BaseQuickAdapter<StationMaintainBean.WaterDispenserListBean, BaseViewHolder> mAdapter;

    /**
     * Natural height of the empty-state view, measured in initData; addButtonDynamic uses it as
     * the estimated height of one row.
     */
    private int rlNoStationHeight;

    /**
     * Starts at 1; refresh resets it to 1 and load-more increments it. Page 1 is handled
     * differently in updateData and addButtonDynamic.
     */
    private int pageIndex = 1;
    /**
     * The selected row: the first row of page 1, or the last tapped row. onClick builds its
     * intents from it.
     */
    private StationMaintainBean.WaterDispenserListBean item;
    private StationBean.WaterDispenserListBean clickedBean;
    /**
     * The last non-empty page received; its size drives the fit check in addButtonDynamic.
     */
    private List<StationMaintainBean.WaterDispenserListBean> waterDispenserList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getData();
    }

    public void getData() {
        mPresenter.getStationList(pageIndex);
    }

    @Override
    protected void setView() {
        super.setView();
        rvStation = findViewById(R.id.rv_station);
        rlNoStation = findViewById(R.id.rl_no_station);
        srlStation = findViewById(R.id.srl_station);
        btnMaintainManage = findViewById(R.id.btn_maintain_manage);
        btnChangeFilter = findViewById(R.id.btn_change_filter);
        llButton = findViewById(R.id.ll_button);
        llSelectStation = findViewById(R.id.ll_select_station);
        llMaintain = findViewById(R.id.ll_maintain);

        // Both buttons start disabled until a non-empty page arrives.
        switchButtonStatus(false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMaintainTypeComponent
                .builder()
                .appComponent(appComponent)
                .maintainTypeModule(new MaintainTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
        // addFootview later points these fields at the footer's buttons and attaches the listener
        // again there.
        btnMaintainManage.setOnClickListener(this::onClick);
        btnChangeFilter.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        // An UNSPECIFIED spec of size 0 lets the view report its natural height before layout has
        // happened.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rlNoStation.measure(width, height);
        rlNoStationHeight = rlNoStation.getMeasuredHeight();

        mRxPermission = new RxPermissions(this);

        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRecyclerView() {
        // Refresh goes back to page 1, empties the adapter and reloads through queryAgain.
        srlStation.setOnRefreshListener(() -> {
            pageIndex = 1;
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            queryAgain();
        });

        rvStation.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<StationMaintainBean.WaterDispenserListBean, BaseViewHolder>(R.layout.layout_item_recyclerview_maintain, mList) {
            @Override
            protected void convert(BaseViewHolder helper, StationMaintainBean.WaterDispenserListBean item) {
                helper.setText(R.id.tv_station_no, item.getAlias());

                helper.setChecked(R.id.cb_select, item.isChecked());
            }
        };

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            item = (StationMaintainBean.WaterDispenserListBean) adapter.getItem(position);

            // Single selection: only the tapped position stays checked. For example, tapping row 2
            // of 4 checks row 2 and unchecks rows 0, 1 and 3. The null check skips positions that
            // have no data item.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                StationMaintainBean.WaterDispenserListBean item = (StationMaintainBean.WaterDispenserListBean) adapter.getItem(i);
                if (item != null) {
                    item.setChecked(i == position);
                }
            }

            mAdapter.notifyDataSetChanged();
        });

        // Scrolling to the end requests the next page, whose rows updateData appends.
        mAdapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            getData();
        }, rvStation);

        // Adds 10dp of spacing between rows.
        rvStation.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(10)));
        rvStation.setAdapter(mAdapter);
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

    @Override
    protected void queryAgain() {
        getData();
    }

    @Override
    protected String initTitle() {
        return getString(R.string.maintain_type);
    }

    @Override
    public void updateData(List<StationMaintainBean.WaterDispenserListBean> waterDispenserList, int totalCount) {
        if (waterDispenserList != null && waterDispenserList.size() > 0) {
            this.waterDispenserList = waterDispenserList;
            rlNoStation.setVisibility(View.GONE);
            srlStation.setVisibility(View.VISIBLE);
            rvStation.setVisibility(View.VISIBLE);
            switchButtonStatus(true);
            // On page 1 the first row is checked and stored in item, so both buttons work before
            // any tap.
            if (pageIndex == 1) {
                //默认选中第一项
                waterDispenserList.get(0).setChecked(true);
                item = waterDispenserList.get(0);
            }

            //增加按钮
            addButtonDynamic();

            // A total of 10 or less replaces the adapter data and ends load-more. Otherwise the
            // page is appended, and load-more continues until the adapter holds totalCount rows.
            // For example, with a total of 25, pages of 10 and 10 leave 20 < 25, so
            // loadMoreComplete is called; a third page of 5 reaches 25, so loadMoreEnd is called.
            if (totalCount <= 10) {
                mAdapter.getData().clear();
                mAdapter.addData(waterDispenserList);
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.addData(waterDispenserList);
                if (mAdapter.getData().size() < totalCount) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        } else {
            rlNoStation.setVisibility(View.VISIBLE);
            srlStation.setVisibility(View.GONE);
            rvStation.setVisibility(View.GONE);
            switchButtonStatus(false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * On page 1, this subtracts the status bar, title bar, button bar and station header from the
     * display height to get the room left for the list. The buttons go into a footer when the
     * estimated height of size + 1 rows fits in that room. For example: 1920 − 72 − 144 − 200 −
     * 120 = 1384. With a row height of 90, each row needs 100. Five rows need 600, so the footer
     * is used; thirteen rows need 1400, so the fixed bar is used.
     */
    public void addButtonDynamic() {
        if (pageIndex == 1) {
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            mRlTitleBar.measure(w, h);
            int titleBarHeight = mRlTitleBar.getMeasuredHeight();

            llButton.measure(w, h);
            int buttonNoStationHeight = llButton.getMeasuredHeight();

            llSelectStation.measure(w, h);
            int selectStationHeight = llSelectStation.getMeasuredHeight();

            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

            int height = wm.getDefaultDisplay().getHeight();

            int statusBarHeight = 0;
            // Reads the platform's status_bar_height dimension; if it is not found, the height
            // stays 0.
            int resourceId = getResources().getIdentifier("status_bar_height",
                    "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }

            int recyclerViewHeight = height - statusBarHeight - titleBarHeight - buttonNoStationHeight - selectStationHeight;
            if (recyclerViewHeight > (rlNoStationHeight + 10) * (waterDispenserList.size() + 1)) {
                //添加
                addFootview();
            } else {
                //移除
                mAdapter.removeAllFooterView();
                llButton.setVisibility(View.VISIBLE);
                mAdapter.setEnableLoadMore(true);
            }
        } else {
            // Later pages always use the fixed button bar and drop any footer.
            mAdapter.removeAllFooterView();
            llButton.setVisibility(View.VISIBLE);
        }
    }

    private void addFootview() {
        // The fixed bar is hidden because the footer brings its own copy of both buttons with the
        // same ids.
        llButton.setVisibility(View.GONE);

        View footView = LayoutInflater.from(this).inflate(R.layout.layout_button, null);

        // Removing first keeps a single footer across repeated page-1 loads.
        mAdapter.removeAllFooterView();
        mAdapter.addFooterView(footView);
        // Load-more is turned off while the footer holds the buttons.
        mAdapter.setEnableLoadMore(false);

        // From here on, the fields and switchButtonStatus refer to the footer's buttons, not the
        // fixed bar's.
        btnMaintainManage = footView.findViewById(R.id.btn_maintain_manage);
        btnChangeFilter = footView.findViewById(R.id.btn_change_filter);

        btnMaintainManage.setOnClickListener(this::onClick);
        btnChangeFilter.setOnClickListener(this::onClick);

        switchButtonStatus(true);
    }

    /**
     * When enabled, the text is colorC7003A; when disabled, it is white.
     */
    private void switchButtonStatus(boolean b) {
        btnMaintainManage.setEnabled(b);
        btnChangeFilter.setEnabled(b);

        btnMaintainManage.setTextColor(b ? getResources().getColor(R.color.colorC7003A) : getResources().getColor(R.color.white));
        btnChangeFilter.setTextColor(b ? getResources().getColor(R.color.colorC7003A) : getResources().getColor(R.color.white));
    }

    @Override
    public void finishRefresh() {
        // srlStation is checked for null because finishRefresh can be called by the presenter.
        if (srlStation != null && srlStation.isRefreshing()) {
            srlStation.setRefreshing(false);
        }
    }


    @Override
    public RxPermissions getRxPermission() {
        return mRxPermission;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain_type;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_maintain_manage:
                // Passes the selected row's id as dispenserId to the maintenance screen; nothing
                // happens if no row is selected.
                if (item != null) {
                    Intent intent = new Intent(this, MaintainManageActivity.class);
                    intent.putExtra("dispenserId", item.getId());
                    startActivity(intent);
                }
                break;
            case R.id.btn_change_filter:

                // Passes the selected row's serial code as dispenserNo to the filter screen.
                Intent intent = new Intent(this, FilterManageActivity.class);
                intent.putExtra("dispenserNo", item.getSerialCode());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void subscribeNetworkUI(boolean isNetworkConnected) {
        // The list is hidden while offline, and the connection flag is passed on to
        // setExceptionViewVisibility.
        rvStation.setVisibility(isNetworkConnected ? View.VISIBLE : View.GONE);
        setExceptionViewVisibility(isNetworkConnected);
    }
}
