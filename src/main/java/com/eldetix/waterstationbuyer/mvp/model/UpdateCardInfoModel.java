/*
 * Sends a card-info update through the encrypted API of the injected ServiceManager and reports
 * the outcome through an IRequestCallback. The request is wrapped in an anonymous
 * NetworkSimpleResource whose hooks supply the call and forward success and completion to the
 * callback. The caller receives the resulting DisposableSubscriber, which in RxJava can be
 * disposed to stop receiving events.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.api.NetworkSimpleResource;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.mvp.contract.UpdateCardInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UpdateCardInfoModel extends BaseModel<ServiceManager, CacheManager>
                                 implements UpdateCardInfoContract.Model{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UpdateCardInfoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson mGson, Application mApplication) {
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
     * Reads mApplication to get the context, so it must run before onDestroy nulls that field. The
     * params map reaches updateCardInfo unchanged, and the callback is captured by the anonymous
     * class.
     */
    @Override
    public DisposableSubscriber<BaseResultBean> updateCardInf(Map<String, String> params, IRequestCallback<BaseResultBean> callback) {
        return new NetworkSimpleResource<BaseResultBean>(mApplication.getApplicationContext()){

            // The Flowable comes from mServiceManager, the field BaseModel holds from the
            // constructor, rather than from CustomRetrofit as in the other models here.
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().updateCardInfo(params);
            }

            // The base doFinally runs before the callback's, so any completion handling in
            // NetworkSimpleResource happens before the caller is told the request ended.
            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }

            // Forwards the bean as it arrives, and the base doSuccess is not invoked.
            @Override
            protected void doSuccess(BaseResultBean bean) {
                callback.doSuccess(bean);
            }

        }.asDisposableSubscriber();
    }
}
