/*
 * Supplies ComplaintPresenter instances through Dagger's Factory interface. It holds one Provider
 * for each presenter constructor argument: model, view, error handler, application, image loader
 * and app manager.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.ComplaintContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintPresenter_Factory implements Factory<ComplaintPresenter> {
  /**
   * The field order mirrors the presenter constructor's parameter order, which get() depends on
   * when it passes the values through.
   */
  private final Provider<ComplaintContract.Model> modelProvider;

  private final Provider<ComplaintContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get() runs.
   */
  public ComplaintPresenter_Factory(
      Provider<ComplaintContract.Model> modelProvider,
      Provider<ComplaintContract.View> rootViewProvider,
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
  public ComplaintPresenter get() {
    // Each call queries all six providers again and returns a new presenter; this class keeps no
    // instance between calls.
    return new ComplaintPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<ComplaintPresenter> create(
      Provider<ComplaintContract.Model> modelProvider,
      Provider<ComplaintContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor that returns the instance typed as
    // Factory<ComplaintPresenter>.
    return new ComplaintPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
