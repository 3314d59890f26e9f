/*
 * Routes a URL either to a MainActivity tab or through ARouter. If the activity is non-null and
 * the URL contains "/page/fragment", the "name" query parameter picks the tab. Inside
 * MainActivity, the matching radio button is checked and its fragment is shown in place. From any
 * other activity, MainActivity is started with a tabIndex extra. All other URLs, and any URL when
 * the activity is null, go to ARouter navigation. An empty URL returns at once, and exceptions are
 * caught and dropped.
 */
package com.eldetix.waterstationbuyer.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity

/**
 * 作用：处理url跳转
 */
class ARouterHandler {

    companion object {

        fun handleUrl(url: String, activity: Activity?) {
            if (url.isEmpty()) return
            try {
                if (null != activity && url.contains("/page/fragment")) {
                    if (activity is MainActivity) {
                        when (Uri.parse(url).getQueryParameter("name")) {
                            "manager" -> switchManagerFragment(activity, R.id.rb_manager)
                            "mall" -> switchManagerFragment(activity, R.id.rb_mall)
                            "ljcp" -> switchManagerFragment(activity, R.id.rb_rrslj)
                            "community" -> switchManagerFragment(activity, R.id.rb_community)
                        }
                    } else {
                        // Same names as above, but mapped to numeric indexes, so manager gives 2
                        // and community gives 5. Unknown names start no activity.
                        when (Uri.parse(url).getQueryParameter("name")) {
                            "manager" -> launchMainActivity(2, activity)
                            "mall" -> launchMainActivity(4, activity)
                            "ljcp" -> launchMainActivity(3, activity)
                            "community" -> launchMainActivity(5, activity)
                        }
                    }
                } else {
                    ARouter.getInstance()
                        .build(Uri.parse(url))
                        .navigation()
                }
            } catch (e: Exception) {

            }
        }

        private fun launchMainActivity(index: Int, activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("tabIndex", index)
            activity.startActivity(intent)
        }

        /**
         * Uses the same view id both to check the tab button and to pick the fragment.
         */
        private fun switchManagerFragment(activity: MainActivity, id: Int) {
            activity.setTabCheckStatus(id)
            activity.switchFragment(id)
        }
    }
}
