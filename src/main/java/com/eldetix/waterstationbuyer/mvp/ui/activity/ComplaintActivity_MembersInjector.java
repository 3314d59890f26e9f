/*
 * Supplies ComplaintActivity's presenter. It holds a Provider of ComplaintPresenter, and on each
 * injectMembers call it asks the provider for a presenter and passes it to the base activity's
 * mPresenter injector. Whether instances are shared depends on how the provider is scoped.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.ComplaintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintActivity_MembersInjector implements MembersInjector<ComplaintActivity> {
  private final Provider<ComplaintPresenter> mPresenterProvider;

  public ComplaintActivity_MembersInjector(Provider<ComplaintPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplaintActivity> create(
      Provider<ComplaintPresenter> mPresenterProvider) {
    return new ComplaintActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplaintActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
