/*
 * Supplies PayDepositActivity with its presenter. The injector keeps a Provider of
 * PayDepositPresenter, and on each injectMembers call it takes one presenter from it and stores it
 * in the activity through BaseActivity_MembersInjector.injectMPresenter. create is a static
 * factory equal to the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.PayDepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDepositActivity_MembersInjector implements MembersInjector<PayDepositActivity> {
  private final Provider<PayDepositPresenter> mPresenterProvider;

  public PayDepositActivity_MembersInjector(Provider<PayDepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayDepositActivity> create(
      Provider<PayDepositPresenter> mPresenterProvider) {
    return new PayDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayDepositActivity instance) {
    // get() is called once per injection; whether that yields a fresh presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
