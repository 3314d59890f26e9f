/*
 * Gives a TimeTaskActivity its presenter. The Provider passed to the constructor or to create is
 * stored, and each injectMembers call takes a TimeTaskPresenter from it and hands it to the base
 * activity's presenter injector.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.TimeTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeTaskActivity_MembersInjector implements MembersInjector<TimeTaskActivity> {
  private final Provider<TimeTaskPresenter> mPresenterProvider;

  public TimeTaskActivity_MembersInjector(Provider<TimeTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimeTaskActivity> create(
      Provider<TimeTaskPresenter> mPresenterProvider) {
    return new TimeTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimeTaskActivity instance) {
    // A new get call runs on every injection, so whether repeated injections share one presenter
    // depends on the Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
