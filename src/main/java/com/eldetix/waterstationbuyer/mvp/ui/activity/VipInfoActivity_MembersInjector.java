/*
 * Dagger members injector for VipInfoActivity. Each injectMembers call takes a VipInfoPresenter
 * from the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's presenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.VipInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipInfoActivity_MembersInjector implements MembersInjector<VipInfoActivity> {
  private final Provider<VipInfoPresenter> mPresenterProvider;

  public VipInfoActivity_MembersInjector(Provider<VipInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipInfoActivity> create(
      Provider<VipInfoPresenter> mPresenterProvider) {
    return new VipInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
