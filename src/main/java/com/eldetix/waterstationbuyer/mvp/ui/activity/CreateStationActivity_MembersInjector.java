/*
 * Supplies CreateStationActivity's presenter. It keeps a Provider of CreateStationPresenter, and
 * each injectMembers call takes one presenter from that provider and passes it to the base
 * activity's mPresenter injector. The provider's scoping decides whether activities share an
 * instance.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.CreateStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateStationActivity_MembersInjector implements MembersInjector<CreateStationActivity> {
  private final Provider<CreateStationPresenter> mPresenterProvider;

  public CreateStationActivity_MembersInjector(Provider<CreateStationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateStationActivity> create(
      Provider<CreateStationPresenter> mPresenterProvider) {
    return new CreateStationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateStationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
