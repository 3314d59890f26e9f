/*
 * Offers dialog helpers: one shared progress dialog, a geolocation permission prompt, and a
 * confirm dialog whose buttons run optional callbacks. The progress dialog is stored in the
 * companion object, so show and dismiss calls work on the same instance wherever they are called
 * from.
 */
package com.eldetix.arcs.dialog

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.webkit.GeolocationPermissions
import com.eldetix.arcs.callback.ConsumerCallback

class DialogUtils {

    companion object {
        /**
         * The single progress dialog shared by all callers; dismissing it keeps the reference.
         */
        private var pd: ProgressDialog? = null
        fun showProgressDialog(context: Context, msg: String) {
            // A call made while a dialog is already showing does nothing, so only one is visible
            // at a time.
            if (pd != null && pd!!.isShowing) {
                return
            }
            // The arguments make it indeterminate and not cancelable by the user.
            pd = ProgressDialog.show(context, null, msg, true, false)
        }

        fun dismissProgressDialog() {
            if (pd != null && pd!!.isShowing) {
                pd?.dismiss()
            }
        }

        /**
         * Asks the user whether the page of this origin may get the location; cancelling refuses.
         */
        fun askLocation(context: Context, origin: String, callback: GeolocationPermissions.Callback) {
            // The third argument to invoke is false, so the choice is not remembered and the next
            // request asks again.
            AlertDialog.Builder(context)
                    .setMessage("$origin 请求获取您的位置")
                    .setPositiveButton("允许") { _, _ -> callback.invoke(origin, true, false) }
                    .setNegativeButton("拒绝") { _, _ -> callback.invoke(origin, false, false) }
                    .setOnCancelListener { callback.invoke(origin, false, false) }
                    .show()
        }
    }

    /**
     * The callbacks are fixed when the object is built and can be null, in which case the button
     * only closes the dialog.
     */
    private val confirmCallback: ConsumerCallback?
    private val cancleCallback: ConsumerCallback?

    constructor(confirmCallback: ConsumerCallback?, cancleCallback: ConsumerCallback?) {
        this.confirmCallback = confirmCallback
        this.cancleCallback = cancleCallback
    }

    /**
     * Only content has no default. With isCancelable true, closing the dialog with back or an
     * outside touch runs neither callback, because no cancel listener is set.
     */
    fun show(
        context: Context,
        title: String = "提示",
        content: String,
        isCancelable: Boolean = false,
        showNegativeBtn: Boolean = true,
        customView: View? = null
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(content)
        builder.setCancelable(isCancelable)
        builder.setPositiveButton("确定") { dialog, _ ->
            dialog.dismiss()
            confirmCallback?.accept()
        }

        // Without a negative button, the only way to close the dialog is confirm, or cancelling
        // when isCancelable allows it.
        if (showNegativeBtn) {
            builder.setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                cancleCallback?.accept()
            }
        }
        if (customView != null) {
            // The custom view is shown together with the title and message; it does not replace
            // them.
            builder.setView(customView)
        }
        builder.show()
    }

}
