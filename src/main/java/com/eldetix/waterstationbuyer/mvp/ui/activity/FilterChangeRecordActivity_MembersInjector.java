/*
 * Dagger members injector for the record activity: each injectMembers call takes a fresh presenter
 * from the provider and stores it as the activity's presenter through the base activity injector.
 * create is the factory that wraps a given provider.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.FilterChangeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterChangeRecordActivity_MembersInjector implements MembersInjector<FilterChangeRecordActivity> {
  private final Provider<FilterChangeRecordPresenter> mPresenterProvider;

  public FilterChangeRecordActivity_MembersInjector(
      Provider<FilterChangeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilterChangeRecordActivity> create(
      Provider<FilterChangeRecordPresenter> mPresenterProvider) {
    return new FilterChangeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilterChangeRecordActivity instance) {
    // One provider.get() per injection; the base injector writes the result into mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
