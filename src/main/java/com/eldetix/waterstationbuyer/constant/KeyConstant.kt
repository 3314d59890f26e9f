/*
 * Collects string keys that pass values between screens and into stored or received data; each
 * value is the text a writer and reader must share, so renaming a constant is harmless but
 * changing its value breaks any data already written under the old text. Most values repeat the
 * constant's name, while a few use short lowercase or unrelated text.
 */
package com.eldetix.waterstationbuyer.constant

object KeyConstant {

    const val KEY_AES = "AES_KEY_PLACEHOLDER"
    /**
     * These lowercase values do not follow the name-equals-value pattern used below, so each must
     * be matched exactly by whatever supplies or reads the field.
     */
    const val KEY_DISPENSER_NO = "dispenserNo"
    const val KEY_NAME = "name"
    const val KEY_ICON_URL = "iconurl"

    /***********************内部类source start**************************/
    const val KEY_TYPE_RANK = "KEY_TYPE_RANK"
    const val KEY_IS_DELETE = "KEY_IS_DELETE"
    /***********************内部类source end**************************/
    const val KEY_CONDITION = "KEY_CONDITION" //条件Key
    const val KEY_NUMBER = "KEY_NUMBER" //座位号
    const val KEY_CONDITION_NO = "KEY_CONDITION_NO" //条件序号Key
    const val KEY_DESCRIPTION = "KEY_DESCRIPTION" //描述
    const val KEY_SUB_DESCRIPTION = "KEY_SUB_DESCRIPTION" //副描述
    const val KEY_POSITION = "KEY_POSITION" //Position
    const val KEY_TYPE_FINISH_JUMP = "KEY_TYPE_FINISH_JUMP" //完成跳转
    const val KEY_IS_RENEWAL = "KEY_IS_RENEWAL" //是否续费
    const val KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION" //当前Position
    const val KEY_DYNAMIC_ID = "KEY_DYNAMIC_ID" //动态ID
    const val KEY_ARTICLE_ID = "KEY_ARTICLE_ID" //文章ID
    /**
     * Lacks the KEY_ prefix but is still a key string; its value equals its name like most others
     * here.
     */
    const val COUNT_CERTIFICATION = "COUNT_CERTIFICATION" //认证积分
    const val COUNT_CERTIFICATION_LIVE = "COUNT_CERTIFICATION_LIVE" //活体认证失败
    const val KEY_UPDATE_CONTENT = "KEY_UPDATE_CONTENT" //更新文案
    const val KEY_UPDATE = "KEY_UPDATE" //更新
    const val KEY_UPDATE_URL = "KEY_UPDATE_URL" //更新URL
    const val KEY_MESSAGE_NUM = "KEY_MESSAGE_NUM" //Key 消息 Num
    const val KEY_OLD_VERSION = "KEY_OLD_VERSION" //老版本
    const val KEY_FROM_LOGIN_SUCCESS = "KEY_FROM_LOGIN_SUCCESS" //从登录成功跳转
    const val KEY_IS_LOGIN = "KEY_IS_LOGIN" //登录
    const val KEY_LOGIN_ID = "KEY_LOGIN_ID" //Key 登录ID
    const val KEY_TYPE_JUMP = "KEY_TYPE_JUMP" //跳转类型
    const val KEY_TYPE_SCHOOL = "KEY_TYPE_SCHOOL" //学校类型
    const val KEY_HAS_ACCOUNT = "KEY_HAS_ACCOUNT" //Key 有 ACCOUNT
    const val KEY_IS_OPERATOR = "KEY_IS_OPERATOR" //是否运营商
    const val KEY_EVALUATE_TOTAL = "KEY_EVALUATE_TOTAL"
    const val KEY_LOGIN_PASSWORD = "KEY_LOGIN_PASSWORD" //Key 登录 密码
    const val KEY_IS_REGISTER = "KEY_IS_REGISTER" //是否注册
    const val KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE" //Key 登录类型
    const val KEY_IS_UPDATE: String = "KEY_IS_UPDATE" //是否更新
    /**
     * Lowercase value "accessToken", distinct from USER_CENTER_ACCESS_TOKEN_KEY below, so the two
     * tokens are stored or passed under separate keys.
     */
    const val KEY_ACCESS_TOKEN: String = "accessToken" //Key 口令
    const val KEY_IS_RESULT: String = "KEY_IS_RESULT" //结果
    /**
     * "unionid" and "openid" are all lowercase and must match the field names exactly, case
     * included.
     */
    const val KEY_UNION_ID: String = "unionid" //unionid
    const val KEY_OPEN_ID: String = "openid" //openid
    const val KEY_CONTENT: String = "KEY_CONTENT" //正文
    const val KEY_MORE: String = "KEY_MORE" //更多
    const val KEY_TITLE: String = "KEY_TITLE" //标题
    const val KEY_IS_CALLBACK: String = "KEY_IS_CALLBACK" //是否回调
    const val KEY_URL: String = "KEY_URL" //URL
    const val KEY_CARD_INFO: String = "KEY_CARD_INFO" //卡
    const val KEY_CARD_CONTACT: String = "KEY_CARD_CONTACT" //卡联系人
    const val KEY_COUPON: String = "KEY_COUPON" //优惠劵
    const val KEY_TYPE_UPDATE: String = "KEY_TYPE_UPDATE" //更新类型
    const val KEY_CLOSE: String = "KEY_CLOSE" //调用关闭
    const val KEY_IS_REPLY: String = "KEY_IS_REPLY" //是否回复
    const val KEY_APP_FROM: String = "KEY_APP_FROM" //来源app
    const val KEY_SHARE_IMAGE: String = "KEY_SHARE_IMAGE" //分享图片
    const val KEY_SHARE_TITLE: String = "KEY_SHARE_TITLE" //分享标题
    const val KEY_SHARE_CONTENT: String = "KEY_SHARE_CONTENT" //分享内容
    const val KEY_SHARE_URL: String = "KEY_SHARE_URL" //分享URL
    const val KEY_SHARE_MODE: String = "KEY_SHARE_MODE" //分享模式
    const val KEY_TYPE_ZXING: String = "KEY_TYPE_ZXING" //Key 类型 二维码
    /**
     * Value "VIDEORIPS" is unrelated to the constant name, so searching for the name text will not
     * find uses of the value.
     */
    const val KEY_TYPE_VIDEO: String = "VIDEORIPS" //视频
    const val KEY_FORCE_UPDATE: String = "KEY_FORCE_UPDATE" //更新强制
    const val KEY_UPDATE_VERSION: String = "KEY_UPDATE_VERSION" //更新版本
    /**
     * Distinct value from KEY_CARD_INFO, so card number and card info travel under separate keys
     * even though both comments say card.
     */
    const val KEY_CARD_NO: String = "KEY_CARD_NO" //卡
    const val KEY_SHARE_TYPE: String = "KEY_SHARE_TYPE" //分享类型
    const val KEY_COUNT_INTEGRAL: String = "KEY_COUNT_INTEGRAL" //计量積分
    const val USER_CENTER_ACCESS_TOKEN_KEY: String = "USER_CENTER_ACCESS_TOKEN_KEY"
    /**
     * Value drops the TIME_ prefix, so the stored key is "DAY_OF_YEAR".
     */
    const val TIME_DAY_OF_YEAR: String = "DAY_OF_YEAR"

}
