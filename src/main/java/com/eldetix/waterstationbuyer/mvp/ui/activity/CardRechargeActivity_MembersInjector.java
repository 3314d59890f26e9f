/*
 * A Dagger members injector that gives CardRechargeActivity its presenter: each injectMembers call
 * takes a CardRechargePresenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.CardRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardRechargeActivity_MembersInjector implements MembersInjector<CardRechargeActivity> {
  private final Provider<CardRechargePresenter> mPresenterProvider;

  public CardRechargeActivity_MembersInjector(Provider<CardRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardRechargeActivity> create(
      Provider<CardRechargePresenter> mPresenterProvider) {
    return new CardRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardRechargeActivity instance) {
    // get() runs on every call, so the provider decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
