/*
 * Fills the two injected fields of the monitor activity from their providers when injectMembers is
 * called. The page presenter is set through the base activity's injector, and the location
 * presenter is assigned directly by the static helper.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.WaterStationMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterStationMonitorActivity_MembersInjector implements MembersInjector<WaterStationMonitorActivity> {
  private final Provider<WaterStationMapPresenter> mPresenterProvider;

  private final Provider<MapPresenter> mapPresenterProvider;

  public WaterStationMonitorActivity_MembersInjector(
      Provider<WaterStationMapPresenter> mPresenterProvider,
      Provider<MapPresenter> mapPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mapPresenterProvider = mapPresenterProvider;
  }

  public static MembersInjector<WaterStationMonitorActivity> create(
      Provider<WaterStationMapPresenter> mPresenterProvider,
      Provider<MapPresenter> mapPresenterProvider) {
    return new WaterStationMonitorActivity_MembersInjector(mPresenterProvider, mapPresenterProvider);
  }

  @Override
  public void injectMembers(WaterStationMonitorActivity instance) {
    // Calls get on each provider at injection time, setting the page presenter first and the
    // location presenter second.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMapPresenter(instance, mapPresenterProvider.get());
  }

  /**
   * A static helper that writes straight to the field, which is why mapPresenter in the activity
   * has to stay non-private.
   */
  public static void injectMapPresenter(WaterStationMonitorActivity instance,
      MapPresenter mapPresenter) {
    instance.mapPresenter = mapPresenter;
  }
}
