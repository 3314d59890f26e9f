/*
 * Dagger members injector for SignForStationActivity: each injectMembers call takes a presenter
 * from the provider and hands it to BaseActivity_MembersInjector.injectMPresenter for the given
 * activity instance.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.SignForStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignForStationActivity_MembersInjector implements MembersInjector<SignForStationActivity> {
  private final Provider<SignForStationPresenter> mPresenterProvider;

  public SignForStationActivity_MembersInjector(
      Provider<SignForStationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<SignForStationActivity> create(
      Provider<SignForStationPresenter> mPresenterProvider) {
    return new SignForStationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignForStationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
