package com.eldetix.waterstationbuyer.constant

/**
 * Some types here are Int and some are String. A String "1" never equals an Int 1, so compare
 * using the constant's own type.
 */
object TypeConstant {

    const val TYPE_OPERATE_ARTICLE_PRAISE = 1 //文章类型 点赞
    const val TYPE_OPERATE_ARTICLE_READ = 2 //文章类型 阅读
    const val TYPE_OPERATE_ARTICLE_SHARE = 3 //文章类型 分享

    /**
     * The values are listed out of order: SPLASH is "4" and MANAGER is "2". The value is what
     * counts, not the position.
     */
    const val BANNER_HOME = "1" //首页Banner
    const val BANNER_SPLASH = "4" //启动页Banner
    const val BANNER_MANAGER = "2" //社区运营Banner
    const val BANNER_HOME_SEO = "3" //首页广告Banner

    const val ARTICLES_WASHING = "1" //洗浴
    const val ARTICLES_HOUSEHOLD = "2" //居家
    const val ARTICLES_HEALTH = "3" //健康
    const val ARTICLES_NOURISH = "4" //滋养
    const val ARTICLES_FOOD = "5" //饮食

    const val HOT_NEWS_HOME = "1" //首页热点Key
    const val HOT_NEWS_MANAGER = "2" //社区运营热点Key

    const val TYPE_SORT_ID = "id" //最新Sort
    const val TYPE_SCHOOL_NOTICE = 0 //学堂 通知
    const val TYPE_SCHOOL_INFORMATION = 1 //学堂 资讯
    const val TYPE_SCHOOL_KNOWLEDGE = 2 //学堂 常识
    const val TYPE_SCHOOL_CASE = 3 //学堂 案例
    const val TYPE_SCHOOL_OPERATION = 4 //学堂 运营资料
    const val TYPE_SCHOOL_HEALTH = 5 //学堂 健康资料
    /**
     * The numbering jumps from 5 to 10, so 6 to 9 are not used in this group.
     */
    const val TYPE_SCHOOL_JKYS = 10 //学堂 健康资料
    const val TYPE_SCHOOL_XSYB = 11 //学堂
    const val TYPE_SCHOOL_TRAINING = 12 //学堂 线下培训
    const val TYPE_SCHOOL_INTERACTION = 13 //学堂 互动

    const val TYPE_CITY = 2 //市
    const val TYPE_REGION = 3 //县
    const val TYPE_BRANCH = 4 //支行
    const val TYPE_TOWN = 5 //乡镇
    /**
     * Region levels run 1 province, 2 city, 3 region, 4 branch and 5 town.
     */
    const val TYPE_PROVINCE = 1 //省
    /**
     * Values such as 0 and 1 repeat across groups. Each constant is unique only within its own
     * group.
     */
    const val TYPE_BINDING_NORMAL = 0 //普通绑定
    const val TYPE_BINDING_REGISTER = 1 //注册绑定

    const val TYPE_SCAN_H5 = 2 //扫H5
    const val TYPE_ZXING_CARD = 1 //扫卡二维码
    /**
     * The leading zero matters. "05" is a string, and "5" would not match it.
     */
    const val TYPE_EARN_INTEGRAL_FETCH = "20" //积分类型 领取
    const val TYPE_EARN_INTEGRAL_EVALUATION = "05" //积分类型 评价

    const val PAY_CHANNEL_WX = "wxpay" //微信支付
    const val PAY_CHANNEL_ALI = "alipay" //支付宝支付
    const val PAY_CHANNEL_CCB = "JHAppPay" //建行支付
    const val PAY_CHANNEL_WALLET = "jhWalletpay" //钱包支付

    const val TYPE_ADVERTISING_CLAIMED = "1" //广告：已领取
    const val TYPE_ADVERTISING_RECEIPT = "2" //广告：前台接待
    const val TYPE_ADVERTISING_BEEN_SIGNED = "3" //广告：已签约待安装代安装
    const val TYPE_ADVERTISING_SIGNED = "4" //广告：已签约
    const val HOME_FUNC_SECOND_LEVEL = 1 //二级目录
    const val HOME_FUNC_FIRST_LEVEL = 0 //一级目录
}
