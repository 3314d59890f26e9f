/*
 * Sends the SMS login and captcha requests for the login screen through an RrsApi service bound to
 * UrlConstant.BASE_URL. Both methods return a Flowable that runs the request on the RxJava IO
 * scheduler and delivers the result on the Android main thread, so a presenter can subscribe and
 * touch views in its callbacks. The injected Gson and Application are kept in fields until
 * onDestroy clears them.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CaptchaBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.contract.LoginSmsContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * app登录
 */
@ActivityScope
public class LoginSmsModel extends BaseModel<ServiceManager, CacheManager>
        implements LoginSmsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginSmsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base class teardown runs first, then both references are dropped. After this the fields
     * are null, so the model should not be used again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Creates the RrsApi proxy on each call and passes the params map through unchanged. The HTTP
     * request is only sent once the returned Flowable is subscribed.
     */
    @Override
    public Flowable<LoginBean> loginSms(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class).loginSms(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same chain and threading as loginSms, but the response arrives wrapped in
     * CustomResult around a CaptchaBean.
     */
    @Override
    public Flowable<CustomResult<CaptchaBean>> sendCaptcha(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class).sendCaptcha(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
