/*
 * Builds UpdateInfoPresenter objects for Dagger from seven stored Providers. Six match the other
 * presenters here, and one extra supplies the BbsResponse request source. The providers come in
 * through the constructor or the static create method. Each get call resolves all of them again
 * and returns a new presenter, so any sharing between presenters depends on the providers alone.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.UpdateInfoContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for UpdateInfoPresenter; the dependency graph calls get to obtain a presenter.
 */
public final class UpdateInfoPresenter_Factory implements Factory<UpdateInfoPresenter> {

  /**
   * Extra provider that the other presenter factories don't have. It feeds the presenter's first
   * constructor argument.
   */
  private final Provider<BbsResponse> bbsResponseProvider;

  private final Provider<UpdateInfoContract.Model> modelProvider;

  private final Provider<UpdateInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Parameter order puts bbsResponse first to match the presenter constructor. The providers are
   * only stored here.
   */
  public UpdateInfoPresenter_Factory(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<UpdateInfoContract.Model> modelProvider,
      Provider<UpdateInfoContract.View> rootViewProvider,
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
  public UpdateInfoPresenter get() {
    // Resolves the seven providers in the constructor's order (bbsResponse, model, view, error
    // handler, application, image loader, app manager) and creates a new instance each time.
    return new UpdateInfoPresenter(bbsResponseProvider.get(), modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<UpdateInfoPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<UpdateInfoContract.Model> modelProvider,
      Provider<UpdateInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut that passes the same seven providers straight to the constructor.
    return new UpdateInfoPresenter_Factory(bbsResponseProvider, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
