/*
 * Shows a full-width advertising image loaded from a URL; tapping it opens the mall home page in a
 * web view. The URL comes from the fragment's arguments under the key imgUrl and is read in
 * onCreate, so arguments must be set before the dialog is shown. onCreateView then loads the image
 * and wires the clicks. One shared instance is handed out through instance, and the dialog closes
 * only by tapping the ad or the close image.
 */
package com.eldetix.waterstationbuyer.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.constant.UrlConstant
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewLeNongActivity

/**
 * 乐农商城首页弹出广告
 */
class DialogMallAd : DialogFragment() {
    private lateinit var ivMallAd: ImageView
    private var imgUrl = ""
    private lateinit var cancel: ImageView

    private object SingletonHolder {
        val holder = DialogMallAd()
    }

    companion object {
        const val TAG = "DialogMallAd"

        val instance: DialogMallAd = SingletonHolder.holder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)

        val view = inflater.inflate(R.layout.dialog_mall_ad, container, false)
        cancel = view.findViewById(R.id.ivClose)
        ivMallAd = view.findViewById(R.id.ivMallAd)

        initView()
        setListener()
        return view
    }

    override fun onStart() {
        super.onStart()
        val window = dialog.window
        window.setBackgroundDrawable(
                ColorDrawable(resources.getColor(android.R.color.transparent)))

        val lp = window.attributes
        // The window spans the full screen width, and its height follows the content.
        lp.width = ScreenUtils.getScreenWidth()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    private fun initData() {
        // With no arguments bundle at all this throws NullPointerException; a bundle lacking the
        // key yields an empty URL instead.
        imgUrl = arguments?.getString("imgUrl", "") ?: throw NullPointerException()
    }

    private fun initView() {
        // Glide.with(this) ties the request to this fragment's lifecycle, and fitCenter scales the
        // image to fit inside the view while keeping its aspect ratio.
        Glide.with(this).load(imgUrl).fitCenter().into(ivMallAd)
    }

    private fun setListener() {
        ivMallAd.setOnClickListener { //登录乐农商城
            WebViewLeNongActivity.launch(activity, UrlConstant.H5_MALL_HOME, 0)
            // The dialog is dismissed after launching, so it is gone once the web page closes.
            dismiss()
        }
        cancel.setOnClickListener { dismiss() }
    }

}
