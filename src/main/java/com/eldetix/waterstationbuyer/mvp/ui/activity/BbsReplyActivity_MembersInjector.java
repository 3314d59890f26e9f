/*
 * Injects BbsReplyActivity's presenter: each injectMembers call takes a presenter from the
 * provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets the base
 * activity's presenter field. create and the constructor differ only in how the injector is
 * obtained.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsReplyActivity_MembersInjector implements MembersInjector<BbsReplyActivity> {
  private final Provider<BbsReplyPresenter> mPresenterProvider;

  public BbsReplyActivity_MembersInjector(Provider<BbsReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BbsReplyActivity> create(
      Provider<BbsReplyPresenter> mPresenterProvider) {
    return new BbsReplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BbsReplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
