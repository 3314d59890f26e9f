/*
 * Holds route path strings, each starting with a slash and a group segment, plus a scheme and host
 * pair for building URIs.
 */
package com.eldetix.waterstationbuyer.constant

object RouterConst {

    /**
     * Info-Web跳转
     */
    const val WEBVIEW_COMMON_ACTIVITY = "/url/urlHandler" //Url
    const val HOME_FRAGMENT = "/page/fragment" //HomeFragment
    const val MINE_SHARE_FRIENDS_ACTIVITY = "/page/YSTJZJFF" //YSTJZJFF
    const val MINE_CCB_PAY = "/page/YSLNZF" //第三方支付页面

    /**
     * protocol 主机
     */
    const val SCHEME = "rrsjk"
    const val HOST = "api.host.example"
}
