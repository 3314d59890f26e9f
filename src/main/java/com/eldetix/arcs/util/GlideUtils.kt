/*
 * Builds Glide RequestOptions and starts Glide loads for ImageViews. The options methods all pair
 * a placeholder with an error drawable, using one resource for both unless a separate error id is
 * given, and let Glide choose the disk cache strategy. The load methods fetch a URL and crop it to
 * rounded corners or a circle before showing it.
 */
package com.eldetix.arcs.util

import android.content.Context
import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.eldetix.arcs.R

/**
 * Glide配置工具类
 */
object GlideUtils {

    fun getOptions(holder: Int): RequestOptions {
        return RequestOptions()
                .placeholder(holder)//图片加载中显示的资源
                .error(holder)//图片加载失败显示的资源
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//自动选择缓存策略
    }

    fun getOptions(holder: Int, error: Int): RequestOptions {
        return RequestOptions()
                .placeholder(holder)//图片加载中显示的资源
                .error(error)//图片加载失败显示的资源
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//自动选择缓存策略
    }

    fun getHeadOptions(): RequestOptions {
        return RequestOptions()
                .placeholder(R.drawable.ic_head_man)//图片加载中显示的资源
                .error(R.drawable.ic_head_man)//图片加载失败显示的资源
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//自动选择缓存策略
    }

    fun getHeadOptions(isWoman: Boolean): RequestOptions {
        // Picks the female or male head drawable; the same id serves as placeholder and error
        // image.
        val holder = if (isWoman) R.drawable.ic_head_woman else R.drawable.ic_head_man
        return RequestOptions()
            .placeholder(holder)//图片加载中显示的资源
                .error(holder)//图片加载失败显示的资源
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//自动选择缓存策略
    }

    /**
     * 加载圆角图片
     * @param url   图片url
     * @param iv    显示的ImageView
     * @param radius    圆角半径
     */
    fun loadRoundImg(context: Context, url: String, iv: ImageView, radius: Int) {
        // The radius is in dp and converted to pixels first, e.g. 8 dp on a density-2 screen gives
        // 16 px; Glide.with ties the request to the context's lifecycle.
        Glide.with(context)
                .load(url)
                .transform(RoundedCorners(SizeUtils.dp2px(radius.toFloat())))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(radius.toFloat()))))
                .into(iv)
    }

    /**
     * 加载圆形图片
     * @param url   图片url
     * @param iv    显示的ImageView
     */
    fun loadCircleImg(context: Context, url: String, iv: ImageView) {
        // CircleCrop crops the bitmap to a circle before it is shown in the view.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(iv)
    }
}
