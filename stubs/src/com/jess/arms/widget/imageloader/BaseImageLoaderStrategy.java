/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): an image loading library
 * behind ImageLoader.
 */
package com.jess.arms.widget.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);
}
