/*
 * Builds CommunityLocationPresenter instances for Dagger's Factory interface from seven Providers,
 * one for each argument of the presenter's constructor. The constructor or the static create
 * stores the providers. Each get() then pulls one value from every provider and passes the values
 * straight to the presenter constructor.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityLocationContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityLocationPresenter_Factory implements Factory<CommunityLocationPresenter> {
  /**
   * The providers are held in the same order as the presenter constructor's parameters, starting
   * with the BbsResponse value. get() relies on that order, so adding or reordering a presenter
   * parameter means changing the fields, both constructors and get() together.
   */
  private final Provider<BbsResponse> bbsResponseProvider;

  private final Provider<CommunityLocationContract.Model> modelProvider;

  private final Provider<CommunityLocationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommunityLocationPresenter_Factory(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<CommunityLocationContract.Model> modelProvider,
      Provider<CommunityLocationContract.View> rootViewProvider,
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

  @Override
  public CommunityLocationPresenter get() {
    // Nothing is cached here: every get() asks each provider again and returns a new presenter, so
    // any reuse or scoping has to come from the providers or from whatever wraps this factory.
    return new CommunityLocationPresenter(bbsResponseProvider.get(), modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly, but returns the instance typed as
   * Factory.
   */
  public static Factory<CommunityLocationPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<CommunityLocationContract.Model> modelProvider,
      Provider<CommunityLocationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommunityLocationPresenter_Factory(bbsResponseProvider, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
