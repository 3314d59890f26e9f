/*
 * Creates IntegralFetchWaterPresenter objects for Dagger. It stores six providers at construction,
 * and on every get it resolves each one once and passes the results to the presenter constructor.
 * That constructor immediately reads the application context from the resolved Application, so the
 * Application provider must not yield null.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralFetchWaterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralFetchWaterPresenter_Factory implements Factory<IntegralFetchWaterPresenter> {
  /**
   * Kept as providers so resolution happens on each get rather than when this factory is built.
   */
  private final Provider<IntegralFetchWaterContract.Model> modelProvider;

  private final Provider<IntegralFetchWaterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the providers; no provider is called here.
   */
  public IntegralFetchWaterPresenter_Factory(
      Provider<IntegralFetchWaterContract.Model> modelProvider,
      Provider<IntegralFetchWaterContract.View> rootViewProvider,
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

  @Override
  public IntegralFetchWaterPresenter get() {
    // Arguments follow the presenter constructor's order: model, view, error handler, application,
    // image loader, app manager.
    return new IntegralFetchWaterPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<IntegralFetchWaterPresenter> create(
      Provider<IntegralFetchWaterContract.Model> modelProvider,
      Provider<IntegralFetchWaterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static factory method that just forwards the providers to the constructor.
    return new IntegralFetchWaterPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
