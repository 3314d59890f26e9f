/*
 * Injects the presenter into an IntegralFetchWaterActivity: the constructor or create stores a
 * presenter provider, and each injectMembers call asks that provider for an instance and hands it
 * to the base activity's presenter setter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralFetchWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralFetchWaterActivity_MembersInjector
    implements MembersInjector<IntegralFetchWaterActivity> {
  private final Provider<IntegralFetchWaterPresenter> mPresenterProvider;

  public IntegralFetchWaterActivity_MembersInjector(
      Provider<IntegralFetchWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralFetchWaterActivity> create(
      Provider<IntegralFetchWaterPresenter> mPresenterProvider) {
    return new IntegralFetchWaterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralFetchWaterActivity instance) {
    // The provider is asked for a presenter on every injection, not once when this injector is
    // built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
