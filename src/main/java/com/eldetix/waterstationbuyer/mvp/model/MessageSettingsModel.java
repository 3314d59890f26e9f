/*
 * Gives the message-settings screen one network action, a batch update of message status sent
 * through the RrsApi client. The service and cache managers go to BaseModel, and the injected Gson
 * and Application are held until onDestroy. The request's Flowable is handed back without any
 * scheduler, so the subscriber chooses the threads.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MessageSettingsContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MessageSettingsModel extends BaseModel<ServiceManager, CacheManager> implements MessageSettingsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageSettingsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Flowable<BaseResultBean> updateMessageStatusBatch(Map<String, String> params) {
        return CustomRetrofit
                .Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .updateMessageStatusBatch(params);
    }
}
