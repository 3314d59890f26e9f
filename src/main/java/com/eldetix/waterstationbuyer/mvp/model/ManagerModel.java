/*
 * Fetches home-page, banner and hot-news data through RrsApi at UrlConstant.BASE_URL, each call
 * taking a string map. The threading differs by method. getHomePageData returns the raw Flowable,
 * while queryBannerData and queryHotNews already subscribe on the IO scheduler and deliver on the
 * Android main thread, so callers cannot assume one policy for all three. queryHotNews gets its
 * Retrofit from CustomRetrofitNoEncrypt instead of CustomRetrofit. Gson and Application are
 * released in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.bean.HomePageBean;
import com.eldetix.waterstationbuyer.bean.HotNewsBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.ManagerContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofitNoEncrypt;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ManagerModel extends BaseModel<ServiceManager, CacheManager> implements ManagerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ManagerModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * 获取首页信息
     */
    @Override
    public Flowable<HomePageBean> getHomePageData(Map<String, String> map) {
        // No schedulers are attached here, so the subscriber must move this work off the main
        // thread itself.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getHomePageData(map);
    }

    @Override
    public Flowable<BannerBean> queryBannerData(Map<String, String> map) {
        // subscribeOn runs the HTTP call on Schedulers.io(), and observeOn delivers items and
        // errors on the main thread, so subscribers can update views directly.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryBannerData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<HotNewsBean> queryHotNews(Map<String, String> params) {
        // Uses the same base URL as the other calls but takes its Retrofit from
        // CustomRetrofitNoEncrypt rather than CustomRetrofit; threading is the same as
        // queryBannerData.
        return CustomRetrofitNoEncrypt.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).queryHotNews(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base teardown; none of the request methods read them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
