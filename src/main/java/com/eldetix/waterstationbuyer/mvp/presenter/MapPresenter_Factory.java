/*
 * Dagger factory that creates a new MapPresenter from the Application provider on every get call;
 * it caches no instance itself.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<Application> applicationProvider;

  public MapPresenter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapPresenter get() {
    return new MapPresenter(applicationProvider.get());
  }

  public static Factory<MapPresenter> create(Provider<Application> applicationProvider) {
    return new MapPresenter_Factory(applicationProvider);
  }
}
