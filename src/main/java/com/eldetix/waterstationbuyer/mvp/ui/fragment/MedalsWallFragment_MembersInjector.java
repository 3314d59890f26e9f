/*
 * Injects a MedalsWallPresenter into MedalsWallFragment. Each injectMembers call pulls one
 * instance from the held provider and passes it to BaseFragment_MembersInjector.injectMPresenter,
 * which assigns the fragment's mPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.MedalsWallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedalsWallFragment_MembersInjector implements MembersInjector<MedalsWallFragment> {
  /**
   * Consulted on every injection, so sharing depends on the provider's scope.
   */
  private final Provider<MedalsWallPresenter> mPresenterProvider;

  public MedalsWallFragment_MembersInjector(Provider<MedalsWallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MedalsWallFragment> create(
      Provider<MedalsWallPresenter> mPresenterProvider) {
    return new MedalsWallFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MedalsWallFragment instance) {
    // Sets mPresenter, even though MedalsWallFragment builds its medal list without calling it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
