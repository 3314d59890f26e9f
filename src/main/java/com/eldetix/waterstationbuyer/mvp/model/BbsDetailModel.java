/*
 * Provides the data calls behind BbsDetailContract. Its one request, PostDell, deletes a post: it
 * builds an RrsApi client for UrlConstant.BASE_URL through CustomRetrofit, not through the
 * injected ServiceManager, and passes the caller's map as the request parameters. The constructor
 * keeps the injected Gson and Application. onDestroy lets BaseModel clean up first and then drops
 * both references. No schedulers are set here, so the subscriber decides which threads the request
 * and its result use.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.DellPostBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.BbsDetailContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BbsDetailModel extends BaseModel<ServiceManager, CacheManager> implements BbsDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BbsDetailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * 帖子的删除
     */
    @Override
    public Flowable<DellPostBean> PostDell(Map<String, String> stringStringMap) {

        // The map goes to dellPost unchanged, so the caller supplies every parameter. Retrofit
        // sends the request only when the returned Flowable is subscribed.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .dellPost(stringStringMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these fields are cleared they are null, so the model must not be used after
        // onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
