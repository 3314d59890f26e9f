/*
 * Model for article search results. searchArticleList passes the caller's search map through the
 * CustomRetrofitNoEncrypt client to RrsApi and returns a TopicResult Flowable. This is the same
 * result type as the plain article list, so both screens can share list handling.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.TopicResult;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolSearchListContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofitNoEncrypt;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SchoolSearchListModel extends BaseModel implements SchoolSearchListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SchoolSearchListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<TopicResult> searchArticleList(Map<String, String> map) {
        // A new RrsApi proxy is built per call with no threading applied, and the request is made
        // only once the returned Flowable is subscribed.
        return CustomRetrofitNoEncrypt.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).searchArticleList(map);
    }
}
