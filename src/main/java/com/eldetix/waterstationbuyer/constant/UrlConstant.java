/*
 * Collects the network addresses the app uses: bare endpoint paths as string constants, and full
 * addresses built from a few base hosts. Every base-host getter passes its host through backend().
 * That method reads the backend.url system property and, when it is set, turns the host into the
 * first path segment of one replacement server. The static fields are computed once, in textual
 * order, when the class initializes, so backend.url must already be set at that point for them to
 * be redirected. The public getters read the property again on every call, while many full
 * addresses are plain literals that backend() never sees.
 */
package com.eldetix.waterstationbuyer.constant;

/**
 * description:url
 */

public class UrlConstant {
    /**
     * The setting "backend.url" (a system property such as http://127.0.0.1:8080/) points every
     * backend host at this one server, each host kept as the first part of the path. Without it
     * the hosts stay as written. Fixed addresses elsewhere in the app go through it as well.
     */
    public static String backend(String url) {
        // The property is read anew on each call and never cached. A later change therefore
        // reaches later calls of the public getters, but not the static fields below, which
        // already hold their result from class initialization.
        String local = System.getProperty("backend.url");
        return local == null ? url : local + url.substring(url.indexOf("//") + 2);
    }

    /**
     * Base for the water backend paths. It is called twice during initialization, once for
     * BASE_URL and once more for BELDELIA_AUTH_RETURN_URL, and each call goes through backend() on
     * its own.
     */
    private static String getBaseUrl() {
        return backend("https://backend.waterhub.example/appapi/1/water/");
    }

    /**
     * Public and not read by any field of this class, so callers get a value computed at call time
     * that reflects whatever backend.url holds then.
     */
    public static String getRrsBaseUrl() {
        return backend("https://backend.waterhub.example/mobileapi/");
    }

    /**
     * Root of this host with a trailing slash, which is where the two "mgs/" paths further down
     * start.
     */
    private static String getBaseUrlBeldelia() {
        return backend("https://mgs.beldelia.com/");
    }

    /**
     * BELDELIA_WALLET and BELDELIA_REGISTER_PROTOCOL are built from this wallet host, not from the
     * host in getBaseUrlBeldelia().
     */
    private static String getBaseUrlKjtWallet() {
        return backend("https://wallet-h5.beldelia.com/");
    }

    /**
     * Plain-http host behind many page constants below, such as article, weather, points and
     * wallet help. Each of those constants calls this getter separately during initialization.
     */
    public static String getBaseUrlH5() {
        return backend("http://mobile.waterhub.example/");
    }

    private static String getBaseUrlPrivacy() {
        return backend("http://accounts.appliance-group.example/");
    }

    /**
     * Same host as getBaseUrlOldMall() but over https. Once backend.url is set, both schemes are
     * cut off, so the two getters return the same string and mall and old-mall pages share one
     * prefix.
     */
    public static String getBaseUrlMall() {
        return backend("https://shop.waterhub.example/");
    }

    public static String getBaseUrlOldMall() {
        return backend("http://shop.waterhub.example/");
    }

    /**
     * Public and not called by any field here; the HISTUDY_ and SINGLE_POINT_START paths below are
     * not joined to it within this class.
     */
    public static String getBaseUrlHistudy() {
        return backend("https://courses.appliance-group.example/");
    }

    /**
     * Not final, unlike every other constant except BASE_URL_BELDELIA, so code can replace it at
     * runtime. BELDELIA_AUTH_RETURN_URL does not read this field and keeps its initialization-time
     * value.
     */
    public static String BASE_URL = getBaseUrl();
    public static String BASE_URL_BELDELIA = getBaseUrlBeldelia();
    /**
     * From here on, values without a scheme are bare paths with no leading slash. The class never
     * joins them to a base, so a full address needs a base ending in "/", such as BASE_URL,
     * written in front of the path.
     */
    public static final String CHECK_MEMBER_THIRD = "appLogin/checkMemberByThirdForOperator";
    public static final String LOGIN = "appLogin/operatorLoginVersionTwo";
    public static final String LOGIN_SMS = "appLogin/fastLoginUserCenter";
    public static final String SEND_CAPTCHA = "appLogin/sendSmsFastLoginUserCenter";
    public static final String BIND_MOBILE = "appLogin/bindMobile";

