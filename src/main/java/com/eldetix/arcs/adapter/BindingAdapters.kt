/*
 * Binding adapters let layout XML set a ProgressBar's range and value, load an image URL through
 * Glide, toggle visibility from a boolean and wrap android:onClick in an ISingleClickListener. All
 * are stateless static methods that data binding calls when bound values change.
 */
package com.eldetix.arcs.adapter

import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.eldetix.arcs.view.ISingleClickListener

object BindingAdapters{

    @JvmStatic
    @BindingAdapter(value = *["android:max", "android:progress"], requireAll = true)
    fun updateProgress(
        progressBar: ProgressBar,
        max: Int,
        progress: Int
    ) {
        // Max is set before progress so the new value is checked against the new range; with max
        // 50 and progress 80 the bar shows full.
        progressBar.max = max

        // From API 24 the two-argument setProgress is used with animate false, so the bar jumps to
        // the value without animating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress,false)
        } else {
            progressBar.progress = progress
        }
    }

    /**
     * Because requireAll is false, any of the three attributes may be left out, and a missing one
     * arrives as null.
     */
    @JvmStatic
    @BindingAdapter(value = *["imageUrl", "placeHolder", "error"], requireAll = false)
    fun loadImage(imageView:ImageView, url:String?,placeholder: Drawable?,error: Drawable?){
        val options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.DATA)
        options.placeholder(placeholder)
        options.error(error)

        //使用Glide加载
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("invisibleUnless")
    fun invisibleUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("goneUnless")
    fun goneUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("android:onClick")
    fun onClick(view: View, onClickListener: View.OnClickListener?) {
        view.setOnClickListener(object :ISingleClickListener{
            override fun accept(view1: View) {
                onClickListener?.onClick(view1!!);
            }
        })
    }
}
