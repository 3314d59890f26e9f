/*
 * Dagger factory that builds BbsBloggerLocaPresenter from seven providers. The providers are
 * stored unchanged and are not resolved until get() runs. get() then calls each provider once and
 * passes the values to the presenter constructor in its parameter order. create is a static
 * shortcut for the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerLocaContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbsBloggerLocaPresenter_Factory implements Factory<BbsBloggerLocaPresenter> {
  private final Provider<BbsResponse> bbsResponseProvider;

  private final Provider<BbsBloggerLocaContract.Model> modelProvider;

  private final Provider<BbsBloggerLocaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BbsBloggerLocaPresenter_Factory(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<BbsBloggerLocaContract.Model> modelProvider,
      Provider<BbsBloggerLocaContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.bbsResponseProvider = bbsResponseProvider;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BbsBloggerLocaPresenter get() {
    // Nothing is cached here, so two calls to get() yield two separate presenters, each with
    // freshly fetched dependencies.
    return new BbsBloggerLocaPresenter(
        bbsResponseProvider.get(),
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<BbsBloggerLocaPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<BbsBloggerLocaContract.Model> modelProvider,
      Provider<BbsBloggerLocaContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the constructor directly; the result is exposed only through the
    // Factory interface.
    return new BbsBloggerLocaPresenter_Factory(
        bbsResponseProvider,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
