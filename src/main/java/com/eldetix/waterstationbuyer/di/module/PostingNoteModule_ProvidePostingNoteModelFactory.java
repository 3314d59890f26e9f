/*
 * Supplies PostingNoteContract.Model. get() takes a PostingNoteModel from modelProvider, passes it
 * to providePostingNoteModel and throws if the result is null. create() pairs a module with a
 * provider for wiring, and the proxy lets a caller push an already built model through the module
 * method with no provider and no check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.PostingNoteContract;
import com.eldetix.waterstationbuyer.mvp.model.PostingNoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostingNoteModule_ProvidePostingNoteModelFactory implements Factory<PostingNoteContract.Model> {
  private final PostingNoteModule module;

  private final Provider<PostingNoteModel> modelProvider;

  public PostingNoteModule_ProvidePostingNoteModelFactory(PostingNoteModule module,
      Provider<PostingNoteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PostingNoteContract.Model get() {
    // providePostingNoteModel hands back the model it receives, so a null here traces back to
    // modelProvider; the message names the rule that a non-@Nullable provide method must not
    // return null.
    return Preconditions.checkNotNull(
        module.providePostingNoteModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostingNoteContract.Model> create(PostingNoteModule module,
      Provider<PostingNoteModel> modelProvider) {
    return new PostingNoteModule_ProvidePostingNoteModelFactory(module, modelProvider);
  }

  /** Proxies {@link PostingNoteModule#providePostingNoteModel(PostingNoteModel)}. */
  public static PostingNoteContract.Model proxyProvidePostingNoteModel(PostingNoteModule instance,
      PostingNoteModel model) {
    return instance.providePostingNoteModel(model);
  }
}
