/*
 * Handles the password-reset request: resetPassword forwards the caller's parameter map to
 * RrsApi.resetPassword and returns a Flowable of BaseResultBean with the server's answer. The
 * model lives for one activity scope and drops its held references in onDestroy.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.ForgetPasswordContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ForgetPasswordModel extends BaseModel<ServiceManager, CacheManager> implements ForgetPasswordContract.Model {
    /**
     * Assigned in the constructor and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ForgetPasswordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the fields are released. resetPassword does not read them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultBean> resetPassword(Map<String, String> params) {
        // Builds the RrsApi proxy through CustomRetrofit on BASE_URL on each call. The request is
        // sent when the Flowable is subscribed, and each further subscription sends it again.
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsApi.class).resetPassword(params);
    }
}
