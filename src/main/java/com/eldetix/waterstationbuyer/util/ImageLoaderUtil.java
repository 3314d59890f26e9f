package com.eldetix.waterstationbuyer.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Universal Image Loader access for photo grids. The loader is set up on first use if the
 * application has not done so yet.
 */
public class ImageLoaderUtil {

    private static DisplayImageOptions sPhotoImageOption;

    private ImageLoaderUtil() {
    }

    /**
     * @return the shared loader, set up with the default configuration if needed
     */
    public static ImageLoader getImageLoader(Context context) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return imageLoader;
    }

    /**
     * Options for photos: kept in memory and on disk, decoded as RGB_565, EXIF rotation applied.
     */
    public static DisplayImageOptions getPhotoImageOption() {
        if (sPhotoImageOption == null) {
            sPhotoImageOption = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return sPhotoImageOption;
    }

    public static void displayImage(Context context, ImageView imageView, String url,
                                    DisplayImageOptions options, ImageLoadingListener listener) {
        getImageLoader(context).displayImage(url, imageView, options, listener);
    }
}
