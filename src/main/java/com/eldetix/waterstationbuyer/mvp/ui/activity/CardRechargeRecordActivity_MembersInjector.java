/*
 * A Dagger members injector for CardRechargeRecordActivity: injectMembers fetches a
 * CardRechargeRecordPresenter from the provider on every call and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.CardRechargeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardRechargeRecordActivity_MembersInjector implements MembersInjector<CardRechargeRecordActivity> {
  private final Provider<CardRechargeRecordPresenter> mPresenterProvider;

  public CardRechargeRecordActivity_MembersInjector(
      Provider<CardRechargeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that matches calling the constructor with the same provider.
   */
  public static MembersInjector<CardRechargeRecordActivity> create(
      Provider<CardRechargeRecordPresenter> mPresenterProvider) {
    return new CardRechargeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardRechargeRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
