/*
 * Supplies SchoolSearchListActivity with its presenter. The constructor or create stores a
 * Provider. injectMembers takes one presenter from it and passes it to the base activity injector,
 * which assigns mPresenter for getData to use.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.SchoolSearchListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolSearchListActivity_MembersInjector implements MembersInjector<SchoolSearchListActivity> {
  private final Provider<SchoolSearchListPresenter> mPresenterProvider;

  public SchoolSearchListActivity_MembersInjector(
      Provider<SchoolSearchListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolSearchListActivity> create(
      Provider<SchoolSearchListPresenter> mPresenterProvider) {
    return new SchoolSearchListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolSearchListActivity instance) {
    // get() is called once per injection, so the activity receives whatever instance the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
