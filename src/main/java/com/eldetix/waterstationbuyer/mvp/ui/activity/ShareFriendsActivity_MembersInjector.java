/*
 * Dagger members injector for ShareFriendsActivity. It holds a presenter Provider, and
 * injectMembers takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity. The constructor and create
 * build the same thing.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.ShareFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFriendsActivity_MembersInjector
    implements MembersInjector<ShareFriendsActivity> {
  private final Provider<ShareFriendsPresenter> mPresenterProvider;

  public ShareFriendsActivity_MembersInjector(Provider<ShareFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareFriendsActivity> create(
      Provider<ShareFriendsPresenter> mPresenterProvider) {
    return new ShareFriendsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareFriendsActivity instance) {
    // get is called on every injection, so each activity receives whatever the provider yields at
    // that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
