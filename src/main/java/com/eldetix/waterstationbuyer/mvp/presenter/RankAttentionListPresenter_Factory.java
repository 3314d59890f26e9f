/*
 * Builds a new RankAttentionListPresenter on each get() call. It takes one instance from each of
 * seven held providers and passes them to the presenter's injected constructor. The providers are
 * only stored when the factory is created and are resolved when get runs. create is a static
 * shortcut to the constructor that returns the factory as its Factory interface.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.RankAttentionListContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankAttentionListPresenter_Factory implements Factory<RankAttentionListPresenter> {
  private final Provider<BbsResponse> bbsResponseProvider;

  private final Provider<RankAttentionListContract.Model> modelProvider;

  private final Provider<RankAttentionListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved at construction time.
   */
  public RankAttentionListPresenter_Factory(Provider<BbsResponse> bbsResponseProvider,
      Provider<RankAttentionListContract.Model> modelProvider,
      Provider<RankAttentionListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.bbsResponseProvider = bbsResponseProvider;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RankAttentionListPresenter get() {
    // Each call resolves every provider again and creates a new presenter. The argument order
    // matches the presenter constructor: bbsResponse, model, rootView, handler, application,
    // imageLoader, appManager.
    return new RankAttentionListPresenter(bbsResponseProvider.get(), modelProvider.get() , rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the result typed as Factory.
   */
  public static Factory<RankAttentionListPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<RankAttentionListContract.Model> modelProvider,
      Provider<RankAttentionListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RankAttentionListPresenter_Factory(bbsResponseProvider, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
