/*
 * Runtime-permission helpers built on RxPermissions. Each method first checks whether the needed
 * permissions are already granted and, if so, calls requestSuccess at once. Otherwise it asks the
 * system and routes the single Boolean result to requestSuccess or requestFailure. The caller
 * supplies the RxPermissions instance and the two ConsumerCallback handlers, and at most one
 * handler fires per call. requestPermissions takes any list of permissions, while the other
 * methods each hard-code the set for one feature.
 */
package com.eldetix.arcs.util

import android.Manifest
import android.annotation.SuppressLint
import com.eldetix.arcs.callback.ConsumerCallback
import com.tbruyelle.rxpermissions2.RxPermissions

import timber.log.Timber

object PermissionUtils {

    /**
     * 权限申请
     */

    fun requestPermissions(
        permissions: Array<String>?,
        rxPermissions: RxPermissions,
        requestSuccess: ConsumerCallback,
        requestFailure: ConsumerCallback
    ) {
        // A null or empty array does nothing, and neither callback is invoked.
        permissions?.let {
            if (it.isNotEmpty()) {
                // Collects only the permissions not yet granted, so the system dialog asks just
                // for those. For example, with [CAMERA, SEND_SMS] and CAMERA already granted, only
                // SEND_SMS is requested.
                val mPermissionList = ArrayList<String>()
                for (mPermission in it) {
                    if (!rxPermissions.isGranted(mPermission)) {
                        mPermissionList.add(mPermission)
                    }
                }
                if (mPermissionList.size > 0) {//有权限没有通过，需要申请
                    // RxPermissions emits one Boolean that is true only when every requested
                    // permission is granted, so a single denial leads to requestFailure.
                    rxPermissions.request(*mPermissionList.toTypedArray())
                            .subscribe{ b ->
                                if (b) {
                                    requestSuccess.accept()
                                } else {
                                    requestFailure.accept()
                                }
                            }
                } else {
                    //说明权限都已经通过
                    requestSuccess.accept()
                }
            }
        }
    }

    /**
     * The CheckResult lint is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    fun launchCamera(
        requestSuccess: ConsumerCallback,
        requestFailure: ConsumerCallback,
        rxPermissions: RxPermissions
    ) {
        // Exceptions thrown synchronously in this block, including one from requestSuccess on the
        // already-granted path, are logged at debug level and swallowed, so the caller sees no
        // error.
        try {
            // All three permissions, storage read and write plus CAMERA, must already be granted
            // to skip the request. If any one is missing, all three are requested again.
            if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.CAMERA) &&
                rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestSuccess.accept()
            } else {
                rxPermissions.request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe{ b ->
                    if (b) {
                        requestSuccess.accept()
                    } else {
                        requestFailure.accept()
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e.message)
        }

    }

    @SuppressLint("CheckResult")
    fun externalStorage(
        requestSuccess: ConsumerCallback,
        requestFailure: ConsumerCallback,
        rxPermissions: RxPermissions
    ) {
        // Only write access is checked and requested here.
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestSuccess.accept()
        } else {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { b ->
                    if (b) {
                        requestSuccess.accept()
                    } else {
                        requestFailure.accept()
                    }
                }
        }
    }
    @SuppressLint("CheckResult")
    fun sendSms(
        requestSuccess: ConsumerCallback,
        requestFailure: ConsumerCallback,
        rxPermissions: RxPermissions
    ) {
        // This follows the same check-then-request pattern for SEND_SMS alone.
        if (rxPermissions.isGranted(Manifest.permission.SEND_SMS)) {
            requestSuccess.accept()
        } else {
            rxPermissions.request(Manifest.permission.SEND_SMS)
                .subscribe { b ->
                    if (b) {
                        requestSuccess.accept()
                    } else {
                        requestFailure.accept()
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    fun callPhone(
        requestSuccess: ConsumerCallback,
        requestFailure: ConsumerCallback,
        rxPermissions: RxPermissions
    ) {
        // PhoneUtils.call places a call only when this permission is held, so callers can run this
        // first.
        if (rxPermissions.isGranted(Manifest.permission.CALL_PHONE)) {
            requestSuccess.accept()
        } else {
            rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe { b ->
                    if (b) {
                        requestSuccess.accept()
                    } else {
                        requestFailure.accept()
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    fun requestLocation(
        requestSuccess: ConsumerCallback,
        requestFailure: ConsumerCallback,
        rxPermissions: RxPermissions
    ) {
        // Both coarse and fine location must be granted. Denying either one in the dialog yields
        // requestFailure.
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION
            ) &&
            rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestSuccess.accept()
        } else {
            rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .subscribe{ b ->
                    if (b) {
                        requestSuccess.accept()
                    } else {
                        requestFailure.accept()
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    fun requestGalmeNix(
        requestSuccess: ConsumerCallback,
        requestFailure: ConsumerCallback,
        rxPermissions: RxPermissions
    ) {
        // If the four permissions checked here are granted, success fires without a request.
        // Otherwise the request also includes READ_PHONE_STATE, and all five must be granted for
        // requestSuccess.
        if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO
            ) &&
            rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
            rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
            rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            requestSuccess.accept()
        } else {
            rxPermissions.request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
                .subscribe{ b ->
                    if (b) {
                        requestSuccess.accept()
                    } else {
                        requestFailure.accept()
                    }
                }
        }
    }
}
