/*
 * Phone helpers: one checks an 11-digit mobile number against a regex, and the other asks for
 * confirmation and then dials directly with ACTION_CALL. call depends on CALL_PHONE already being
 * granted, for example through PermissionUtils.callPhone.
 */
package com.eldetix.arcs.util

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.support.v4.app.ActivityCompat

import java.util.regex.Pattern

object PhoneUtils {
    fun isMobileNO(mobiles: String): Boolean {
        /**
         * 第一位必定为1，第二位为3到8，后面再跟8位数字
         */
        val telRegex = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9]))\\d{8}\$"
        // Matches 1, a digit from 3 to 8, any digit, then eight digits, for 11 digits in total.
        // "13812345678" passes, while "19912345678" and 10-digit input fail.
        return Pattern.compile(telRegex).matcher(mobiles).matches()
    }

    fun call(
        context: Context, phoneNumber: String
    ) {
        AlertDialog.Builder(context).setTitle("提示")
            .setMessage("确定拨打" + phoneNumber + "?")
            .setPositiveButton(
                "确定"
            ) { dialog, which ->
                val intent =
                    Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
                // Without CALL_PHONE, tapping confirm just closes the dialog and no call is made.
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return@setPositiveButton
                }
                context.startActivity(intent)
            }
            .setNegativeButton("取消", null).create().show()
    }

}
