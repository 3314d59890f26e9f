/*
 * Dagger factory that returns the view held by the module, throwing NullPointerException from
 * get() when the module was constructed with a null view.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.ArticleReplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleReplyModule_ProvideArticleReplyViewFactory implements Factory<ArticleReplyContract.View> {
  private final ArticleReplyModule module;

  public ArticleReplyModule_ProvideArticleReplyViewFactory(ArticleReplyModule module) {
    this.module = module;
  }

  @Override
  public ArticleReplyContract.View get() {
    // The module constructor does not catch a null view, so it first surfaces here on request.
    return Preconditions.checkNotNull(
        module.provideArticleReplyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleReplyContract.View> create(ArticleReplyModule module) {
    return new ArticleReplyModule_ProvideArticleReplyViewFactory(module);
  }

  /**
   * Same call without the null check.
   */
  public static ArticleReplyContract.View proxyProvideArticleReplyView(ArticleReplyModule instance) {
    return instance.provideArticleReplyView();
  }
}
