/*
 * Builds FetchWaterEvaluatePresenter instances for dependency injection. It stores one Provider
 * per constructor argument and, on each get(), reads each provider once and calls the constructor
 * with the results in parameter order.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterEvaluateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchWaterEvaluatePresenter_Factory implements Factory<FetchWaterEvaluatePresenter> {
  /**
   * The providers are final and assigned once, so every presenter built by this factory draws from
   * the same six sources.
   */
  private final Provider<FetchWaterEvaluateContract.Model> modelProvider;

  private final Provider<FetchWaterEvaluateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FetchWaterEvaluatePresenter_Factory(
      Provider<FetchWaterEvaluateContract.Model> modelProvider,
      Provider<FetchWaterEvaluateContract.View> rootViewProvider,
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
  public FetchWaterEvaluatePresenter get() {
    // Each call creates a new presenter, and any reuse of the model, view or helpers comes from
    // what the providers return.
    return new FetchWaterEvaluatePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Same as calling the constructor, but returns the Factory interface so the injection code only
   * needs get().
   */
  public static Factory<FetchWaterEvaluatePresenter> create(
      Provider<FetchWaterEvaluateContract.Model> modelProvider,
      Provider<FetchWaterEvaluateContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FetchWaterEvaluatePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
