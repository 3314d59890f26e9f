/*
 * Builds TimeTaskPresenter instances for dependency injection from five providers, one for each
 * constructor argument.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.TimeTaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeTaskPresenter_Factory implements Factory<TimeTaskPresenter> {
  /**
   * Providers are kept unresolved, so each dependency is looked up only inside get().
   */
  private final Provider<TimeTaskContract.Model> modelProvider;

  private final Provider<TimeTaskContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TimeTaskPresenter_Factory(
      Provider<TimeTaskContract.Model> modelProvider,
      Provider<TimeTaskContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Calls each provider once per get() and passes the values in constructor order; every call
   * yields a new presenter, as this factory caches nothing.
   */
  @Override
  public TimeTaskPresenter get() {
    return new TimeTaskPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor, returned as Factory.
   */
  public static Factory<TimeTaskPresenter> create(
      Provider<TimeTaskContract.Model> modelProvider,
      Provider<TimeTaskContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TimeTaskPresenter_Factory(modelProvider, rootViewProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
