/*
 * Builds a new StationInfoPresenter on each call to get. It pulls one value from each of six
 * providers and passes them in constructor order: model, view, error handler, application, image
 * loader and app manager. The providers are stored when the factory is constructed and resolved
 * only inside get, so no dependency is created until a presenter is requested. create is a static
 * shortcut that does nothing more than call the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.StationInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationInfoPresenter_Factory implements Factory<StationInfoPresenter> {
  private final Provider<StationInfoContract.Model> modelProvider;

  private final Provider<StationInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StationInfoPresenter_Factory(
      Provider<StationInfoContract.Model> modelProvider,
      Provider<StationInfoContract.View> rootViewProvider,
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
   * Every call queries each provider again, so whether two presenters share a dependency depends
   * on how that provider was bound.
   */
  @Override
  public StationInfoPresenter get() {
    return new StationInfoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<StationInfoPresenter> create(
      Provider<StationInfoContract.Model> modelProvider,
      Provider<StationInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StationInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
