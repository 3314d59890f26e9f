/*
 * Passes the incoming intent's data URI to ARouter for navigation and then finishes at once, so
 * this activity shows no screen of its own.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity

import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter

class SchemeFilterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data: Uri = intent.data//得到data

        ARouter.getInstance().build(data).navigation()
        finish()
    }
}
