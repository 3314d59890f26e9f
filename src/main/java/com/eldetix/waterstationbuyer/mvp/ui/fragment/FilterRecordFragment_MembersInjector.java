/*
 * Injects the presenter into FilterRecordFragment through Dagger. It keeps a Provider of
 * FilterRecordPresenter, and each injectMembers call takes one presenter from it and passes it to
 * BaseFragment_MembersInjector, which stores it in the fragment.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterRecordFragment_MembersInjector
    implements MembersInjector<FilterRecordFragment> {
  private final Provider<FilterRecordPresenter> mPresenterProvider;

  public FilterRecordFragment_MembersInjector(Provider<FilterRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilterRecordFragment> create(
      Provider<FilterRecordPresenter> mPresenterProvider) {
    return new FilterRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilterRecordFragment instance) {
    // The provider is asked on every injection; whether the presenter is new or shared depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
