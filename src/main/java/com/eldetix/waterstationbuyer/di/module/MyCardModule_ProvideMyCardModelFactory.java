/*
 * Supplies the MyCard screen's contract model. get() asks modelProvider for a MyCardModel, passes
 * it to the module's provideMyCardModel and refuses a null result. The static create() wraps a
 * module and provider for wiring, while the proxy calls the module directly with a ready model and
 * skips both the provider and the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MyCardContract;
import com.eldetix.waterstationbuyer.mvp.model.MyCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCardModule_ProvideMyCardModelFactory implements Factory<MyCardContract.Model> {
  private final MyCardModule module;

  private final Provider<MyCardModel> modelProvider;

  public MyCardModule_ProvideMyCardModelFactory(MyCardModule module,
      Provider<MyCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCardContract.Model get() {
    // The provider is asked again on every get(), so any reuse of one model instance depends on
    // how that provider is scoped; a null from the module ends in a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideMyCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCardContract.Model> create(MyCardModule module,
      Provider<MyCardModel> modelProvider) {
    return new MyCardModule_ProvideMyCardModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyCardModule#provideMyCardModel(MyCardModel)}. */
  public static MyCardContract.Model proxyProvideMyCardModel(MyCardModule instance,
      MyCardModel model) {
    return instance.provideMyCardModel(model);
  }
}
