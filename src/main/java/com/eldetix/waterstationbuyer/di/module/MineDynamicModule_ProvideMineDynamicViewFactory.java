/*
 * Hands Dagger the MineDynamic View held by the module, throwing NullPointerException from get()
 * if the module returns null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MineDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One factory per module instance; create() and the constructor are equivalent.
 */
public final class MineDynamicModule_ProvideMineDynamicViewFactory implements Factory<MineDynamicContract.View> {
  private final MineDynamicModule module;

  public MineDynamicModule_ProvideMineDynamicViewFactory(MineDynamicModule module) {
    this.module = module;
  }

  @Override
  public MineDynamicContract.View get() {
    return Preconditions.checkNotNull(module.provideMineDynamicView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineDynamicContract.View> create(MineDynamicModule module) {
    return new MineDynamicModule_ProvideMineDynamicViewFactory(module);
  }

  /**
   * Returns the module's View directly; unlike get(), a null View passes through unchecked.
   */
  public static MineDynamicContract.View proxyProvideMineDynamicView(MineDynamicModule instance) {
    return instance.provideMineDynamicView();
  }
}
