/*
 * Dagger factory for the reply contract's Model: each get() asks the provider for a concrete
 * model, routes it through the module's provider method and throws NullPointerException if the
 * result is null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.ArticleReplyContract;
import com.eldetix.waterstationbuyer.mvp.model.ArticleReplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleReplyModule_ProvideArticleReplyModelFactory implements Factory<ArticleReplyContract.Model> {
  private final ArticleReplyModule module;

  private final Provider<ArticleReplyModel> modelProvider;

  public ArticleReplyModule_ProvideArticleReplyModelFactory(
      ArticleReplyModule module, Provider<ArticleReplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticleReplyContract.Model get() {
    // The provider is queried on every call, so whether callers share one model depends on the
    // provider passed in, not on this class.
    return Preconditions.checkNotNull(
        module.provideArticleReplyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and provider; nothing is resolved until get() runs.
   */
  public static Factory<ArticleReplyContract.Model> create(
      ArticleReplyModule module, Provider<ArticleReplyModel> modelProvider) {
    return new ArticleReplyModule_ProvideArticleReplyModelFactory(module, modelProvider);
  }

  public static ArticleReplyContract.Model proxyProvideArticleReplyModel(
      ArticleReplyModule instance, ArticleReplyModel model) {
    return instance.provideArticleReplyModel(model);
  }
}
