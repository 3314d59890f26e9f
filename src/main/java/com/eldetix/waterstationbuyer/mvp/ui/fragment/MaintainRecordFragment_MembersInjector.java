/*
 * Dagger members injector that supplies MaintainRecordFragment with its presenter from a provider
 * whenever injectMembers runs.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MaintainRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainRecordFragment_MembersInjector implements MembersInjector<MaintainRecordFragment> {
  private final Provider<MaintainRecordPresenter> mPresenterProvider;

  public MaintainRecordFragment_MembersInjector(
      Provider<MaintainRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintainRecordFragment> create(
      Provider<MaintainRecordPresenter> mPresenterProvider) {
    return new MaintainRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintainRecordFragment instance) {
    // Each call does a fresh provider lookup, and the value is stored through the base fragment's
    // presenter setter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
