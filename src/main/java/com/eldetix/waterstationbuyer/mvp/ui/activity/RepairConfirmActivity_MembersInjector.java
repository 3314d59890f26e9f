/*
 * Supplies a RepairConfirmActivity with its presenter. The provider passed to the constructor or
 * to create is kept, and each injectMembers call asks it for a RepairConfirmPresenter and stores
 * it through the base activity's injectMPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.RepairConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairConfirmActivity_MembersInjector implements MembersInjector<RepairConfirmActivity> {
  private final Provider<RepairConfirmPresenter> mPresenterProvider;

  public RepairConfirmActivity_MembersInjector(Provider<RepairConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairConfirmActivity> create(
      Provider<RepairConfirmPresenter> mPresenterProvider) {
    return new RepairConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairConfirmActivity instance) {
    // Sets the mPresenter field that doSubmit's confirm action uses to call confirmComplete.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
