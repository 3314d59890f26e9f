/*
 * Builds a new StationManagePresenter on each call to get. It takes one value from each of six
 * providers and passes them in constructor order: model, view, error handler, application, image
 * loader and app manager. The providers are kept as final fields and resolved only inside get, so
 * creating a dependency waits until a presenter is actually requested. The static create method
 * just wraps the constructor with the same six providers.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.StationManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationManagePresenter_Factory implements Factory<StationManagePresenter> {
  private final Provider<StationManageContract.Model> modelProvider;

  private final Provider<StationManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StationManagePresenter_Factory(
      Provider<StationManageContract.Model> modelProvider,
      Provider<StationManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call queries each provider again and returns a separate presenter; whether dependencies
   * are shared depends on how each provider was bound.
   */
  @Override
  public StationManagePresenter get() {
    return new StationManagePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<StationManagePresenter> create(
      Provider<StationManageContract.Model> modelProvider,
      Provider<StationManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StationManagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
