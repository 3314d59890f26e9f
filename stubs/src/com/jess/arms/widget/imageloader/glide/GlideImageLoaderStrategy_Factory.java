/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the Dagger factory of
 * GlideImageLoaderStrategy, in the form of the generated ones.
 */
package com.jess.arms.widget.imageloader.glide;

import dagger.internal.Factory;

public final class GlideImageLoaderStrategy_Factory implements Factory<GlideImageLoaderStrategy> {
  private static final GlideImageLoaderStrategy_Factory INSTANCE = new GlideImageLoaderStrategy_Factory();

  @Override
  public GlideImageLoaderStrategy get() {
    return new GlideImageLoaderStrategy();
  }

  public static Factory<GlideImageLoaderStrategy> create() {
    return INSTANCE;
  }
}
