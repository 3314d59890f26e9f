/*
 * Fills the injected fields of a PublishBbsActivity from two providers. The presenter is set
 * through the base activity's injector and mMapPresenter is set directly. The constructor and
 * create only store the providers. Each injectMembers call asks both providers for an instance,
 * presenter first.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.PublishBbsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishBbsActivity_MembersInjector implements MembersInjector<PublishBbsActivity> {
  private final Provider<PublishBbsPresenter> mPresenterProvider;

  private final Provider<MapPresenter> mMapPresenterProvider;

  public PublishBbsActivity_MembersInjector(
      Provider<PublishBbsPresenter> mPresenterProvider, Provider<MapPresenter> mMapPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMapPresenterProvider = mMapPresenterProvider;
  }

  public static MembersInjector<PublishBbsActivity> create(
      Provider<PublishBbsPresenter> mPresenterProvider, Provider<MapPresenter> mMapPresenterProvider) {
    return new PublishBbsActivity_MembersInjector(mPresenterProvider, mMapPresenterProvider);
  }

  @Override
  public void injectMembers(PublishBbsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMapPresenter(instance, mMapPresenterProvider.get());
  }

  public static void injectMMapPresenter(PublishBbsActivity instance, MapPresenter mMapPresenter) {
    // Works because the field is package-private and this class is in the same package.
    instance.mMapPresenter = mMapPresenter;
  }
}
