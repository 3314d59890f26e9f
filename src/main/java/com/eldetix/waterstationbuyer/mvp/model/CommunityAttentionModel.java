/*
 * Deletes a community post by sending the caller's params to RrsApi.dellPost through the shared
 * CustomRetrofit instance at UrlConstant.BASE_URL. The injected ServiceManager and CacheManager go
 * to BaseModel. The injected Gson and Application are kept here and cleared in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.DellPostBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityAttentionContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CommunityAttentionModel extends BaseModel<ServiceManager, CacheManager> implements CommunityAttentionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommunityAttentionModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After teardown both fields are null, so code added later that reads them must not run
        // after destroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<DellPostBean> PostDell(Map<String, String> params) {
        // No schedulers are applied, so the subscriber picks the threads.
        // CommunityHotModel.PostDell makes the same request.
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .dellPost(params);
    }
}
