/*
 * Dagger factory for RenewalPresenter. It stores one Provider for each of the presenter's six
 * constructor parameters. Every get call pulls fresh values from all of them and builds a new
 * presenter. No instance is cached in the factory itself. The static create method is just another
 * way to construct the factory.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.RenewalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are set once in the constructor, in the same order as the presenter's parameters.
 */
public final class RenewalPresenter_Factory implements Factory<RenewalPresenter> {
  private final Provider<RenewalContract.Model> modelProvider;

  private final Provider<RenewalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RenewalPresenter_Factory(Provider<RenewalContract.Model> modelProvider,
      Provider<RenewalContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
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
  public RenewalPresenter get() {
    // Argument order must match the RenewalPresenter constructor: model, view, error handler,
    // application, image loader, app manager.
    return new RenewalPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the six providers in a new factory.
   */
  public static Factory<RenewalPresenter> create(Provider<RenewalContract.Model> modelProvider,
      Provider<RenewalContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RenewalPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
