/*
 * Dagger members injector that gives InsuranceListFragment its presenter from a provider, calling
 * get() on each injection.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.InsuranceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceListFragment_MembersInjector implements MembersInjector<InsuranceListFragment> {
  private final Provider<InsuranceListPresenter> mPresenterProvider;

  public InsuranceListFragment_MembersInjector(Provider<InsuranceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InsuranceListFragment> create(
      Provider<InsuranceListPresenter> mPresenterProvider) {
    return new InsuranceListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InsuranceListFragment instance) {
    // Stores the presenter in the base fragment's mPresenter field through the shared base
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
