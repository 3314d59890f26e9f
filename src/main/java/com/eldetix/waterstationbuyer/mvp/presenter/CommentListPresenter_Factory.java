/*
 * Dagger factory that builds CommentListPresenter instances. It keeps one provider per constructor
 * argument. Each get call pulls a value from all six providers in the constructor's order and
 * returns a new presenter, so no instance is cached here. The static create method wraps the six
 * providers in a factory.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.CommentListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
    private final Provider<CommentListContract.Model> modelProvider;

    private final Provider<CommentListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CommentListPresenter_Factory(Provider<CommentListContract.Model> modelProvider, Provider<CommentListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CommentListPresenter get() {
        // The argument order must match the presenter constructor: model, view, error handler,
        // application, image loader, app manager.
        CommentListPresenter instance = new CommentListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        return instance;
    }

    /**
     * create only stores the providers; nothing is resolved until get is called.
     */
    public static Factory<CommentListPresenter> create(Provider<CommentListContract.Model> modelProvider, Provider<CommentListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CommentListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
