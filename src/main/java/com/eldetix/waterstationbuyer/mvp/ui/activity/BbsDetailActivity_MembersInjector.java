/*
 * Dagger members injector that fills the activity's presenter field through the base activity's
 * injector, taking a BbsDetailPresenter from the supplied provider.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsDetailActivity_MembersInjector implements MembersInjector<BbsDetailActivity> {
  private final Provider<BbsDetailPresenter> mPresenterProvider;

  public BbsDetailActivity_MembersInjector(Provider<BbsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BbsDetailActivity> create(
      Provider<BbsDetailPresenter> mPresenterProvider) {
    return new BbsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BbsDetailActivity instance) {
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
