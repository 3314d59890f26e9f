/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): file helpers for the
 * cache directories.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class DataHelper {

    private DataHelper() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 返回缓存文件夹: the app's external cache directory when external storage is mounted and
     * the app may use it, else its internal cache directory.
     */
    public static File getCacheFile(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = context.getExternalCacheDir();
            if (file != null && (file.exists() || file.mkdirs())) {
                return file;
            }
        }
        return context.getCacheDir();
    }

    /**
     * 创建未存在的文件夹; returns the same directory.
     */
    public static File makeDirs(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
