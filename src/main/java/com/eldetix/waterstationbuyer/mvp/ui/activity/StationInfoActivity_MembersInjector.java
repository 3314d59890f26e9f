/*
 * Dagger members injector for StationInfoActivity; it sets the activity's mPresenter field from a
 * StationInfoPresenter provider when DaggerStationInfoComponent injects it.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.StationInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationInfoActivity_MembersInjector
    implements MembersInjector<StationInfoActivity> {
  private final Provider<StationInfoPresenter> mPresenterProvider;

  public StationInfoActivity_MembersInjector(Provider<StationInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StationInfoActivity> create(
      Provider<StationInfoPresenter> mPresenterProvider) {
    return new StationInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StationInfoActivity instance) {
    // A new provider.get() is called on each injection, so whether a fresh presenter is returned
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
