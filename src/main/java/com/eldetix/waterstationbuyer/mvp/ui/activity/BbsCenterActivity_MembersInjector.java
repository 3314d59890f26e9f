/*
 * A Dagger members injector for the activity. create wraps a presenter provider, and injectMembers
 * takes a presenter from that provider and passes it to the base activity's presenter setter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsCenterActivity_MembersInjector implements MembersInjector<BbsCenterActivity> {
  private final Provider<BbsCenterPresenter> mPresenterProvider;

  public BbsCenterActivity_MembersInjector(Provider<BbsCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BbsCenterActivity> create(
      Provider<BbsCenterPresenter> mPresenterProvider) {
    return new BbsCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BbsCenterActivity instance) {
    // Calls get() on every injection; whether this returns a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
