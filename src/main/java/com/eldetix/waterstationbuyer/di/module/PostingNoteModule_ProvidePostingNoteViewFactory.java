/*
 * Turns the view stored in a PostingNoteModule into a PostingNoteContract.View for injection.
 * get() checks it for null, create() wraps a module, and the proxy calls providePostingNoteView
 * unchecked.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.PostingNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostingNoteModule_ProvidePostingNoteViewFactory implements Factory<PostingNoteContract.View> {
  private final PostingNoteModule module;

  public PostingNoteModule_ProvidePostingNoteViewFactory(PostingNoteModule module) {
    this.module = module;
  }

  @Override
  public PostingNoteContract.View get() {
    // A module built with a null view passes construction silently and fails only here, when the
    // view is first requested.
    return Preconditions.checkNotNull(
        module.providePostingNoteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostingNoteContract.View> create(PostingNoteModule module) {
    return new PostingNoteModule_ProvidePostingNoteViewFactory(module);
  }

  /** Proxies {@link PostingNoteModule#providePostingNoteView()}. */
  public static PostingNoteContract.View proxyProvidePostingNoteView(PostingNoteModule instance) {
    return instance.providePostingNoteView();
  }
}
