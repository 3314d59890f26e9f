/*
 * Fetches the app's version record from the server. It reaches the endpoint through the shared
 * CustomRetrofit instance at UrlConstant.BASE_URL instead of the injected ServiceManager. It also
 * keeps the injected Gson and Application, which onDestroy clears.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.ApkVersionResult;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CheckVersionModel extends BaseModel<ServiceManager, CacheManager> implements CheckVersionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CheckVersionModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, both fields are null, so nothing that reads them should run once the model
        // is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Flowable<ApkVersionResult> checkAppVersion(Map<String, String> params) {
        // No subscribeOn or observeOn is applied here, so the subscriber chooses the threads. The
        // params map is passed unchanged to RrsApi.checkAppVersion.
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .checkAppVersion(params);
    }
}
