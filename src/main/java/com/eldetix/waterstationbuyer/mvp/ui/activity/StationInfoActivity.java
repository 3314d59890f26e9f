/*
 * Shows one water dispenser's details and filter wear, and routes taps to related screens.
 * setOperateMode reads the dispenser id, serial number and display flags from the launching
 * Intent, then initData asks the presenter for station data and filter sign-for status. The
 * presenter calls back into updateData, which caches the bean, fills the labels and draws six
 * filter bars through setFilterView. Clicks are ignored until that first updateData has stored
 * stationInfoBean. A filter reset or a name edit goes through the presenter, and a successful
 * reset triggers a fresh station fetch that redraws the screen.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lansatec.libproject.dialog.DialogManager;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.util.KeyBoardUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.StationInfoBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerStationInfoComponent;
import com.eldetix.waterstationbuyer.di.module.StationInfoModule;
import com.eldetix.waterstationbuyer.dialog.DialogFilterReset;
import com.eldetix.waterstationbuyer.mvp.contract.StationInfoContract;
import com.eldetix.waterstationbuyer.mvp.presenter.StationInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 水站信息
 * </pre>
 */

public class StationInfoActivity extends RRSBackActivity<StationInfoPresenter> implements StationInfoContract.View {

    /**
     * View references are assigned by findViewById in setView and are null until it has run.
     */
    IconFontTextView tvBack;
    TextView tvTitle;
    EditText etStationName;
    IconFontTextView ivEdit;
    TextView tvMachineNumber;
    TextView tvAddress;
    TextView tvTodayWater;
    TextView tvUnitPrice;
    TextView tvNetworkStatus;
    TextView tvTotalWater;
    TextView tvInTds;
    TextView tvOutTds;
    RelativeLayout rlRecord;
    RelativeLayout rlReadContract;
    RelativeLayout rlMaintainManage;
    TextView tvDetail;
    LinearLayout llFilterManage;
    TextView tvLevel1;
    TextView tvLevel2;
    TextView tvLevel3;
    TextView tvLevel4;
    TextView tvLevel5;
    TextView tvLevel6;
    TextView tvResetLevel1;
    TextView tvResetLevel2;
    TextView tvResetLevel3;
    TextView tvResetLevel4;
    TextView tvResetLevel5;
    TextView tvResetLevel6;
    LinearLayout llWidth;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    LinearLayout llFilterStatus;
    TextView tvPurchaseFilterPackage;

