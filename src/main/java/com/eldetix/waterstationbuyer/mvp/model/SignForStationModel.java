/*
 * Submits a station sign-for request by forwarding a parameter map to the RrsApi signForStation
 * endpoint on the base URL. The returned Flowable carries no schedulers, so its subscriber chooses
 * the threads. onDestroy runs the base cleanup and then releases the injected Gson and
 * Application.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.SignForStationContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SignForStationModel extends BaseModel<ServiceManager, CacheManager> implements SignForStationContract.Model {
    /**
     * Set by injection and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SignForStationModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; afterwards both fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultBean> signForStation(Map<String, String> map) {
        // The map is sent as given and the result is a BaseResultBean. The caller must add
        // subscribeOn and observeOn itself.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).signForStation(map);
    }
}
