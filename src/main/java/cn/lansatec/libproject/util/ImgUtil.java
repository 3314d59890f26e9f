package cn.lansatec.libproject.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImgUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the image file, scaled down by powers of two so that no side exceeds 1280 pixels.
     * Returns null when the file is not an image.
     */
    public static Bitmap getBitmapByPath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