    public static final String REGISTER_OPERATOR = "appLogin/registerAndDoLogin";
    public static final String FORGET_PASSWORD = "appLogin/retrievePassWord";
    public static final String GET_LOGIN_INFO = "appLogin/getLoginInfoByToken";
    public static final String SIGN_FOR_STATION = "appLogin/confirmWaterDispenser";
    public static final String GET_REGION = "appLogin/getRegion";

    /**
     * Holds the same path as RECHARGE_OPTIONS further down, so both names reach one endpoint.
     */
    public static final String GET_RECHARGE_MONEY_LIST = "app/waterActivity/getWaterActivityListNew";
    public static final String CARD_RECHARGE_RECORD = "app/waterCard/getCardRechargeRecord";
    public static final String GET_RECHARGE_PRE_PAY_PARAMS = "app/waterCard/cardRechare";
    public static final String GET_MAKE_CARD_PRE_PAY_PARAMS = "app/waterCard/requestNewCard";
    public static final String RECHARGE_BY_WALLET = "app/waterCard/paymentPrepareByOperatorWallet";//刷卡设备使用钱包充值
    public static final String MAKE_CARD_BY_WALLET = "app/waterCard/createByOperatorWallet";//刷卡设备使用钱包创建

    public static final String APPLY_CHANGE_FILTER = "app/waterFilter/applyChangeFilterPackageNew";
    public static final String REPAIRING_COUNT = "app/waterDispenserRepair/dispenserApplyRepair";

    public static final String EARN_INTEGRAL = "app/waterPointsOperator/earnPointsForOperator";
    public static final String TIME_TASK_LIST = "app/waterEarnPoints/getDetail";
    public static final String INTEGRAL_TASK_LIST = "app/waterEarnPoints/getEarnPointsList";
    public static final String GET_INTEGRAL_AMOUNT = "app/waterPointsOperator/getOperatorPoints";
    public static final String GET_INTEGRAL_LIST = "app/waterPointsOperator/getPointChangeOperatorList";
    public static final String QUERY_OPERATOR_STAR_LEVEL = "app/waterPointsOperator/getOperatorStarLevel";
    public static final String PRAISE_DYNAMIC = "app/waterCommunity/likeRelation";
    public static final String ATTENT_BLOGGER = "app/waterCommunity/attentionRelation";
    public static final String PRAISE_ARTICLE_COMMENT = "app/waterArticle/publicMessageMember";
    public static final String OPERATE_ARTICLE = "app/waterArticle/likeOrCancelArticle";

    //刷卡设备相关
    public static final String QUERY_STATION_LIST = "app/waterDispenserOperator/getDispensersForCreateCard";
    public static final String CHECK_CARD_PERMISSION = "app/waterDispenserOperator/checkOperatorCanCreateCard";
    public static final String CREATE_STATION = "app/waterDispenser/newDispenser";
    public static final String SUBMIT_REPAIR_COMMENT = "app/waterDispenserRepair/saveRepairComment";
    public static final String GET_MESSAGE_LIST = "app/waterAppMessage/getMessageList";
    /**
     * The batch update and UPDATE_MESSAGE_STATUS below both sit under app/waterAppMessage/ but use
     * different final segments, so they are separate endpoints.
     */
    public static final String UPDATE_MESSAGE_STATUS_BATCH = "app/waterAppMessage/updateStatus";
    public static final String UPLOAD_IDENTIFY_CARD = "app/waterMemberInfo/saveWaterMemberIdentityCardImg";
    public static final String QUERY_WHITE_LIST = "app/waterDispenserOperator/getOperatorLnPayFlag";
    public static final String QUERY_OPERATOR_PROPERTY = "app/waterDispenserOperator/getOperatorOrderNum";
    public static final String GET_CCB_URL = "app/waterDispenserOperator/getCCBUrl";
    public static final String APPLY_REPAIR = "app/waterDispenserRepair/applyRepair";
    public static final String GET_CARD_TYPE = "app/waterCard/getTypeByCardNo";
    public static final String RENAME_STATION = "app/waterDispenser/updateAlias";
    public static final String GET_CARD_LIST = "app/waterCard/getCardByMemberId";
    public static final String UPDATE_CARD_INFO = "app/waterCard/editMobileOrAlias";

    public static final String QUERY_HOMEPAGE_RANKING = "app/waterReportOperatorInfo/getHomeRanking";
    public static final String GET_VIP_LIST = "app/waterCard/queryMember";
    public static final String GET_VIP_INFO = "app/waterCard/queryMemberCards";

