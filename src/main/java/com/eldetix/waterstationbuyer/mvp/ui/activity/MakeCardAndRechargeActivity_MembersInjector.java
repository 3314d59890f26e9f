/*
 * Dagger members injector that sets the presenter on MakeCardAndRechargeActivity. create wraps the
 * given provider. Each injectMembers call takes a value from that provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which stores it on the activity.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MakeCardAndRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeCardAndRechargeActivity_MembersInjector
    implements MembersInjector<MakeCardAndRechargeActivity> {
  private final Provider<MakeCardAndRechargePresenter> mPresenterProvider;

  public MakeCardAndRechargeActivity_MembersInjector(
      Provider<MakeCardAndRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MakeCardAndRechargeActivity> create(
      Provider<MakeCardAndRechargePresenter> mPresenterProvider) {
    return new MakeCardAndRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MakeCardAndRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
