/*
 * Dagger factory that obtains a ShareFriendsModel from modelProvider on each get and passes it
 * through ShareFriendsModule to expose it as ShareFriendsContract.Model. Whether repeated get
 * calls share one model depends on the provider's scoping. The static proxy takes a model that the
 * caller already holds and bypasses both the provider and the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.ShareFriendsContract;
import com.eldetix.waterstationbuyer.mvp.model.ShareFriendsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareFriendsModule_ProvideShareFriendsModelFactory implements Factory<ShareFriendsContract.Model> {
  private final ShareFriendsModule module;

  /**
   * Source of the concrete model; it is consulted on every get.
   */
  private final Provider<ShareFriendsModel> modelProvider;

  public ShareFriendsModule_ProvideShareFriendsModelFactory(
      ShareFriendsModule module, Provider<ShareFriendsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareFriendsContract.Model get() {
    // If the module method returns null, checkNotNull throws NullPointerException with the message
    // below rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideShareFriendsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareFriendsContract.Model> create(
      ShareFriendsModule module, Provider<ShareFriendsModel> modelProvider) {
    return new ShareFriendsModule_ProvideShareFriendsModelFactory(module, modelProvider);
  }

  /** Proxies {@link ShareFriendsModule#provideShareFriendsModel(ShareFriendsModel)}. */
  public static ShareFriendsContract.Model proxyProvideShareFriendsModel(
      ShareFriendsModule instance, ShareFriendsModel model) {
    return instance.provideShareFriendsModel(model);
  }
}
