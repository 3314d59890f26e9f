/*
 * Builds KjtQuickRegisterPresenter instances for Dagger by holding one Provider for each of the
 * presenter's six constructor arguments. A caller creates the factory either with the constructor
 * or with the static create method, which does the same thing. Each get() then asks every provider
 * for a value and passes the results in the constructor's exact order: model, view, error handler,
 * application, image loader and app manager.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.KjtQuickRegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so the object graph calls get() whenever it needs a
 * presenter.
 */
public final class KjtQuickRegisterPresenter_Factory implements Factory<KjtQuickRegisterPresenter> {
  private final Provider<KjtQuickRegisterContract.Model> modelProvider;
  private final Provider<KjtQuickRegisterContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public KjtQuickRegisterPresenter_Factory(Provider<KjtQuickRegisterContract.Model> modelProvider,
                               Provider<KjtQuickRegisterContract.View> rootViewProvider,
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
  public KjtQuickRegisterPresenter get() {
    return new KjtQuickRegisterPresenter(
        modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and simply wraps them in a new
   * factory.
   */
  public static Factory<KjtQuickRegisterPresenter> create(Provider<KjtQuickRegisterContract.Model> modelProvider,
                                                          Provider<KjtQuickRegisterContract.View> rootViewProvider,
                                                          Provider<RxErrorHandler> handlerProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<ImageLoader> imageLoaderProvider,
                                                          Provider<AppManager> appManagerProvider) {
    return new KjtQuickRegisterPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
