/*
 * Shows one water station's score, TDS, water-quality text, name, address, star rating and
 * favorable rate, and lets the user open the map, filter-change records and evaluations, or call
 * the operator. In initData the injected location presenter finds the device, and its callback
 * asks the page presenter for stations near those coordinates for the current member. Results come
 * back through the contract callbacks: getWaterStationInfoSuccess fills the views,
 * gotoMapActivitySuccess opens the map, and promptNoStation closes the screen. A station picked on
 * the map returns through onActivityResult, is kept in backBean, and its serial code is used to
 * request that station's info. The info stored in stationInfoBean is shared by the call,
 * filter-record and evaluation actions, which do nothing until it is set.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.WaterStationInfo;
import com.eldetix.waterstationbuyer.bean.WaterStationListBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerWaterStationMapComponent;
import com.eldetix.waterstationbuyer.di.module.WaterStationMapModule;
import com.eldetix.waterstationbuyer.mvp.contract.WaterStationMapContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.WaterStationMapPresenter;
import com.eldetix.waterstationbuyer.view.RoundScoreView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 水站监控
 * </pre>
 */

public class WaterStationMonitorActivity extends RRSBackActivity<WaterStationMapPresenter> implements WaterStationMapContract.View {

    /**
     * Extra key under which gotoMapActivitySuccess hands the station list to MapActivity.
     */
    private static final String STATION_LIST = "STATION_LIST";

    /**
     * Request code that onActivityResult checks to recognise a result coming back from
     * MapActivity.
     */
    private static final int MAP_REQUEST_CODE = 102;

    /**
     * Filled by the members injector rather than the constructor, so it is only usable after
     * setupActivityComponent has run; initData uses it for the location lookup.
     */
    @Inject
    public MapPresenter mapPresenter;    //定位

    RoundScoreView rsvScore;    //分数
    TextView tvScore;
    TextView tvTds;    //TDS
    TextView tvQuality;    //水质
    TextView tvStationName;    //水站名称
    TextView tvAddress;    //水站地址
    RatingBar rbRank;    //评级
    TextView tvCall;    //拨号
    LinearLayout rlChangeFilerRecord;    //滤芯更换记录
    LinearLayout rlGoodReputation;    //好评率
    TextView tvGoodRate;

    /**
     * 权限请求
     */
    private RxPermissions rxPermissions;

    /**
     * 水站信息
     */
    private WaterStationInfo stationInfoBean;

    /**
     * 卡编号
     */
    private String cardNumber;

    /**
     * 地图页选中的水站
     */
    private WaterStationListBean.DataBean backBean;

