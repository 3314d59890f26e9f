/*
 * Injects the presenter into FilterApplyingFragment through Dagger. It keeps a Provider of
 * FilterApplyingPresenter, and each injectMembers call takes one presenter from it and hands it to
 * BaseFragment_MembersInjector, which stores it in the fragment.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterApplyingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterApplyingFragment_MembersInjector
    implements MembersInjector<FilterApplyingFragment> {
  private final Provider<FilterApplyingPresenter> mPresenterProvider;

  public FilterApplyingFragment_MembersInjector(
      Provider<FilterApplyingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilterApplyingFragment> create(
      Provider<FilterApplyingPresenter> mPresenterProvider) {
    return new FilterApplyingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilterApplyingFragment instance) {
    // The provider is asked on every injection; whether each call gives a new presenter or a
    // shared one depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
