/*
 * Loads, likes and deletes article comments. Each method wraps a call from
 * mServiceManager.getRrsEncryptApi() in an anonymous NetworkSimpleResource built with the stored
 * Application. It returns that resource as a DisposableSubscriber, which the caller can dispose.
 * Results go to the caller's IRequestCallback, but each method forwards a different set of
 * outcomes. The comment query forwards success, failure, error and finally. Deleting forwards
 * success and finally, and liking forwards success only. Because mApplication is handed to each
 * resource, these methods are meant to be called before onDestroy sets it to null.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.api.NetworkSimpleResource;
import com.eldetix.waterstationbuyer.bean.ArticleCommentBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.mvp.contract.CommentListContract;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CommentListModel extends BaseModel<ServiceManager, CacheManager> implements CommentListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommentListModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are nulled. After this, a new request would
        // pass a null Application to NetworkSimpleResource.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public DisposableSubscriber<CustomTotalResult<ArticleCommentBean>> queryArticleComment(Map<String, String> params,
                                                                                          IRequestCallback<CustomTotalResult<ArticleCommentBean>> callback) {
        // The anonymous subclass captures params and callback. Its createCall hook supplies the
        // Flowable for the comment list request.
        return new NetworkSimpleResource<CustomTotalResult<ArticleCommentBean>>(mApplication) {

            @Override
            protected Flowable<CustomTotalResult<ArticleCommentBean>> createCall() {
                return mServiceManager.getRrsEncryptApi()
                        .queryArticleComment(params);
            }

            @Override
            protected void doSuccess(CustomTotalResult<ArticleCommentBean> result) {
                // The base success handler is not called, so the callback alone handles the
                // CustomTotalResult.
                callback.doSuccess(result);
            }

            @Override
            protected void doFailure(CustomTotalResult<ArticleCommentBean> result) {
                // NetworkSimpleResource's own failure handling runs first, and then the callback
                // is told, so both react to a failed result.
                super.doFailure(result);
                callback.doFailure(result);
            }

            @Override
            protected void doError(Throwable t) {
                // Errors follow the same order: the base handling runs, and then the callback
                // receives the Throwable.
                super.doError(t);
                callback.doError(t);
            }

            @Override
            protected void doFinally() {
                // The base clean-up runs before the callback's own doFinally.
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    @Override
    public DisposableSubscriber<BaseResultBean> praiseArticleComment(Map<String, String> params,
                                                                     IRequestCallback<BaseResultBean> callback) {
        // Only doSuccess is overridden here. Failure, error and finally are left to
        // NetworkSimpleResource's defaults, so the callback's doFailure, doError and doFinally are
        // never called from this method.
        return new NetworkSimpleResource<BaseResultBean>(mApplication) {
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi()
                        .praiseArticleComment(params);
            }

            @Override
            protected void doSuccess(BaseResultBean resultBean) {
                callback.doSuccess(resultBean);
            }

        }.asDisposableSubscriber();
    }

    @Override
    public DisposableSubscriber<BaseResultBean> deleteComment(Map<String, String> params, IRequestCallback<BaseResultBean> callback) {
        // Success and finally reach the callback. Failure and error stay with the base class's
        // defaults, so the callback's doFailure and doError are never invoked from this request.
        return new NetworkSimpleResource<BaseResultBean>(mApplication) {
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi()
                        .deleteArticleComment(params);
            }

            @Override
            protected void doSuccess(BaseResultBean resultBean) {
                callback.doSuccess(resultBean);
            }

            @Override
            protected void doFinally() {
                super.doFinally();
                // Because super.doFinally() runs first, the callback's clean-up always comes after
                // the base class's.
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }
}
