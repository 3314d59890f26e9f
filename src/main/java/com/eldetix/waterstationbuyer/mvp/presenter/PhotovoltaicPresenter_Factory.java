/*
 * Supplies PhotovoltaicPresenter instances to dependency injection. The six providers are captured
 * once, through create or the constructor, and never change afterwards. Each get() call asks every
 * provider for one value and hands the six values to the presenter's constructor. The factory
 * keeps no other state, so get() may be called any number of times in any order after
 * construction.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.PhotovoltaicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PhotovoltaicPresenter; each get() builds a new instance, and any scoping is applied
 * by whoever holds this factory.
 */
public final class PhotovoltaicPresenter_Factory implements Factory<PhotovoltaicPresenter> {
  private final Provider<PhotovoltaicContract.Model> modelProvider;

  /**
   * Like the other providers, this one is read once per get(), so whether two presenters share a
   * view depends on that provider's own binding, not on this factory.
   */
  private final Provider<PhotovoltaicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is built until get(); a null
   * provider fails there, as a NullPointerException.
   */
  public PhotovoltaicPresenter_Factory(Provider<PhotovoltaicContract.Model> modelProvider,
      Provider<PhotovoltaicContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PhotovoltaicPresenter get() {
    // The providers are resolved here, at creation time, in the exact order of the PhotovoltaicPresenter
    // constructor parameters.
    return new PhotovoltaicPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Does the same as the constructor but is typed as the Factory interface, so callers need not
   * depend on this concrete class.
   */
  public static Factory<PhotovoltaicPresenter> create(Provider<PhotovoltaicContract.Model> modelProvider,
      Provider<PhotovoltaicContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PhotovoltaicPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
