/*
 * Builds SignForStationPresenter instances for Dagger. The constructor keeps six providers, one
 * for each presenter constructor parameter. Each get() call draws one value from every provider,
 * in constructor order, to create a new presenter. The static create method is a shortcut that
 * returns the same kind of factory as the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.SignForStationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignForStationPresenter_Factory implements Factory<SignForStationPresenter> {
  /**
   * Each provider field maps to exactly one presenter constructor argument. The fields are final
   * and assigned only in the constructor.
   */
  private final Provider<SignForStationContract.Model> modelProvider;

  private final Provider<SignForStationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SignForStationPresenter_Factory(
      Provider<SignForStationContract.Model> modelProvider,
      Provider<SignForStationContract.View> rootViewProvider,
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

  /**
   * A fresh presenter is returned on every call, because nothing is cached here. Any sharing of
   * one instance must happen in whatever wraps the factory.
   */
  @Override
  public SignForStationPresenter get() {
    return new SignForStationPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the factory typed as
   * the Factory interface.
   */
  public static Factory<SignForStationPresenter> create(
      Provider<SignForStationContract.Model> modelProvider,
      Provider<SignForStationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SignForStationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
