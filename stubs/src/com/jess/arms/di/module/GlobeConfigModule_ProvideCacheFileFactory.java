/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the Dagger factory of one
 * of its module's provider methods, in the form of the generated ones.
 */
package com.jess.arms.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

public final class GlobeConfigModule_ProvideCacheFileFactory implements Factory<File> {
  private final GlobeConfigModule module;

  private final Provider<Application> applicationProvider;

  public GlobeConfigModule_ProvideCacheFileFactory(GlobeConfigModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(
        module.provideCacheFile(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(GlobeConfigModule module, Provider<Application> applicationProvider) {
    return new GlobeConfigModule_ProvideCacheFileFactory(module, applicationProvider);
  }

  /** Proxies {@link GlobeConfigModule#provideCacheFile(Application)}. */
  public static File proxyProvideCacheFile(GlobeConfigModule instance, Application application) {
    return instance.provideCacheFile(application);
  }
}
