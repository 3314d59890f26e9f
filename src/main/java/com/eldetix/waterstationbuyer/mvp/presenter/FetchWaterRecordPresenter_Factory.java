/*
 * Builds FetchWaterRecordPresenter instances for dependency injection. It keeps one Provider per
 * constructor argument and, on each get(), resolves all six and calls the constructor with them in
 * order.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchWaterRecordPresenter_Factory implements Factory<FetchWaterRecordPresenter> {
  /**
   * The fields line up with the presenter constructor's parameters in the same order, which is the
   * order get() uses.
   */
  private final Provider<FetchWaterRecordContract.Model> modelProvider;

  private final Provider<FetchWaterRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FetchWaterRecordPresenter_Factory(Provider<FetchWaterRecordContract.Model> modelProvider,
      Provider<FetchWaterRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FetchWaterRecordPresenter get() {
    // A new presenter comes from every call, and each provider is asked once per call, so scoping
    // of the shared helpers is left to the providers.
    return new FetchWaterRecordPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface for injection code that only
   * calls get().
   */
  public static Factory<FetchWaterRecordPresenter> create(
      Provider<FetchWaterRecordContract.Model> modelProvider,
      Provider<FetchWaterRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FetchWaterRecordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
