/*
 * Supplies SchoolDetailActivity with its presenter. The constructor or create stores a Provider.
 * injectMembers takes one presenter from it and passes it to the base activity injector, which
 * assigns the activity's mPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.SchoolDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolDetailActivity_MembersInjector implements MembersInjector<SchoolDetailActivity> {
  private final Provider<SchoolDetailPresenter> mPresenterProvider;

  public SchoolDetailActivity_MembersInjector(
      Provider<SchoolDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolDetailActivity> create(
      Provider<SchoolDetailPresenter> mPresenterProvider) {
    return new SchoolDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolDetailActivity instance) {
    // get() is called once per injection, so each call receives whatever instance the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
