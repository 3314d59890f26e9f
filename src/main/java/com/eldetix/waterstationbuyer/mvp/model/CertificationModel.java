/*
 * Provides the certification request behind CertificationContract, which uploads form fields
 * together with multipart file parts through RrsApi at UrlConstant.BASE_URL. Unlike requests that
 * leave threading to the caller, this one fixes its threads itself: the request runs on the RxJava
 * io scheduler, and results are delivered on the Android main thread. The injected Gson and
 * Application are kept until onDestroy, which clears them after the BaseModel cleanup.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CertificationContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class CertificationModel extends BaseModel<ServiceManager, CacheManager> implements CertificationContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CertificationModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After this both fields are null, and the model is not meant for further use.
        this.mApplication = null;
    }

    /**
     * 认证
     */
    @Override
    public Flowable<BaseResultBean> certification(Map<String, String> param, List<MultipartBody.Part> oList) {
        // The text map and the list of multipart parts are sent together in one call. subscribeOn
        // moves the network work off the calling thread, and observeOn hands results to the main
        // thread, so subscribers can update the UI directly.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .certification(param, oList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
