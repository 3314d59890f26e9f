/*
 * Supplies a RenewalActivity with its presenter. The provider passed to the constructor or to
 * create is kept, and each injectMembers call asks it for a RenewalPresenter and stores it through
 * the base activity's injectMPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.RenewalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewalActivity_MembersInjector implements MembersInjector<RenewalActivity> {
  private final Provider<RenewalPresenter> mPresenterProvider;

  public RenewalActivity_MembersInjector(Provider<RenewalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RenewalActivity> create(
      Provider<RenewalPresenter> mPresenterProvider) {
    return new RenewalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenewalActivity instance) {
    // Sets the mPresenter field that the activity's click and payment handlers call into.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
