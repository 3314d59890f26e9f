/*
 * Sends a complaint submission to the backend and returns the pending response to the caller as a
 * Flowable. The service and cache managers go to BaseModel. Gson and Application are kept in
 * fields that onDestroy releases.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.DellPostBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.ComplaintContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ComplaintModel extends BaseModel<ServiceManager, CacheManager> implements ComplaintContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ComplaintModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these fields drops the model's hold on Application and Gson after teardown.
        // PostComplaint never reads them, so it does not depend on these fields.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<DellPostBean> PostComplaint(Map<String, String> paramMap) {
        // Each call gets the Retrofit for BASE_URL from the CustomRetrofit singleton and creates a
        // fresh RrsApi proxy. paramMap is forwarded unchanged, so its keys must already match what
        // the endpoint expects.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class).PostComplaint(paramMap);
    }
}
