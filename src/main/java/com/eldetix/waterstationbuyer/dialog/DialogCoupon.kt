/*
 * Shows a coupon dialog pinned to the top of the screen with a transparent background, offering an
 * obtain image and a close image. All callers share the one instance kept in the nested holder
 * object. Because of that, a listener set with setOnOkClickListener stays attached across later
 * shows until it is replaced. onCreateView binds the two images and wires their clicks, while
 * onStart adjusts the window and blocks back-press and outside-touch cancelling.
 */
package com.eldetix.waterstationbuyer.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import com.eldetix.arcs.callback.ConsumerCallback
import com.eldetix.waterstationbuyer.R

/**
 * 优惠券弹框
 */
class DialogCoupon : DialogFragment() {
    private lateinit var obtain: ImageView
    private lateinit var cancel: ImageView
    private var onOkClickListener: ConsumerCallback? = null

    private object SingletonHolder {
        /**
         * This is the single DialogCoupon that the companion's instance returns.
         */
        val holder = DialogCoupon()
    }

    companion object {
        const val TAG = "DialogCoupon"

        val instance: DialogCoupon = SingletonHolder.holder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Removing the title has to happen before the dialog's content is set, so it is done here
        // rather than in onStart.
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)

        val view = inflater.inflate(R.layout.dialog_coupon, container, false)
        obtain = view.findViewById(R.id.ivObtain)
        cancel = view.findViewById(R.id.ivClose)

        initView()
        setListener()
        return view
    }

    override fun onStart() {
        super.onStart()
        // 设置 Dialog 背景透明
        dialog.window.setBackgroundDrawable(ColorDrawable(0))
        val wm = activity!!.windowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        val window = dialog.window
        val attributes = window.attributes
        // Gravity.TOP moves the dialog to the top of the screen instead of the centre; its width
        // and height keep their defaults.
        attributes.gravity = Gravity.TOP
        dialog.window.attributes = attributes

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    private fun initData() {

    }

    private fun initView() {

    }

    private fun setListener() {
        // A tap does nothing until setOnOkClickListener has been called. Tapping here does not
        // dismiss; the callback decides.
        obtain.setOnClickListener { onOkClickListener?.accept() }
        // Since cancelling is turned off in onStart, the close image is the only built-in way to
        // dismiss.
        cancel.setOnClickListener { dismiss() }
    }


    /**
     * This replaces any earlier listener on the shared instance.
     */
    fun setOnOkClickListener(listener: ConsumerCallback) {
        this@DialogCoupon.onOkClickListener = listener
    }

}
