/*
 * Runs the renewal screen's three requests through the encrypted API from the injected
 * ServiceManager: the operator balance query, a normal card recharge and a wallet recharge. Each
 * method wraps its call in an anonymous NetworkSimpleResource bound to the application context and
 * returns it as a DisposableSubscriber. Successful data is forwarded to the caller's
 * IRequestCallback. Because the application context is read when each method runs, these methods
 * must be called before onDestroy clears mApplication.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.api.NetworkSimpleResource;
import com.eldetix.waterstationbuyer.bean.OperatorPropertyBean;
import com.eldetix.waterstationbuyer.bean.PrePayParamsBean;
import com.eldetix.waterstationbuyer.mvp.contract.RenewalContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RenewalModel extends BaseModel<ServiceManager, CacheManager> implements RenewalContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RenewalModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
    public DisposableSubscriber<OperatorPropertyBean> queryBalance(Map<String, String> params, IRequestCallback<OperatorPropertyBean> callback) {
        // Only doSuccess is forwarded here. Unlike the two recharge methods, this one does not
        // pass doFinally on to the callback.
        return new NetworkSimpleResource<OperatorPropertyBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<OperatorPropertyBean> createCall() {
                // Uses the encrypted API from the ServiceManager held by the base class, reached
                // through the outer instance as RenewalModel.this.
                return RenewalModel.this.mServiceManager.getRrsEncryptApi().queryOperatorPropertyBean(params);
            }

            @Override
            protected void doSuccess(OperatorPropertyBean data) {
                callback.doSuccess(data);
            }
        }.asDisposableSubscriber();
    }

    @Override
    public DisposableSubscriber<PrePayParamsBean> renewalWaterCardNormal(Map<String, String> params, IRequestCallback<PrePayParamsBean> callback) {
        return new NetworkSimpleResource<PrePayParamsBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<PrePayParamsBean> createCall() {
                return RenewalModel.this.mServiceManager.getRrsEncryptApi().getRechargePrePayParams(params);
            }

            @Override
            protected void doSuccess(PrePayParamsBean data) {
                callback.doSuccess(data);
            }

            @Override
            protected void doFinally() {
                // super.doFinally() runs first, so the resource's own finishing step happens
                // before the callback is told the request is done.
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    @Override
    public DisposableSubscriber<PrePayParamsBean> renewalWaterCardWallet(Map<String, String> params, IRequestCallback<PrePayParamsBean> callback) {
        return new NetworkSimpleResource<PrePayParamsBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<PrePayParamsBean> createCall() {
                // Same shape as renewalWaterCardNormal, differing only in calling rechargeByWallet
                // instead of getRechargePrePayParams. Both produce PrePayParamsBean.
                return RenewalModel.this.mServiceManager.getRrsEncryptApi().rechargeByWallet(params);
            }

            @Override
            protected void doSuccess(PrePayParamsBean data) {
                callback.doSuccess(data);
            }

            @Override
            protected void doFinally() {
                // Forwarding doFinally gives the callback an end signal in addition to doSuccess.
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }
}
