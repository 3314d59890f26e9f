/*
 * Names the stored files and the keys kept in them: login data, region choices, operator details,
 * video flags, a member cache and shared settings. Each value is the text on disk, so changing one
 * makes values saved earlier unreachable.
 */
package com.eldetix.waterstationbuyer.constant

object SpConstant {
    /********************SP STORE start ********************************/
    //存储文件名
    const val SP_LOGIN = "SP_LOGIN"
    const val SP_VERSION = "SP_VERSION"
    const val SP_REGISTER = "SP_REGISTER"

    //登录文件Key
    const val TOKEN_KEY = "TOKEN_KEY"
    const val MEMBER_ID = "MEMBER_ID"
    const val MEMBER_NAME = "MEMBER_NAME"
    const val PHONE_NUMBER = "PHONE_NUMBER"
    const val IDENTITY_CARD = "IDENTITY_CARD"

    /**
     * Each region level stores a code and a name as a pair, so updating one without the other
     * leaves them mismatched.
     */
    const val CODE_PROVINCE = "CODE_PROVINCE" //省
    const val NAME_PROVINCE = "NAME_PROVINCE" //省
    const val CODE_CITY = "CODE_CITY" //市
    const val NAME_CITY = "NAME_CITY" //市
    const val CODE_REGION = "CODE_REGION" //县
    const val NAME_REGION = "NAME_REGION" //县

    const val IS_REGISTER = "IS_REGISTER" //是否注册
    const val IS_OPERATOR = "IS_OPERATOR" //是否运营商
    const val OPERATOR_ID = "OPERATOR_ID" //ID
    const val OPERATOR_NAME = "OPERATOR_NAME" //名称
    const val OPERATOR_ADDR = "OPERATOR_ADDR" //地址
    const val OPERATOR_STATUS = "OPERATOR_STATUS" //状态
    const val OPERATOR_AGENT_ID = "OPERATOR_AGENT_ID" //运营商的代理商ID

    //Video Store File And Key
    const val VIDEO_KEY: String = "VIDEO_KEY"
    const val IS_JUMP_INFO: String = "IS_JUMP_INFO"
    /**
     * Value text differs from the constant name (an extra lowercase t), and saved data is found
     * only under this exact value.
     */
    const val HEAD_IMAGE_URL: String = "HEAD_tIMAGE_URL"

    //Cache Key
    const val CACHE_MEMBER: String = "SP_CACHE_MEMBER"

    //Common Key
    const val COMMON_LIVE_ROOM = "lenong_play"
    const val COMMON_LIVE_ROOM_IMG = "lenong_play_img"
    const val COMMON_UUID = "xsgj_uuid"
    const val COMMON_ADVERT= "xsgj_advert"
    const val COMMON_TRAINING= "xsgj_offline_training"
    const val COMMON_TRAINING_URL= "xsgj_offline_training_url"
    const val COMMON_INTERACTION= "xsgj_village_interaction"
    const val COMMON_INTERACTION_URL = "xsgj_village_interaction_url"
    const val COMMON_EXPRESS = "xsgj_express"
    const val COMMON_LOAN = "xsgj_small_loan"
    const val COMMON_CONFIG_HOLIDAY_THEME = "xsgj_holiday_theme"
    const val COMMON_CONFIG_FARM = "xsgj_farm"
}
