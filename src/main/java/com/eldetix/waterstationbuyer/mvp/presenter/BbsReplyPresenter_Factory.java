/*
 * Dagger factory that creates a BbsReplyPresenter from seven Providers, one for each constructor
 * argument. Each get() call takes a fresh value from every provider and builds a new presenter,
 * passing the values in constructor order. create() simply wraps the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.BbsReplyContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbsReplyPresenter_Factory implements Factory<BbsReplyPresenter> {
  /**
   * Providers are stored rather than resolved, so nothing is looked up until get() is called.
   */
  private final Provider<BbsResponse> bbsResponseProvider;
  private final Provider<BbsReplyContract.Model> modelProvider;
  private final Provider<BbsReplyContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public BbsReplyPresenter_Factory(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<BbsReplyContract.Model> modelProvider,
      Provider<BbsReplyContract.View> rootViewProvider,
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
   * Argument order follows the BbsReplyPresenter constructor, with BbsResponse first. All seven
   * types differ, so if that constructor changes, a mismatch here fails to compile.
   */
  @Override
  public BbsReplyPresenter get() {
    return new BbsReplyPresenter(
        bbsResponseProvider.get(), modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the result typed as the Factory
   * interface.
   */
  public static Factory<BbsReplyPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<BbsReplyContract.Model> modelProvider,
      Provider<BbsReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BbsReplyPresenter_Factory(
        bbsResponseProvider, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