    public static final String EXECUTE_LOTTERY = "app/prize/getPrize";
    public static final String QUERY_LOTTERY_RECORD = "app/prize/getPrizeRecordList";
    public static final String QUERY_PRIZE_LIST = "app/prize/getPrizeList";

    public static final String BIND_BANK_CARD = "app/binkBankCard/saveBind";
    public static final String SHOW_BIND_INFO = "app/binkBankCard/showBindInfo";
    public static final String CERTIFICATION = "app/waterDispenserOperator/commitIdentificationAndFaceImg";
    public static final String QUERY_WALLET_RECORD = "app/waterOperatorWalletRecord/walletRecordList";
    public static final String DO_WITHDRAW = "app/income/cashLnCommission";
    /**
     * The _NEW withdraw and income-detail paths use app/newIncome/ instead of app/income/, and
     * both sets stay defined side by side.
     */
    public static final String DO_WITHDRAW_NEW = "app/newIncome/newCashLnCommission";
    public static final String QUERY_INCOME = "app/income/queryIncomeForApp";
    public static final String QUERY_INCOME_DETAIL = "app/income/queryIncomeDetailForApp";
    public static final String QUERY_INCOME_DETAIL_NEW = "app/newIncome/newQueryIncomeDetailForApp";
    public static final String GET_BANK_INFO = "app/binkBankCard/getBankInfos";
    public static final String UNBIND_BANK_CARD = "app/binkBankCard/cancelBind";
    public static final String CHECK_BANK_CARD = "app/binkBankCard/checkBankCard";
    public static final String GET_INSURANCE_LIST = "app/insuranceProduct/findAllProduct";
    public static final String GET_STATION_LIST = "app/waterDispenser/queryDispenser";
    public static final String GET_MAINTAIN_STATION_LIST = "app/waterDispenser/queryDispenserByMemberId";
    public static final String GET_FILTER_RATE = "app/waterFilter/getWaterFileterRecord";
    public static final String GET_FILTER_SIGNFOR_STATUS = "app/waterFilter/getWaterFileterStatus";
    public static final String BANNER = "app/carousel/findImage";
    public static final String HOT_NEWS = "app/carousel/findBulletin";
    public static final String LN_CUTOMIZATION = "app/carousel/findCustomizedItem";

    public static final String QUERY_GIFT_DETAILS = "app/waterPointProducts/productsList";
    public static final String QUERY_HOTTEST_PRODUCTS = "app/waterPointProducts/hottestProductsList";

    public static final String HOME_ARTICAL = "app/carousel/findArticleList";
    public static final String HOME_ARTICAL_TAB = "app/carousel/findGoodlifeClass";
    public static final String HOME_ARTICAL_ALL = "app/carousel/findArticleItemTypeList";

    public static final String ACTION_QUERY_STATION_INFO = "app/waterDispenserRuntimeStatus/getInAndOutTds";
    public static final String CHECK_VERSION = "appLogin/checkApkVersion";
    public static final String DOWNLOAD_CONTRACT = "appLogin/getcontract";
    public static final String CONTRACT_URL = "app/contract/getContractTempletUrl";
    public static final String UPDATE_MESSAGE_STATUS = "app/waterAppMessage/setReaded";
    public static final String UPDATE_PRIVACY_SETTINGS = "app/waterCommunity/mySecret";
    public static final String JUDGE_AGENT_ID = "app/waterDispenserAgent/checkAgentById";

    public static final String INVALID_WATER_CARD = "app/waterCard/invalidWaterCard";
    /**
     * A complete literal, not routed through backend(), so setting backend.url leaves it on its
     * written host. H5_MALL_GOODS_DETAIL, which has the same path before the query, does follow
     * the property.
     */
    public static final String REMOTE_DOCTOR = "https://shop.waterhub.example/mh5/item?id=94172";

    public static final String QUERY_EVALUATE_LIST = "app/waterCommunity/commentList";
    public static final String QUERY_EVALUATE_REPLY_LIST = "app/waterCommunity/replyList";
    public static final String DEFAULT_ERROR_LIST = "app/waterDispenserRepair/getFaultDictionary";
    public static final String SUBMIT_FILTER_COMMENT = "app/waterComment/filterComment";
    public static final String SUBMIT_FETCH_EVALUATE = "app/waterComment/uploadComment";
    public static final String QUERY_WATER_EVALUATE_LIST = "app/waterComment/getDispenserComment";
    public static final String FILTER_COMMENT_LIST = "app/waterComment/getFilterComment";
    public static final String VIEW_CONTRACT = "app/contract/getContractTemplet.pdf";
    public static final String SIGN_CONTRACT = "app/contract/reContract";
    public static final String REPAIR_REMINDER = "app/waterDispenserRepair/repairRemind";
    public static final String REPAIR_RECORD = "app/waterDispenserRepair/getRepairByDispenserId";
    public static final String REPAIR_WAIT_CONFIRM = "app/waterDispenserRepair/getApplyRepairByDispenserId";


