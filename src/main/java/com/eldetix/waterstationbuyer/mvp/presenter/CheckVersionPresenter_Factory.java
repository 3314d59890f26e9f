package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CheckVersionPresenter. It stores providers, not instances, so nothing is
 * resolved until get(), and every call builds a new presenter.
 */
public final class CheckVersionPresenter_Factory implements Factory<CheckVersionPresenter> {
  private final Provider<CheckVersionContract.Model> modelProvider;

  private final Provider<CheckVersionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckVersionPresenter_Factory(
      Provider<CheckVersionContract.Model> modelProvider,
      Provider<CheckVersionContract.View> rootViewProvider,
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
  public CheckVersionPresenter get() {
    // Argument order must match the constructor: model, view, error handler, application, image
    // loader, app manager. Each provider is asked once per call.
    return new CheckVersionPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point; its parameter order is identical to the constructor's.
   */
  public static Factory<CheckVersionPresenter> create(
      Provider<CheckVersionContract.Model> modelProvider,
      Provider<CheckVersionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CheckVersionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
