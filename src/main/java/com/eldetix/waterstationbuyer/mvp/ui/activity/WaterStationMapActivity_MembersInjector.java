/*
 * Supplies WaterStationMapActivity's presenter through Dagger. The component builds this injector
 * via create with a presenter provider. injectMembers takes a value from that provider and passes
 * it to the base activity's presenter setter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.WaterStationMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterStationMapActivity_MembersInjector implements MembersInjector<WaterStationMapActivity> {
  private final Provider<WaterStationMapPresenter> mPresenterProvider;

  public WaterStationMapActivity_MembersInjector(
      Provider<WaterStationMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaterStationMapActivity> create(
      Provider<WaterStationMapPresenter> mPresenterProvider) {
    return new WaterStationMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaterStationMapActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
