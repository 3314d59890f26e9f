/*
 * Builds EvaluateDetailsPresenter instances for dependency injection. It holds one Provider for
 * each constructor argument and, on every get(), pulls a value from each and passes them to the
 * constructor in declaration order.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.EvaluateDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateDetailsPresenter_Factory implements Factory<EvaluateDetailsPresenter> {
  /**
   * The six providers match the presenter constructor's parameters one for one and are fixed once
   * the factory is built.
   */
  private final Provider<EvaluateDetailsContract.Model> modelProvider;

  private final Provider<EvaluateDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EvaluateDetailsPresenter_Factory(Provider<EvaluateDetailsContract.Model> modelProvider,
      Provider<EvaluateDetailsContract.View> rootViewProvider,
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
  public EvaluateDetailsPresenter get() {
    // Each call asks every provider once and constructs a new presenter, so any sharing of
    // instances depends on the providers or on scoping outside this method.
    return new EvaluateDetailsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor, typed as the Factory interface so callers depend only on
   * get().
   */
  public static Factory<EvaluateDetailsPresenter> create(
      Provider<EvaluateDetailsContract.Model> modelProvider,
      Provider<EvaluateDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new EvaluateDetailsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
