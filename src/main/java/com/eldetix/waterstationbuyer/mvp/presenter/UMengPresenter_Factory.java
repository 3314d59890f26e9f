/*
 * Builds UMengPresenter objects for Dagger by taking each of the presenter's six constructor
 * arguments from its own Provider. The providers are stored once, either through the public
 * constructor or through the static create method. Each get call then asks every provider again
 * and returns a new presenter. Whether the arguments are shared between presenters depends only on
 * how the providers themselves behave.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.UMengContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the dependency graph hold this object and call get whenever a
 * UMengPresenter is needed.
 */
public final class UMengPresenter_Factory implements Factory<UMengPresenter> {

  private final Provider<UMengContract.Model> modelProvider;

  private final Provider<UMengContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public UMengPresenter_Factory(
      Provider<UMengContract.Model> modelProvider,
      Provider<UMengContract.View> rootViewProvider,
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
  public UMengPresenter get() {
    // Resolves all six providers in the constructor's parameter order (model, view, error handler,
    // application, image loader, app manager) and builds a new presenter on every call.
    return new UMengPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<UMengPresenter> create(
      Provider<UMengContract.Model> modelProvider,
      Provider<UMengContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that only wraps the constructor, so it behaves the same as calling new
    // directly.
    return new UMengPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
