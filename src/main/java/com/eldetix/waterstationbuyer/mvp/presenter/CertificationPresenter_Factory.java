/*
 * Supplies CertificationPresenter instances for Dagger's Factory interface. The six providers are
 * kept from construction. Each get() pulls one value from every provider and builds a brand-new
 * presenter, so nothing is cached between calls. The static create method only wraps the
 * constructor and returns the result typed as Factory.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.CertificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationPresenter_Factory implements Factory<CertificationPresenter> {
  /**
   * Each provider stays unresolved until get() runs, so its dependency is fetched again for every
   * presenter built.
   */
  private final Provider<CertificationContract.Model> modelProvider;

  private final Provider<CertificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CertificationPresenter_Factory(
      Provider<CertificationContract.Model> modelProvider,
      Provider<CertificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CertificationPresenter get() {
    // Arguments follow the presenter constructor's order: model, view, error handler, application,
    // image loader, app manager. Swapping two fails to compile because their types differ.
    return new CertificationPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a fresh factory on each call and adds no caching of its own.
   */
  public static Factory<CertificationPresenter> create(
      Provider<CertificationContract.Model> modelProvider,
      Provider<CertificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CertificationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
