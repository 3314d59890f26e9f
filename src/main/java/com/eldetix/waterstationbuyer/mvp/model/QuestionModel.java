/*
 * Serves the question screen's two network requests, submitting answers and fetching the question
 * list, each returned as a Flowable for the caller to subscribe to. Both calls go through the
 * CustomRetrofit singleton at UrlConstant.BASE_URL rather than through the ServiceManager handed
 * to the base class. The Gson and Application references are held only until onDestroy clears
 * them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.ErrorQuestionBean;
import com.eldetix.waterstationbuyer.bean.QuestionBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.QuestionContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class QuestionModel extends BaseModel<ServiceManager, CacheManager> implements QuestionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QuestionModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are dropped after the base cleanup, so a destroyed model keeps no hold on the
        // Application or the Gson instance.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<CustomTotalResult<ErrorQuestionBean>> submitAnswer(Map<String, String> params) {
        // A fresh RrsApi proxy is created on every call and params is passed through unchanged.
        // The Flowable is handed back without being subscribed, so the caller decides threading
        // and when to subscribe.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).submitAnswer(params);
    }

    @Override
    public Flowable<CustomTotalResult<QuestionBean>> getQuestionList(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getQuestionList(params);
    }
}
