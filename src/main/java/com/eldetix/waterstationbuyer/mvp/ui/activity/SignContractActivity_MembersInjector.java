/*
 * Dagger members injector for SignContractActivity. It holds a presenter Provider, and
 * injectMembers takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity. The constructor and create
 * build the same thing.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.SignContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignContractActivity_MembersInjector
    implements MembersInjector<SignContractActivity> {
  private final Provider<SignContractPresenter> mPresenterProvider;

  public SignContractActivity_MembersInjector(Provider<SignContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignContractActivity> create(
      Provider<SignContractPresenter> mPresenterProvider) {
    return new SignContractActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignContractActivity instance) {
    // get is called on every injection, so each activity receives whatever the provider yields at
    // that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
