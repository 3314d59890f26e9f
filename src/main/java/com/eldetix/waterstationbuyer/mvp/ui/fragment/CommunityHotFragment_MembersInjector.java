/*
 * Dagger member injector for CommunityHotFragment: it holds a BoutiquePresenter provider and, on
 * each injection, fetches a presenter and stores it through the base fragment's injector.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.BoutiquePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityHotFragment_MembersInjector implements MembersInjector<CommunityHotFragment> {
  private final Provider<BoutiquePresenter> mPresenterProvider;

  public CommunityHotFragment_MembersInjector(Provider<BoutiquePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityHotFragment> create(
      Provider<BoutiquePresenter> mPresenterProvider) {
    return new CommunityHotFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityHotFragment instance) {
    // Calls get() once per injection; whether the presenter is shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
