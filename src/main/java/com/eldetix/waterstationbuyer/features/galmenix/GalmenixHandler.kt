package com.eldetix.waterstationbuyer.features.galmenix

import android.support.v4.app.FragmentActivity
import android.widget.Toast
import com.eldetix.arcs.util.PermissionUtils
import com.galmenix.android.sdk.listener.HHLoginListener
import com.galmenix.android.sdk.pro.HHProDoctor
import com.tbruyelle.rxpermissions2.RxPermissions
import timber.log.Timber

/**
 * 视频医生入口
 *
 * Starts a video consultation for a user token that the backend handed out: asks for the
 * microphone, camera, phone and storage permissions the call needs, then lets the video-doctor SDK
 * log in with the token and open its call screen.
 */
class GalmenixHandler {

    companion object {

        /**
         * @param activity  the screen that starts the call
         * @param userToken the video-doctor token from the backend
         * @param fromWeb   true when a web page asked for the call; the page shows its own
         *                  errors then, so a failed login is only logged. A call from a native
         *                  screen shows the failure as a toast.
         */
        fun callDoctor(activity: FragmentActivity, userToken: String?, fromWeb: Boolean) {
            if (userToken.isNullOrEmpty()) {
                report(activity, "问诊令牌为空", fromWeb)
                return
            }
            PermissionUtils.requestGalmeNix(
                {
                    HHProDoctor.callDoctor(activity, userToken, object : HHLoginListener {
                        override fun onSuccess() {
                            Timber.d("galmenix login success")
                        }

                        override fun onError(s: String?) {
                            report(activity, s ?: "视频医生登录失败", fromWeb)
                        }
                    })
                },
                { report(activity, "请开启相机、麦克风和存储权限后再使用视频医生", fromWeb) },
                RxPermissions(activity)
            )
        }

        private fun report(activity: FragmentActivity, message: String, fromWeb: Boolean) {
            Timber.d("galmenix: $message")
            if (!fromWeb && !activity.isFinishing) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
