/*
 * Serves requests to query, post and delete article comments and replies. Each method wraps a call
 * on the encrypted API from the ServiceManager in a new NetworkSimpleResource, turns it into a
 * DisposableSubscriber and sends the outcome to the caller's IRequestCallback. The query forwards
 * success, failure, error and finally to the callback; posting and deleting forward only success
 * and finally. The Application given at construction goes to every NetworkSimpleResource, and
 * onDestroy clears it.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.api.NetworkSimpleResource;
import com.eldetix.waterstationbuyer.bean.ArticleReplyBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.mvp.contract.ArticleReplyContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

/**
 * Dagger gives each activity scope its own instance; the two managers are held by BaseModel.
 */
@ActivityScope
public class ArticleReplyModel extends BaseModel<ServiceManager, CacheManager> implements ArticleReplyContract.Model {
    /**
     * Injected Gson, released in onDestroy.
     */
    private Gson mGson;
    /**
     * Passed to every NetworkSimpleResource this model creates; it is null after onDestroy, so
     * requests started later get no Application.
     */
    private Application mApplication;

    /**
     * The managers go to BaseModel, which provides the mServiceManager that the request methods
     * use.
     */
    @Inject
    public ArticleReplyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * BaseModel's teardown runs first, then the Gson and Application references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询文章评论和回复
     *
     * @param params
     */
    @Override
    public DisposableSubscriber<CustomTotalResult<ArticleReplyBean>> queryCommentReply(Map<String, String> params, IRequestCallback<CustomTotalResult<ArticleReplyBean>> callback) {
        // Each call builds a fresh resource, and the subscriber it returns lets the caller cancel
        // this request.
        return new NetworkSimpleResource<CustomTotalResult<ArticleReplyBean>>(mApplication) {
            @Override
            protected Flowable<CustomTotalResult<ArticleReplyBean>> createCall() {
                // params is captured by the anonymous class, so later changes to the same map
                // object are seen when the call is built.
                return mServiceManager.getRrsEncryptApi().queryCommentReply(params);
            }

            @Override
            protected void doSuccess(CustomTotalResult<ArticleReplyBean> response) {
                // A successful response is handed over unchanged.
                callback.doSuccess(response);
            }

            @Override
            protected void doFailure(CustomTotalResult<ArticleReplyBean> response) {
                // The base failure handling runs before the callback hears of it.
                super.doFailure(response);

                // The callback gets null, not the failed response, so it cannot read the failure's
                // details.
                callback.doFailure(null);
            }

            @Override
            protected void doError(Throwable t) {
                // The throwable is forwarded as is, after the base class has handled it.
                super.doError(t);

                callback.doError(t);
            }

            @Override
            protected void doFinally() {
                // Base cleanup runs before the callback's doFinally, so the callback acts after
                // the resource's own cleanup.
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 发表文章评论和回复
     *
     * @param params
     */
    @Override
    public DisposableSubscriber<CustomResult<ArticleReplyBean>> submitArticleReply(Map<String, String> params, IRequestCallback<CustomResult<ArticleReplyBean>> callback) {
        // Only success and finally reach the callback; failures and errors stay with
        // NetworkSimpleResource's own handling, and the callback is never told of them.
        return new NetworkSimpleResource<CustomResult<ArticleReplyBean>>(mApplication) {
            @Override
            protected Flowable<CustomResult<ArticleReplyBean>> createCall() {
                return mServiceManager.getRrsEncryptApi().submitArticleReply(params);
            }

            @Override
            protected void doSuccess(CustomResult<ArticleReplyBean> response) {
                callback.doSuccess(response);
            }

            @Override
            protected void doFinally() {
                // Base cleanup comes first, then the callback's doFinally.
                super.doFinally();

                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 删除文章评论和回复
     *
     * @param params
     */
    @Override
    public DisposableSubscriber<BaseResultBean> deleteArticleCommentReply(Map<String, String> params, IRequestCallback<BaseResultBean> callback) {
        // Same shape as submitArticleReply: the callback sees success and finally, and nothing for
        // a failure or an error.
        return new NetworkSimpleResource<BaseResultBean>(mApplication) {
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().deleteArticleCommentReply(params);
            }

            @Override
            protected void doSuccess(BaseResultBean response) {
                callback.doSuccess(response);
            }

            @Override
            protected void doFinally() {
                super.doFinally();
                // The callback's doFinally runs after the base class has finished its own.
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }
}
