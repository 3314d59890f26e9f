/*
 * Supplies CommentListContract.Model on request. Each get() pulls a CommentListModel from the
 * provider, feeds it to the module's provideCommentListModel, and throws if that yields null.
 * create builds the factory from a module and provider; proxyProvideCommentListModel runs the
 * module method on a model the caller passes, with no null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CommentListContract;
import com.eldetix.waterstationbuyer.mvp.model.CommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_ProvideCommentListModelFactory implements Factory<CommentListContract.Model> {
  private final CommentListModule module;

  /**
   * Queried once per get(), before the module method runs.
   */
  private final Provider<CommentListModel> modelProvider;

  public CommentListModule_ProvideCommentListModelFactory(CommentListModule module,
      Provider<CommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentListContract.Model get() {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCommentListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentListContract.Model> create(CommentListModule module,
      Provider<CommentListModel> modelProvider) {
    return new CommentListModule_ProvideCommentListModelFactory(module, modelProvider);
  }

  public static CommentListContract.Model proxyProvideCommentListModel(CommentListModule instance,
      CommentListModel model) {
    return instance.provideCommentListModel(model);
  }
}
