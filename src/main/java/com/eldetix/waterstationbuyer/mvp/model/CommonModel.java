/*
 * Provides two requests that screens can share, earning points and querying login info, through
 * one process-wide instance. Both methods build an RrsApi client from the shared CustomRetrofit
 * instance at UrlConstant.BASE_URL. They subscribe on the IO scheduler and observe on the Android
 * main thread.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CommonModel {
    /**
     * The constructor is private, so getInstance() is the only way to get the object.
     */
    private CommonModel() {
    }

    public static CommonModel getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Flowable<CustomResult<IntegralBean>> earnIntegral(Map<String, String> params) {
        // The result arrives on the main thread and the network work runs on IO, so callers can
        // update the UI directly.
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .earnIntegral(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<LoginBean> queryLoginInfo(Map<String, String> params) {
        return CustomRetrofit.Companion.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsApi.class)
                .queryLoginInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This uses the holder idiom. The JVM initializes this class, and so creates INSTANCE, only on
     * the first getInstance() call. Class initialization is thread-safe, so one instance is built
     * without explicit locking.
     */
    private static class InstanceHolder {
        public static CommonModel INSTANCE = new CommonModel();
    }
}
