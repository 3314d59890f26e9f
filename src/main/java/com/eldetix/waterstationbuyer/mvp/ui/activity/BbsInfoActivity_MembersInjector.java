/*
 * Injects the presenter into a BbsInfoActivity. It holds a Provider of BbsInfoPresenter, and on
 * injectMembers it takes one instance and hands it to the base activity injector, which stores it
 * as the activity's presenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsInfoActivity_MembersInjector implements MembersInjector<BbsInfoActivity> {
  private final Provider<BbsInfoPresenter> mPresenterProvider;

  public BbsInfoActivity_MembersInjector(Provider<BbsInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BbsInfoActivity> create(
      Provider<BbsInfoPresenter> mPresenterProvider) {
    return new BbsInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BbsInfoActivity instance) {
    // The provider is queried once per injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
