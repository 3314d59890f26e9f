/*
 * Issues the operator registration request and returns its LoginBean response as a Flowable. The
 * request goes through the CustomRetrofit singleton at UrlConstant.BASE_URL, not through the
 * ServiceManager given to the base class. Gson and Application are only held here and are released
 * in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.RegisterContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel<ServiceManager, CacheManager> implements RegisterContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
    public Flowable<LoginBean> registerOperator(Map<String, String> map) {
        // The map is forwarded as is to RrsApi.registerOperator on a freshly created API proxy.
        // The Flowable is returned without subscribing, leaving threading and subscription to the
        // caller.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).registerOperator(map);
    }
}