    public static final String ACTION_GET_CARD_MONEY = "app/waterActivity/getReplaceCardList";
    public static final String RST_FILTER = "app/waterFilter/confirmChangeFilter";
    public static final String ACTION_REPLACE_CARD = "app/waterCard/applyReplaceCard";
    public static final String ACTION_REAPPLY_CARD = "app/waterCard/applyReplaceCardForFree";
    public static final String ACTION_GET_CARD_LIST = "app/waterCard/getCardListAndCheckCode";
    public static final String ACTION_VOLUME_LIST = "app/WaterFetchByApp/getFetchVolume";
    public static final String GET_APPLYING_LIST = "app/waterFilter/getApplyList";
    public static final String GET_HISTORY_APPLY_LIST = "app/waterFilter/getHistoryList";
    public static final String GET_APPLY_DETAIL = "app/waterFilter/applyInfo";
    public static final String GET_EXPRESS_INFO = "app/waterFilter/getExpressRecordByExpressSn";
    /**
     * Literal address on a host that none of the base getters use, so backend.url does not affect
     * it. EXPRESS_ORDER further down uses the same host with a list path.
     */
    public static final String SEND_EXPRESS = "http://parcels.example/fmsOrder/create";
    /**
     * Starts with "payment/" rather than "app/". It is one of several prefixes here, along with
     * appLogin/, withOutToken/, activity/, leNong/, galmenix/ and api/, that differ from the main
     * app/ layout.
     */
    public static final String QUERY_URL_XSQB = "payment/userCenterEntrance";//新商钱包url

    public static final String ACTION_PRIVACY = "appLogin/getAgreement";
    /**
     * 水站列表
     */
    public static final String WATER_STATION_LIST = "app/waterDispenser/findDispenserByLongitudeAndLatitude";
    public static final String WATER_STATION_LIST_TOWN = "app/waterDispenser/findTownDispenserByLongitudeAndLatitude";
    public static final String HISTUDY_STAR_LIST = "leNong/starlist";
    public static final String HISTUDY_STAR_LEVEL = "leNong/test";
    public static final String HISTUDY_COURSE = "single/play";
    public static final String SINGLE_POINT_START = "singlePoint/start";
    public static final String GET_PLATFORM_SUBJECT = "app/waterDispenserOperator/getLearnSubjectName";
    /**
     * A fixed literal page address outside backend(), so backend.url leaves it unchanged;
     * GET_PLATFORM_SUBJECT above is a separate bare path.
     */
    public static final String PLATFORM_URL = "http://training.appliance-group.example/wx/group/toSpecialSubject.do";
    public static final String MODIFY_PASSWORD = "app/waterDispenserOperator/editPassWord";
    public static final String DO_VERIFY_CODE = "app/userCenter/oauthToken";
    public static final String GET_USER_CENTER_VERIFY_CODE = "app/userCenter/send";
    public static final String GET_SUBBRANCH_REGION = "app/binkBankCard/getRegionList";
    public static final String GET_SUBBRANCH_PROVINCE = "app/binkBankCard/getAreaOptions";
    public static final String GET_SUBBRANCH_CITY = "app/binkBankCard/getCityList";
    public static final String GET_SUBBRANCH_INFO = "app/binkBankCard/getAreaBanks";

    public static final String GET_EXAM_CODE = "app/waterDispenserOperator/getExamCode";
    /**
     * These two start with "mgs/", the layout of the getBaseUrlBeldelia() host. The three BELDELIA_
     * constants after them use "app/" paths like the rest of the backend constants.
     */
    public static final String BELDELIA_QUICKLY_REGISTER = "mgs/recvOrder.htm";
    public static final String BELDELIA_LOGIN_AUTHORITION = "mgs/common/page.htm";
    public static final String BELDELIA_GET_EXPRESSINFO = "app/waterOperatorExpressInfo/getExpressInfo";
    public static final String BELDELIA_CREATE_EXPRESS = "app/waterOperatorExpressInfo/createExpress";
    public static final String BELDELIA_LOGOUT = "app/waterOperatorExpressInfo/delToken";
    public static final String COMMON_CONFIG_PARAM = "withOutToken/getWaterAppConfig";

