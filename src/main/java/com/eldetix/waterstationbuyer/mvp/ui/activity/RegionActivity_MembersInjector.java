/*
 * Dagger members injector for RegionActivity. It takes one presenter from the supplied provider on
 * each injection and writes it into the presenter field through the base activity's injector.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.RegionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionActivity_MembersInjector implements MembersInjector<RegionActivity> {
  private final Provider<RegionPresenter> mPresenterProvider;

  public RegionActivity_MembersInjector(Provider<RegionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegionActivity> create(Provider<RegionPresenter> mPresenterProvider) {
    return new RegionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegionActivity instance) {
    // The presenter field is written through BaseActivity_MembersInjector, the base activity's
    // injector, rather than set here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
