/*
 * Sends the requests behind verification codes. Both queryCode and sendCaptcha build an RrsApi
 * client from the shared CustomRetrofit instance at UrlConstant.BASE_URL and pass the caller's
 * params straight through. They differ in threading: sendCaptcha moves the work to the IO
 * scheduler and delivers results on the Android main thread, while queryCode leaves scheduling to
 * its subscriber. The injected Gson and Application are kept and then released in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CaptchaBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CodeContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CodeModel extends BaseModel<ServiceManager, CacheManager> implements CodeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CodeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and then both fields are set to null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultBean> queryCode(Map<String, String> params) {
        // The Flowable is returned without schedulers, so the subscriber decides which thread
        // makes the network call and which one receives the BaseResultBean.
        return CustomRetrofit.Companion.getInstance().
                getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .queryCode(params);
    }

    @Override
    public Flowable<CustomResult<CaptchaBean>> sendCaptcha(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .sendCaptcha(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
