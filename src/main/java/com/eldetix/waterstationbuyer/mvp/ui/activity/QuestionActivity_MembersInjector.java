/*
 * Injects QuestionActivity's only dependency. Each injectMembers call asks the stored provider for
 * a presenter and sets it through the base activity's injector, and create just wraps the
 * provider.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.QuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionActivity_MembersInjector implements MembersInjector<QuestionActivity> {
  private final Provider<QuestionPresenter> mPresenterProvider;

  public QuestionActivity_MembersInjector(Provider<QuestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionActivity> create(
      Provider<QuestionPresenter> mPresenterProvider) {
    return new QuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
