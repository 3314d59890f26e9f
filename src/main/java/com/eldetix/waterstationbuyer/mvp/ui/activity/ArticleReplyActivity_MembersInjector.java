/*
 * Gives ArticleReplyActivity its ArticleReplyPresenter. The provider passed to the constructor or
 * to create is kept and read on each injectMembers call. The result is stored through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationbuyer.mvp.presenter.ArticleReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ArticleReplyActivity_MembersInjector
    implements MembersInjector<ArticleReplyActivity> {
  private final Provider<ArticleReplyPresenter> mPresenterProvider;

  public ArticleReplyActivity_MembersInjector(Provider<ArticleReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleReplyActivity> create(
      Provider<ArticleReplyPresenter> mPresenterProvider) {
    return new ArticleReplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleReplyActivity instance) {
    // The provider is asked again on every call, so whether the presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
