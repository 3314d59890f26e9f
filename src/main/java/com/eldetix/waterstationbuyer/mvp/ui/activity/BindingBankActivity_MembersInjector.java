/*
 * Injects BindingBankActivity's presenter: each injectMembers call takes a SettingsPresenter from
 * the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the base
 * activity's presenter field. create wraps the same constructor.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingBankActivity_MembersInjector implements MembersInjector<BindingBankActivity> {
  private final Provider<SettingsPresenter> mPresenterProvider;

  public BindingBankActivity_MembersInjector(Provider<SettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindingBankActivity> create(
      Provider<SettingsPresenter> mPresenterProvider) {
    return new BindingBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindingBankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
