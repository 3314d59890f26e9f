/*
 * Dagger members injector for BbsBloggerRaFragment: each injectMembers call takes a
 * BbsBloggerRaPresenter from the stored provider and passes it to the base-fragment injector,
 * which assigns the fragment's presenter. The static create method builds the same injector as the
 * constructor.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsBloggerRaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BbsBloggerRaFragment_MembersInjector implements MembersInjector<BbsBloggerRaFragment> {
  private final Provider<BbsBloggerRaPresenter> mPresenterProvider;

  public BbsBloggerRaFragment_MembersInjector(Provider<BbsBloggerRaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BbsBloggerRaFragment> create(
      Provider<BbsBloggerRaPresenter> mPresenterProvider) {
    return new BbsBloggerRaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BbsBloggerRaFragment instance) {
    // The provider is asked on every injection, so each fragment instance gets whatever presenter
    // the provider's scope yields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
