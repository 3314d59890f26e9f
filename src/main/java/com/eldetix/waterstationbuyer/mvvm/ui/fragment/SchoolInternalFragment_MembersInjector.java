/*
 * Dagger members injector for SchoolInternalFragment. It keeps a presenter provider and, in
 * injectMembers, takes a presenter from it and passes it to the base fragment's injector for the
 * mPresenter field.
 */
package com.eldetix.waterstationbuyer.mvvm.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.SchoolInternalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolInternalFragment_MembersInjector implements MembersInjector<SchoolInternalFragment> {
  private final Provider<SchoolInternalPresenter> mPresenterProvider;

  public SchoolInternalFragment_MembersInjector(
      Provider<SchoolInternalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolInternalFragment> create(
      Provider<SchoolInternalPresenter> mPresenterProvider) {
    return new SchoolInternalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolInternalFragment instance) {
    // Calls get() on each injection, so whether the presenter is new or shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
