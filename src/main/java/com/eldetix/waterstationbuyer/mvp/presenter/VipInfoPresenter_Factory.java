package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.VipInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a VipInfoPresenter. Each get() call resolves all six providers and builds a new
 * presenter, passing them in constructor order. create is a static shortcut for the constructor.
 */
public final class VipInfoPresenter_Factory implements Factory<VipInfoPresenter> {
  private final Provider<VipInfoContract.Model> modelProvider;

  private final Provider<VipInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VipInfoPresenter_Factory(
      Provider<VipInfoContract.Model> modelProvider,
      Provider<VipInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the providers are stored, and none are resolved until get() is called, so building the
    // factory needs no live dependencies.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VipInfoPresenter get() {
    // The argument order follows VipInfoPresenter's constructor: model, view, RxErrorHandler,
    // Application, ImageLoader, AppManager.
    return new VipInfoPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<VipInfoPresenter> create(
      Provider<VipInfoContract.Model> modelProvider,
      Provider<VipInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns the same factory the constructor would, typed as Factory so callers only use get().
    return new VipInfoPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
