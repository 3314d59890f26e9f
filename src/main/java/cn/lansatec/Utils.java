/*
 * Helpers for reading numeric result values leniently and for placing model files on disk, copied
 * from the app's assets or unpacked from a zip archive; both file routines stream through one
 * shared buffer loop and close what they open.
 */
package cn.lansatec;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Helpers of the card recognisers: reading result values and unpacking the model files.
 */
public class Utils {

    /**
     * The value as an int when it is a number, otherwise the default.
     */
    public static int getIntVal(Object value, int defaultValue) {
        // Any Number subtype is accepted and narrowed, so a Double 3.9 gives 3, while a String
        // such as "5" or a null gives the default.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public static float getFloatVal(Object value, float defaultValue) {
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public static boolean isFileExist(String path) {
        // A null path gives false instead of reaching the File constructor.
        return path != null && new File(path).exists();
    }

    /**
     * Copies an asset to the destination file, replacing it.
     */
    public static void assetsDataToDest(Context context, String assetName, String destPath) throws IOException {
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(destPath)) {
            copy(in, out);
        }
    }

    /**
     * Unpacks a zip file into the destination folder, keeping its folder structure.
     */
    public static void unZipModelFolder(String zipPath, String destDir) throws IOException {
        File dest = new File(destDir);
        // The trailing separator makes the prefix test match whole folder names: with dest
        // /data/model, an entry resolving to /data/model2/x does not pass.
        String destCanonical = dest.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(dest, entry.getName());
                // An entry that resolves outside the destination, such as one named with ../, ends
                // the unpack with an IOException, and entries written before it stay on disk.
                if (!file.getCanonicalPath().startsWith(destCanonical)) {
                    throw new IOException("bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        // ZipInputStream reports end of stream at the end of the current entry, so
                        // the copy takes only this entry's bytes.
                        copy(zip, out);
                    }
                }
                zip.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
