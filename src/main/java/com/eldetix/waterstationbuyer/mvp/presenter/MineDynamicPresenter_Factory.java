/*
 * Dagger Factory for MineDynamicPresenter, holding one provider per constructor argument, with
 * BbsResponse first. get reads each provider once per call and builds a new presenter from the
 * values, so nothing is resolved until a presenter is requested.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.MineDynamicContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineDynamicPresenter_Factory implements Factory<MineDynamicPresenter> {
  /**
   * Listed first because the presenter constructor takes the BbsResponse before the model.
   */
  private final Provider<BbsResponse> bbsResponseProvider;

  private final Provider<MineDynamicContract.Model> modelProvider;

  private final Provider<MineDynamicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineDynamicPresenter_Factory(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<MineDynamicContract.Model> modelProvider,
      Provider<MineDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are kept as given; a null provider would surface only when get dereferences
    // it.
    this.bbsResponseProvider = bbsResponseProvider;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MineDynamicPresenter get() {
    // Values are passed positionally, so this order must track the constructor: BBS response,
    // model, view, error handler, application, image loader, app manager.
    return new MineDynamicPresenter(
        bbsResponseProvider.get(),
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the seven providers and calls none of
   * them.
   */
  public static Factory<MineDynamicPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<MineDynamicContract.Model> modelProvider,
      Provider<MineDynamicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineDynamicPresenter_Factory(
        bbsResponseProvider,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
