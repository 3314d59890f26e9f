/*
 * Builds VerifyLogionPresenter objects for Dagger from six stored Providers, one per constructor
 * argument. The providers come in through the constructor or the static create method and are only
 * stored there. Each get call asks every provider again and returns a new presenter. Whether the
 * model, view or helpers are shared depends on the providers, not on this class.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.VerifyLogionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for VerifyLogionPresenter; the dependency graph calls get to obtain a presenter.
 */
public final class VerifyLogionPresenter_Factory implements Factory<VerifyLogionPresenter> {

  /**
   * Final provider fields, one per presenter constructor parameter, fixed once the factory is
   * built.
   */
  private final Provider<VerifyLogionContract.Model> modelProvider;

  private final Provider<VerifyLogionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get.
   */
  public VerifyLogionPresenter_Factory(
      Provider<VerifyLogionContract.Model> modelProvider,
      Provider<VerifyLogionContract.View> rootViewProvider,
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
  public VerifyLogionPresenter get() {
    // Resolves the providers in constructor order (model, view, error handler, application, image
    // loader, app manager) and creates a new presenter on every call.
    return new VerifyLogionPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<VerifyLogionPresenter> create(
      Provider<VerifyLogionContract.Model> modelProvider,
      Provider<VerifyLogionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut that just wraps the constructor.
    return new VerifyLogionPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
