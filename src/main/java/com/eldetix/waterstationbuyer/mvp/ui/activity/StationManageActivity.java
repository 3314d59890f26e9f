/*
 * Lists the user's water-dispenser stations and sends each tap to a different screen depending on
 * the row's status code. The presenter fetches the list at creation and again through queryAgain.
 * Results reach updateData, which replaces the adapter rows and removes the empty-state footer.
 * The pay and sign-for screens return the tapped row's position, so the activity patches that
 * row's status locally. A create-station result reloads the whole list. rvStation must be bound in
 * setView before initData builds the adapter and its footers.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.StationBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerStationManageComponent;
import com.eldetix.waterstationbuyer.di.module.StationManageModule;
import com.eldetix.waterstationbuyer.mvp.contract.StationManageContract;
import com.eldetix.waterstationbuyer.mvp.presenter.StationManagePresenter;
import com.eldetix.waterstationbuyer.view.ExceptionView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RrsNetworkActivity;

import java.util.ArrayList;
import java.util.List;

public class StationManageActivity extends RrsNetworkActivity<StationManagePresenter> implements StationManageContract.View {

    /**
     * Bound in setView; initRecyclerView and subscribeNetworkUI both dereference it.
     */
    RecyclerView rvStation;
    /**
     * Backing list shared with mAdapter, so item clicks index it directly with the adapter
     * position.
     */
    private List<StationBean.WaterDispenserListBean> mList = new ArrayList<>();
    private BaseQuickAdapter<StationBean.WaterDispenserListBean, BaseViewHolder> mAdapter;
    private static final int CALL_REQUEST_CODE = 256;
    private RxPermissions mRxPermission;
    private ViewHolder mViewHolder;
    private View footerView;
    /**
     * Last row tapped; it is overwritten on every item click.
     */
    private StationBean.WaterDispenserListBean clickedBean;
    /**
     * Empty-state footer, inflated once by initEmptyView and dropped by updateData on the first
     * non-empty result.
     */
    View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_manage;
    }

    @Override
    protected String initTitle() {
        return "水站管理";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fetch comes after super.onCreate because mPresenter has to be injected through
        // setupActivityComponent before it can be used.
        super.onCreate(savedInstanceState);
        mPresenter.getStationList();
    }

    @Override
    protected void setView() {
        super.setView();
        rvStation = findViewById(R.id.rv_station);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns no result Intent changes nothing. This includes
        // CREATE_STATION, whose reload also needs a non-null Intent.
        if (null == data) {
            return;
        }
        if (requestCode == ReqCodeConst.SIGN_STATION) {
            updateSignStatus(data);
        } else if (requestCode == ReqCodeConst.PAY_STATION){
            updatePayStatus(data);
        } else if (requestCode == ReqCodeConst.CREATE_STATION){
            queryAgain();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerStationManageComponent
                .builder()
                .appComponent(appComponent)
                .stationManageModule(new StationManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        mRxPermission = new RxPermissions(this);
        initRecyclerView();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initRecyclerView() {
        rvStation.setLayoutManager(new LinearLayoutManager(this));
        // Both footer views must exist before they are added to the adapter. setFooter must also
        // run before mViewHolder is used on the next lines.
        initEmptyView();
        setFooter();
        //隐藏添加水站入口
        mViewHolder.llAddStation.setVisibility(View.GONE);
        // The hint text depends on sAgentType: 1 and 2 each pick a string resource, and any other
        // value leaves the layout's own text.
        switch (MemberConstant.sAgentType) {
            case 1:
                mViewHolder.tvHint.setText(getResources().getString(R.string.hint_company));
                break;
            case 2:
                mViewHolder.tvHint.setText(getResources().getString(R.string.hint_government));
                break;
        }
        mAdapter = new BaseQuickAdapter<StationBean.WaterDispenserListBean, BaseViewHolder>(R.layout.recyclerview_station, mList) {
            @Override
            protected void convert(BaseViewHolder helper, StationBean.WaterDispenserListBean item) {
                // Only status 1 or 7 paints the icon in colorMain; every other status uses
                // colorB1.
                int color = (item.getStatus() == 1 ||
                        item.getStatus() == 7) ? getResources().getColor(R.color.colorMain) :
                        getResources().getColor(R.color.colorB1);
                helper.setTextColor(R.id.tv_station_icon, color);
                helper.setText(R.id.tv_station_name, item.getAlias());
                String status;
                int resourceStatus;
                // Maps the status code to a label and a background. Codes 4 and 6 share the same
                // label. An unlisted code gets an empty label and resource 0.
                switch (item.getStatus()) {
                    case -2:
                        status = "未通过";
                        resourceStatus = R.drawable.icon_station_exception;
                        break;
                    case 1:
                        status = "正常";
                        resourceStatus = R.drawable.icon_station_normal;
                        break;
                    case -1:
                        status = "暂停运营";
                        resourceStatus = R.drawable.icon_station_exception;
                        break;
                    case 2:
                        status = "申请中";
                        resourceStatus = R.drawable.icon_station_applying;
                        break;
                    case 3:
                        status = "待支付";
                        resourceStatus = R.drawable.icon_station_applying;
                        break;
                    case 4:
                    case 6:
                        status = "待发货";
                        resourceStatus = R.drawable.icon_station_applying;
                        break;
                    case 5:
                        status = "待签收";
                        resourceStatus = R.drawable.icon_station_applying;
                        break;
                    case 7:
                        status = "已签收";
                        resourceStatus = R.drawable.icon_station_normal;
                        break;
                    default:
                        status = "";
                        resourceStatus = 0;
                }
                helper.setText(R.id.tv_station_status, status);
                helper.setBackgroundRes(R.id.tv_station_status, resourceStatus);
                // Divides by 1000d and appends "L", so a todayVolume of 2500 shows "2.5L".
                helper.setText(R.id.tv_day_water, item.getTodayVolume() / 1000d + "L");
                //更换水线申请
                if (item.getOperateMode() == 1) {
                    // The change-filter entry shows only when operateMode is 1 and getHasAooly()
                    // returns 0. Any other operateMode hides it.
                    helper.setVisible(R.id.tv_change_filter, item.getHasAooly() == 0);
                } else {
                    helper.setVisible(R.id.tv_change_filter, false);
                }
            }
        };
        // Index 0 places the empty view above footerView, so the empty message appears before the
        // call/hint footer.
        mAdapter.addFooterView(emptyView, 0);
        mAdapter.addFooterView(footerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickedBean = mList.get(position);
            Intent intent = new Intent();
            // Only statuses 1, 7, 3 and 5 lead anywhere. The pay and sign-for screens are started
            // for a result so the row can be updated on return.
            switch (clickedBean.getStatus()) {
                //正常、已签收：进入详情查看
                case 1:
                case 7:
                    intent.setClass(this, StationInfoActivity.class);
                    intent.putExtra("dispenserId", clickedBean.getId());
                    intent.putExtra("dispenserNo", clickedBean.getSerialCode());
                    intent.putExtra("showFilterApply", clickedBean.getShowFilterApply());
                    intent.putExtra("operateMode", clickedBean.getOperateMode());
                    startActivity(intent);
                    break;
                //待支付：进入支付押金
                case 3:
                    intent.setClass(this, PayDepositActivity.class);
                    intent.putExtra("dispenserId", clickedBean.getId());
                    intent.putExtra("stationName", clickedBean.getAlias());
                    // The position travels to the child screen and must come back in its result
                    // for updatePayStatus to find the row.
                    intent.putExtra("position", position);
                    startActivityForResult(intent, ReqCodeConst.PAY_STATION);
                    break;
                //待签收：进入签收
                case 5:
                    intent.setClass(this, SignForStationActivity.class);
                    intent.putExtra("dispenserId", clickedBean.getId());
                    intent.putExtra("isNeedAgree", clickedBean.getIsNeedAgree());
                    // The position must come back in the result as well, together with isSign, for
                    // updateSignStatus to act.
                    intent.putExtra("position", position);
                    startActivityForResult(intent, ReqCodeConst.SIGN_STATION);
                    break;
                //其余状态不进行任何操作
                default:
                    break;
            }
        });
        rvStation.setAdapter(mAdapter);
    }

    private void setFooter() {
        // Inflated against rvStation with attachToRoot false, so the footer gets the
        // RecyclerView's layout params without being attached twice.
        footerView = LayoutInflater.from(this).inflate(R.layout.recyclerview_station_footer,
                rvStation, false);
        mViewHolder = new ViewHolder(footerView);
        mViewHolder.llAddStation.setOnClickListener(
                view -> startActivityForResult(
                        new Intent(this, CreateStationActivity.class), ReqCodeConst.CREATE_STATION));
        // Calling is delegated to the presenter, which can reach the RxPermissions instance
        // through getRxPermission.
        mViewHolder.llCall.setOnClickListener(view -> mPresenter.doCall());
    }

    private void initEmptyView() {
        // The null check keeps a single empty view even if this is called again.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, rvStation, false);
            ExceptionView exceptionView = emptyView.findViewById(R.id.ev_empty);
            exceptionView.setException(R.string.exception_empty_station);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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
    protected void queryAgain() {
        mPresenter.getStationList();
    }

    @Override
    public void updateData(List<StationBean.WaterDispenserListBean> list) {
        // A null or empty list leaves the current rows and the empty footer untouched. Otherwise
        // the old rows are cleared before adding, so a reload replaces them instead of appending.
        if (null != list && list.size() > 0) {
            mAdapter.getData().clear();
            mAdapter.removeFooterView(emptyView);
            mAdapter.addData(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RxPermissions getRxPermission() {
        return mRxPermission;
    }

    @Override
    public void subscribeNetworkUI(boolean result) {
        // A false result hides the list, and the base class's exception view is toggled
        // accordingly.
        rvStation.setVisibility(result ? View.VISIBLE : View.GONE);
        setExceptionViewVisibility(result);
    }

    /**
     * Holds the three views of the footer layout, found once when setFooter inflates it.
     */
    static class ViewHolder {
        LinearLayout llAddStation;
        LinearLayout llCall;
        TextView tvHint;

        ViewHolder(View view) {
            llAddStation = view.findViewById(R.id.ll_add_station);
            llCall = view.findViewById(R.id.ll_call);
            tvHint = view.findViewById(R.id.tv_hint);
        }
    }

    private void updateSignStatus(Intent data) {
        // A missing position yields -1, which skips the update.
        int position = data.getIntExtra("position", -1);
        boolean isSign = data.getBooleanExtra("isSign", false);
        if (isSign && position != -1) {
            StationBean.WaterDispenserListBean bean = mAdapter.getItem(position);
            // Example: row 2 with status 5 returns isSign=true and position=2. It becomes status
            // 7, shown as 已签收 in colorMain, and later taps open StationInfoActivity.
            bean.setStatus(7);
            mAdapter.setData(position, bean);
        }
    }

    private void updatePayStatus(Intent data) {
        // The toast appears for any non-null PAY_STATION result. The row itself changes only when
        // isPay is true and a position is present.
        showMessage("交付押金成功！");
        int position = data.getIntExtra("position", -1);
        boolean isPay = data.getBooleanExtra("isPay", false);
        if (isPay && position != -1) {
            StationBean.WaterDispenserListBean bean = mAdapter.getItem(position);
            // Status 4 turns the row into the 待发货 label with the applying icon, and a tap on it no
            // longer opens anything.
            bean.setStatus(4);
            mAdapter.setData(position, bean);
        }
    }
}
