/*
 * Supplies MyCardActivity's presenter. It holds a provider of MyCardPresenter and, on
 * injectMembers, stores one instance from it through the base activity's presenter injector.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MyCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardActivity_MembersInjector implements MembersInjector<MyCardActivity> {
  private final Provider<MyCardPresenter> mPresenterProvider;

  public MyCardActivity_MembersInjector(Provider<MyCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCardActivity> create(
      Provider<MyCardPresenter> mPresenterProvider) {
    return new MyCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCardActivity instance) {
    // The provider is asked once per injection, and its result becomes the activity's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
