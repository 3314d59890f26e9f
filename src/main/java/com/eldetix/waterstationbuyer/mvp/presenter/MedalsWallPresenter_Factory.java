/*
 * Supplies MedalsWallPresenter instances to Dagger. It keeps six providers that match the
 * presenter's constructor parameters, and on each get it takes a value from every provider and
 * builds a new presenter. No instance is cached here, so any scoping is left to the component that
 * wraps this factory.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.MedalsWallContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedalsWallPresenter_Factory implements Factory<MedalsWallPresenter> {
  /**
   * The provider fields are final and assigned once in the constructor. None of them is read until
   * get is called.
   */
  private final Provider<MedalsWallContract.Model> modelProvider;

  private final Provider<MedalsWallContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MedalsWallPresenter_Factory(
      Provider<MedalsWallContract.Model> modelProvider,
      Provider<MedalsWallContract.View> rootViewProvider,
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
  public MedalsWallPresenter get() {
    // Arguments follow the constructor order: model, view, error handler, application, image
    // loader, app manager.
    return new MedalsWallPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * This static creation path only stores the providers, so nothing is resolved until get is
   * called.
   */
  public static Factory<MedalsWallPresenter> create(
      Provider<MedalsWallContract.Model> modelProvider,
      Provider<MedalsWallContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MedalsWallPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
