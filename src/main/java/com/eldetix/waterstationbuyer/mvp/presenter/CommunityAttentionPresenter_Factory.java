/*
 * Builds CommunityAttentionPresenter instances for Dagger from seven providers that are captured
 * once and then queried on each request. The factory holds no presenter itself. Every call to get
 * asks each provider for a value and passes the results to the presenter constructor in a fixed
 * order. Whether the presenter or its dependencies are shared therefore depends on the providers
 * handed in, not on this class.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityAttentionContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityAttentionPresenter_Factory implements Factory<CommunityAttentionPresenter> {
  private final Provider<BbsResponse> bbsResponseProvider;

  private final Provider<CommunityAttentionContract.Model> modelProvider;

  private final Provider<CommunityAttentionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers in the same order that the presenter constructor takes them. The get
   * method relies on that order, so adding or reordering a dependency means changing the fields,
   * this constructor, get and create together.
   */
  public CommunityAttentionPresenter_Factory(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<CommunityAttentionContract.Model> modelProvider,
      Provider<CommunityAttentionContract.View> rootViewProvider,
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
  public CommunityAttentionPresenter get() {
    // Each call creates a new presenter and calls every provider once, in field order from the bbs
    // response provider to the app manager provider.
    return new CommunityAttentionPresenter(
        bbsResponseProvider.get(),
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only forwards its arguments to the constructor and returns the factory
   * typed as the Factory interface.
   */
  public static Factory<CommunityAttentionPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<CommunityAttentionContract.Model> modelProvider,
      Provider<CommunityAttentionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommunityAttentionPresenter_Factory(
        bbsResponseProvider,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
