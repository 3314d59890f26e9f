/*
 * Fetches the insurance list for its presenter as a Flowable of CustomTotalResult<InsuranceBean>.
 * The request goes through an RrsApi built on UrlConstant.BASE_URL, with the caller's map as its
 * parameters. No scheduler is set, so the subscriber picks the threads. The injected Gson and
 * Application are held until onDestroy clears them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.InsuranceBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.InsuranceListContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Extends BaseModel without type arguments, unlike the other models here. The managers are still
 * passed up in the constructor.
 */
@ActivityScope
public class InsuranceListModel extends BaseModel implements InsuranceListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InsuranceListModel(ServiceManager repositoryManager, CacheManager cacheManager, Gson gson, Application application) {
        super(repositoryManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown, then releases the Application and Gson references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Creates a new RrsApi for each call and returns its Flowable as is. Every subscription issues
     * the request again.
     */
    @Override
    public Flowable<CustomTotalResult<InsuranceBean>> getInsuranceList(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getInsuranceList(map);
    }
}
