/*
 * Builds SchoolDetailPresenter objects for the dependency graph from six providers, one for each
 * constructor argument. The constructor only stores the providers. get() resolves all six and
 * builds a new presenter on every call, and create() returns the same thing as the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolDetailPresenter_Factory implements Factory<SchoolDetailPresenter> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when a presenter
   * is requested.
   */
  private final Provider<SchoolDetailContract.Model> modelProvider;

  private final Provider<SchoolDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchoolDetailPresenter_Factory(Provider<SchoolDetailContract.Model> modelProvider,
      Provider<SchoolDetailContract.View> rootViewProvider,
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
  public SchoolDetailPresenter get() {
    // Argument order must track the presenter constructor: model, view, error handler,
    // application, image loader, app manager. If that signature changes, this call must change
    // with it.
    return new SchoolDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<SchoolDetailPresenter> create(
      Provider<SchoolDetailContract.Model> modelProvider,
      Provider<SchoolDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Adds no caching, so any single-instance behaviour comes from the caller's scoping.
    return new SchoolDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
