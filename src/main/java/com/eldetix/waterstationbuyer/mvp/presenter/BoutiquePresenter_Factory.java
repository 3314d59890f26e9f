/*
 * Dagger factory that builds BoutiquePresenter from seven providers. Each call to get asks every
 * provider for a value and passes them to the presenter constructor in the same order the
 * constructor declares them. Whether those values are shared or new depends on how each provider
 * is scoped. The static create method wraps the same seven providers in a new factory.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.BoutiqueContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoutiquePresenter_Factory implements Factory<BoutiquePresenter> {
  private final Provider<BbsResponse> bbsResponseProvider;
  private final Provider<BoutiqueContract.Model> modelProvider;
  private final Provider<BoutiqueContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public BoutiquePresenter_Factory(
                      Provider<BbsResponse> bbsResponseProvider,
                      Provider<BoutiqueContract.Model> modelProvider,
      Provider<BoutiqueContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.bbsResponseProvider = bbsResponseProvider;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call builds a new presenter; the argument order must match the constructor's parameter
   * order.
   */
  @Override
  public BoutiquePresenter get() {
    return new BoutiquePresenter(bbsResponseProvider.get(), modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Returns a new factory for the given providers, equivalent to calling the constructor.
   */
  public static Factory<BoutiquePresenter> create(
                                                  Provider<BbsResponse> bbsResponseProvider,
      Provider<BoutiqueContract.Model> modelProvider,
      Provider<BoutiqueContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BoutiquePresenter_Factory(bbsResponseProvider, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
