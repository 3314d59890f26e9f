/*
 * Queries the backend for a station's evaluation list and returns it as a Flowable of
 * EvaluateBean. Construction hands the service and cache managers to BaseModel and keeps Gson and
 * Application in fields. onDestroy releases those fields after the base teardown.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.EvaluateBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.EvaluateDetailsContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class EvaluateDetailsModel extends BaseModel<ServiceManager, CacheManager> implements EvaluateDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EvaluateDetailsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Flowable<EvaluateBean> queryStationEvaluateList(Map<String, String> paramMap) {
        // Each call obtains the BASE_URL Retrofit from the CustomRetrofit singleton and makes a
        // fresh RrsApi proxy. paramMap goes through untouched, so paging or station keys must be
        // set by the caller.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .queryStationEvaluateList(paramMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the references are dropped. queryStationEvaluateList does not read them.
        this.mGson = null;
        this.mApplication = null;
    }


}
