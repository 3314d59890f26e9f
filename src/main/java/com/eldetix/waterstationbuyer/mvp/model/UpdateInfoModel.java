/*
 * Model behind UpdateInfoContract.Model that defines no requests. It only keeps the injected Gson
 * and Application alive until onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.mvp.contract.UpdateInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class UpdateInfoModel extends BaseModel<ServiceManager, CacheManager>
                             implements UpdateInfoContract.Model{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UpdateInfoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Calls the base cleanup before nulling the two fields, so the model releases its Application
     * and Gson references at destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