    /**
     * 电话
     */
    private static final int REQUEST_CALL = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_station_monitor;
    }

    @Override
    protected String initTitle() {
        return "水站监控";
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerWaterStationMapComponent
                .builder()
                .appComponent(appComponent)
                .waterStationMapModule(new WaterStationMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        cardNumber = getIntent().getStringExtra("card_number");

        // Created once here and reused by callPhone, so the location and phone permission requests
        // share the same RxPermissions instance.
        rxPermissions = new RxPermissions(this);

        // The callback passes longitude before latitude, matching the presenter's parameter order,
        // together with the member id as a string.
        mapPresenter.doLocation(rxPermissions, location -> {
            //获取定位成功,获取水站的list
            mPresenter.getWaterStationList(location.getLongitude(), location.getLatitude(), MemberConstant.getMemberIdByString());
        });
    }

    @Override
    protected void setView() {
        super.setView();

        rsvScore = findViewById(R.id.rsv_score);
        tvScore = findViewById(R.id.tv_score);
        tvTds = findViewById(R.id.tv_tds);
        tvQuality = findViewById(R.id.tv_quality);
        tvStationName = findViewById(R.id.tv_station_name);
        tvAddress = findViewById(R.id.tv_address);
        rbRank = findViewById(R.id.rb_rank);
        tvCall = findViewById(R.id.tv_call);
        rlChangeFilerRecord = findViewById(R.id.rl_change_filer_record);
        rlGoodReputation = findViewById(R.id.rl_good_reputation);
        tvGoodRate = findViewById(R.id.tv_good_rate);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initFunc() {
        // Turns the title bar's function text into a location icon, whose glyph comes from a
        // string resource.
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText(getString(R.string.ic_logo_location));
    }

    @Override
    protected void doFunc() {
        MobclickAgent.onEvent(this, "map_click");
        mPresenter.gotoMapActivity();
    }

    @Override
    protected void initView() {
        // Placeholder favorable rate of 100% shown before any station info has arrived.
        tvGoodRate.setText(getString(R.string.rate_favorable, "100%"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only hiding is handled; it dismisses the shared progress dialog, while showLoading does
        // nothing.
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    /**
     * Dispatches by view id, and ids not listed are ignored. Tapping the address logs the same
     * analytics event and takes the same map route as the title bar function button in doFunc.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address: {
                MobclickAgent.onEvent(this, "map_click");
                mPresenter.gotoMapActivity();
            }
                break;
            case R.id.rl_change_filer_record: {
                MobclickAgent.onEvent(this, "filter_click");
                gotoFilterChangeRecordActivity();
            }
                break;
            case R.id.rl_good_reputation: {
                MobclickAgent.onEvent(this, "good_rate_click");
                gotoFetchWaterEvaluateActivity();
            }
                break;
            case R.id.tv_call: {
                callPhone();
            }
                break;
        }
    }

    /**
     * 获取电话权限后拨号
     */
    private void callPhone() {
        // The first lambda runs once phone permission is granted, and the second, for refusal,
        // does nothing. Without loaded station info no dialog is shown, and the operator's number
        // is dialled only after the user confirms.
        PermissionUtils.INSTANCE.callPhone(() -> {
            if (stationInfoBean != null) {
                new DialogUtils(() -> PhoneUtils.call(stationInfoBean.getOperatorPhone()), () -> {
                }).show(this, "提示",
                        "确定呼叫[" + stationInfoBean.getOperatorPhone() + "]吗?", true, true, null);
            }
        }, () -> {
        }, rxPermissions);
    }


    @Override
    public void getWaterStationInfoSuccess(WaterStationInfo stationInfoBean) {
        this.stationInfoBean = stationInfoBean;

        tvScore.setText(String.valueOf(stationInfoBean.getWaterGrade()));
        tvTds.setText(String.valueOf(stationInfoBean.getOutTds()));
        tvQuality.setText(stationInfoBean.getWaterAssess());
        tvStationName.setText(stationInfoBean.getDispenserAlias());
        tvAddress.setText(stationInfoBean.getInstallationAddress());
        // A star value of exactly 0 is treated as unrated and shown as a full 5 stars; any other
        // value, for example 3.5, is shown as it is.
        if (stationInfoBean.getDispenserStar() == 0d) {
            rbRank.setRating(5f);
        } else {
            rbRank.setRating((float) stationInfoBean.getDispenserStar());
        }

        // A praise rate of 0 is shown as 100%, and any other value is shown with a percent sign,
        // for example 87 becomes "87%".
        if (stationInfoBean.getPraiseRate() == 0) {
            tvGoodRate.setText(getString(R.string.rate_favorable, "100%"));
        } else {
            String rate = stationInfoBean.getPraiseRate() + "%";
            tvGoodRate.setText(getString(R.string.rate_favorable, rate));
        }

        // Maps the 0–100 grade onto a 270-degree arc using float arithmetic, so a grade of 80
        // gives 216 and a grade of 85 gives 229.5.
        rsvScore.initAnimator(270f * this.stationInfoBean.getWaterGrade() / 100);
    }

    @Override
    public void gotoMapActivitySuccess(ArrayList<WaterStationListBean.DataBean> stationListBean) {
        //跳转至地图页面
        Intent intent = new Intent(this, MapActivity.class);
        // If a station was picked on the map earlier, only the entry with the same id is marked
        // checked so the map opens with it selected. With no earlier pick, the flags are left as
        // they were received.
        if (backBean != null) {
            for (WaterStationListBean.DataBean dataBean : stationListBean) {
                if (backBean.getId() == dataBean.getId()) {
                    dataBean.setChecked(true);
                } else {
                    dataBean.setChecked(false);
                }
            }
        }
        intent.putExtra(STATION_LIST, stationListBean);
        // The map's answer comes back through onActivityResult under MAP_REQUEST_CODE.
        startActivityForResult(intent, MAP_REQUEST_CODE);
    }

    /**
     * 跳转滤芯更换记录
     */
    public void gotoFilterChangeRecordActivity() {
        // Needs the dispenser number from loaded station info; before that, the tap has no effect.
        if (stationInfoBean != null) {
            Intent intent = new Intent(this, FilterChangeRecordActivity.class);
            intent.putExtra("dispenserNo", stationInfoBean.getDispenserNo());
            startActivity(intent);
        }
    }

    /**
     * 跳转评价页面
     */
    public void gotoFetchWaterEvaluateActivity() {
        // Like the filter record page, the evaluation page opens only once station info has loaded
        // and is keyed by the dispenser number.
        if (stationInfoBean != null) {
            Intent intent = new Intent(this, EvaluateDetailActivity.class);

            Bundle bundle = new Bundle();
            bundle.putInt("KEY_EVALUATE_TOTAL", -1);
            bundle.putString("dispenserNo", stationInfoBean.getDispenserNo());
            intent.putExtras(bundle);

            startActivity(intent);
        }
    }

    @Override
    public void promptNoStation() {
        // Reached when no station exists near the located position; the screen closes and a
        // message tells the user.
        finish();
        showMessage("该区域尚未建站，敬请期待!");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the map that carries data is used. The returned station is kept
        // so the next map launch can pre-check it, and its serial code is used to request that
        // station's info.
        if (MAP_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            backBean = data.getParcelableExtra("data");
            mPresenter.getWaterStationInfo(backBean.getSerialCode());
        }
    }
}