    /**
     * These activity/ paths end in ".do", a different suffix style from the app/ endpoints around
     * them.
     */
    public static final String GET_COUPON = "activity/claimCoupon.do";
    public static final String GET_TASK_LIST = "app/waterBacklog/getWaterBacklogList";
    public static final String GET_UNTREATED_MSG_AND_TASK_NUMBER = "app/waterReportOperatorInfo/getMessageAndBackLogNum";
    public static final String QUERY_SHOW_COUPON = "activity/getActivityFlag.do";
    public static final String QUERY_SHOW_MALL_AD = "activity/findActivityPicture.do";

    public static final String SUBMIT_COMMENT = "app/waterAppComment/saveAppComment";
    /**
     * Goes through backend() as a full endpoint rather than as a base plus a path. When the
     * property is unset it stays as written. When it is set to "L/", the result is "L/" followed
     * by the host and "/api/api/open/v3/user/login".
     */
    public static final String URL_RRS_SHOP_LOGIN = backend("https://backend.waterhub.example/api/api/open/v3/user/login");
    /**
     * Each H5_ and page constant below joins a getter's value, which ends in "/", with a path that
     * starts without one. All of them are evaluated once at class initialization, in textual
     * order.
     */
    public static final String H5_RRSLJ = getBaseUrlMall() + "mh5/ljIndex";
    public static final String H5_MALL_HOME = getBaseUrlMall() + "mh5/index";
    public static final String H5_MALL_PERCENAL_CENTER = getBaseUrlMall() + "mh5/personalCenter";
    public static final String H5_MALL_SEARCH = getBaseUrlMall() + "mh5/search";
    public static final String H5_MALL_GOODS_DETAIL = getBaseUrlMall() + "mh5/item";
    public static final String H5_MALL_ARTICLE_DETAIL = getBaseUrlH5() + "mapp/article/article.html";
    /**
     * Ends with "adcode=", so a value still has to be appended to complete the query.
     * PURCHASE_FILTER_PACKAGE, URL_SHARE_DYNAMIC and URL_ARTICLE_SHARE end the same way with their
     * own parameter names.
     */
    public static final String QUERY_WEATHER = getBaseUrlH5() + "weather.html?adcode=";
    public static final String APPLIANCES_URL = getBaseUrlH5() + "clean/cxwIndex.html";
    /**
     * One of three old-mall pages, together with COMMUNITY_SHOP and URL_GOLD_LN_PRODUCT, all under
     * "APPh5/pages/health/".
     */
    public static final String TOILET_REMODULE = getBaseUrlOldMall() + "APPh5/pages/health/wcIntroduct.html";
    public static final String URL_JOIN_HAIER = "http://partners.appliance-group.example/?from=lenong&utm_source=lenong";

