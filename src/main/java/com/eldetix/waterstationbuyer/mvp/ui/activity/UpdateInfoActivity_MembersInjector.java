/*
 * Gives an UpdateInfoActivity its presenter. The Provider kept from the constructor or from create
 * supplies an UpdateInfoPresenter on each injectMembers call, and the base activity's presenter
 * injector sets it.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.UpdateInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateInfoActivity_MembersInjector implements MembersInjector<UpdateInfoActivity> {
  private final Provider<UpdateInfoPresenter> mPresenterProvider;

  public UpdateInfoActivity_MembersInjector(
      Provider<UpdateInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateInfoActivity> create(
      Provider<UpdateInfoPresenter> mPresenterProvider) {
    return new UpdateInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateInfoActivity instance) {
    // One get call per injection; whether the instance is shared across injections is decided by
    // the Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
