/*
 * Builds MaintainApplyPresenter instances for Dagger. It stores one Provider per constructor
 * argument and, on each get call, pulls a value from every provider and passes the values to the
 * constructor. The providers are fixed when the factory is created, so any sharing between
 * presenters depends only on what those providers hand out.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintainApplyPresenter_Factory implements Factory<MaintainApplyPresenter> {
  private final Provider<MaintainApplyContract.Model> modelProvider;

  private final Provider<MaintainApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MaintainApplyPresenter_Factory(Provider<MaintainApplyContract.Model> modelProvider,
      Provider<MaintainApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Creates a new presenter on every call. The arguments follow the constructor's parameter order:
   * model, view, error handler, application, image loader, app manager. Changing that constructor
   * means changing the fields, this call and create together.
   */
  @Override
  public MaintainApplyPresenter get() {
    return new MaintainApplyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the instance typed as Factory, keeping
   * callers independent of the concrete class.
   */
  public static Factory<MaintainApplyPresenter> create(
      Provider<MaintainApplyContract.Model> modelProvider,
      Provider<MaintainApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MaintainApplyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
