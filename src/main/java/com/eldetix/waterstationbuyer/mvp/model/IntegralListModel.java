/*
 * Fetches the integral detail list for its presenter as a Flowable of
 * CustomTotalResult<IntegralDetailBean>. The request uses an RrsApi built on UrlConstant.BASE_URL
 * with the caller's map as parameters. No scheduler is applied, so the subscriber decides where
 * the call runs and where results arrive. The injected Gson and Application are held until
 * onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.IntegralDetailBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralListContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped and built by IntegralListModel_Factory.
 */
@ActivityScope
public class IntegralListModel extends BaseModel<ServiceManager, CacheManager> implements IntegralListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IntegralListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls the base teardown, then drops the Application and Gson references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * A new RrsApi is created per call, and its Flowable is returned unscheduled. Each
     * subscription repeats the request.
     */
    @Override
    public Flowable<CustomTotalResult<IntegralDetailBean>> getIntegralList(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getIntegralList(map);
    }
}
