package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.ShareFriendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory returning the ShareFriendsContract.View stored in a ShareFriendsModule. Every get
 * returns the view the module was built with. The static proxy calls the same module method
 * without the null check.
 */
public final class ShareFriendsModule_ProvideShareFriendsViewFactory implements Factory<ShareFriendsContract.View> {
  private final ShareFriendsModule module;

  public ShareFriendsModule_ProvideShareFriendsViewFactory(ShareFriendsModule module) {
    this.module = module;
  }

  @Override
  public ShareFriendsContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(
        module.provideShareFriendsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareFriendsContract.View> create(ShareFriendsModule module) {
    return new ShareFriendsModule_ProvideShareFriendsViewFactory(module);
  }

  /** Proxies {@link ShareFriendsModule#provideShareFriendsView()}. */
  public static ShareFriendsContract.View proxyProvideShareFriendsView(ShareFriendsModule instance) {
    return instance.provideShareFriendsView();
  }
}