    public static final String SEWAGE = getBaseUrlMall() + "mh5/waterHandle";//污水处理
    public static final String HOME_FERTILIZER = getBaseUrlH5() + "mapp/chemicalFertilizer.html";//化肥包
    public static final String HOME_TEST_SOIL = getBaseUrlH5() + "mapp/testEarth.html";//测土
    public static final String HOME_PHOTOVOLTAIC = getBaseUrlH5() + "mapp/photovoltaicPower.html";//光伏发电
    /**
     * A literal with an explicit port and a "#!" fragment. It bypasses backend(), so backend.url
     * never changes it, and everything after "#" stays in the browser rather than going to the
     * server.
     */
    public static final String LOAN = "https://credit.appliance-group.example:15006/lenong2hf/#!/adPage.html";
    public static final String PURCHASE_FILTER_PACKAGE = getBaseUrlMall() + "mh5/filterList?itemIds=";//购买滤芯
    public static final String QUERY_HOT_BR = "app/waterCommunity/home";
    public static final String QUERY_SERACH_HINT = "appLogin/getPlacehoder";//查询搜索提示
    public static final String QUERY_LOCATION_TALENT = "app/waterCommunity/queryLocationList";//同城达人
    public static final String QUERY_RANK_ATTENT = "app/waterCommunity/fansRank";//粉丝排行
    public static final String PUBLISH_EVALUATE = "app/waterCommunity/postComment";//发布评论
    public static final String DELETE_EVALUATE = "app/waterCommunity/deleteComment";//删除评论
    public static final String DELL_HIDERLATION = "app/waterCommunity/hideRelation";//移除用户
    public static final String PUBLISH_BBS = "app/waterCommunity/postMessage";//发布动态
    public static final String DELETE_BBS_DYNAMIC = "app/waterCommunity/deleteMessage";//删除动态
    public static final String POST_COMPLAIN = "app/waterCommunity/postComplaint";//发布投诉
    public static final String UPLOAD_FILE = "appLogin/uploadFiles";//上传文件
    public static final String QUERY_DYNAMIC_DETAIL = "app/waterCommunity/messageInfo";//动态详情
    public static final String PUBLISH_EVALUATE_REPLY = "app/waterCommunity/postReply";//评论回复
    public static final String DELETE_EVALUATE_REPLY = "app/waterCommunity/deleteReply";//删除回复
    public static final String QUERY_DYNAMIC_LIST = "app/waterCommunity/messageList";//动态列表
    public static final String QUERY_BBS_DYNAMIC_LIST = "app/waterCommunity/myMessages";//我的动态
    public static final String QUERY_MINE_FANS = "app/waterCommunity/myFans";//我的粉丝
    public static final String QUERY_MINE_ATTENT = "app/waterCommunity/myStars";//我的明星
    public static final String QUERY_RECOMMEND_TALENT = "app/waterCommunity/recommend";//推荐达人
    public static final String UPDATE_BLOGGER_INFO = "app/waterCommunity/editMemberInfo";//编辑博主信息
    public static final String QUERY_SELF_CENTER = "app/waterCommunity/myCenter";//我的空间
    public static final String SUBMIT_ARTICLE_COMMENT = "app/waterArticle/publicArticleMessages";//提交文章评论
    /**
     * Paths under withOutToken/ form their own group alongside app/, including this search, the
     * article and comment getters, GET_HOME_PAGE_DATA, QUERY_FETCH_RECORD and COMMON_CONFIG_PARAM.
     */
    public static final String SEARCH_ARTICLE = "withOutToken/searchArticleList";//搜索文章
    public static final String GET_QUESTION_LIST = "app/waterQuestion/getQuestionList";//查询题目列表
    public static final String SUBMIT_ANSWER = "app/waterQuestion/commitExam";//提交答案
    public static final String INTEGRAL_RULE = getBaseUrlH5() + "mapp/point/pointRulesUser.html";//水商积分规则
    public static final String INTEGRAL_RULE_OPERATOR = getBaseUrlH5() + "mapp/point/pointRulesOperator.html";//运营商积分规则
    public static final String UNBIND_POWER_DEVICE = "app/powerStationRelation/deletePowerStationRelation";//解绑光伏设备
    public static final String QUERY_ARTICLE_COMMENT = "withOutToken/getArticleMessages";//查询文章评论
    public static final String QUERY_COMMENT_REPLY = "withOutToken/getArticleReply";//查询文章评论回复
    public static final String SUBMIT_ARTICLE_REPLY = "app/waterArticle/publicArticleReply";//提交文章评论回复

    public static final String DELETE_ARTICLE_COMMENT = "app/waterArticle/deleteArticleMessags";//删除文章评论
    public static final String DELETE_ARTICLE_COMMENT_REPLYP = "app/waterArticle/deleteArticleReply";// 删除文章评论回复
    public static final String GET_ARTICLE_BY_ID = "withOutToken/getArticleById";//根据文章id获取文章
    public static final String GET_ARTICLE_LIST = "withOutToken/getArticleList";//获取文章列表

    public static final String GET_FILTER_LIST = "app/waterDispenser/getWaterFileterUseRecord";//查询滤芯列表
    public static final String GET_HOME_PAGE_DATA = "withOutToken/operatorHomePage";//首页接口
    public static final String PUBLISH_NOTE = "app/waterPostMessages/createPostMessages";//发布逸享记
    public static final String QUERY_SHARE_WALLET = "app/waterSharePoints/getShareWallet";//查询逸享钱包
    /**
     * Built on the H5 host, so with backend.url set it moves to the replacement server like the
     * other getBaseUrlH5() pages.
     */
    public static final String URL_PUBLISH_ADVER = getBaseUrlH5() + "operator/advert/index.html";//查询发布广告规则页面

