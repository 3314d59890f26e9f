/*
 * Supplies QuestionContract.Model on request. get() obtains a QuestionModel from modelProvider,
 * passes it to provideQuestionModel and fails on a null result. create() combines a module and
 * provider into a factory, while the proxy calls the module method on a given model and skips the
 * provider and the check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.QuestionContract;
import com.eldetix.waterstationbuyer.mvp.model.QuestionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionModule_ProvideQuestionModelFactory implements Factory<QuestionContract.Model> {
  private final QuestionModule module;

  private final Provider<QuestionModel> modelProvider;

  public QuestionModule_ProvideQuestionModelFactory(QuestionModule module,
      Provider<QuestionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuestionContract.Model get() {
    // The module returns its argument as is, so this check effectively guards the provider's
    // output; a null becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideQuestionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionContract.Model> create(QuestionModule module,
      Provider<QuestionModel> modelProvider) {
    return new QuestionModule_ProvideQuestionModelFactory(module, modelProvider);
  }

  /** Proxies {@link QuestionModule#provideQuestionModel(QuestionModel)}. */
  public static QuestionContract.Model proxyProvideQuestionModel(QuestionModule instance,
      QuestionModel model) {
    return instance.provideQuestionModel(model);
  }
}
