/*
 * Returns the code-screen View held by a CodeModule. get() fails with NullPointerException if the
 * module yields null, and create is the way to obtain a factory.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeModule_ProvideCodeViewFactory implements Factory<CodeContract.View> {
  private final CodeModule module;

  public CodeModule_ProvideCodeViewFactory(CodeModule module) {
    this.module = module;
  }

  @Override
  public CodeContract.View get() {
    return Preconditions.checkNotNull(module.provideCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodeContract.View> create(CodeModule module) {
    return new CodeModule_ProvideCodeViewFactory(module);
  }

  public static CodeContract.View proxyProvideCodeView(CodeModule instance) {
    // Skips the null check that get() applies.
    return instance.provideCodeView();
  }
}
