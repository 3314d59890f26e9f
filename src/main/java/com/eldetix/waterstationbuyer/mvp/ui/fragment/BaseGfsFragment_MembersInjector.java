/*
 * Dagger members injector for BaseGfsFragment: each injectMembers call takes a GfStatPresenter
 * from the stored provider and passes it to the base-fragment injector, which assigns the
 * fragment's presenter. create is a static factory that does the same as the constructor.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.GfStatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseGfsFragment_MembersInjector implements MembersInjector<BaseGfsFragment> {
  private final Provider<GfStatPresenter> mPresenterProvider;

  public BaseGfsFragment_MembersInjector(Provider<GfStatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseGfsFragment> create(Provider<GfStatPresenter> mPresenterProvider) {
    return new BaseGfsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseGfsFragment instance) {
    // get() is called on every injection, so the provider's scope decides whether fragments share
    // a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
