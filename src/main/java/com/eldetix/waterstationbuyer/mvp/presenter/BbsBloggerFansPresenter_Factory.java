/*
 * Dagger factory for BbsBloggerFansPresenter holding seven providers. The BbsResponse provider
 * comes first, followed by the model, view, error handler, application, image loader and app
 * manager providers. The constructor and the static create method both just store them. Each get
 * call asks every provider once and passes the values, in that order, to a new presenter, so every
 * call yields a fresh instance.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerFansContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbsBloggerFansPresenter_Factory implements Factory<BbsBloggerFansPresenter> {
  /**
   * First because the presenter's constructor takes BbsResponse before the model.
   */
  private final Provider<BbsResponse> bbsResponseProvider;

  private final Provider<BbsBloggerFansContract.Model> modelProvider;

  private final Provider<BbsBloggerFansContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BbsBloggerFansPresenter_Factory(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<BbsBloggerFansContract.Model> modelProvider,
      Provider<BbsBloggerFansContract.View> rootViewProvider,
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
   * Provider order here matches the presenter constructor's parameter order exactly.
   */
  @Override
  public BbsBloggerFansPresenter get() {
    return new BbsBloggerFansPresenter(
        bbsResponseProvider.get(), modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Same effect as calling the constructor, returned as the Factory interface type.
   */
  public static Factory<BbsBloggerFansPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<BbsBloggerFansContract.Model> modelProvider,
      Provider<BbsBloggerFansContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BbsBloggerFansPresenter_Factory(
        bbsResponseProvider, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
