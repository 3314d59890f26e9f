/*
 * Has no request methods of its own. It passes the service and cache managers to BaseModel, holds
 * the injected Gson and Application, and releases them in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.mvp.contract.MessageAndTaskContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class MessageAndTaskModel extends BaseModel<ServiceManager, CacheManager> implements MessageAndTaskContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public MessageAndTaskModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then both references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
