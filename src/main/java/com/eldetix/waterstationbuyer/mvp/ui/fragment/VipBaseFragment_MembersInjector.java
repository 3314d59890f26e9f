/*
 * Puts a presenter into a VipBaseFragment: each time injectMembers runs, the provider given at
 * construction is asked for an instance, and that instance is stored through the base fragment's
 * presenter injector.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.VipBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipBaseFragment_MembersInjector implements MembersInjector<VipBaseFragment> {
  private final Provider<VipBasePresenter> mPresenterProvider;

  public VipBaseFragment_MembersInjector(Provider<VipBasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipBaseFragment> create(
      Provider<VipBasePresenter> mPresenterProvider) {
    return new VipBaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipBaseFragment instance) {
    // get() is called once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
