/*
 * Builds CommunityHotPresenter instances for Dagger from seven captured providers. Each call to
 * get pulls one value from every provider and constructs a fresh presenter. Scoping and sharing of
 * the dependencies come from the providers supplied, not from this class.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityHotContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityHotPresenter_Factory implements Factory<CommunityHotPresenter> {
  private final Provider<BbsResponse> bbsResponseProvider;

  private final Provider<CommunityHotContract.Model> modelProvider;

  private final Provider<CommunityHotContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provider order here must match both the presenter constructor and the argument order used in
   * get. Changing a dependency means updating the fields, this constructor, get and create
   * together.
   */
  public CommunityHotPresenter_Factory(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<CommunityHotContract.Model> modelProvider,
      Provider<CommunityHotContract.View> rootViewProvider,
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
  public CommunityHotPresenter get() {
    // Each call creates a new presenter and calls every provider once, in field order from the bbs
    // response provider to the app manager provider.
    return new CommunityHotPresenter(
        bbsResponseProvider.get(),
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only wraps its arguments in a new factory and returns it typed as the
   * Factory interface.
   */
  public static Factory<CommunityHotPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<CommunityHotContract.Model> modelProvider,
      Provider<CommunityHotContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommunityHotPresenter_Factory(
        bbsResponseProvider,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
