/*
 * Dagger members injector for VerifyLogionActivity. It holds one provider for the presenter and
 * one for the countdown utility. Each injectMembers call takes a fresh value from both providers.
 * The presenter goes through the base activity's injector, and the countdown utility is written
 * straight into the activity's field.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.arcs.util.CountDownUtils;
import com.eldetix.waterstationbuyer.mvp.presenter.VerifyLogionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyLogionActivity_MembersInjector implements MembersInjector<VerifyLogionActivity> {
  private final Provider<VerifyLogionPresenter> mPresenterProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  public VerifyLogionActivity_MembersInjector(Provider<VerifyLogionPresenter> mPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
  }

  public static MembersInjector<VerifyLogionActivity> create(
      Provider<VerifyLogionPresenter> mPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    return new VerifyLogionActivity_MembersInjector(mPresenterProvider, mCountDownUtilsProvider);
  }

  @Override
  public void injectMembers(VerifyLogionActivity instance) {
    // The presenter is set first and the countdown utility second. Each call to get() asks its
    // provider again for every activity injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCountDownUtils(instance, mCountDownUtilsProvider.get());
  }

  public static void injectMCountDownUtils(VerifyLogionActivity instance,
      CountDownUtils mCountDownUtils) {
    // This direct field write is why mCountDownUtils cannot be private in the activity.
    instance.mCountDownUtils = mCountDownUtils;
  }
}
