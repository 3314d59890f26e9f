/*
 * Dagger members injector for CommunityDiscoveryFragment: it keeps a Provider of the presenter,
 * and on injectMembers it takes one presenter from it and assigns it through the base fragment's
 * injector.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.CommunityHotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityDiscoveryFragment_MembersInjector implements MembersInjector<CommunityDiscoveryFragment> {
  private final Provider<CommunityHotPresenter> mPresenterProvider;

  public CommunityDiscoveryFragment_MembersInjector(Provider<CommunityHotPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityDiscoveryFragment> create(Provider<CommunityHotPresenter> mPresenterProvider) {
    return new CommunityDiscoveryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityDiscoveryFragment instance) {
    // Calls get once per injection; whether this yields a new or a shared presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
