/*
 * Implements Dagger's Factory for IntegralPresenter, holding one Provider for each of its six
 * constructor arguments. Each get() call resolves every provider and builds a new presenter, and
 * create only packages the providers into a factory.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralPresenter_Factory implements Factory<IntegralPresenter> {
  /**
   * The providers are held unresolved until get() runs.
   */
  private final Provider<IntegralContract.Model> modelProvider;

  private final Provider<IntegralContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IntegralPresenter_Factory(
      Provider<IntegralContract.Model> modelProvider,
      Provider<IntegralContract.View> rootViewProvider,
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
  public IntegralPresenter get() {
    // The values are passed in constructor order: model, view, error handler, application, image
    // loader, app manager.
    return new IntegralPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<IntegralPresenter> create(
      Provider<IntegralContract.Model> modelProvider,
      Provider<IntegralContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // This gives the same result as calling the public constructor.
    return new IntegralPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
