package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.WaterStationMapContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a WaterStationMapPresenter. Each get() call resolves all six providers and builds a new
 * presenter. The presenter reads the application context in its constructor, so
 * applicationProvider must supply a non-null Application by the time get() runs. create is a
 * static shortcut for the constructor.
 */
public final class WaterStationMapPresenter_Factory implements Factory<WaterStationMapPresenter> {
  private final Provider<WaterStationMapContract.Model> modelProvider;

  private final Provider<WaterStationMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WaterStationMapPresenter_Factory(
      Provider<WaterStationMapContract.Model> modelProvider,
      Provider<WaterStationMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are only stored here; none are resolved until get() is called.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WaterStationMapPresenter get() {
    // The argument order follows the presenter's constructor: model, view, RxErrorHandler,
    // Application, ImageLoader, AppManager.
    return new WaterStationMapPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<WaterStationMapPresenter> create(
      Provider<WaterStationMapContract.Model> modelProvider,
      Provider<WaterStationMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same result as the constructor, returned as the Factory interface.
    return new WaterStationMapPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