    /**
     * Taken from the Intent extras in setOperateMode, where 0 is the default when an extra is
     * missing.
     */
    private int dispenserId;
    private String dispenserNo;
    /**
     * Stays null until the first updateData; onClick and purchaseFilterPackage use that null as a
     * "no data yet" guard.
     */
    private StationInfoBean stationInfoBean;
    private StationInfoBean.WaterDispenserBean waterDispenserBean;
    private int showFilterApply;
    /**
     * The three lists are filled in the same order, so index i in each refers to filter stage i +
     * 1 (index 0 is stage 1).
     */
    private List<TextView> levelList = new ArrayList<>();
    private List<TextView> resetLevelList = new ArrayList<>();
    private List<TextView> percentageList = new ArrayList<>();
    private RxPermissions mRxPermissions;
    /**
     * Only the value 2 shows the filter package purchase button, as checked in initView.
     */
    private int operateMode;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerStationInfoComponent
            .builder()
            .appComponent(appComponent)
            .stationInfoModule(new StationInfoModule(this))
            .build()
        .inject(this);
    }


    @Override
    protected void initData() {
        // After the title is set, the Intent state is loaded before the two presenter requests,
        // because both requests need dispenserId and dispenserNo.
        tvTitle.setText(initTitle());
        mRxPermissions = new RxPermissions(this);
        setOperateMode();
        mPresenter.getStationInfo(dispenserId);
        mPresenter.getFilterSignforStatus(dispenserNo);
    }

    private void setOperateMode() {
        // A missing dispenserId becomes 0 and a missing dispenserNo becomes null, and these values
        // are passed on to the presenter unchanged.
        dispenserId = getIntent().getIntExtra("dispenserId", 0);
        dispenserNo = getIntent().getStringExtra("dispenserNo");
        showFilterApply = getIntent().getIntExtra("showFilterApply", 0);
        operateMode = getIntent().getIntExtra("operateMode", 0);
        // The reset listeners in setListener loop over resetLevelList, so a listener is attached
        // only if this method has filled the list first.
        levelList.add(tvLevel1);
        levelList.add(tvLevel2);
        levelList.add(tvLevel3);
        levelList.add(tvLevel4);
        levelList.add(tvLevel5);
        levelList.add(tvLevel6);
        resetLevelList.add(tvResetLevel1);
        resetLevelList.add(tvResetLevel2);
        resetLevelList.add(tvResetLevel3);
        resetLevelList.add(tvResetLevel4);
        resetLevelList.add(tvResetLevel5);
        resetLevelList.add(tvResetLevel6);
        percentageList.add(tv1);
        percentageList.add(tv2);
        percentageList.add(tv3);
        percentageList.add(tv4);
        percentageList.add(tv5);
        percentageList.add(tv6);
        // Value 0 shows the filter status panel and 1 shows the filter management entry; any other
        // value leaves both views as the layout defines them.
        if (showFilterApply == 0) {
            llFilterManage.setVisibility(View.GONE);
            llFilterStatus.setVisibility(View.VISIBLE);
        } else if (showFilterApply == 1) {
            llFilterManage.setVisibility(View.VISIBLE);
            llFilterStatus.setVisibility(View.GONE);
        }
    }



    @Override
    protected void initView() {
        tvPurchaseFilterPackage.setVisibility(operateMode ==2?View.VISIBLE:View.GONE);
    }


    @Override
    protected void setListener() {
        tvBack.setOnClickListener(this::onClick);
        ivEdit.setOnClickListener(this::onClick);
        rlRecord.setOnClickListener(this::onClick);
        rlReadContract.setOnClickListener(this::onClick);
        rlMaintainManage.setOnClickListener(this::onClick);
        llFilterManage.setOnClickListener(this::onClick);
        for (int i = 0; i < resetLevelList.size(); i++) {
            TextView view = resetLevelList.get(i);
            // Filter stages are numbered from 1 for the presenter, so the list index is shifted (i
            // = 0 sends 1). A separate final copy is needed so the lambda can capture it.
            int finalI = i+1;
            view.setOnClickListener(v -> {
                // setFilterView disables a reset label when its filter is unused, and this check
                // lets only enabled labels request a reset.
                if (view.isEnabled()) rstFilter(finalI);
            });

        }
        singleClick(tvPurchaseFilterPackage, o -> purchaseFilterPackage());
    }

    /**
     * 购买滤芯套餐
    * */
    private void purchaseFilterPackage() {
        if (null == stationInfoBean) // 未获取网络数据时不作响应
            return;
        // The package URL is the fixed prefix with the station's filter item ids appended
        // directly, with no separator added here.
        String filterItemIds= stationInfoBean.getFilterItemIds();
        WebViewLeNongActivity.launch(this, UrlConstant.PURCHASE_FILTER_PACKAGE+filterItemIds);
    }

    /***
     * 重置滤芯提示框
     */
    @Override
    public void showFilterResetDialog() {
        DialogFilterReset dialogFilterReset = DialogFilterReset.getInstance();
        // Confirming the dialog opens filter management on tab index 1 for this dispenser.
        dialogFilterReset.setOnClickListener(o->{
            Intent intent = new Intent();
            intent.setClass(this, FilterManageActivity.class);
            intent.putExtra("selectTab", 1);
            intent.putExtra("dispenserNo", dispenserNo);
            startActivity(intent);
        });
        DialogManager.displayDialog(dialogFilterReset,getSupportFragmentManager());
    }

    private void rstFilter(int number) {
        mPresenter.rstFilter(number,dispenserNo);
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }


    /**
     * 跳到下一个页面
     */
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 绑定界面控件
     */
    @Override
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        etStationName = findViewById(R.id.et_station_name);
        ivEdit = findViewById(R.id.iv_edit);
        tvMachineNumber = findViewById(R.id.tv_machine_number);
        tvAddress = findViewById(R.id.tv_address);
        tvTodayWater = findViewById(R.id.tv_today_water);
        tvUnitPrice = findViewById(R.id.tv_unit_price);
        tvNetworkStatus = findViewById(R.id.tv_network_status);
        tvTotalWater = findViewById(R.id.tv_total_water);
        tvInTds = findViewById(R.id.tv_in_tds);
        tvOutTds = findViewById(R.id.tv_out_tds);
        rlRecord = findViewById(R.id.rl_record);
        rlReadContract = findViewById(R.id.rl_read_contract);
        rlMaintainManage = findViewById(R.id.rl_maintain_manage);
        tvDetail = findViewById(R.id.tv_detail);
        llFilterManage = findViewById(R.id.ll_filter_manage);
        tvLevel1 = findViewById(R.id.tv_level1);
        tvLevel2 = findViewById(R.id.tv_level2);
        tvLevel3 = findViewById(R.id.tv_level3);
        tvLevel4 = findViewById(R.id.tv_level4);
        tvLevel5 = findViewById(R.id.tv_level5);
        tvLevel6 = findViewById(R.id.tv_level6);
        tvResetLevel1 = findViewById(R.id.tv_reset_level1);
        tvResetLevel2 = findViewById(R.id.tv_reset_level2);
        tvResetLevel3 = findViewById(R.id.tv_reset_level3);
        tvResetLevel4 = findViewById(R.id.tv_reset_level4);
        tvResetLevel5 = findViewById(R.id.tv_reset_level5);
        tvResetLevel6 = findViewById(R.id.tv_reset_level6);
        llWidth = findViewById(R.id.ll_width);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        llFilterStatus = findViewById(R.id.ll_filter_status);
        tvPurchaseFilterPackage = findViewById(R.id.tv_purchase_filter_package);
    }

    /**
     * 点击事件的处理
     */
    public void onClick(View view) {
        // Every handled view, including the back button, does nothing until station data has
        // arrived, because later branches read waterDispenserBean.
        if (null == stationInfoBean) // 未获取网络数据时，点击事件不作响应
            return;
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.iv_edit:
                modifyStationName();
                break;
            case R.id.rl_record:
                MobclickAgent.onEvent(this, "station_manage_fetch_record");
                Intent fetchWaterRecordIntent = new Intent(this, FetchWaterRecordActivity.class);
                // A source value of 0 tells FetchWaterRecordActivity it was opened from this
                // station info screen.
                fetchWaterRecordIntent.putExtra("source", 0);  // 0:水站信息
                fetchWaterRecordIntent.putExtra("dispenserId", waterDispenserBean.getId());
                fetchWaterRecordIntent.putExtra("dispenserNo", waterDispenserBean.getSerialCode());
                launchActivity(fetchWaterRecordIntent);
                break;
            case R.id.rl_read_contract:
                MobclickAgent.onEvent(this, "station_manage_read_contract");
                mPresenter.signContract(waterDispenserBean);
                break;
            case R.id.rl_maintain_manage:
                MobclickAgent.onEvent(this, "station_manage_maintain_manage");
                Intent intent = new Intent(this, MaintainManageActivity.class);
                intent.putExtra("dispenserId", dispenserId);
                // The full address is built by joining province, city, region and street with no
                // separators, the same way updateData builds it.
                intent.putExtra("address", waterDispenserBean.getProvinceName() + waterDispenserBean.getCityName()
                        + waterDispenserBean.getRegionName() + waterDispenserBean.getAddress());
                startActivity(intent);
                break;
            case R.id.ll_filter_manage:
                MobclickAgent.onEvent(this, "station_manage_filter_manage");
                // A stored flag, false by default, records whether filter management has been
                // opened before on this device.
                boolean enterApplyCondition = (boolean) SPUtils.Companion.get(this, "station_filter_manager", false);
                if (!enterApplyCondition) {   // 用户第一次进入滤芯管理界面，显示申请滤芯条件
                    // On the first visit the user sees the filter apply conditions page, and the
                    // flag is then set to true. Later visits go straight to filter management.
                    startActivity(new Intent(this, FilterApplyConditionActivity.class)
                            .putExtra("dispenserNo", waterDispenserBean.getSerialCode()));
                    SPUtils.Companion.put(this, "station_filter_manager", true);
                } else {
                    gotoFilterManagerActivity();
                }
                break;
        }
    }

    private void gotoFilterManagerActivity(){
        Intent intent = new Intent(this, FilterManageActivity.class);
        intent.putExtra("dispenserNo", waterDispenserBean.getSerialCode());
        startActivity(intent);
    }

    private void modifyStationName() {
        // The edit icon works as a toggle. The first tap unlocks the field and opens the keyboard,
        // and the next tap, while the field has focus, locks it, closes the keyboard and submits
        // the text.
        if (etStationName.hasFocus()) {
            etStationName.setFocusable(false);
            etStationName.setFocusableInTouchMode(false);
            KeyBoardUtils.INSTANCE.closeKeybord(etStationName, this);
            // The current text is sent as typed, without trimming, and an empty name is not
            // stopped here.
            mPresenter.modifyStationName(dispenserId, etStationName.getText().toString());
        } else {
            etStationName.setFocusable(true);
            etStationName.setFocusableInTouchMode(true);
            etStationName.requestFocus();
            KeyBoardUtils.INSTANCE.openKeybord(etStationName, this);
        }
    }

    @Override
    public void rstFilterSuccess(StationInfoBean bean) {
        // The returned bean is not used; instead the station is fetched again, so updateData
        // redraws the bars with the server's values.
        mPresenter.getStationInfo(dispenserId);
    }

    /**
     * 更新水站信息
     */
    @Override
    public void updateData(StationInfoBean stationInfoBean) {
        this.stationInfoBean = stationInfoBean;
        waterDispenserBean = stationInfoBean.getWaterDispenser();
        etStationName.setText(waterDispenserBean.getAlias());
        tvMachineNumber.setText(waterDispenserBean.getSerialCode());
        tvAddress.setText(waterDispenserBean.getProvinceName() + waterDispenserBean.getCityName()
                + waterDispenserBean.getRegionName() + waterDispenserBean.getAddress());
        // Volumes are divided by 1000 before being shown in litres. For example, a todayVolume of
        // 2500 is shown as 2.5L.
        tvTodayWater.setText("今日制水 " + waterDispenserBean.getTodayVolume() / 1000d + "L");
        tvUnitPrice.setText("售水价格 " + waterDispenserBean.getPrice() + "元/升");
        tvNetworkStatus.setText("联网状态 " + (stationInfoBean.isOnLineStatus() ? "正常" : "断网"));
        // Unlike today's volume, the total is rounded to two decimals, so 12340 is shown as
        // 12.34L.
        tvTotalWater.setText("累计制水量 " + String.format("%.2f", waterDispenserBean.getTotalVolume() / 1000d)+ "L");
        tvInTds.setText("进水TDS " + waterDispenserBean.getInTds() + "mg/L");
        tvOutTds.setText("出水TDS " + waterDispenserBean.getOutTds() + "mg/L");
        // The bars are drawn only when the status panel is in use and there are exactly six
        // records, one for each row. Otherwise the bars keep their previous state.
        if (showFilterApply == 0 && waterDispenserBean.getUseRecord() != null
                && waterDispenserBean.getUseRecord().size() == 6) {   // 不显示申请滤芯按钮，才会显示滤芯状态
            setFilterView(waterDispenserBean.getUseRecord());
        }

    }

    @Override
    public RxPermissions getRxPermissions() {
        // Null until initData has created the instance.
        return mRxPermissions;
    }

    /**
     * 打开合同PDF
     */
    @Override
    public void openPdf(Intent intent) {
        startActivity(intent);
    }

    /**
     * 设置滤芯的进度
     * @param list
     */
    private void setFilterView(List<StationInfoBean.WaterDispenserBean.UseRecordBean> list) {
        // Assumes the list has at least six entries, which updateData checks before calling this
        // method.
        for (int i = 0; i < 6; i++) {
            StationInfoBean.WaterDispenserBean.UseRecordBean useRecordBean = list.get(i);
            // Remaining capacity is the threshold minus the volume used (end minus start), and it
            // is clamped at 0. For example, threshold 1000, start 200 and end 1150 give 50 left,
            // which is 5%.
            double filterResidue = useRecordBean.getThreshold() - (useRecordBean.getEnd_volume() - useRecordBean.getStartVolume());
            if (filterResidue < 0) {
                filterResidue = 0;
            }
            double filterResiduePercent = filterResidue / useRecordBean.getThreshold() * 100;
            // 设置滤芯使用颜色及是否可以重置
            if (filterResiduePercent == 0) {
                levelList.get(i).setBackgroundColor(Color.parseColor("#C7C7C7"));
                percentageList.get(i).setBackgroundColor(Color.parseColor("#C7C7C7"));
            } else if (filterResiduePercent > 0 && filterResiduePercent <= 5) {
                levelList.get(i).setBackgroundColor(Color.parseColor("#FF323E"));
                percentageList.get(i).setBackgroundColor(Color.parseColor("#FD7C81"));
            } else if (filterResiduePercent > 5 && filterResiduePercent <= 20) {
                levelList.get(i).setBackgroundColor(Color.parseColor("#FDBF39"));
                percentageList.get(i).setBackgroundColor(Color.parseColor("#FFD784"));
            } else if (filterResiduePercent > 20) {
                levelList.get(i).setBackgroundColor(Color.parseColor("#5EB237"));
                percentageList.get(i).setBackgroundColor(Color.parseColor("#90C776"));
            }
            double percent = filterResidue / useRecordBean.getThreshold();
            // The bar width scales with the container's current width. In the example, 5% of a
            // 600px container gives 30px.
            percentageList.get(i).setWidth((int)(percent * llWidth.getWidth()));
            // Reset is enabled once any volume has been used (below 100%). At 100% or more, which
            // includes end below start, the label is greyed out and disabled.
            if (filterResiduePercent < 100) {
                resetLevelList.get(i).setTextColor(getResources().getColor(R.color.colorPrimary));
                resetLevelList.get(i).setEnabled(true);
            } else {
                resetLevelList.get(i).setTextColor(getResources().getColor(R.color.colorCACACA));
                resetLevelList.get(i).setEnabled(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_info;
    }

    @Override
    protected String initTitle() {
        return "水站信息";
    }
}
