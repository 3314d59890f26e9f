/*
 * Dagger factory for BbsBloggerRaPresenter. The seven providers are kept as given. On each get()
 * call every provider is read once and the values are passed, in constructor order, to a new
 * presenter. The static create method only wraps the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerRaContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbsBloggerRaPresenter_Factory implements Factory<BbsBloggerRaPresenter> {
  private final Provider<BbsResponse> bbsResponseProvider;

  private final Provider<BbsBloggerRaContract.Model> modelProvider;

  private final Provider<BbsBloggerRaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BbsBloggerRaPresenter_Factory(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<BbsBloggerRaContract.Model> modelProvider,
      Provider<BbsBloggerRaContract.View> rootViewProvider,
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
  public BbsBloggerRaPresenter get() {
    // A new presenter is made on every call; this class keeps no instance between calls.
    return new BbsBloggerRaPresenter(
        bbsResponseProvider.get(),
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<BbsBloggerRaPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<BbsBloggerRaContract.Model> modelProvider,
      Provider<BbsBloggerRaContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns the same object the public constructor would build, typed as Factory.
    return new BbsBloggerRaPresenter_Factory(
        bbsResponseProvider,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
