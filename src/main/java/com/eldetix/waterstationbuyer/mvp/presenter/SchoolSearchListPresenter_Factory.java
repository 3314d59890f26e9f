/*
 * Builds SchoolSearchListPresenter instances for the dependency-injection graph through the Dagger
 * Factory interface. Five providers are captured once, either by the constructor or by the static
 * create method. Each call to get asks every provider for a value and passes the results to a new
 * presenter. The arguments go in constructor order: model, view, application, image loader and app
 * manager. Nothing is cached here, so each get call yields a fresh presenter.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolSearchListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolSearchListPresenter_Factory implements Factory<SchoolSearchListPresenter> {
  /**
   * The providers are stored but not read until get runs, so their values are resolved when a
   * presenter is created, not when the factory is built.
   */
  private final Provider<SchoolSearchListContract.Model> modelProvider;
  private final Provider<SchoolSearchListContract.View> rootViewProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SchoolSearchListPresenter_Factory(
      Provider<SchoolSearchListContract.Model> modelProvider,
      Provider<SchoolSearchListContract.View> rootViewProvider,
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
  public SchoolSearchListPresenter get() {
    return new SchoolSearchListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor and returns the result typed as
   * Factory<SchoolSearchListPresenter> instead of the concrete class.
   */
  public static Factory<SchoolSearchListPresenter> create(
      Provider<SchoolSearchListContract.Model> modelProvider,
      Provider<SchoolSearchListContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SchoolSearchListPresenter_Factory(
        modelProvider, rootViewProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
