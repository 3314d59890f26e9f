/*
 * Dagger MembersInjector for KjtQuickRegisterActivity. It keeps a Provider of
 * KjtQuickRegisterPresenter, and on each injectMembers call it fetches a presenter. It passes that
 * presenter, together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.KjtQuickRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KjtQuickRegisterActivity_MembersInjector implements MembersInjector<KjtQuickRegisterActivity> {
  private final Provider<KjtQuickRegisterPresenter> mPresenterProvider;

  public KjtQuickRegisterActivity_MembersInjector(
      Provider<KjtQuickRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KjtQuickRegisterActivity> create(
      Provider<KjtQuickRegisterPresenter> mPresenterProvider) {
    return new KjtQuickRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KjtQuickRegisterActivity instance) {
    // get() is called on every injection, and whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
