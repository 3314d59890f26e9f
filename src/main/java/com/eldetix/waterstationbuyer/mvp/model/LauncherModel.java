/*
 * Loads launch-screen data by calling RrsApi.queryBannerData through CustomRetrofit's Retrofit for
 * UrlConstant.BASE_URL, with the caller's map unchanged. The returned Flowable is already
 * scheduled: the request runs on RxJava's IO scheduler and results are delivered on the Android
 * main thread. onDestroy runs BaseModel's teardown, then clears the stored Gson and Application.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.LauncherContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LauncherModel extends BaseModel<ServiceManager, CacheManager> implements LauncherContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LauncherModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Because observeOn(mainThread) is already applied, subscribers can update views directly. An
     * observeOn that the caller adds further downstream moves delivery to that scheduler instead.
     */
    @Override
    public Flowable<BannerBean> getLaunchPicture(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryBannerData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
