/*
 * Supplies FilterApplyFragment with its presenter: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from that provider and hands it, with the fragment, to
 * the base fragment injector.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterApplyFragment_MembersInjector implements MembersInjector<FilterApplyFragment> {
  private final Provider<FilterApplyPresenter> mPresenterProvider;

  /**
   * The provider is stored and queried anew on every injection.
   */
  public FilterApplyFragment_MembersInjector(Provider<FilterApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilterApplyFragment> create(
      Provider<FilterApplyPresenter> mPresenterProvider) {
    return new FilterApplyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilterApplyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
