/*
 * Supplies PhotovoltaicActivity with its presenter. The injector holds a Provider of
 * PhotovoltaicPresenter, and each injectMembers call takes one presenter from it and stores it in
 * the activity through BaseActivity_MembersInjector.injectMPresenter. create is a static factory
 * equal to the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.PhotovoltaicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotovoltaicActivity_MembersInjector implements MembersInjector<PhotovoltaicActivity> {
  private final Provider<PhotovoltaicPresenter> mPresenterProvider;

  public PhotovoltaicActivity_MembersInjector(Provider<PhotovoltaicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhotovoltaicActivity> create(
      Provider<PhotovoltaicPresenter> mPresenterProvider) {
    return new PhotovoltaicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotovoltaicActivity instance) {
    // get() is called once per injection; whether each call yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
