/*
 * Dagger members injector for ViewApplyActivity. Each injection takes one presenter from the
 * provider and sets it through the base activity's injector. No other field of the activity is
 * injected here.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.ViewApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewApplyActivity_MembersInjector implements MembersInjector<ViewApplyActivity> {
  private final Provider<ViewApplyPresenter> mPresenterProvider;

  public ViewApplyActivity_MembersInjector(Provider<ViewApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ViewApplyActivity> create(
      Provider<ViewApplyPresenter> mPresenterProvider) {
    return new ViewApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViewApplyActivity instance) {
    // The provider is asked again for each activity instance injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
