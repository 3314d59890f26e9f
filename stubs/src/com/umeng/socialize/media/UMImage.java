// Stand-in for the UMeng share SDK (share-core), which no registry serves: an image to share.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image given as a drawable resource or as a URL, with an optional thumbnail.
 */
public class UMImage {

    private final int mResId;
    private final String mUrl;
    private UMImage mThumb;

    public UMImage(Context context, int resId) {
        this.mResId = resId;
        this.mUrl = null;
    }

    public UMImage(Context context, String url) {
        this.mResId = 0;
        this.mUrl = url;
    }

    public void setThumb(UMImage thumb) {
        this.mThumb = thumb;
    }
}
