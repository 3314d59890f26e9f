/*
 * Provides the data calls behind BoutiqueContract. Its only request deletes a post: it creates an
 * RrsApi client for UrlConstant.BASE_URL through CustomRetrofit and hands the caller's parameter
 * map to dellPost. The injected Gson and Application are kept until onDestroy, which clears them
 * after the BaseModel cleanup. No thread scheduling is applied, so the caller picks the
 * schedulers.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.DellPostBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.BoutiqueContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BoutiqueModel extends BaseModel<ServiceManager, CacheManager> implements BoutiqueContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BoutiqueModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After destruction both references are null, so this model should not serve further
        // calls.
        this.mApplication = null;
    }

    /**
     * 帖子的删除
     */
    @Override
    public Flowable<DellPostBean> PostDell(Map<String, String> stringStringMap) {

        // The parameter map is forwarded as is. The Flowable is cold, so no request leaves the
        // device until something subscribes.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class)
                .dellPost(stringStringMap);
    }
}
