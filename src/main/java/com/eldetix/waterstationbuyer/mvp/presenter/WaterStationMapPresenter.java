/*
 * Chooses a water station for the user and supplies the station list for a map screen. Each list
 * request first saves the given coordinates, then asks the model for stations. The member-based
 * list prefers the dispenser the server returns, if it has a serial code. Otherwise, and always
 * for the town-based list, stations are ranked by straight-line distance from the saved
 * coordinates. The chosen station is marked checked and placed first in mList, and its details are
 * then requested and passed to the view. gotoMapActivity hands mList to the view, so mList is null
 * until some list with stations has loaded.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.WaterStationInfo;
import com.eldetix.waterstationbuyer.bean.WaterStationListBean;
import com.eldetix.waterstationbuyer.mvp.contract.WaterStationMapContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class WaterStationMapPresenter extends BasePresenter<WaterStationMapContract.Model, WaterStationMapContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context mContext;
    /**
     * Coordinates from the latest list request; getNearestWaterStation reads them later to measure
     * distances.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Stations in display order, with the chosen one at index 0; it is replaced on each successful
     * list load that has stations.
     */
    private ArrayList<WaterStationListBean.DataBean> mList;

    @Inject
    public WaterStationMapPresenter(WaterStationMapContract.Model model, WaterStationMapContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // The application context is taken once here and reused by every parameter builder, so the
        // Application passed in must not be null.
        this.mContext = this.mApplication.getApplicationContext();
    }

    public void getWaterStationInfo(String serialCode) {
        addSubscribe(mModel.queryStationInfo(getQueryStationInfoParams(serialCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<WaterStationInfo>() {
                    @Override
                    protected void doSuccess(WaterStationInfo bean) {
                        mRootView.getWaterStationInfoSuccess(bean);
                    }
                }));
    }

    public void getWaterStationList(double longitude, double latitude, String memberId) {
        // Coordinates are saved before the request so distances are measured from this call's
        // point. A later call overwrites them, even while an earlier request is still in flight.
        mLongitude = longitude;
        mLatitude = latitude;
        addSubscribe(mModel.getWaterStationList(getStationListParams(mLongitude, mLatitude, memberId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<WaterStationListBean>() {
                    @Override
                    protected void doSuccess(WaterStationListBean bean) {
                        getWaterStation(bean);
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        // Closes the progress dialog whatever the outcome; the town variant hides
                        // the view's loading state instead.
                        DialogUtils.Companion.dismissProgressDialog();
                    }
                }));
    }

    public void getWaterStationListTown(double longitude, double latitude) {
        mLongitude = longitude;
        mLatitude = latitude;
        addSubscribe(mModel.getWaterStationListTown(getStationListTownParams(mLongitude, mLatitude))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<WaterStationListBean>() {
                    @Override
                    protected void doSuccess(WaterStationListBean bean) {
                        // The town list never checks for a dispenser and always ranks by distance.
                        getNearestWaterStation(bean);
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                }));
    }

    public void gotoMapActivity() {
        mRootView.gotoMapActivitySuccess(mList);
    }

    private void getWaterStation(WaterStationListBean bean) {
        // A dispenser with a non-empty serial code takes priority over distance. A missing
        // dispenser or an empty serial code falls back to the nearest station.
        if (bean.getDispenser() != null && !TextUtils.isEmpty(bean.getDispenser().getSerialCode())) {
            getLastFetchWaterStation(bean);
        } else {
            getNearestWaterStation(bean);
        }
    }

    private void getNearestWaterStation(WaterStationListBean bean) {
        if (bean.getData() != null && bean.getData().size() > 0) {
            LatLng user = new LatLng(mLatitude, mLongitude);
            // The TreeMap sorts the buckets by distance in ascending order. Stations at exactly
            // the same float distance share one bucket and keep their response order. Example: A
            // at 120.5 m, B at 40.0 m and C at 40.0 m give {40.0=[B, C], 120.5=[A]}, so mList is
            // B, C, A and B is checked.
            TreeMap<Float, ArrayList<WaterStationListBean.DataBean>> map = new TreeMap<>();
            for (WaterStationListBean.DataBean station : bean.getData()) {
                LatLng latLng = new LatLng(station.getLatitude(), station.getLongitude());
                float d = AMapUtils.calculateLineDistance(user, latLng);
                // The computed distance is also stored on each station so the view can display it.
                station.setDistance(d);
                if (!map.containsKey(d)) {
                    map.put(d, new ArrayList<WaterStationListBean.DataBean>());
                }
                map.get(d).add(station);
            }
            // Only the first station of the nearest bucket is set checked here; the other
            // stations' checked flags are left untouched.
            map.firstEntry().getValue().get(0).setChecked(true);
            mList = new ArrayList<>();
            for (ArrayList<WaterStationListBean.DataBean> group : map.values()) {
                mList.addAll(group);
            }
            // Requests the details of the station at index 0, which is the one just checked.
            getWaterStationInfo(mList.get(0).getSerialCode());
        } else {
            // A null or empty list prompts the view and leaves mList as it was.
            mRootView.promptNoStation();
        }
    }

    private void getLastFetchWaterStation(WaterStationListBean bean) {
        WaterStationListBean.DataBean dispenser = bean.getDispenser();
        dispenser.setChecked(true);
        // The server's list is replaced in place by the dispenser alone, so getData() must be
        // non-null, and mList ends up with exactly one station.
        bean.getData().clear();
        bean.getData().add(dispenser);
        mList = new ArrayList<>(bean.getData());
        getWaterStationInfo(bean.getDispenser().getSerialCode());
    }

    private Map<String, String> getQueryStationInfoParams(String dispenserNo) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mContext, map);
        // The serial code is sent under the key "dispenserNo".
        map.put("dispenserNo", dispenserNo);
        return map;
    }

    private Map<String, String> getStationListParams(double longitude, double latitude, String memberId) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mContext, map);
        map.put("longitude", String.valueOf(longitude));
        map.put("latitude", String.valueOf(latitude));
        // The town variant below sends the same coordinates without memberId.
        map.put("memberId", memberId);
        return map;
    }

    private Map<String, String> getStationListTownParams(double longitude, double latitude) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mContext, map);
        map.put("longitude", String.valueOf(longitude));
        map.put("latitude", String.valueOf(latitude));
        return map;
    }
}
