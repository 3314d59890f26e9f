package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.GdRegeoContract;
import com.eldetix.waterstationbuyer.response.GeoCodeResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GdRegeoPresenter instances from seven providers. The seventh provider supplies the
 * GeoCodeResponse that the presenter uses for its lookup. Each get call draws one value from every
 * provider and constructs a new presenter without caching it. The static create method is a
 * shorthand for the constructor.
 */
public final class GdRegeoPresenter_Factory implements Factory<GdRegeoPresenter> {
  private final Provider<GdRegeoContract.Model> modelProvider;

  private final Provider<GdRegeoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This provider sits outside the shared six-argument pattern; it feeds the presenter's last
   * constructor parameter.
   */
  private final Provider<GeoCodeResponse> geoCodeResponseProvider;

  public GdRegeoPresenter_Factory(
      Provider<GdRegeoContract.Model> modelProvider,
      Provider<GdRegeoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GeoCodeResponse> geoCodeResponseProvider) {
    // Only references are stored here; no provider is called until get.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.geoCodeResponseProvider = geoCodeResponseProvider;
  }

  @Override
  public GdRegeoPresenter get() {
    // The order must match the presenter constructor exactly. The GeoCodeResponse comes last,
    // after the app manager.
    return new GdRegeoPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), geoCodeResponseProvider.get());
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface so callers rely only on get.
   */
  public static Factory<GdRegeoPresenter> create(
      Provider<GdRegeoContract.Model> modelProvider,
      Provider<GdRegeoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GeoCodeResponse> geoCodeResponseProvider) {
    return new GdRegeoPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, geoCodeResponseProvider);
  }
}
