/*
 * Injects BindPhotovoltaicActivity's presenter: each injectMembers call gets a
 * PhotovoltaicPresenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the base activity's presenter field.
 * Whether the presenter is new or shared depends on how the provider is scoped.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.PhotovoltaicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhotovoltaicActivity_MembersInjector implements MembersInjector<BindPhotovoltaicActivity> {
  private final Provider<PhotovoltaicPresenter> mPresenterProvider;

  public BindPhotovoltaicActivity_MembersInjector(Provider<PhotovoltaicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhotovoltaicActivity> create(
      Provider<PhotovoltaicPresenter> mPresenterProvider) {
    return new BindPhotovoltaicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhotovoltaicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
