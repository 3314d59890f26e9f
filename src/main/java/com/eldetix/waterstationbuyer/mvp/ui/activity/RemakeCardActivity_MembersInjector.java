/*
 * Dagger members injector for RemakeCardActivity, which sets only the presenter field. Each
 * injectMembers call takes one presenter from the provider and assigns it through the base
 * activity's injector helper, which avoids the need for a setter in this class.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.RemakeCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemakeCardActivity_MembersInjector implements MembersInjector<RemakeCardActivity> {
  private final Provider<RemakeCardPresenter> mPresenterProvider;

  public RemakeCardActivity_MembersInjector(Provider<RemakeCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemakeCardActivity> create(
      Provider<RemakeCardPresenter> mPresenterProvider) {
    return new RemakeCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemakeCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
