/*
 * Queries an auth level over HTTP for TrainingCertContract.Model and returns a Flowable of
 * CustomResult wrapping AuthLevelBean. Gson and Application are injected and kept only until
 * onDestroy clears them, which happens after the base class cleanup.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.AuthLevelBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.TrainingCertContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TrainingCertModel extends BaseModel<ServiceManager, CacheManager>
                               implements TrainingCertContract.Model{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TrainingCertModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Creates an RrsApi client for UrlConstant.BASE_URL and passes the map through as the request
     * parameters. Unlike TimeTaskModel, it fixes threading here. subscribeOn(Schedulers.io()) runs
     * the request off the main thread, and observeOn(AndroidSchedulers.mainThread()) delivers
     * results on it. Subscribers can therefore update views directly, but they must not do
     * blocking work in their handlers.
     */
    @Override
    public Flowable<CustomResult<AuthLevelBean>> queryAuthLevel(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .queryAuthLevel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
