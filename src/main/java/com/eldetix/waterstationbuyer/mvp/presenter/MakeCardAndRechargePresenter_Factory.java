/*
 * Creates MakeCardAndRechargePresenter objects through Dagger's Factory interface, using six
 * Providers that match the presenter's constructor arguments. Every get() asks each Provider for a
 * value once and passes the six values to a new presenter in a fixed order.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.MakeCardAndRechargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeCardAndRechargePresenter_Factory implements Factory<MakeCardAndRechargePresenter> {
  /**
   * Each Provider matches the constructor parameter at the same position: model, view, error
   * handler, application, image loader and app manager.
   */
  private final Provider<MakeCardAndRechargeContract.Model> modelProvider;

  private final Provider<MakeCardAndRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MakeCardAndRechargePresenter_Factory(
      Provider<MakeCardAndRechargeContract.Model> modelProvider,
      Provider<MakeCardAndRechargeContract.View> rootViewProvider,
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
  public MakeCardAndRechargePresenter get() {
    // A new presenter on each call, and the Providers are read again for its arguments, so nothing
    // is cached in this class.
    return new MakeCardAndRechargePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static shortcut for the constructor that hands the instance back through the Factory
   * interface.
   */
  public static Factory<MakeCardAndRechargePresenter> create(
      Provider<MakeCardAndRechargeContract.Model> modelProvider,
      Provider<MakeCardAndRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MakeCardAndRechargePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
