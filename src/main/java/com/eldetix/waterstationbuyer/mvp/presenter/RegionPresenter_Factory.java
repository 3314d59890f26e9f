/*
 * Builds a new RegionPresenter on each get() call. It resolves six held providers for the model,
 * view, error handler, application, image loader and app manager, and passes them to the
 * presenter's injected constructor in that order. create is a static shortcut to the constructor
 * that returns the instance typed as Factory.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.RegionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionPresenter_Factory implements Factory<RegionPresenter> {
  private final Provider<RegionContract.Model> modelProvider;

  private final Provider<RegionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public RegionPresenter_Factory(Provider<RegionContract.Model> modelProvider,
      Provider<RegionContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RegionPresenter get() {
    // Every provider is queried again on each call, so each call yields a separate presenter built
    // from whatever the providers return.
    return new RegionPresenter(modelProvider.get() , rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Same as the constructor, with the result typed as Factory.
   */
  public static Factory<RegionPresenter> create(Provider<RegionContract.Model> modelProvider,
      Provider<RegionContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegionPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
