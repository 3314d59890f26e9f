/*
 * Dagger members injector that fills HomeFragment's presenter fields from three providers. Each
 * call to injectMembers asks every provider for a fresh value. The base presenter is set through
 * BaseFragment_MembersInjector, and the map and version-check presenters are assigned directly, so
 * those two fields must stay visible within this package.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.CheckVersionPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.HomePresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Supplies the main presenter, which is stored in the base fragment's mPresenter rather than in
   * a field of HomeFragment.
   */
  private final Provider<HomePresenter> mPresenterProvider;
  private final Provider<MapPresenter> mMapPresenterProvider;
  private final Provider<CheckVersionPresenter> mCheckVersionPresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider,
      Provider<MapPresenter> mMapPresenterProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMapPresenterProvider = mMapPresenterProvider;
    this.mCheckVersionPresenterProvider = mCheckVersionPresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping the arguments would
   * put a presenter in the wrong field.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<MapPresenter> mMapPresenterProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider) {
    return new HomeFragment_MembersInjector(
        mPresenterProvider, mMapPresenterProvider, mCheckVersionPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The order is fixed here: the base presenter first, then the map presenter, then the
    // version-check presenter, with each get() called exactly once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMapPresenter(instance, mMapPresenterProvider.get());
    injectMCheckVersionPresenter(instance, mCheckVersionPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so a map presenter can also be set on its own without going
   * through the providers.
   */
  public static void injectMMapPresenter(HomeFragment instance, MapPresenter mMapPresenter) {
    instance.mMapPresenter = mMapPresenter;
  }

  public static void injectMCheckVersionPresenter(
      HomeFragment instance, CheckVersionPresenter mCheckVersionPresenter) {
    instance.mCheckVersionPresenter = mCheckVersionPresenter;
  }
}
