/*
 * Supplies MineDynamicActivity's presenter. It keeps a provider of MineDynamicPresenter and, on
 * injectMembers, takes an instance from it and stores it through the base activity's presenter
 * injector.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MineDynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineDynamicActivity_MembersInjector implements MembersInjector<MineDynamicActivity> {
  private final Provider<MineDynamicPresenter> mPresenterProvider;

  public MineDynamicActivity_MembersInjector(Provider<MineDynamicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineDynamicActivity> create(
      Provider<MineDynamicPresenter> mPresenterProvider) {
    return new MineDynamicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineDynamicActivity instance) {
    // Provider.get() runs once per injection, so the activity gets whatever instance the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
