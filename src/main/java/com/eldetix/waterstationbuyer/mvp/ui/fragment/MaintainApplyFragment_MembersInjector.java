/*
 * Dagger members injector that fills the presenter field of MaintainApplyFragment from a provider
 * each time injectMembers is called.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainApplyFragment_MembersInjector implements MembersInjector<MaintainApplyFragment> {
  private final Provider<MaintainApplyPresenter> mPresenterProvider;

  public MaintainApplyFragment_MembersInjector(Provider<MaintainApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintainApplyFragment> create(
      Provider<MaintainApplyPresenter> mPresenterProvider) {
    return new MaintainApplyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintainApplyFragment instance) {
    // Takes a presenter from the provider on each call and writes it through the base fragment
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
