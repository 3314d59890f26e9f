package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.GfStatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GfStatPresenter instances from six providers, one for each constructor argument. Each
 * get call pulls a value from every provider and returns a new, uncached presenter. The static
 * create method only forwards to the constructor.
 */
public final class GfStatPresenter_Factory implements Factory<GfStatPresenter> {
  /**
   * Providers are kept instead of values, so dependencies resolve at get time.
   */
  private final Provider<GfStatContract.Model> modelProvider;

  private final Provider<GfStatContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GfStatPresenter_Factory(
      Provider<GfStatContract.Model> modelProvider,
      Provider<GfStatContract.View> rootViewProvider,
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
  public GfStatPresenter get() {
    // The argument order must follow the presenter constructor: model, view, error handler,
    // application, image loader, app manager.
    return new GfStatPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Same as the constructor, typed as the Factory interface.
   */
  public static Factory<GfStatPresenter> create(
      Provider<GfStatContract.Model> modelProvider,
      Provider<GfStatContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GfStatPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
