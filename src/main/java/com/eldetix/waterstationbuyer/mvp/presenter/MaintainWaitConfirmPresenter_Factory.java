/*
 * Creates MaintainWaitConfirmPresenter objects through Dagger's Factory interface. The six
 * constructor arguments are each held as a Provider. A call to get() reads every Provider once and
 * builds a new presenter from the values, passed in the constructor's parameter order.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainWaitConfirmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintainWaitConfirmPresenter_Factory implements Factory<MaintainWaitConfirmPresenter> {
  /**
   * One Provider for each constructor parameter, stored in the same order as the parameters.
   */
  private final Provider<MaintainWaitConfirmContract.Model> modelProvider;

  private final Provider<MaintainWaitConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MaintainWaitConfirmPresenter_Factory(
      Provider<MaintainWaitConfirmContract.Model> modelProvider,
      Provider<MaintainWaitConfirmContract.View> rootViewProvider,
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
  public MaintainWaitConfirmPresenter get() {
    // Each get() produces a separate presenter from freshly requested values, and the Providers
    // alone decide whether those values are shared.
    return new MaintainWaitConfirmPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six Providers; it returns the result as a
   * Factory.
   */
  public static Factory<MaintainWaitConfirmPresenter> create(
      Provider<MaintainWaitConfirmContract.Model> modelProvider,
      Provider<MaintainWaitConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MaintainWaitConfirmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
