/*
 * Loads the station list by forwarding a parameter map to the RrsApi getStationList endpoint on
 * the base URL. The Flowable comes back without schedulers, so the subscriber must choose the
 * request and delivery threads. onDestroy runs the base cleanup and then clears the injected Gson
 * and Application.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.StationBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.StationManageContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class StationManageModel extends BaseModel<ServiceManager, CacheManager> implements StationManageContract.Model {
    /**
     * Set by injection and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StationManageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; both references are null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<StationBean> getStationList(Map<String, String> map) {
        // The map is sent unchanged and the response is a StationBean. The caller adds scheduling
        // before touching views.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getStationList(map);
    }
}
