/*
 * Injects the presenter into an IntegralLotteryActivity: it keeps a presenter provider given to
 * the constructor or create, and on each injectMembers call takes one presenter from it and passes
 * it to the base activity's presenter setter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralLotteryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralLotteryActivity_MembersInjector
    implements MembersInjector<IntegralLotteryActivity> {
  private final Provider<IntegralLotteryPresenter> mPresenterProvider;

  public IntegralLotteryActivity_MembersInjector(
      Provider<IntegralLotteryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralLotteryActivity> create(
      Provider<IntegralLotteryPresenter> mPresenterProvider) {
    return new IntegralLotteryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralLotteryActivity instance) {
    // A presenter is requested from the provider on every injection call, not once at
    // construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
