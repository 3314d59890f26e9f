/*
 * Supplies PublishBbsPresenter instances to Dagger from nine providers, one for each constructor
 * parameter of the presenter. Each get call reads every provider once and passes the values in the
 * constructor's order, starting with the two response helpers. Adding or reordering a presenter
 * parameter therefore means changing the fields, both constructors and get together. Reuse of any
 * dependency across presenters depends on the providers' own scoping, since the factory keeps no
 * instance.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.PublishBbsContract;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.GeoCodeResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishBbsPresenter_Factory implements Factory<PublishBbsPresenter> {
  /**
   * The first two providers feed the forum and geocoding response helpers, which the presenter
   * stores apart from its model.
   */
  private final Provider<BbsResponse> bbsResponseProvider;

  private final Provider<GeoCodeResponse> geoCodeResponseProvider;

  private final Provider<PublishBbsContract.Model> modelProvider;

  private final Provider<PublishBbsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the last constructor argument, which the presenter keeps after onDestroy.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Only stores the providers; nothing is requested from them until get.
   */
  public PublishBbsPresenter_Factory(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<GeoCodeResponse> geoCodeResponseProvider,
      Provider<PublishBbsContract.Model> modelProvider,
      Provider<PublishBbsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.bbsResponseProvider = bbsResponseProvider;
    this.geoCodeResponseProvider = geoCodeResponseProvider;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Builds a new presenter on every call.
   */
  @Override
  public PublishBbsPresenter get() {
    return new PublishBbsPresenter(
        bbsResponseProvider.get(),
        geoCodeResponseProvider.get(),
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        serviceManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the factory through its Factory interface.
   */
  public static Factory<PublishBbsPresenter> create(
      Provider<BbsResponse> bbsResponseProvider,
      Provider<GeoCodeResponse> geoCodeResponseProvider,
      Provider<PublishBbsContract.Model> modelProvider,
      Provider<PublishBbsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new PublishBbsPresenter_Factory(
        bbsResponseProvider,
        geoCodeResponseProvider,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        serviceManagerProvider);
  }
}
