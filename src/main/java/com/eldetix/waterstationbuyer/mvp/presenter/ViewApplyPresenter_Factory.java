/*
 * Builds ViewApplyPresenter objects for Dagger from six stored Providers, one per constructor
 * argument. The providers come in through the constructor or the static create method and are only
 * stored there. Each get call asks every provider again and returns a new presenter. Whether the
 * model, view or helpers are shared between presenters depends on the providers, not on this
 * class.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.ViewApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for ViewApplyPresenter; the dependency graph calls get when it needs a presenter.
 */
public final class ViewApplyPresenter_Factory implements Factory<ViewApplyPresenter> {

  /**
   * Final provider fields, one for each presenter constructor parameter.
   */
  private final Provider<ViewApplyContract.Model> modelProvider;

  private final Provider<ViewApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so resolution waits until get.
   */
  public ViewApplyPresenter_Factory(
      Provider<ViewApplyContract.Model> modelProvider,
      Provider<ViewApplyContract.View> rootViewProvider,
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
  public ViewApplyPresenter get() {
    // Resolves the providers in constructor order (model, view, error handler, application, image
    // loader, app manager) and creates a new instance on every call.
    return new ViewApplyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<ViewApplyPresenter> create(
      Provider<ViewApplyContract.Model> modelProvider,
      Provider<ViewApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut that passes the six providers straight to the constructor.
    return new ViewApplyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
