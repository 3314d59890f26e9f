/*
 * Exposes the View stored in a CommentListModule as a factory. get() calls provideCommentListView
 * each time and refuses null, while the static proxy reads the module without that check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListModule_ProvideCommentListViewFactory implements Factory<CommentListContract.View> {
  private final CommentListModule module;

  public CommentListModule_ProvideCommentListViewFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListContract.View get() {
    // Throws NullPointerException with this message if the module's view is null.
    return Preconditions.checkNotNull(module.provideCommentListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentListContract.View> create(CommentListModule module) {
    return new CommentListModule_ProvideCommentListViewFactory(module);
  }

  public static CommentListContract.View proxyProvideCommentListView(CommentListModule instance) {
    return instance.provideCommentListView();
  }
}
