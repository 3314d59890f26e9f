/*
 * Turns a CodeModel into the CodeContract.Model binding. get() first asks the provider for a
 * CodeModel, then lets the module's provideCodeModel pick the result, and fails on null. The
 * static proxy does the same step for a model already in hand, without the check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CodeContract;
import com.eldetix.waterstationbuyer.mvp.model.CodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeModule_ProvideCodeModelFactory implements Factory<CodeContract.Model> {
  private final CodeModule module;

  /**
   * Asked again on every get(), so whether instances repeat depends on how this provider is bound.
   */
  private final Provider<CodeModel> modelProvider;

  public CodeModule_ProvideCodeModelFactory(CodeModule module, Provider<CodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CodeContract.Model get() {
    return Preconditions.checkNotNull(module.provideCodeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodeContract.Model> create(CodeModule module,
      Provider<CodeModel> modelProvider) {
    return new CodeModule_ProvideCodeModelFactory(module, modelProvider);
  }

  public static CodeContract.Model proxyProvideCodeModel(CodeModule instance, CodeModel model) {
    return instance.provideCodeModel(model);
  }
}
