/*
 * Holds only string constants used as analytics keys and values, grouped by screen: home page,
 * water fetching, merchant categories, station management, card making, recharge and the personal
 * page. The class has no state and no methods, so callers read the constants directly. Changing a
 * constant's value changes the key text, while renaming the constant leaves the text as it was.
 */
package com.eldetix.waterstationbuyer.event;

public class UmengEvent {

    // 首页各组件点击---------------------

    public static final String HOME_VIP_MANAGE = "home_vip_manage";  //会员管理点击
    /**
     * Every home group value shares the home_ prefix.
     */
    public static final String HOME_STATION_MANAGE = "home_station_manage";   //站点管理
    public static final String HOME_RECHARGE = "home_recharge";   //充值
    public static final String HOME_MAKE_CARD = "home_make_card"; //配卡
    public static final String HOME_ADVERTISING = "home_advertising"; //首页广告
    public static final String HOME_BANNER = "home_banner"; //首页轮播点击

    /**************取水页面埋点key*******************/


    public static final String ID_FILTER_CLICK = "filter_click"; //滤芯使用时长点击
    /**
     * The fetch page click keys end in _click; recharge_click here is a different string from
     * recharge_pay_click and recharge_record_click further down.
     */
    public static final String ID_CARD_CLICK = "card_click"; //绑定卡片点击
    public static final String ID_FETCH_RECORD_CLICK = "fetch_record_click"; //取水记录点击
    public static final String ID_RECHARGE_CLICK = "recharge_click"; //充值点击
    public static final String ID_MONITOR_CLICK = "monitor_click"; //监控器点击
    public static final String ID_MAP_CLICK = "map_click"; //地图点击
    public static final String ID_GOOD_RATE_CLICK = "good_rate_click"; //好评榜点击

    /*******************取水页面埋点value*********************/
    public static final String PAGE_INTEGRAL_FETCH_PAY = "IntegralFetchWaterActivity"; //取水页面
    /**
     * PAGE_ values use CamelCase class-style names, while the ID_ keys beside them are snake_case
     * and start with integral_fetch.
     */
    public static final String PAGE_INTEGRAL_FETCH_EVALUATE = "FetchWaterEvaluateActivity"; //取水评论页面
    public static final String ID_INTEGRAL_FETCH = "integral_fetch"; //积分取水
    public static final String ID_INTEGRAL_FETCH_ZFB = "integral_fetch_zfb"; //支付宝点击
    public static final String ID_INTEGRAL_FETCH_WX = "integral_fetch_wx"; //微信点击
    public static final String ID_INTEGRAL_FETCH_EVALUATE = "integral_fetch_evaluate"; //点击评价
    public static final String ID_INTEGRAL_FETCH_SUBMIT = "integral_fetch_submit";//确认支付点击


    /*****类别键值对，用于不同商户数据对比********/

    public static final String RRS_HOME = "rrs_home";  //首页

    public static final String RRS_MANAGER = "rrs_manager"; //管理

    public static final String RRS_HISTUDY = "home_school"; //学习

    public static final String RRS_MALL = "rrs_mall";  //商城

    public static final String RRS_COMMUNITY = "rrs_community";  //社区

    public static final String RRS_MINE = "rrs_mine";  //我的


    /******站点管理各个入口********/

    public static final String STATION_MANAGE_FETCH_RECORD = "station_manage_fetch_record"; //取水记录

    /**
     * Station management values all begin with station_manage_ and match the constant names in
     * lower case.
     */
    public static final String STATION_MANAGE_SIGN = "station_manage_sign"; //签到

    public static final String STATION_MANAGE_FILTER_MANAGE = "station_manage_filter_manage"; //滤芯管理

    public static final String STATION_MANAGE_MAINTAIN_MANAGE = "station_manage_maintain_manage"; //保养管理

    /**
     * This key has no inline label; like its neighbours, its value is the lowercased constant
     * name.
     */
    public static final String STATION_MANAGE_READ_CONTRACT = "station_manage_read_contract";



    /*******会员管理各个入口  转到配卡页面********/

    public static final String MAKE_CARD_WX = "make_card_wx"; //微信

    /**
     * Card-making keys keep the pay tap (MAKE_CARD_PAY) apart from the success result
     * (MAKE_CARD_PAY_SUCCESS), so each step has its own key.
     */
    public static final String MAKE_CARD_ALI = "make_card_ali"; //支付宝

    public static final String MAKE_CARD_PAY = "make_card_pay"; //确认支付

    public static final String MAKE_CARD_PAY_SUCCESS = "make_card_pay_success"; //支付成功

    public static final String MAKE_CARD_WALLET="make_card_wallet";//钱包支付




    /******充值页面********/

    public static final String RECHARGE_WX="recharge_wx";//微信

    /**
     * The RECHARGE_ keys match the MAKE_CARD_ set one for one, using the recharge_ prefix in place
     * of make_card_.
     */
    public static final String RECHARGE_ALI="recharge_ali";//阿里

    public static final String RECHARGE_PAY="recharge_pay";//充值

    public static final String RECHARGE_WALLET="recharge_wallet";//钱包

    public static final String RECHARGE_PAY_SUCCESS="recharge_pay_success";//支付成功




    /*******会员管理各个入口  转到补卡页面********/

    public static final String REMAKE_CARD_PAY = "remake_card_pay";









/*******充值各个入口********/

    public static final String ID_RECHARGE_WEIXIN_CLICK = "recharge_weixin_click"; //微信

    /**
     * These ID_RECHARGE_ values end in _click and differ from the RECHARGE_ values above, for
     * example recharge_wx versus recharge_weixin_click, so the two sets stay separate keys.
     */
    public static final String ID_RECHARGE_ZHIFUBAO_CLICK = "recharge_zhifubao_click"; //支付宝

    public static final String ID_RECHARGE_CCB_CLICK = "recharge_ccb_click";  //建行支付

    public static final String ID_RECHARGE_CCB_WALLET_CLICK = "recharge_ccb_wallet_click"; //钱包支付

    public static final String ID_RECHARGE_PAY_CLICK = "recharge_pay_click"; //确定支付

    public static final String ID_RECHARGE_RECORD_CLICK = "recharge_record_click"; //充值记录



/**********我的各个入口点击**********/

    public static final String MINE_HEAD = "mine_head";

    /**
     * Personal page keys all use the mine_ prefix and have no inline labels.
     */
    public static final String MINE_JOIN="mine_join";

    public static final String MINE_RECOMMEND_FRIENDS = "mine_recommend_friends";

    public static final String MINE_RANKING = "mine_ranking";

    public static final String MINE_WALLET = "mine_wallet";

    public static final String MINE_BIND_CARD = "mine_bind_card";

    public static final String MINE_INCOME = "mine_income";

    public static final String MINE_ORDER = "mine_order";

    public static final String MINE_SETTING = "mine_settings";

    public static final String MINE_ABOUT_US = "mine_about_us";



}
