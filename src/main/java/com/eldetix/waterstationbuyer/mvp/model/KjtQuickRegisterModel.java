/*
 * Sends two registration-related requests through two different Retrofit setups. registerBeldelia
 * goes to UrlConstant.BASE_URL_BELDELIA through CommonRetrofit with encryption and Gson turned
 * off, and returns the raw ResponseBody. createExpress goes through CustomRetrofit to
 * UrlConstant.BASE_URL and returns a parsed BaseResultBean. Both forward the caller's map
 * unchanged and attach no schedulers.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.api.RrsNoEncryptApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.KjtQuickRegisterContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CommonRetrofit;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class KjtQuickRegisterModel extends BaseModel<ServiceManager, CacheManager> implements KjtQuickRegisterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public KjtQuickRegisterModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
        super(serviceManager, cacheManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * With Gson disabled the body is not converted, so the subscriber receives an OkHttp
     * ResponseBody and must read and close it itself; ResponseBody.string() does both. In this
     * chain both flags are set before initBuilder and getRetrofit.
     */
    @Override
    public Flowable<ResponseBody> registerBeldelia(Map<String, String> map) {
        return CommonRetrofit.getInstance().setEncrypt(false).setGsonEnable(false).initBuilder().getRetrofit(UrlConstant.BASE_URL_BELDELIA).create(RrsNoEncryptApi.class).registerBeldelia(map);
    }

    @Override
    public Flowable<BaseResultBean> createExpress(Map<String, String> map) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).createBeldeliaExpress(map);
    }
}
