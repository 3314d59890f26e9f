/*
 * Model for the rank attention list that only keeps its injected Gson and Application and releases
 * them on destruction. Its ServiceManager and CacheManager are passed straight to the base class.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.mvp.contract.RankAttentionListContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class RankAttentionListModel extends BaseModel<ServiceManager, CacheManager> implements RankAttentionListContract.Model {
   private Gson mGson;
   private Application mApplication;

   @Inject
   public RankAttentionListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
      super(serviceManager, cacheManager);
      this.mGson = mGson;
      this.mApplication = mApplication;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Cleared after super.onDestroy(), so the model holds no Application reference once the
      // screen is torn down.
      this.mGson = null;
      this.mApplication = null;
   }
}
