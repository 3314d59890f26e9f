/*
 * Gives AlreadyBindingActivity its SettingsPresenter. The provider passed to the constructor or to
 * create is kept and read on each injectMembers call. The result is stored through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AlreadyBindingActivity_MembersInjector implements MembersInjector<AlreadyBindingActivity> {
  private final Provider<SettingsPresenter> mPresenterProvider;

  public AlreadyBindingActivity_MembersInjector(Provider<SettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlreadyBindingActivity> create(
      Provider<SettingsPresenter> mPresenterProvider) {
    return new AlreadyBindingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlreadyBindingActivity instance) {
    // Each call asks the provider again, so whether activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
