/*
 * Supplies LauncherPresenter instances to Dagger from five providers, one for each constructor
 * argument. get() resolves the model, view, application, image loader and app manager providers in
 * that order and passes the results to the constructor. create is a static shortcut for the
 * constructor.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.mvp.contract.LauncherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * There is no RxErrorHandler provider, which matches LauncherPresenter's constructor.
 */
public final class LauncherPresenter_Factory implements Factory<LauncherPresenter> {
  private final Provider<LauncherContract.Model> modelProvider;

  private final Provider<LauncherContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LauncherPresenter_Factory(
      Provider<LauncherContract.Model> modelProvider,
      Provider<LauncherContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LauncherPresenter get() {
    // A fresh presenter is built on every call, with every provider queried again; nothing is
    // cached here.
    return new LauncherPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<LauncherPresenter> create(
      Provider<LauncherContract.Model> modelProvider,
      Provider<LauncherContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same parameters and order as the constructor; it only wraps them in a new factory.
    return new LauncherPresenter_Factory(
        modelProvider,
        rootViewProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
