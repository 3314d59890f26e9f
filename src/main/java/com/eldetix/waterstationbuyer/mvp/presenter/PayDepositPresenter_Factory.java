/*
 * Dagger factory that builds a PayDepositPresenter from six providers, one for each constructor
 * argument. The providers are only resolved inside get, and each call creates a new presenter.
 * Every new instance registers itself with EventBus in its constructor, so each presenter this
 * factory produces must reach onDestroy to be unregistered.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.PayDepositContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayDepositPresenter_Factory implements Factory<PayDepositPresenter> {
  /**
   * Each provider field matches one PayDepositPresenter constructor parameter of the same type.
   */
  private final Provider<PayDepositContract.Model> modelProvider;

  private final Provider<PayDepositContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayDepositPresenter_Factory(
      Provider<PayDepositContract.Model> modelProvider,
      Provider<PayDepositContract.View> rootViewProvider,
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
   * The arguments follow the presenter constructor's order: model, view, error handler,
   * application, image loader, app manager.
   */
  @Override
  public PayDepositPresenter get() {
    return new PayDepositPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<PayDepositPresenter> create(
      Provider<PayDepositContract.Model> modelProvider,
      Provider<PayDepositContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayDepositPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
