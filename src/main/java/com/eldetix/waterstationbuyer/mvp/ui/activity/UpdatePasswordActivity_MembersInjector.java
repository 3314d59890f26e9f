/*
 * Gives an UpdatePasswordActivity its presenter. The stored Provider, passed to the constructor or
 * to create, supplies a SettingsPresenter on each injectMembers call, and the base activity's
 * presenter injector sets it.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  private final Provider<SettingsPresenter> mPresenterProvider;

  public UpdatePasswordActivity_MembersInjector(Provider<SettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePasswordActivity> create(
      Provider<SettingsPresenter> mPresenterProvider) {
    return new UpdatePasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    // Each injection calls get afresh, so sharing of the presenter depends on the Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
