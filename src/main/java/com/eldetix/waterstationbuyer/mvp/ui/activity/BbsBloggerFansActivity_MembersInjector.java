/*
 * Injects BbsBloggerFansActivity by keeping a presenter provider. Each injectMembers call asks the
 * provider for a presenter and passes it to BaseActivity_MembersInjector.injectMPresenter, which
 * sets the base activity's presenter field. The static create method is a plain factory around the
 * constructor.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsBloggerFansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsBloggerFansActivity_MembersInjector implements MembersInjector<BbsBloggerFansActivity> {
  private final Provider<BbsBloggerFansPresenter> mPresenterProvider;

  public BbsBloggerFansActivity_MembersInjector(Provider<BbsBloggerFansPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BbsBloggerFansActivity> create(
      Provider<BbsBloggerFansPresenter> mPresenterProvider) {
    return new BbsBloggerFansActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BbsBloggerFansActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
