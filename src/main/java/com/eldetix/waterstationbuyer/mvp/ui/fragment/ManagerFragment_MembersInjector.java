/*
 * Injects a ManagerPresenter into ManagerFragment. Each injectMembers call gets one presenter from
 * the held provider and hands it to BaseFragment_MembersInjector.injectMPresenter, which sets the
 * fragment's mPresenter field.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.ManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerFragment_MembersInjector implements MembersInjector<ManagerFragment> {
  /**
   * Read on every injection, so the provider's scope decides whether instances are shared.
   */
  private final Provider<ManagerPresenter> mPresenterProvider;

  public ManagerFragment_MembersInjector(Provider<ManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManagerFragment> create(
      Provider<ManagerPresenter> mPresenterProvider) {
    return new ManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManagerFragment instance) {
    // Must complete before the fragment calls its presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
