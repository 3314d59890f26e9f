/*
 * Static storage helpers reporting mount state, root paths, free space and file size. Free space
 * comes from StatFs on the external storage root or the data directory, as available blocks minus
 * four, times block size; values are read anew on each call.
 */
package com.eldetix.arcs.util

import android.os.Environment
import android.os.StatFs

import java.io.File
import java.io.FileInputStream
import java.io.IOException

class FileUtils private constructor() {

    /**
     * With the private constructor, this makes the class uninstantiable, so only the companion
     * members are used.
     */
    init {
        throw UnsupportedOperationException("FileUtils cannot be instantiated")
    }

    companion object {

        /**
         * 判断内存卡是否可用
         */
        val isSDCardEnable: Boolean
            get() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

        /**
         * 获取SD卡根目录路径
         */
        val sDCardPath: String
            get() {
                val sdCardDir = Environment.getExternalStorageDirectory()
                return sdCardDir.absolutePath + File.separator
            }

        /**
         * 获取SD卡的可用空间大小
         *
         * @return 单位为byte
         */
        val sdCardAllSize: Long
            get() {
                // When external storage is not mounted, 0 is returned without touching StatFs.
                if (isSDCardEnable) {
                    val stat = StatFs(sDCardPath)
                    // 获取空闲数据块的数量
                    val availableBlocks = stat.availableBlocks.toLong() - 4
                    // 获取单个数据块的大小（byte）
                    val freeBlocks = stat.blockSize
                    // freeBlocks holds the block size: 1000 available blocks of 4096 bytes give
                    // 996 × 4096 = 4,079,616.
                    return freeBlocks * availableBlocks
                }
                return 0
            }

        /**
         * 获取指定路径所在空间的剩余可用容量字节数，单位byte
         *
         * @return 容量字节 SDCard可用空间，内部存储可用空间
         */
        fun getFreeBytes(filePath: String): Long {
            // 如果是sd卡的下的路径，则获取sd卡可用容量
            val newPath: String = if (filePath.startsWith(sDCardPath)) {
                // sDCardPath ends with a separator, so only paths inside that directory match, not
                // the bare root itself.
                sDCardPath
            } else
            // 如果是内部存储的路径，则获取内存存储的可用容量
            {
                Environment.getDataDirectory().absolutePath
            }
            val stat = StatFs(newPath)
            val availableBlocks = stat.availableBlocks.toLong() - 4
            return stat.blockSize * availableBlocks
        }

        /**
         * 获取系统存储路径
         */
        val rootDirectoryPath: String
            get() = Environment.getRootDirectory().absolutePath

        /**
         * 获取文件大小(kb)
         * @param file：文件
         */
        fun getFileSize(file: File): Int {
            var size = 0
            var inputStream: FileInputStream? = null
            try {
                inputStream = FileInputStream(file)
                size = inputStream.available()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                inputStream?.close()
            }
            // A missing file raises FileNotFoundException, an IOException, giving 0; division
            // truncates, e.g. 1500 bytes give 1.
            return size / 1024
        }
    }

}
