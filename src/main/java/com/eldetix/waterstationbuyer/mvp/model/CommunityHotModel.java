/*
 * Deletes a community post by building an RrsApi client from the shared CustomRetrofit instance at
 * UrlConstant.BASE_URL and calling dellPost with the caller's params. It makes the same request as
 * CommunityAttentionModel. The injected Gson and Application are held and then cleared in
 * onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.DellPostBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityHotContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CommunityHotModel extends BaseModel<ServiceManager, CacheManager> implements CommunityHotContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommunityHotModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and then the fields are nulled. Nothing that reads them
        // should run afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<DellPostBean> PostDell(Map<String, String> params) {
        // The Flowable is returned without scheduler setup, so the subscriber must choose the
        // threads for the call and for the DellPostBean result.
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .dellPost(params);
    }

}
