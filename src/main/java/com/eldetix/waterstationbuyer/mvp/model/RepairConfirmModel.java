/*
 * Model for the repair-confirmation screen. Its one network method sends the caller's parameter
 * map through the CustomRetrofit client to RrsApi.confirmComplete and returns the resulting
 * Flowable. The injected Gson and Application are held until onDestroy clears them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.RepairConfirmContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RepairConfirmModel extends BaseModel<ServiceManager, CacheManager> implements RepairConfirmContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RepairConfirmModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Flowable<BaseResultBean> confirmComplete(Map<String, String> map) {
        // A new RrsApi proxy is created from the BASE_URL Retrofit on every call. No schedulers
        // are applied here, so the caller chooses subscribeOn and observeOn, and the request runs
        // when the Flowable is subscribed.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).confirmComplete(map);
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs first; after that both fields are null, so the model must not
        // be used again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
