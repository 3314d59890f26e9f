/*
 * Injects MineFragment's three presenters from stored providers. The constructor and create only
 * keep the providers; nothing is fetched until injectMembers runs. The main presenter goes through
 * the base fragment's injector, while the photovoltaic and income presenters are written straight
 * into MineFragment's fields by the two static helpers.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.IncomePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MinePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.PhotovoltaicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<PhotovoltaicPresenter> mPhotovoltaicPresenterProvider;

  private final Provider<IncomePresenter> mIncomPresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<PhotovoltaicPresenter> mPhotovoltaicPresenterProvider,
      Provider<IncomePresenter> mIncomPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPhotovoltaicPresenterProvider = mPhotovoltaicPresenterProvider;
    this.mIncomPresenterProvider = mIncomPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<PhotovoltaicPresenter> mPhotovoltaicPresenterProvider,
      Provider<IncomePresenter> mIncomPresenterProvider) {
    return new MineFragment_MembersInjector(
        mPresenterProvider, mPhotovoltaicPresenterProvider, mIncomPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Calls each provider's get once per injection, in this order: main, photovoltaic, income.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPhotovoltaicPresenter(instance, mPhotovoltaicPresenterProvider.get());
    injectMIncomPresenter(instance, mIncomPresenterProvider.get());
  }

  /**
   * Static, so a caller can set the field on any instance with an existing presenter, without a
   * provider; it needs mPhotovoltaicPresenter to be visible in this package.
   */
  public static void injectMPhotovoltaicPresenter(
      MineFragment instance, PhotovoltaicPresenter mPhotovoltaicPresenter) {
    instance.mPhotovoltaicPresenter = mPhotovoltaicPresenter;
  }

  /**
   * Writes mIncomPresenter directly, so the field must not be private.
   */
  public static void injectMIncomPresenter(
      MineFragment instance, IncomePresenter mIncomPresenter) {
    instance.mIncomPresenter = mIncomPresenter;
  }
}
