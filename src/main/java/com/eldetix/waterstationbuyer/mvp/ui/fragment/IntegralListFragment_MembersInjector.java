/*
 * Dagger members injector for IntegralListFragment: injectMembers takes a presenter from the
 * supplied Provider and stores it in the fragment's mPresenter through the base fragment's
 * injector.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.IntegralListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralListFragment_MembersInjector
    implements MembersInjector<IntegralListFragment> {
  private final Provider<IntegralListPresenter> mPresenterProvider;

  public IntegralListFragment_MembersInjector(Provider<IntegralListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralListFragment> create(
      Provider<IntegralListPresenter> mPresenterProvider) {
    return new IntegralListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralListFragment instance) {
    // Provider.get() is called on every injection; whether the presenter is new or shared depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
