/*
 * Model for BbsMineAttentContract. It defines no network calls itself and relies on BaseModel with
 * the injected ServiceManager and CacheManager. The injected Gson and Application are held until
 * onDestroy clears them, after the base class has done its own cleanup.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.mvp.contract.BbsMineAttentContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class BbsMineAttentModel extends BaseModel<ServiceManager, CacheManager> implements BbsMineAttentContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BbsMineAttentModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these fields releases the Application and Gson references, which leaves both
        // null for the rest of the model's life.
        this.mGson = null;
        this.mApplication = null;
    }
}
