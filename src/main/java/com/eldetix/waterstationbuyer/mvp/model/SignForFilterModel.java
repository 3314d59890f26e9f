/*
 * Fetches express info and uploads a note with attached files through RrsApi endpoints on the base
 * URL. Neither Flowable has schedulers attached here, so the subscriber decides which thread runs
 * the request and which thread receives the result. The injected Gson and Application are kept
 * until onDestroy clears them after the base cleanup.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.ExpressBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.SignForFilterContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class SignForFilterModel extends BaseModel<ServiceManager,CacheManager> implements SignForFilterContract.Model{

    /**
     * Set by injection and nulled in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SignForFilterModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson,Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson=mGson;
        this.mApplication=mApplication;
    }

    @Override
    public void onDestroy() {
        // Super cleanup runs before the fields are cleared, so both references are null once the
        // model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<ExpressBean> getExpressInfo(Map<String, String> params) {
        // Returned without subscribeOn or observeOn, so the caller must apply thread scheduling
        // before updating any views. The params map is forwarded unchanged.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).getExpressInfo(params);
    }

    @Override
    public Flowable<BaseResultBean> publishNote(List<MultipartBody.Part> files, Map<String, String> params) {
        // File parts and string parameters go in one call; the model neither checks nor alters
        // either argument.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).publishNote(files,params);
    }
}
