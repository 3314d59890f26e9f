/*
 * Shows nearby water stations as AMap markers around the user's location. The user can pick a
 * station to fetch water, or scan a dispenser code instead. initData requests the location through
 * MapPresenter. The location callback stores the coordinates and asks the presenter for stations.
 * gotoMapActivitySuccess then draws the markers and centers the camera, while promptNoStation
 * centers the camera and shows a notice. Tapping a marker highlights it, stores it as the
 * selection and fills the info panel, and the fetch button opens the fetch screen with that
 * station's serial code. A scanner result that yields an eight-character code opens the same
 * screen.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.WaterStationInfo;
import com.eldetix.waterstationbuyer.bean.WaterStationListBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.eldetix.waterstationbuyer.di.component.DaggerWaterStationMapComponent;
import com.eldetix.waterstationbuyer.di.module.WaterStationMapModule;
import com.eldetix.waterstationbuyer.mvp.contract.WaterStationMapContract;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.WaterStationMapPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;

public class WaterStationMapActivity extends RRSBackActivity<WaterStationMapPresenter> implements View.OnClickListener, WaterStationMapContract.View {

    private static final String STATION_LIST = "STATION_LIST";

    // 当前地图的缩放比例
    private float mZoomLevel = 15;
    /**
     * The camera is not allowed to zoom out past this level; onCameraChange snaps it back.
     */
    private float mMinZoomLevel = 13;
    private String mMemberId;
    /**
     * The coordinates are set by the location callback and used to center the camera. They stay 0
     * until that callback runs.
     */
    private double mLatitude;
    private double mLongitude;
    // 地图控制器
    private AMap map;
    // 地图的控件
    MapView mapView;
    // 地图的标记
    private BitmapDescriptor mOtherMarker;
    private BitmapDescriptor mMineMarker;
    private LinearLayout llWaterStationInfo;
    TextView tvStationName;
    RatingBar rbStation;
    TextView tvDistance;
    TextView tvAddress;
    private TextView tvFetchWater;
    /**
     * The station behind the last tapped marker. While it is null, the fetch button shows a prompt
     * instead of opening the fetch screen.
     */
    private WaterStationListBean.DataBean mSelectDataBean;
    private MapPresenter mapPresenter;
    private RxPermissions mRxPermissions;
    /**
     * The station list from the presenter; it is null until gotoMapActivitySuccess runs.
     */
    private ArrayList<WaterStationListBean.DataBean> mList;

    @Override
    protected void initData() {
        //我们需要调用高德地图的SDK
        //获取当前的id的值
        mMemberId = MemberConstant.getMemberIdByString();

        mapPresenter = new MapPresenter(getApplication());
        // One RxPermissions instance serves both the location request and the camera request.
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        showLoading();
        // The first callback receives the location. The second callback opens the scanner.
        mapPresenter.doLocation(mRxPermissions, amapLocation -> {
            mLongitude = amapLocation.getLongitude();
            mLatitude = amapLocation.getLatitude();
            // The presenter takes longitude before latitude.
            mPresenter.getWaterStationListTown(mLongitude,mLatitude);
        }, ()-> {
            launchSimpleScannerActivity();
        });

    }

    @Override
    protected void initView() {

        mapView = findViewById(R.id.mapview);

        tvStationName = findViewById(R.id.tv_station_name);
        rbStation = findViewById(R.id.rb_station);
        tvDistance = findViewById(R.id.tv_distance);
        tvAddress = findViewById(R.id.tv_address);

        tvFetchWater = findViewById(R.id.tv_fetch_water);
        llWaterStationInfo = findViewById(R.id.ll_waterstation_info);
        // The fetch button is shown and the rating is hidden. The info panel stays hidden until a
        // marker is tapped.
        tvFetchWater.setVisibility(View.VISIBLE);
        rbStation.setVisibility(View.GONE);
        llWaterStationInfo.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {
        tvFetchWater.setOnClickListener(this::onClick);
        // mTvFunc and mTvFuncSecond are title bar views inherited from the base activity; initFunc
        // labels both.
        mTvFunc.setOnClickListener(this::onClick);
        mTvFuncSecond.setOnClickListener(this::onClick);
    }

    @Override
    protected void initFunc() {
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFuncSecond.setVisibility(View.VISIBLE);
        mTvFunc.setText(getString(R.string.ic_recharge_scan));
        mTvFuncSecond.setText(getString(R.string.rich_scan));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mapView is assigned in initView, which has to run inside super.onCreate for the next
        // lines to find it.
        super.onCreate(savedInstanceState);

        mMineMarker = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_mine);
        mOtherMarker = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_other);
        // The MapView gets its own onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();
        map.getUiSettings().setZoomControlsEnabled(false);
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
    protected int getLayoutId() {
        return R.layout.activity_gaode_map;
    }

    private void displayStationsOnMap() {

        // Each station becomes a marker at its coordinates, titled with its alias. The bean is
        // stored as the marker's object so a tap can recover it.
        for (int i = 0; i < mList.size(); i++) {
            WaterStationListBean.DataBean dataBean = mList.get(i);
            LatLng latLng = new LatLng(dataBean.getLatitude(), dataBean.getLongitude());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng)
                    .title(dataBean.getAlias());
            Marker marker = map.addMarker(markerOption);
            marker.setIcon(mOtherMarker);
            marker.setObject(dataBean);
        }


        // Only on-screen markers are checked. The tapped one gets the selected icon and its info
        // window, and becomes the selection; every other marker reverts to the default icon.
        // Returning true marks the click as handled.
        map.setOnMarkerClickListener(clickedMarker -> {
            for (Marker marker : map.getMapScreenMarkers()) {
                if (marker.getId().equals(clickedMarker.getId())) {
                    marker.setIcon(mMineMarker);
                    marker.showInfoWindow();
                    mSelectDataBean = (WaterStationListBean.DataBean) marker.getObject();
                    showStationInfo(mSelectDataBean);
                } else {
                    marker.setIcon(mOtherMarker);
                }
            }
            return true;
        });

        map.setOnInfoWindowClickListener(marker -> {
        });

        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Zooming out to 12, for example, moves the camera back to 13.
                if (cameraPosition.zoom < mMinZoomLevel) {
                    map.moveCamera(CameraUpdateFactory.zoomTo(mMinZoomLevel));
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });

    }

    private void showStationInfo(WaterStationListBean.DataBean dataBean) {
        llWaterStationInfo.setVisibility(View.VISIBLE);

        // Shows the alias followed by the serial code in parentheses.
        tvStationName.setText(dataBean.getAlias() + "(编号 " + dataBean.getSerialCode() + ")");

        // The distance is divided by 1000 and shown with one decimal, so 2345 is shown as "2.3km".
        tvDistance.setText(String.format("%.1f", dataBean.getDistance() / 1000.0) + "km");

        StringBuilder sb = new StringBuilder();
        // Province, city, region, town and street address are joined by single spaces.
        sb.append(dataBean.getProvinceName()).append(" ")
                .append(dataBean.getCityName()).append(" ")
                .append(dataBean.getRegionName()).append(" ")
                .append(dataBean.getTownName()).append(" ")
                .append(dataBean.getAddress());

        tvAddress.setText(sb);
    }

    @Override
    protected void onResume() {
        super.onResume();

        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        if (mapView != null) {
            // mapView is cleared after it is destroyed, so a later call skips it.
            mapView.onDestroy();
            mapView = null;
        }
        // Closes any progress dialog still open so it does not outlive the activity.
        DialogUtils.Companion.dismissProgressDialog();
    }

    /**
     * 必须重写以下方法，视图销毁时保存地图状态 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState
     * (outState)，保存地图当前的状态，可与moveCamera(CameraUpdate
     * changeLandmark)配合使用
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected String initTitle() {
        return "水站地图";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_func:
            // Both title bar buttons open the scanner.
            case R.id.tv_func_second:
                //扫描二维码
                launchSimpleScannerActivity();
                break;
            case R.id.tv_fetch_water:
                if (mSelectDataBean != null) {
                    launchIntegralFetchWaterActivity(mSelectDataBean.getSerialCode());
                } else {
                    showMessage("请选择水站");
                }

                break;
        }
    }

    private void launchSimpleScannerActivity() {
        //拍照的权限、文件存储卡的权限

        PermissionUtils.INSTANCE.launchCamera(() -> {
            Intent mIntent = new Intent(this, SimpleScannerActivity.class);
            // The scanner result comes back to onActivityResult under the DISPENSER_NO request
            // code.
            mIntent.putExtra("source", 1);
            startActivityForResult(mIntent, ReqCodeConst.DISPENSER_NO);
        }, () -> showMessage(getString(R.string.prompt_config_camera_storage_permission)), mRxPermissions);

    }

    private void launchIntegralFetchWaterActivity(String dispenserNo) {
        Intent intent = new Intent(this, IntegralFetchWaterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("dispenserNo", dispenserNo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result without data, or with any other request code, closes this screen.
        if (data == null || requestCode != ReqCodeConst.DISPENSER_NO) {
            finish();
            return;
        }

        String dispenserNo = data.getStringExtra("dispenserNo");
        // Only the text after the last '=' is kept, so "no=12345678" yields "12345678".
        if (dispenserNo.contains("=")) {
            String[] strings = dispenserNo.split("=");
            dispenserNo = strings[strings.length - 1];
        }
        // Only an eight-character code opens the fetch screen; anything else shows an error toast.
        if (!TextUtils.isEmpty(dispenserNo) && dispenserNo.length() == 8) {
            launchIntegralFetchWaterActivity(dispenserNo);
        } else {
            showMessage("您扫描的机器码不正确！");
        }
    }

    @Override
    public void getWaterStationInfoSuccess(WaterStationInfo info) {
        // Station info only forwards to the presenter. The list comes back through
        // gotoMapActivitySuccess.
        mPresenter.gotoMapActivity();
    }

    @Override
    public void gotoMapActivitySuccess(ArrayList<WaterStationListBean.DataBean> list) {
        mList = list;
        // A null or empty list leaves the map without markers and the camera unmoved.
        if (mList != null && mList.size() > 0) {
            //显示数据
            displayStationsOnMap();
            //设置
            LatLng latLng = new LatLng(mLatitude, mLongitude);
            // The camera centers on the user's location, not on a station, at zoom 15.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoomLevel));
        }
    }


    @Override
    public void promptNoStation() {
        // Even with no stations, the camera centers on the user and the loading dialog closes.
        LatLng latLng = new LatLng(mLatitude, mLongitude);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoomLevel));
        showMessage("该区域尚未建站，敬请期待!");
        hideLoading();
    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "加载中，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    /**
     * launchActivity and killMyself are hooks of the view contract and have no behavior here.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
