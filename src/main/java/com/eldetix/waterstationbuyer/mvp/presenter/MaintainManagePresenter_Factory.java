/*
 * Builds MaintainManagePresenter instances for Dagger. It keeps one Provider per constructor
 * argument and, on each get call, asks every provider for a value and passes the values to the
 * constructor in parameter order. The providers are fixed when the factory is created. Whether
 * presenters share collaborators is decided by those providers, not by this class.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintainManagePresenter_Factory implements Factory<MaintainManagePresenter> {
  private final Provider<MaintainManageContract.Model> modelProvider;

  private final Provider<MaintainManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MaintainManagePresenter_Factory(Provider<MaintainManageContract.Model> modelProvider,
      Provider<MaintainManageContract.View> rootViewProvider,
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
   * Returns a new presenter on every call, with the arguments in constructor order: model, view,
   * error handler, application, image loader, app manager. The fields, this call and create must
   * change together with that constructor.
   */
  @Override
  public MaintainManagePresenter get() {
    return new MaintainManagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the instance typed as Factory.
   */
  public static Factory<MaintainManagePresenter> create(
      Provider<MaintainManageContract.Model> modelProvider,
      Provider<MaintainManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MaintainManagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
