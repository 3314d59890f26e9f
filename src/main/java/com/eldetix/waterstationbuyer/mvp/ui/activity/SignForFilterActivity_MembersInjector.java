/*
 * Dagger members injector for SignForFilterActivity: each injectMembers call takes a presenter
 * from the provider and hands it to BaseActivity_MembersInjector.injectMPresenter for the given
 * activity instance.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.SignForFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignForFilterActivity_MembersInjector implements MembersInjector<SignForFilterActivity> {
  private final Provider<SignForFilterPresenter> mPresenterProvider;

  public SignForFilterActivity_MembersInjector(Provider<SignForFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<SignForFilterActivity> create(
      Provider<SignForFilterPresenter> mPresenterProvider) {
    return new SignForFilterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignForFilterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