    public static final String QUERY_FETCH_RECORD = "withOutToken/getTodayVolume";//查询今日取水量
    public static final String QUERY_FETCH_WATER_PARAMS = "app/WaterFetchByApp/waterFetchByApp";//查询取水参数
    public static final String GET_FETCH_WATER_RECORD = "app/waterFetchRecord/fetchWaterList";//查询取水记录
    public static final String GET_CARD_SEVEN_DAY_VOLUME = "app/waterFetchRecord/fetchWaterSum";//查询7天取水量
    public static final String GET_STATION_SEVEN_DAY_VOLUME = "app/waterFetchRecord/dispenserFetchWaterSum";//查询设备7天取水量
    /**
     * These external information pages are fixed literals, and none of them passes through
     * backend().
     */
    public static final String DONGTAIZIXUN = "http://nc.mofcom.gov.cn/channel/information/zxIndex.shtml";
    public static final String ZHENGCEFUCHI = "http://nc.mofcom.gov.cn/channel/information/zxPolicy.shtml";
    public static final String ZHIFUWENKU = "http://nc.mofcom.gov.cn/list/zfal/1/cateinfo.html";
    public static final String QUERY_PRIVACY_PLICY = "http://profile.waterhub.example/privacypolicy.html"; // 隐私政策
    /**
     * Written out literally on the same host that getBaseUrlH5() returns. backend.url therefore
     * redirects the pages built from that getter, but not this one, QUERY_REGIST_AGREEMENT or
     * URL_ARTICLE_SHARE_CODE.
     */
    public static final String QUERY_PRIVACY_POLICY_MALL = "http://mobile.waterhub.example/mobile/member/microShopRegistAgreement.html";
    public static final String QUERY_REGIST_AGREEMENT = "http://mobile.waterhub.example/mobile/member/registAgreement.html"; // 注册协议

    public static final String GET_STATION_INFO = "app/waterDispenser/dispenserInfo";//设备详情
    public static final String JIAOYUPEIXUN = "http://nc.mofcom.gov.cn/channel/information/zxNjbk.shtml";//教育培训
    /**
     * GUANGBOJIANGTANG and DIANSHIKETANG share one host and path and differ only in the value of
     * the s parameter.
     */
    public static final String GUANGBOJIANGTANG = "http://203.0.113.10/index.php?s=/Weixin/audio";//广播讲堂
    public static final String JIAGECHAXUN = "http://nc.mofcom.gov.cn/channel/gxdj/jghq/jg_list.shtml";//价格查询
    public static final String JIAGEHANGQING = "http://nc.mofcom.gov.cn/channel/gxdj/jghq/index.shtml";//价格行情
    public static final String DIANSHIKETANG = "http://203.0.113.10/index.php?s=/Weixin/video";//电视课堂
    public static final String EXPRESS_ORDER = "http://parcels.example/fmsOrder/list";//订单查询
    public static final String APPLIANCE_MAINTENANCE = "http://repair.appliance-group.example/group/portal/anzhuang/go_anzhuang?type=weixiu"; //家电维修
    public static final String PHOTOVOLTAIC = "app/powerStationRelation/getByMemberId";
    public static final String BIND_PHOTOVOLTAIC = "app/powerStationRelation/savePowerStationRelation";
    public static final String QUERY_GF_INFO = "app/powerStationRelation/getPowerStationDetail";
    public static final String QUERY_GF_ETOTAL = "app/powerStationRelation/getEtotal";
    /**
     * The four URL_LVMM_ redirect addresses share one prefix and source parameter and differ only
     * in a single key parameter. Like URL_LVMM_UNION, they bypass backend().
     */
    public static final String URL_LVMM_TICKET = "https://union.lvmama.com/tnt_cps/cps/newRedirect2.do?source=YOUR_LVMAMA_SOURCE_ID&lvmamakey=49Mq&isNew=new";
    public static final String URL_LVMM_TRAIN = "https://union.lvmama.com/tnt_cps/cps/newRedirect2.do?source=YOUR_LVMAMA_SOURCE_ID&lvmamakey=49Mm&isNew=new";
    public static final String URL_LVMM_HOTEL = "https://union.lvmama.com/tnt_cps/cps/newRedirect2.do?source=YOUR_LVMAMA_SOURCE_ID&lvmamakey=49Xu&isNew=new";
    public static final String URL_LVMM_ENTRANCE = "https://union.lvmama.com/tnt_cps/cps/newRedirect2.do?source=YOUR_LVMAMA_SOURCE_ID&lvmamakey=49WS&isNew=new";
    public static final String URL_LVMM_UNION = "http://login.lvmama.com/nsso/tntCpsDistributionUnion/loginRedirect.do";
    /**
     * Unlike the other third-party addresses, this one goes through backend(). With backend.url
     * set, the request goes to the replacement server with its original host as the first segment.
     */
    public static final String URL_GD_REGEO = backend("http://restapi.amap.com/v3/geocode/regeo");
    public static final String E_WALLET_RECHARGE = getBaseUrlMall() + "mh5/goodsList";
    public static final String RECHARGE_OPTIONS = "app/waterActivity/getWaterActivityListNew";
    public static final String MOBILE_RECHARGE = "http://wap.007ka.cn/rrs/";

