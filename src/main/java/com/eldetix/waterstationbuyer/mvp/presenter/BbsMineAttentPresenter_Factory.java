/*
 * Dagger factory that builds a BbsMineAttentPresenter from seven Providers, one for each
 * constructor argument. Each get() asks every provider for a value and passes the values in
 * constructor order, so every call yields a new presenter instance. create() is a static shorthand
 * for the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.BbsMineAttentContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbsMineAttentPresenter_Factory implements Factory<BbsMineAttentPresenter> {
  /**
   * The Providers themselves are stored, not their values, so nothing is looked up until get()
   * runs.
   */
  private final Provider<BbsResponse> bbsResponseProvider;
  private final Provider<BbsMineAttentContract.Model> modelProvider;
  private final Provider<BbsMineAttentContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public BbsMineAttentPresenter_Factory(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<BbsMineAttentContract.Model> modelProvider,
      Provider<BbsMineAttentContract.View> rootViewProvider,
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
   * Argument order follows the BbsMineAttentPresenter constructor, which takes BbsResponse first
   * and then the model and view. All seven types differ, so if that constructor's parameters are
   * reordered, this call fails to compile until it is changed to match.
   */
  @Override
  public BbsMineAttentPresenter get() {
    return new BbsMineAttentPresenter(
        bbsResponseProvider.get(), modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but the result is typed as the Factory interface rather
   * than the concrete class.
   */
  public static Factory<BbsMineAttentPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<BbsMineAttentContract.Model> modelProvider,
      Provider<BbsMineAttentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BbsMineAttentPresenter_Factory(
        bbsResponseProvider, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
