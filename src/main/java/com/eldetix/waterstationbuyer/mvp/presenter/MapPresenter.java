/*
 * Gets a single high-accuracy location fix from the AMap SDK, and on Android 6.0 and later asks
 * for location permission first. One AMapLocationClient is created lazily and reused across calls
 * until stopLocation destroys it. The listener passed to doLocation receives the result.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.os.Build;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.arcs.callback.ConsumerCallback;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.waterstationbuyer.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

/**
 * <p>描述：地图的具体实现类</p>
 */
public class MapPresenter {

    /**
     * This is null until the first executeLocation, and null again after stopLocation releases it.
     */
    private AMapLocationClient mLocationClient;
    private Application mApplication;

    @Inject
    public MapPresenter(Application application) {
        this.mApplication = application;

    }

    public void doLocation(RxPermissions rxPermissions, AMapLocationListener aMapLocationListener) {
        // Runtime permissions start at API 23 (M). Below that level the permission is granted at
        // install, so the fix starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On denial, this overload shows a short toast that asks the user to enable location
            // permission.
            PermissionUtils.INSTANCE.requestLocation(
                    () -> executeLocation(aMapLocationListener),
                    () -> ToastUtils.showShort(R.string.prompt_config_location_permission),
                    rxPermissions);
        } else
            executeLocation(aMapLocationListener);

    }

    /**
     * Works like the first overload, except that the caller supplies the callback that runs when
     * permission is denied.
     */
    public void doLocation(RxPermissions rxPermissions, AMapLocationListener aMapLocationListener,ConsumerCallback dealDeniedCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.INSTANCE.requestLocation(
                    () -> executeLocation(aMapLocationListener),
                    dealDeniedCallback,
                    rxPermissions);
        } else
            executeLocation(aMapLocationListener);
    }
    private void executeLocation(AMapLocationListener aMapLocationListener) {
        // An existing client is reused so that repeated calls don't create a second one. The
        // listener and options are replaced on each call.
        if (mLocationClient == null)
            mLocationClient = new AMapLocationClient(mApplication);
        mLocationClient.setLocationListener(aMapLocationListener);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for one latest fix, and setNeedAddress asks for address details to come with it.
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    public void stopLocation() {
        // Only a client that has been started is stopped and destroyed. A client that exists but
        // was never started is kept.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
