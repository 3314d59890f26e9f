/*
 * Builds BbsDetailPresenter instances from seven Providers, one for each constructor argument. The
 * constructor stores the providers and get reads them later. Each get call asks every provider for
 * a value and passes the values, in constructor order, to a new presenter. The static create
 * method wraps the constructor and returns the result typed as Factory.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.BbsDetailContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbsDetailPresenter_Factory implements Factory<BbsDetailPresenter> {
    private final Provider<BbsResponse> bbsResponseProvider;
    private final Provider<BbsDetailContract.Model> modelProvider;
    private final Provider<BbsDetailContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; no value is resolved until get is called.
     */
    public BbsDetailPresenter_Factory(Provider<BbsResponse> bbsResponseProvider, Provider<BbsDetailContract.Model> modelProvider, Provider<BbsDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.bbsResponseProvider = bbsResponseProvider;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public BbsDetailPresenter get() {
        // Each get call asks every provider once, in the order bbsResponse, model, view, handler,
        // application, image loader, app manager, which matches the presenter constructor. Each
        // call returns a new presenter.
        return new BbsDetailPresenter(bbsResponseProvider.get(), modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Same effect as the constructor; callers receive the Factory interface instead of the
     * concrete class.
     */
    public static Factory<BbsDetailPresenter> create(Provider<BbsResponse> bbsResponseProvider, Provider<BbsDetailContract.Model> modelProvider, Provider<BbsDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BbsDetailPresenter_Factory(bbsResponseProvider, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
