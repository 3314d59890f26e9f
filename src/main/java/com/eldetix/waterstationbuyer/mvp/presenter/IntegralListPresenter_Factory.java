/*
 * Supplies IntegralListPresenter instances to Dagger by resolving six stored providers on each get
 * call and handing the values to the presenter constructor in parameter order. create is a static
 * shortcut for the constructor, and neither create nor the constructor calls any provider.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralListPresenter_Factory implements Factory<IntegralListPresenter> {
  /**
   * Each field is final and assigned once in the constructor, and its provider is queried again on
   * every get.
   */
  private final Provider<IntegralListContract.Model> modelProvider;

  private final Provider<IntegralListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IntegralListPresenter_Factory(Provider<IntegralListContract.Model> modelProvider,
      Provider<IntegralListContract.View> rootViewProvider,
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
  public IntegralListPresenter get() {
    // Resolution order follows the constructor: model, view, error handler, application, image
    // loader, app manager.
    return new IntegralListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<IntegralListPresenter> create(Provider<IntegralListContract.Model> modelProvider,
      Provider<IntegralListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns the factory typed as Factory, so callers depend only on the Dagger interface.
    return new IntegralListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
