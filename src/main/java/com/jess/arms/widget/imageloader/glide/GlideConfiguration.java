/*
 * Configures Glide while it initializes: the disk cache goes in a Glide folder under the app cache
 * directory, capped at 100 MiB, and Glide's default memory cache and bitmap pool sizes are both
 * raised by a factor of 1.2.
 */
package com.jess.arms.widget.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;

import java.io.File;

@GlideModule
@dagger.Module
public class GlideConfiguration extends AppGlideModule {

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, well inside int range.
     */
    public static final int IMAGE_DISK_CACHE_MAX_SIZE = 100 * 1024 * 1024;//最多可以缓存多少字节的数据

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        //设置图片缓存在SD卡中的大小和路径
        builder.setDiskCache(
                new DiskCache.Factory() {
                    @Override
                    public DiskCache build() {
                        // The directory handed in is DataHelper.makeDirs applied to a Glide
                        // subfolder of DataHelper.getCacheFile, which is given
                        // UiUtils.getContext() rather than the context argument.
                        return DiskLruCacheWrapper.get(
                                DataHelper.makeDirs(new File(DataHelper.getCacheFile(UiUtils.getContext()), "Glide")),
                                IMAGE_DISK_CACHE_MAX_SIZE);
                    }
                });

        //获取 Glide 默认的 LruCache 缓存大小和 Bitmap 复用池大小
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        //计算偏移系数，将相同比例的缓存和复用扩大，使充分利用存储空间，但是占比关系不变
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        // The cast truncates: a default of 1,000,001 bytes gives 1,200,001.2, stored as 1,200,001.
        // Both sizes use the same factor, so their ratio is kept.
        int customBitmapPoolSize = (int) (1.2 * defaultBitmapPoolSize);

        //自定义 LruCache 缓存
        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));

        //自定义 Bitmap 复用池
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
    }
}
