/*
 * Model for the share-with-friends screen that declares no network or cache operations of its own.
 * It passes the ServiceManager and CacheManager to BaseModel and holds the injected Gson and
 * Application only until onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.mvp.contract.ShareFriendsContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class ShareFriendsModel extends BaseModel<ServiceManager, CacheManager> implements ShareFriendsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ShareFriendsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both fields are null, so nothing should reach for them once the screen
        // is torn down.
        this.mGson = null;
        this.mApplication = null;
    }
}
