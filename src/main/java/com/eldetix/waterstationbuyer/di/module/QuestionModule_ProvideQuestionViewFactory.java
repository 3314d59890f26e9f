/*
 * Exposes the view held by a QuestionModule as QuestionContract.View. get() rejects null, create()
 * wraps the module, and the proxy invokes provideQuestionView directly without the check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.QuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionModule_ProvideQuestionViewFactory implements Factory<QuestionContract.View> {
  private final QuestionModule module;

  public QuestionModule_ProvideQuestionViewFactory(QuestionModule module) {
    this.module = module;
  }

  @Override
  public QuestionContract.View get() {
    // Since the module accepts any view in its constructor, a null view is reported here on first
    // request with this message.
    return Preconditions.checkNotNull(
        module.provideQuestionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionContract.View> create(QuestionModule module) {
    return new QuestionModule_ProvideQuestionViewFactory(module);
  }

  /** Proxies {@link QuestionModule#provideQuestionView()}. */
  public static QuestionContract.View proxyProvideQuestionView(QuestionModule instance) {
    return instance.provideQuestionView();
  }
}
