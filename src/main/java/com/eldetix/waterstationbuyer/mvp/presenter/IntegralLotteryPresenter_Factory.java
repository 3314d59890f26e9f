/*
 * Implements Dagger's Factory for IntegralLotteryPresenter by keeping one Provider per constructor
 * argument. On each get() it asks every provider for a value and passes the values to the
 * constructor in order. The static create method only wraps the six providers in a new factory,
 * and this class caches no presenter instance.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralLotteryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralLotteryPresenter_Factory implements Factory<IntegralLotteryPresenter> {
  /**
   * The providers are stored unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<IntegralLotteryContract.Model> modelProvider;

  private final Provider<IntegralLotteryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IntegralLotteryPresenter_Factory(
      Provider<IntegralLotteryContract.Model> modelProvider,
      Provider<IntegralLotteryContract.View> rootViewProvider,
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
  public IntegralLotteryPresenter get() {
    // The argument order must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager. Each call returns a new presenter.
    return new IntegralLotteryPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<IntegralLotteryPresenter> create(
      Provider<IntegralLotteryContract.Model> modelProvider,
      Provider<IntegralLotteryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // This gives the same result as calling the public constructor directly.
    return new IntegralLotteryPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
