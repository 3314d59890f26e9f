/*
 * Injects a MaintainWaitConfirmPresenter into MaintainWaitConfirmFragment. Each injectMembers call
 * takes one instance from the held provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which assigns the fragment's mPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainWaitConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainWaitConfirmFragment_MembersInjector implements MembersInjector<MaintainWaitConfirmFragment> {
  /**
   * Queried once per injectMembers call, so the provider's scoping decides whether fragments share
   * a presenter.
   */
  private final Provider<MaintainWaitConfirmPresenter> mPresenterProvider;

  public MaintainWaitConfirmFragment_MembersInjector(
      Provider<MaintainWaitConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintainWaitConfirmFragment> create(
      Provider<MaintainWaitConfirmPresenter> mPresenterProvider) {
    return new MaintainWaitConfirmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintainWaitConfirmFragment instance) {
    // Must run before the fragment uses mPresenter, for example in initData.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
