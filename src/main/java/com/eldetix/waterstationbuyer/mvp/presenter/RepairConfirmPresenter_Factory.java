/*
 * Builds RepairConfirmPresenter objects for the dependency graph. It keeps one Provider for each
 * constructor dependency, and each get() asks every provider for a value and passes the values to
 * the presenter constructor. create() is a static route to the same object, taking the same six
 * providers. Whether two presenters share a dependency depends on how each Provider is scoped, not
 * on this class.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.RepairConfirmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairConfirmPresenter_Factory implements Factory<RepairConfirmPresenter> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<RepairConfirmContract.Model> modelProvider;

  private final Provider<RepairConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RepairConfirmPresenter_Factory(Provider<RepairConfirmContract.Model> modelProvider,
      Provider<RepairConfirmContract.View> rootViewProvider,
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
  public RepairConfirmPresenter get() {
    // The argument order must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager. A new presenter is built on every call, so any
    // single-instance behaviour comes from how the caller scopes this factory.
    return new RepairConfirmPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<RepairConfirmPresenter> create(
      Provider<RepairConfirmContract.Model> modelProvider,
      Provider<RepairConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Works the same as the constructor and adds no caching or checks.
    return new RepairConfirmPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
