/*
 * Builds MaintainTypePresenter instances by implementing Dagger's Factory over six Providers, one
 * for each constructor argument. Every get() reads each Provider once and creates a new presenter
 * from the values in constructor order.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintainTypePresenter_Factory implements Factory<MaintainTypePresenter> {
  /**
   * Each field stores the Provider for the constructor parameter of the same position.
   */
  private final Provider<MaintainTypeContract.Model> modelProvider;

  private final Provider<MaintainTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MaintainTypePresenter_Factory(
      Provider<MaintainTypeContract.Model> modelProvider,
      Provider<MaintainTypeContract.View> rootViewProvider,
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
  public MaintainTypePresenter get() {
    // A new presenter on every call; whether the Providers return shared or new objects is up to
    // them.
    return new MaintainTypePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static form of the constructor, returning the instance through the Factory interface.
   */
  public static Factory<MaintainTypePresenter> create(
      Provider<MaintainTypeContract.Model> modelProvider,
      Provider<MaintainTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MaintainTypePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
