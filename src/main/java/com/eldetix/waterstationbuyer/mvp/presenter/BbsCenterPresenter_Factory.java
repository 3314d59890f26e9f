/*
 * Dagger factory for BbsCenterPresenter. It stores seven providers, and get() resolves each one
 * once and passes the values, in constructor order, to a new presenter. create is a static helper
 * that returns a new factory over the same providers.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.BbsCenterContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbsCenterPresenter_Factory implements Factory<BbsCenterPresenter> {
  private final Provider<BbsResponse> bbsResponseProvider;

  private final Provider<BbsCenterContract.Model> modelProvider;

  private final Provider<BbsCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BbsCenterPresenter_Factory(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<BbsCenterContract.Model> modelProvider,
      Provider<BbsCenterContract.View> rootViewProvider,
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
  public BbsCenterPresenter get() {
    // No caching happens here; every call to get() returns a separate presenter with freshly
    // provided dependencies.
    return new BbsCenterPresenter(
        bbsResponseProvider.get(),
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<BbsCenterPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<BbsCenterContract.Model> modelProvider,
      Provider<BbsCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The same as the public constructor, returned as the Factory interface.
    return new BbsCenterPresenter_Factory(
        bbsResponseProvider,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
