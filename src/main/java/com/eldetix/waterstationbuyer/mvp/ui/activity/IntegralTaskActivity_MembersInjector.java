/*
 * Injects the presenter into an IntegralTaskActivity: it keeps a presenter provider from the
 * constructor or create, and each injectMembers call takes a presenter from it and passes it to
 * the base activity's presenter setter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralTaskActivity_MembersInjector
    implements MembersInjector<IntegralTaskActivity> {
  private final Provider<IntegralTaskPresenter> mPresenterProvider;

  public IntegralTaskActivity_MembersInjector(
      Provider<IntegralTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralTaskActivity> create(
      Provider<IntegralTaskPresenter> mPresenterProvider) {
    return new IntegralTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralTaskActivity instance) {
    // A presenter is requested from the provider on each injection call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
