/*
 * Groups payment status codes, request and channel codes, date patterns and point-task codes in
 * one object; its only function turns a payment result's status string into a Chinese message, so
 * the status constants and that mapping must change together.
 */
package com.eldetix.waterstationbuyer.constant

import com.eldetix.waterstationbuyer.bean.PayResult

object CodeConst {
    const val PAY_PROCESSING: String = "8000"    /* 正在处理中 */

    const val PAY_SUCCESS: String = "9000"        /* 订单支付成功 */

    const val PAY_FAILURE: String = "4000"        /* 订单支付失败 */

    const val PAY_CANCEL: String = "6001"        /* 用户中途取消 */

    const val PAY_NET_ERROR: String = "6002"    /* 网络连接出错 */

    const val RESULT_CODE = 0x101 // 跳转结果Code
    /**
     * 支付宝支付渠道
     */
    const val PAYMENT_ALIPAY = 0x2002

    //获取错误码
    fun getPayResultString(result: PayResult): String {
        val strRet: String
        // Matches the status by string equality against the constants above; a status not listed,
        // such as "5000", yields an empty string rather than an error, so an empty result means
        // the status is unknown.
        when (result.resultStatus) {
            PAY_SUCCESS -> strRet = "订单支付成功"
            PAY_FAILURE -> strRet = "订单支付失败"
            PAY_CANCEL -> strRet = "用户中途取消"
            PAY_NET_ERROR -> strRet = "网络连接出错"
            PAY_PROCESSING -> strRet = "正在处理中"
            else -> strRet = ""
        }
        return strRet
    }
    /**
     * Patterns in the date formatter style: HH is a 24-hour clock, so 9 PM shows as 21:00.
     */
    const val FORMATE_DATE = "yyyy-MM-dd HH:mm:ss" //日期 年-月-日 时:分:秒
    const val FORMATE_YEAR_MONTH_DAY = "yyyy-MM-dd" //日期 年-月-日
    const val FORMATE_HOUR_MINUTE = "HH:mm" //时间 时:分
    const val INTEGRAL_UPLOAD_HEAD: String = "1-1-03" //上传头像
    const val INTEGRAL_LIKE_SCHOOL: String = "1-1-04" //统计点赞(学校)
    const val INTEGRAL_SHARE_SCHOOL: String = "1-1-06" //分享(学校)
    const val INTEGRAL_COMMUNITY_POSTED: String = "1-1-08" //社区发帖
    const val INTEGRAL_COMMUNITY_COMMENT: String = "1-1-09" //社区评论
    const val INTEGRAL_ANSWER_QUESTION: String = "1-1-05" //回答问题
    const val INTEGRAL_MAKE_CARD: String = "1-1-10" //制卡
    const val INTEGRAL_RECHARGE: String = "1-1-11" //充值
    const val INTEGRAL_BUY_GOODS: String = "1-1-12" //购买商品
    const val INTEGRAL_SHARE_GOODS: String = "1-1-13" //购买商品分享
    const val INTEGRAL_LIMIT_SHARE: String = "1-1-14" //普通限时分享
    const val INTEGRAL_RENEWAL: String = "1-1-21" //续费积分
}