    public static final String URL_SHARE_DYNAMIC = getBaseUrlH5() + "app/communityMessages.html?messagesId=";
    public static final String URL_ARTICLE_SHARE = getBaseUrlH5() + "app/article.html?articleId=";
    public static final String URL_ARTICLE_SHARE_CODE = "http://mobile.waterhub.example/shareEarnPointsNew.html"; //邀请分享
    /**
     * The two _DEBUG addresses are literals on a separate test host and ignore backend.url. Their
     * partners behave differently: URL_ARTICLE_SHARE follows getBaseUrlH5(), while
     * URL_ARTICLE_SHARE_CODE is itself a literal.
     */
    public static final String URL_ARTICLE_SHARE_DEBUG = "http://mobile.waterhub-test.example/app/article.html?articleId=";
    public static final String URL_ARTICLE_SHARE_CODE_DEBUG = "http://mobile.waterhub-test.example/shareEarnPointsNew.html";
    public static final String COMMUNITY_SHOP = getBaseUrlOldMall() + "APPh5/pages/health/community-shop/groupShop.html";
    /**
     * Declared "final static" instead of "static final"; the modifier order makes no difference in
     * Java.
     */
    public final static String GET_GALMENIX_STATUS = "galmenix/getStatus.do";
    public static final String AUTH_LEVEL_DETAIL = getBaseUrlH5() + "learnDescription.html";
    public static final String ACCOUNT_INTRODUCE = getBaseUrlH5() + "lnpay/account/agreement.html";
    public static final String URL_GOLD_LN_PRODUCT = getBaseUrlOldMall() + "APPh5/pages/health/consumptionArea.html";
    public static final String URL_WALLET_HELPER = getBaseUrlH5() + "wallet/help.html";
    public static final String SEND_SMS = "appLogin/sendSmsValidateCodeNew";
    public static final String QUERY_LN_GOLD = "api/coin/getCoinAmountByMemberId.json";
    /**
     * Ends with a slash, leaving room for a further segment to be appended after
     * "points/product/".
     */
    public static final String GIFT_TARGET_URL = getBaseUrlH5() + "points/product/";
    public static final String URL_GIFT_EXCHANGE_DETAIL = getBaseUrlH5() + "points/productOrderList.html";
    public static final String VIP_CARD = getBaseUrlMall() + "mh5/memberIndex";
    public static final String SERVICE_APPOINTMENT = getBaseUrlH5() + "fuwu/order";
    /**
     * Calls getBaseUrl() afresh instead of reading BASE_URL, so reassigning BASE_URL later does
     * not change this address. Both values still reflect backend.url as it was at initialization.
     */
    public static final String BELDELIA_AUTH_RETURN_URL = UrlConstant.getBaseUrl() + "app/waterOperatorExpressInfo/createExpressByAuthCode";
    public static final String BELDELIA_WALLET = getBaseUrlKjtWallet() + "index/";
    public static final String BELDELIA_REGISTER_PROTOCOL = getBaseUrlKjtWallet() + "agreement/registrationAgreement";
    public static final String GET_LIVE_URL = "app/leNongLive/getLiveUrl";

    /**
     * The OPERATOR_JOIN_IN_ pages share the "mapp/" folder on the H5 host with pages above such as
     * HOME_FERTILIZER and INTEGRAL_RULE.
     */
    public static final String OPERATOR_JOIN_IN_INDEX = getBaseUrlH5() + "mapp/index.html";
    public static final String OPERATOR_JOIN_IN_LIST = getBaseUrlH5() + "mapp/toJoin.html";
    /**
     * A fixed literal media file on its own host, which backend.url does not redirect.
     */
    public static final String HOME_VIDEO = "https://media.waterhub.example/rz952a4d3pbmzrnsx2fbyxi3wv8ddw.mp4";
    /**
     * Last of the bare paths; like EARN_INTEGRAL, it sits under app/waterPointsOperator/.
     */
    public static final String SIGN_IN = "app/waterPointsOperator/earnPointsForSignIn";
}
