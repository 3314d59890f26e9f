/*
 * Gives an UpdateCardInfoActivity its presenter. The stored Provider, passed to the constructor or
 * to create, is asked for an UpdateCardInfoPresenter on each injectMembers call, and the result is
 * handed to the base activity's presenter injector.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.UpdateCardInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateCardInfoActivity_MembersInjector implements MembersInjector<UpdateCardInfoActivity> {
  private final Provider<UpdateCardInfoPresenter> mPresenterProvider;

  public UpdateCardInfoActivity_MembersInjector(
      Provider<UpdateCardInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateCardInfoActivity> create(
      Provider<UpdateCardInfoPresenter> mPresenterProvider) {
    return new UpdateCardInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateCardInfoActivity instance) {
    // get is called once per injection, so whether injections share one presenter is up to the
    // Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
