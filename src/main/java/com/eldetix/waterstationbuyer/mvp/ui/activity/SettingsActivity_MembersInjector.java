/*
 * Fills the two presenter fields of a SettingsActivity from Dagger providers when injectMembers
 * runs. The generic mPresenter is set through the base activity's injector, and
 * mCheckVersionPresenter is assigned directly by a static helper, which works because that field
 * is public.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.CheckVersionPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> mPresenterProvider;

  private final Provider<CheckVersionPresenter> mCheckVersionPresenterProvider;

  public SettingsActivity_MembersInjector(
      Provider<SettingsPresenter> mPresenterProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCheckVersionPresenterProvider = mCheckVersionPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter> mPresenterProvider,
      Provider<CheckVersionPresenter> mCheckVersionPresenterProvider) {
    return new SettingsActivity_MembersInjector(mPresenterProvider, mCheckVersionPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Each call takes a value from each provider's get(); whether that value is shared or new
    // depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCheckVersionPresenter(instance, mCheckVersionPresenterProvider.get());
  }

  /**
   * Also usable on its own to set just the version-check presenter on an existing activity.
   */
  public static void injectMCheckVersionPresenter(
      SettingsActivity instance, CheckVersionPresenter mCheckVersionPresenter) {
    instance.mCheckVersionPresenter = mCheckVersionPresenter;
  }
}
