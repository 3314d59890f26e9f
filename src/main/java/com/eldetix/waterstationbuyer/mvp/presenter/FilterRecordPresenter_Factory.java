/*
 * Supplies FilterRecordPresenter instances to the dependency injection graph. It keeps one
 * Provider for each presenter constructor argument. Each get call asks every provider for a value
 * and builds a new presenter from them. Nothing is cached here, so two get calls return two
 * separate presenters. The static create method is only a shorthand for the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.FilterRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterRecordPresenter_Factory implements Factory<FilterRecordPresenter> {
  /**
   * Providers are stored instead of values, so each dependency is resolved when get is called
   * rather than when the factory is built.
   */
  private final Provider<FilterRecordContract.Model> modelProvider;

  private final Provider<FilterRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FilterRecordPresenter_Factory(
      Provider<FilterRecordContract.Model> modelProvider,
      Provider<FilterRecordContract.View> rootViewProvider,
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
  public FilterRecordPresenter get() {
    // The arguments follow the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager. Swapping two providers of the same type here would
    // compile silently.
    return new FilterRecordPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Same as calling the constructor directly; it is typed as the Factory interface so callers
   * depend only on get.
   */
  public static Factory<FilterRecordPresenter> create(
      Provider<FilterRecordContract.Model> modelProvider,
      Provider<FilterRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FilterRecordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
