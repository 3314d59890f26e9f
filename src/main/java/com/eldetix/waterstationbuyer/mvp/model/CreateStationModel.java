/*
 * Submits a new-station request to the backend and returns the result as a Flowable of
 * BaseResultBean. BaseModel receives the service and cache managers. Gson and Application are
 * stored here and cleared in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CreateStationContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CreateStationModel extends BaseModel<ServiceManager, CacheManager> implements CreateStationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CreateStationModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy() runs first, then both references are nulled so the destroyed model no
        // longer holds them. createStation does not use these fields.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<BaseResultBean> createStation(Map<String, String> paramMap) {
        // Each call creates a new RrsApi proxy from the BASE_URL Retrofit held by CustomRetrofit.
        // The parameter map goes to the endpoint as given, with no validation or copying here.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class).createStation(paramMap);
    }
}
