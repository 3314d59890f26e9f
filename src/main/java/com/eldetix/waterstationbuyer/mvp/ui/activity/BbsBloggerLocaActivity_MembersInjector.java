/*
 * Injects BbsBloggerLocaActivity from two providers. injectMembers takes one value from each
 * provider: the list presenter goes through BaseActivity_MembersInjector.injectMPresenter, and the
 * MapPresenter is written straight into the activity's mMapPresenter field.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsBloggerLocaPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsBloggerLocaActivity_MembersInjector implements MembersInjector<BbsBloggerLocaActivity> {
  private final Provider<BbsBloggerLocaPresenter> mPresenterProvider;

  private final Provider<MapPresenter> mMapPresenterProvider;

  public BbsBloggerLocaActivity_MembersInjector(
      Provider<BbsBloggerLocaPresenter> mPresenterProvider,
      Provider<MapPresenter> mMapPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMapPresenterProvider = mMapPresenterProvider;
  }

  public static MembersInjector<BbsBloggerLocaActivity> create(
      Provider<BbsBloggerLocaPresenter> mPresenterProvider,
      Provider<MapPresenter> mMapPresenterProvider) {
    return new BbsBloggerLocaActivity_MembersInjector(mPresenterProvider, mMapPresenterProvider);
  }

  @Override
  public void injectMembers(BbsBloggerLocaActivity instance) {
    // The list presenter is set first, through the base class's helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMapPresenter(instance, mMapPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because mMapPresenter is package-private and this
   * class is in the same package. The field is set on every call, replacing any earlier value.
   */
  public static void injectMMapPresenter(BbsBloggerLocaActivity instance,
      MapPresenter mMapPresenter) {
    instance.mMapPresenter = mMapPresenter;
  }
}
