/*
 * Sends a reverse-geocoding query to a fixed URL through ServiceManager's non-encrypting API. The
 * request runs on the IO scheduler and results are delivered on the Android main thread. Unlike
 * the forum requests, it subscribes directly with its own DisposableSubscriber and returns that
 * subscriber so the caller can dispose the request.
 */
package com.eldetix.waterstationbuyer.response;

import android.app.Application;
import android.text.TextUtils;

import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.bean.GdRegeoBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class GeoCodeResponse {

    private ServiceManager mServiceManager;
    private Application mApplication;

    @Inject
    public GeoCodeResponse(ServiceManager serviceManager, Application application) {
        this.mServiceManager = serviceManager;
        this.mApplication = application;
    }

    /**
     * 高德逆地理编码
     */
    public DisposableSubscriber<GdRegeoBean> queryGdRegeo(Map<String, String> taskMap,
                                                          IRequestCallback<GdRegeoBean> callback) {
        // subscribeWith returns the subscriber it was given, so the value returned here is the
        // live subscription. The URL constant and the query map are both passed to the API method.
        return mServiceManager.getRrsNoEncryptApi().queryGdRegeo(UrlConstant.URL_GD_REGEO,taskMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<GdRegeoBean>() {
                    // Each emitted item is passed to doSuccess on the main thread.
                    @Override
                    public void onNext(GdRegeoBean gdRegeoBean) {
                        callback.doSuccess(gdRegeoBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are logged only when a message is present; the callback is told
                        // in every case.
                        if (!TextUtils.isEmpty(t.getMessage())) {
                            Timber.i("onEror: " + t.getMessage() + ": cause: " + t.toString());
                        }
                        callback.doError(t);
                    }

                    // Completion is ignored. The callback therefore never gets a finally-style
                    // notice: it hears only doSuccess or doError.
                    @Override
                    public void onComplete() {

                    }
                });
    }



}
