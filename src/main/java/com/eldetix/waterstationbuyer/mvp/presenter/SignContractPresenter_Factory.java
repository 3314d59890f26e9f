/*
 * Builds SignContractPresenter instances for Dagger. The six providers are stored once at
 * construction. Each get() call then pulls one value from every provider, in the order of the
 * presenter constructor's parameters, to make a new presenter. create is a static shortcut that
 * returns the same kind of factory as calling the constructor directly.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.SignContractContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignContractPresenter_Factory implements Factory<SignContractPresenter> {
  /**
   * Each provider field matches exactly one presenter constructor parameter. All six are final and
   * set only in the constructor.
   */
  private final Provider<SignContractContract.Model> modelProvider;

  private final Provider<SignContractContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SignContractPresenter_Factory(
      Provider<SignContractContract.Model> modelProvider,
      Provider<SignContractContract.View> rootViewProvider,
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
   * Builds a fresh presenter on every call, because nothing is cached in this factory. Any
   * activity-level sharing of the instance must therefore come from whatever wraps the factory.
   */
  @Override
  public SignContractPresenter get() {
    return new SignContractPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns the concrete factory typed as the Factory interface, with the arguments in the same
   * order as the constructor.
   */
  public static Factory<SignContractPresenter> create(
      Provider<SignContractContract.Model> modelProvider,
      Provider<SignContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SignContractPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
