/*
 * Stand-in for Blankj AndroidUtilCode (com.blankj.utilcode.util), android.support era: the served
 * 1.30.7 is built on androidx. Only the members the app calls, done with the framework.
 */
package com.blankj.utilcode.util;

import java.io.File;
import java.util.Locale;

/** File sizes, as text. */
public final class FileUtils {

    private FileUtils() {
    }

    public static String getSize(File file) {
        long length = file == null || !file.exists() ? -1 : length(file);
        if (length < 0) {
            return "";
        } else if (length < 1024) {
            return String.format(Locale.getDefault(), "%dB", length);
        } else if (length < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.3fKB", length / 1024.0);
        } else if (length < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.3fMB", length / 1048576.0);
        }
        return String.format(Locale.getDefault(), "%.3fGB", length / 1073741824.0);
    }

    private static long length(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long sum = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                sum += length(child);
            }
        }
        return sum;
    }
}
