/*
 * Shows the water stations passed in through the intent as markers on an AMap map and lets the
 * user pick one of them. onCreate reads the parcelable list, prepares the two marker icons and
 * hands its Bundle to the MapView; the other lifecycle overrides also forward to the MapView.
 * displayStationsOnMap places one marker per station, stores the station bean on the marker, and
 * installs two listeners. Tapping a marker highlights it and fills the info panel through
 * showStationInfo. Tapping its info window returns that bean to the caller as RESULT_OK under the
 * key "data".
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.WaterStationListBean;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 水站地图页面
 */
public class MapActivity extends RRSBackActivity {

    /**
     * Intent extra key under which the caller supplies the station list.
     */
    private static final String STATION_LIST = "STATION_LIST";

    private ArrayList<WaterStationListBean.DataBean> mList;

    MapView mapView;
    TextView tvStationName;
    RatingBar rbStation;
    TextView tvDistance;
    TextView tvAddress;

    /**
     * Icon for the selected station; mOtherMarker is used for every other station.
     */
    private BitmapDescriptor mMineMarker;
    private BitmapDescriptor mOtherMarker;
    private static final float mZoomLevel = 17f;

    private AMap map;

    @Override
    protected void initView() {
        mapView = findViewById(R.id.mapview);
        tvStationName = findViewById(R.id.tv_station_name);
        rbStation = findViewById(R.id.rb_station);
        tvDistance = findViewById(R.id.tv_distance);
        tvAddress = findViewById(R.id.tv_address);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty list leaves the map without markers, since displayStationsOnMap is
        // called only when at least one station arrived.
        mList = getIntent().getParcelableArrayListExtra(STATION_LIST);
        mMineMarker = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_mine);
        mOtherMarker = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_other);

        // mapView is used right after super.onCreate, so initView must already have bound it by
        // then; the MapView needs its onCreate before getMap is called.
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();
        map.getUiSettings().setZoomControlsEnabled(false);
        if (mList != null && mList.size() > 0) {
            displayStationsOnMap();
        }
    }

    private void displayStationsOnMap() {
        for (WaterStationListBean.DataBean dataBean : mList) {
            LatLng latLng = new LatLng(dataBean.getLatitude(), dataBean.getLongitude());
            MarkerOptions options = new MarkerOptions()
                    .position(latLng)
                    .title(dataBean.getAlias());
            // Stations flagged as checked get the selected icon. If several are checked, each one
            // moves the camera in turn, so the last of them in the list ends up centered and shown
            // in the panel.
            if (dataBean.isChecked()) {
                options.icon(mMineMarker);
            } else {
                options.icon(mOtherMarker);
            }
            Marker marker = map.addMarker(options);
            // Storing the bean on the marker lets both listeners recover the station without
            // searching the list.
            marker.setObject(dataBean);
            if (dataBean.isChecked()) {
                marker.showInfoWindow();
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoomLevel));
                showStationInfo(dataBean);
            }
        }

        // Only markers currently on screen are re-iconed: the tapped one gets the selected icon
        // and info window, and every other visible marker reverts. Returning true marks the click
        // as handled.
        map.setOnMarkerClickListener(marker -> {
            List<Marker> mapScreenMarkers = map.getMapScreenMarkers();
            for (Marker other : mapScreenMarkers) {
                if (other.getId().equals(marker.getId())) {
                    other.setIcon(mMineMarker);
                    other.showInfoWindow();
                    WaterStationListBean.DataBean data = (WaterStationListBean.DataBean) other.getObject();
                    showStationInfo(data);
                } else {
                    other.setIcon(mOtherMarker);
                }
            }
            return true;
        });

        map.setOnInfoWindowClickListener(marker -> {
            Intent intent = new Intent();
            // The bean came from getParcelableArrayListExtra, so the cast to Parcelable holds for
            // markers placed here.
            intent.putExtra("data", (Parcelable) marker.getObject());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void showStationInfo(WaterStationListBean.DataBean data) {
        tvStationName.setText(data.getAlias());
        // A missing or empty star value shows a full five-star rating.
        if (TextUtils.isEmpty(data.getDispenserStar())) {
            rbStation.setRating(5.0f);
        } else {
            rbStation.setRating(Float.parseFloat(data.getDispenserStar()));
        }
        // Divides the distance by 1000 and keeps one decimal, e.g. 1234 becomes "1.2km" and 1260
        // becomes "1.3km".
        tvDistance.setText(String.format("%.1f", data.getDistance() / 1000d) + "km");

        // Joins province, city, region, town and street address in that order, each separated by a
        // single space.
        StringBuilder address = new StringBuilder();
        address.append(data.getProvinceName())
                .append(" ")
                .append(data.getCityName())
                .append(" ")
                .append(data.getRegionName())
                .append(" ")
                .append(data.getTownName())
                .append(" ")
                .append(data.getAddress());
        tvAddress.setText(address);
    }

    @Override
    protected void initData() {

    }

    /**
     * The MapView must receive resume, pause, destroy and state-saving calls so that it can render
     * and release its resources.
     */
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
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gaode_map;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected String initTitle() {
        return "水站地图";
    }
}
