/*
 * Injects the presenter into a BbsMineAttentActivity. It keeps a Provider of
 * BbsMineAttentPresenter, and on each injectMembers call it takes one instance and passes it to
 * the base activity injector, which sets it as the activity's presenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsMineAttentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsMineAttentActivity_MembersInjector implements MembersInjector<BbsMineAttentActivity> {
  private final Provider<BbsMineAttentPresenter> mPresenterProvider;

  public BbsMineAttentActivity_MembersInjector(
      Provider<BbsMineAttentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BbsMineAttentActivity> create(
      Provider<BbsMineAttentPresenter> mPresenterProvider) {
    return new BbsMineAttentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BbsMineAttentActivity instance) {
    // Each injected activity receives whatever instance the provider returns at this moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
