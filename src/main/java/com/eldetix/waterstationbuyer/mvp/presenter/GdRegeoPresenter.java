/*
 * Turns a latitude and longitude into a list of nearby places for the view. queryGdRegeo formats
 * the coordinates as one "lat,lon" string and builds a sorted request map with fixed output,
 * radius and extension options. It passes the map and a callback to the injected GeoCodeResponse
 * and registers the returned subscriber for disposal. The callback continues only when the
 * result's status is "1". handleLocation then pairs the city and district from the address
 * component with each place's name and address, and gives the complete list to the view in one
 * call.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.bean.BbsLocationBean;
import com.eldetix.waterstationbuyer.bean.GdRegeoBean;
import com.eldetix.waterstationbuyer.mvp.contract.GdRegeoContract;
import com.eldetix.waterstationbuyer.response.GeoCodeResponse;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class GdRegeoPresenter extends BasePresenter<GdRegeoContract.Model, GdRegeoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Issues the lookup; it takes the request map and a callback and returns the subscriber that
     * delivers the result.
     */
    private GeoCodeResponse mGeoCodeResponse;


    @Inject
    public GdRegeoPresenter(GdRegeoContract.Model model, GdRegeoContract.View rootView, RxErrorHandler handler, Application application, ImageLoader loader, AppManager appManager, GeoCodeResponse response) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = loader;
        this.mAppManager = appManager;
        this.mGeoCodeResponse = response;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryGdRegeo(double lat, double lon) {
        // For example, lat 31.2 and lon 121.5 become the location "31.2,121.5". Latitude comes
        // first, and each double uses Java's default string form.
        addSubscribe(executeQgr(generateQgrParams(new StringBuilder().append(lat).append(",").append(lon).toString())));
    }


    private DisposableSubscriber<GdRegeoBean> executeQgr(Map<String, String> params) {
        return mGeoCodeResponse.queryGdRegeo(params, new RequestSimpleCallback<GdRegeoBean>() {
            @Override
            public void doSuccess(GdRegeoBean result) {
                // The base success handling runs first. After that the result is used only when it
                // is non-null and its status equals "1", so any other status ends here with no
                // view update.
                super.doSuccess(result);
                if (result != null && TextUtils.equals(result.getStatus(), "1")) {
                    handleLocation(result);
                }
            }
        });
    }

    private void handleLocation(GdRegeoBean response) {
        GdRegeoBean.RegeocodeBean regeocode = response.getRegeocode();
        // With no regeocode, or with a null or empty place list, updatePois is never called and
        // the view keeps whatever it showed before.
        if (regeocode != null) {
            GdRegeoBean.RegeocodeBean.AddressComponentBean address = regeocode.getAddressComponent();

            String city = address.getCity();
            String district = address.getDistrict();

            List<GdRegeoBean.RegeocodeBean.PoisBean> pois = regeocode.getPois();
            if (pois != null && !pois.isEmpty()) {
                List<BbsLocationBean> srcData = new ArrayList<>();
                // Flowable.fromIterable with no scheduler emits synchronously on the calling
                // thread. As a result, every add into srcData happens before doOnComplete fires,
                // and updatePois receives the full list in the original order. For example, three
                // places give three BbsLocationBean entries that share one city and district.
                Flowable.fromIterable(pois)
                        .map(poi -> new BbsLocationBean(
                                poi.getName(), city, district, poi.getAddress()))
                        .doOnComplete(() -> mRootView.updatePois(srcData))
                        .subscribe(srcData::add);
            }
        }
    }

    /**
     * Every value except location is fixed, and TreeMap keeps the keys in sorted order.
     */
    private Map<String, String> generateQgrParams(String location) {
        Map<String, String> params = new TreeMap<>();
        params.put("output", "JSON");
        params.put("key", "YOUR_AMAP_API_KEY");
        params.put("radius", "1000");
        params.put("extensions", "all");
        params.put("location", location);
        return params;
    }
}
