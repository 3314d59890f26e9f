package com.eldetix.arcs.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before they are uploaded. Files made here go to the temporary directory
 * (java.io.tmpdir, which Android sets to the app's cache directory).
 */
public final class BitmapUtils {

    /**
     * Longest side, in pixels, of a picture read by getimage or lubanCompress.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * compressImage lowers the JPEG quality until the picture is at most this many kilobytes.
     */
    private static final int MAX_KB = 100;

    private BitmapUtils() {
    }

    /**
     * Reads the picture at path scaled down so its longest side is at most 1280 px, then
     * compressed to at most 100 KB.
     *
     * @return the picture, or null when the file can't be decoded
     */
    public static Bitmap getimage(String path) {
        Bitmap bitmap = decodeSampled(path, MAX_SIDE);
        return bitmap == null ? null : compressImage(bitmap);
    }

    /**
     * Lowers the JPEG quality in steps of 10 until the picture is at most 100 KB (or the quality
     * reaches 10), and returns the picture read back from those bytes.
     *
     * @return the compressed picture, or null for a null picture
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        byte[] bytes = compressToJpeg(image, MAX_KB);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Writes the picture as a JPEG file in the temporary directory.
     *
     * @return the file's path, or null when the picture is null or can't be written
     */
    public static String saveBitmap(Bitmap bitmap) {
        File file = bitmapToFile(bitmap);
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * Writes the picture as a JPEG file (quality 100) in the temporary directory.
     *
     * @return the new file, or null when the picture is null or can't be written
     */
    public static File bitmapToFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = newTempFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * @param needRecycle true recycles the picture once its bytes are taken
     * @return the picture as JPEG bytes (quality 100)
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /**
     * Compresses the photo at path into a new JPEG file: longest side at most 1280 px and JPEG
     * quality lowered until the file is at most ignoreKb kilobytes. A file of ignoreKb kilobytes
     * or less is returned as it is.
     *
     * @return the compressed file, or the original file when it is small enough or can't be
     * decoded
     */
    public static File lubanCompress(Context context, String path, int ignoreKb) {
        File source = new File(path);
        if (source.length() <= ignoreKb * 1024L) {
            return source;
        }
        Bitmap bitmap = decodeSampled(path, MAX_SIDE);
        if (bitmap == null) {
            return source;
        }
        byte[] bytes = compressToJpeg(bitmap, ignoreKb);
        bitmap.recycle();
        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + source.getName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file;
        } catch (IOException e) {
            return source;
        }
    }

    private static Bitmap decodeSampled(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        int longest = Math.max(options.outWidth, options.outHeight);
        while (longest / sample > maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static byte[] compressToJpeg(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    private static File newTempFile() {
        File dir = new File(System.getProperty("java.io.tmpdir"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "img_" + System.currentTimeMillis() + "_" + System.nanoTime() % 1000 + ".jpg");
    }
}
