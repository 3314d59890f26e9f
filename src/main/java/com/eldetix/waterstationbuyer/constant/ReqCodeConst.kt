package com.eldetix.waterstationbuyer.constant

/**
 * These are hex values, so 0x10 is 16 and 0x20 is 32. Request codes must fit in the lower 16 bits
 * for startActivityForResult, and all of these do.
 */
object ReqCodeConst {

    /***********************Request Code start*********************************/
    const val LOGIN = 0 //登录
    const val BANK_INFO = 0x1 //银行信息
    const val BANK_SUB_INFO = 0x2 //银行支行信息
    const val CARD_POSITIVE: Int = 0x5 //身份证正面
    const val CARD_NEGATIVE: Int = 0x6 //身份证反面
    const val SCAN = 0x7 //扫一扫
    const val SCAN_EXPRESS = 0x8 //扫一扫快递
    const val SETTING_MESSAGE: Int = 0x9 //调取扫码设置消息页面
    /**
     * 0x10 is 16, not 10. Values 0xA to 0xF are skipped.
     */
    const val SIGN_STATION: Int = 0x10 //签约打水站
    const val CREATE_STATION: Int = 0x12 //创建打水站
    const val PAY_STATION: Int = 0x11 //支付费用
    const val RENEWAL: Int = 0x13 //续费
    const val UPDATE_CARD_INFO: Int = 0x14 //修改卡交费信息
    const val CARD_CONDITION = 0x15 //领取卡条件
    const val ARTICLE_COMMENT_REPLY = 0x16 //文章评论回复
    const val ARTICLE_COMMENT_LIST = 0x17 //文章评论列表
    const val BBS_DYNAMIC = 0x20 //X社区动态
    const val REMAKE_CARD: Int = 0x26 //重新制卡
    const val UPLOAD_IDENTIFY: Int = 0x27 //上传登录页下载的调查问卷图片
    const val VIDEO_TIPS_JPKC: Int = 0x28 //绑卡新手引导(精品课程)
    const val VIDEO_TIPS_RZSJ: Int = 0x29 //绑卡新手引导(认证升级)
    const val WEBVIEW_OPEN_IMAGE: Int = 0x35 //网页中点击图片自动全部预览图片
    const val WEBVIEW_MALL: Int = 0x36 //网页商城H5转原生界面
    /**
     * This list is not in numeric order. Scan every entry for a free value before adding one.
     */
    const val MSG = 0x33 //消息
    const val LOCATION = 0x30 //地图定位
    const val DISPENSER_NO = 0x31 //饮水机编号
    const val CODE_BBS_EVA_REPLY = 0x36 //社区评价回复
    const val CODE_BBS_INFO = 0x38 //社区信息
    const val CODE_MINE_FANS = 0x40 //粉丝
    const val CODE_BBS_DYNAMIC = 0x41 //社区动态
    const val CODE_UPDATE_BLOGGER_INFO = 0x42 //修改博主信息
    const val CODE_GD_REGEO = 0x43 //高德地图逆地理编码
    const val CODE_PRIVACY_SETTING = 0x37 //隐私设置
    const val CODE_MINE_ATTENT = 0x39 //关注
    const val PHOTOVOLTAIC_DEVICE_SM = 0x34 //光伏设备编号
}
