/*
 * Implements Dagger's Factory for IntegralTaskPresenter with five providers, one per constructor
 * argument and none for an error handler. get() resolves each provider and builds a new presenter
 * on every call, and create wraps the providers in a factory.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralTaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralTaskPresenter_Factory implements Factory<IntegralTaskPresenter> {
  /**
   * The providers are stored unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<IntegralTaskContract.Model> modelProvider;

  private final Provider<IntegralTaskContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IntegralTaskPresenter_Factory(
      Provider<IntegralTaskContract.Model> modelProvider,
      Provider<IntegralTaskContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IntegralTaskPresenter get() {
    // The order matches the constructor: model, view, application, image loader, app manager.
    return new IntegralTaskPresenter(modelProvider.get(), rootViewProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<IntegralTaskPresenter> create(
      Provider<IntegralTaskContract.Model> modelProvider,
      Provider<IntegralTaskContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IntegralTaskPresenter_Factory(modelProvider, rootViewProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
