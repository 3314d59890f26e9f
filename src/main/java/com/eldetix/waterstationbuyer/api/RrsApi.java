/*
 * Declares the app's server endpoints as a Retrofit service interface, where each method maps one
 * HTTP path to a call whose reply is converted into the type named in its Flowable. Every method
 * except downloadApk takes a Map through @QueryMap. Even POST requests therefore send their fields
 * as URL query parameters rather than as a form body, and the keys the caller puts in that map
 * decide what the server receives. Multipart methods add okhttp file parts to those query
 * parameters. Relative paths resolve against the Retrofit instance's base URL, and no request is
 * sent until the returned Flowable is subscribed.
 */
package com.eldetix.waterstationbuyer.api;

import com.eldetix.core.bean.CustomResponse;
import com.eldetix.waterstationbuyer.bean.ApkVersionResult;
import com.eldetix.waterstationbuyer.bean.AreaBean;
import com.eldetix.waterstationbuyer.bean.ArticleBean;
import com.eldetix.waterstationbuyer.bean.ArticleCommentBean;
import com.eldetix.waterstationbuyer.bean.ArticleReplyBean;
import com.eldetix.waterstationbuyer.bean.ArticleTabBean;
import com.eldetix.waterstationbuyer.bean.AuthLevelBean;
import com.eldetix.waterstationbuyer.bean.BankCardInfoBean;
import com.eldetix.waterstationbuyer.bean.BankInfoBean;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.BbsDetailBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicListBean;
import com.eldetix.waterstationbuyer.bean.BbsEvaluateBean;
import com.eldetix.waterstationbuyer.bean.BbsHotBrBean;
import com.eldetix.waterstationbuyer.bean.BbsReplyBean;
import com.eldetix.waterstationbuyer.bean.BeautifulLifeBean;
import com.eldetix.waterstationbuyer.bean.BindGfBean;
import com.eldetix.waterstationbuyer.bean.BranchBean;
import com.eldetix.waterstationbuyer.bean.CaptchaBean;
import com.eldetix.waterstationbuyer.bean.CardBean;
import com.eldetix.waterstationbuyer.bean.CardMoneyResult;
import com.eldetix.waterstationbuyer.bean.CardPermissionBean;
import com.eldetix.waterstationbuyer.bean.CardRechargeRecordBean;
import com.eldetix.waterstationbuyer.bean.CardTypeBean;
import com.eldetix.waterstationbuyer.bean.CcbUrlBean;
import com.eldetix.waterstationbuyer.bean.ChangeFilterRecordBean;
import com.eldetix.waterstationbuyer.bean.ConfigBean;
import com.eldetix.waterstationbuyer.bean.CouponBean;
import com.eldetix.waterstationbuyer.bean.CouponResultBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.CustomizationBean;
import com.eldetix.waterstationbuyer.bean.DefaultFaultBean;
import com.eldetix.waterstationbuyer.bean.DellPostBean;
import com.eldetix.waterstationbuyer.bean.ErrorQuestionBean;
import com.eldetix.waterstationbuyer.bean.EvaluateBean;
import com.eldetix.waterstationbuyer.bean.ExamCodeBean;
import com.eldetix.waterstationbuyer.bean.ExpressBean;
import com.eldetix.waterstationbuyer.bean.FetchRecordBean;
import com.eldetix.waterstationbuyer.bean.FetchWaterRecordBean;
import com.eldetix.waterstationbuyer.bean.FilterApplyDetailBean;
import com.eldetix.waterstationbuyer.bean.FilterApplyingBean;
import com.eldetix.waterstationbuyer.bean.FilterBean;
import com.eldetix.waterstationbuyer.bean.FilterCommentBean;
import com.eldetix.waterstationbuyer.bean.FilterRateBean;
import com.eldetix.waterstationbuyer.bean.FilterSignforStatus;
import com.eldetix.waterstationbuyer.bean.GfDetailBean;
import com.eldetix.waterstationbuyer.bean.GfStatisticsBean;
import com.eldetix.waterstationbuyer.bean.GalmenixStatusBean;
import com.eldetix.waterstationbuyer.bean.HomePageBean;
import com.eldetix.waterstationbuyer.bean.HotNewsBean;
import com.eldetix.waterstationbuyer.bean.HottestProducts;
import com.eldetix.waterstationbuyer.bean.IncomeBean;
import com.eldetix.waterstationbuyer.bean.IncomeDetailWithDate;
import com.eldetix.waterstationbuyer.bean.InsuranceBean;
import com.eldetix.waterstationbuyer.bean.IntegralAmountBean;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.bean.IntegralDetailBean;
import com.eldetix.waterstationbuyer.bean.IntegralGiftBean;
import com.eldetix.waterstationbuyer.bean.IntegralTaskBean;
import com.eldetix.waterstationbuyer.bean.BeldeliaInfoBean;
import com.eldetix.waterstationbuyer.bean.LiveUrlBean;
import com.eldetix.waterstationbuyer.bean.LnGoldBean;
import com.eldetix.waterstationbuyer.bean.LocalStationResponse;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.bean.LotteryPrizeBean;
import com.eldetix.waterstationbuyer.bean.LotteryPrizeResult;
import com.eldetix.waterstationbuyer.bean.LotteryRecordBean;
import com.eldetix.waterstationbuyer.bean.MaintainInfoBean;
import com.eldetix.waterstationbuyer.bean.MallAdDialogBean;
import com.eldetix.waterstationbuyer.bean.MessageUnreadBean;
import com.eldetix.waterstationbuyer.bean.MsgResult;
import com.eldetix.waterstationbuyer.bean.OperatorHeadBean;
import com.eldetix.waterstationbuyer.bean.OperatorPropertyBean;
import com.eldetix.waterstationbuyer.bean.PayParamsBean;
import com.eldetix.waterstationbuyer.bean.PlatformSubjectBean;
import com.eldetix.waterstationbuyer.bean.PrePayParamsBean;
import com.eldetix.waterstationbuyer.bean.PrivacyBean;
import com.eldetix.waterstationbuyer.bean.QuestionBean;
import com.eldetix.waterstationbuyer.bean.RankAttentionBean;
import com.eldetix.waterstationbuyer.bean.RankingResult;
import com.eldetix.waterstationbuyer.bean.RechargeMoneyBean;
import com.eldetix.waterstationbuyer.bean.RechargeOptionsBean;
import com.eldetix.waterstationbuyer.bean.RegionBeanResult;
import com.eldetix.waterstationbuyer.bean.RepairRecordBean;
import com.eldetix.waterstationbuyer.bean.RepairingCountBean;
import com.eldetix.waterstationbuyer.bean.ReplaceCardResult;
import com.eldetix.waterstationbuyer.bean.SearchBean;
import com.eldetix.waterstationbuyer.bean.SevenDayVolumeBean;
import com.eldetix.waterstationbuyer.bean.StationBean;
import com.eldetix.waterstationbuyer.bean.StationInfoBean;
import com.eldetix.waterstationbuyer.bean.StationMaintainBean;
import com.eldetix.waterstationbuyer.bean.TaskResultBean;
import com.eldetix.waterstationbuyer.bean.TimeTaskBean;
import com.eldetix.waterstationbuyer.bean.TopicDetailBean;
import com.eldetix.waterstationbuyer.bean.TopicResult;
import com.eldetix.waterstationbuyer.bean.UntreatedMsgAndTaskNumberBean;
import com.eldetix.waterstationbuyer.bean.UserCenterBean;
import com.eldetix.waterstationbuyer.bean.VipBean;
import com.eldetix.waterstationbuyer.bean.VipInfoBean;
import com.eldetix.waterstationbuyer.bean.VolumeBean;
import com.eldetix.waterstationbuyer.bean.WalletDetailResult;
import com.eldetix.waterstationbuyer.bean.WaterCartListBean;
import com.eldetix.waterstationbuyer.bean.WaterStationInfo;
import com.eldetix.waterstationbuyer.bean.WaterStationListBean;
import com.eldetix.waterstationbuyer.bean.WhiteListBean;
import com.eldetix.waterstationbuyer.bean.WithdrawBean;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RrsApi {

    /**
     * 判断用户是否存在
     */
    @POST("appLogin/checkMemberByThirdForOperator")
    Flowable<LoginBean> checkMemberThird(@QueryMap Map<String, String> map);

    /**
     * 绑定手机号
     *
     * @param map
     * @return
     */
    @POST("appLogin/bindMobile")
    Flowable<BaseResultBean> bindMobile(@QueryMap Map<String, String> map);

    /**
     * 获取机构号初始数据
     */
    @GET("withOutToken/operatorHomePage")
    Flowable<HomePageBean> getHomePageData(@QueryMap Map<String, String> map);

    /**
     * 验证码登录
     */
    @POST("appLogin/fastLoginUserCenter")
    Flowable<LoginBean> loginSms(@QueryMap Map<String, String> map);

    /**
     * 用户名密码登陆
     */
    @POST("appLogin/operatorLoginVersionTwo")
    Flowable<LoginBean> loginOperator(@QueryMap Map<String, String> map);

    /**
     * 获取验证码
     */
    @GET("appLogin/sendSmsFastLoginUserCenter")
    Flowable<CustomResult<CaptchaBean>> sendCaptcha(@QueryMap Map<String, String> map);

    /**
     * 用户中心发送验证码
     */
    @POST("app/userCenter/send")
    Flowable<BaseResultBean> getVerifyCode(@QueryMap Map<String, String> map);

    /**
     * 获取首页可切换的区域
     */
    @GET("appLogin/getRegion")
    Flowable<RegionBeanResult> queryRegionInfo(@QueryMap Map<String, String> map);

    /**
     * 获取首页广告图片
     */
    @GET("app/carousel/findImage")
    Flowable<BannerBean> queryBannerData(@QueryMap Map<String, String> map);

    /**
     * 获取首页动态更新新闻
     */
    @GET("app/carousel/findBulletin")
    Flowable<HotNewsBean> queryHotNews(@QueryMap Map<String, String> map);

    /**
     * 获取品质生活文章tab
     */
    @GET("app/carousel/findGoodlifeClass")
    Flowable<ArticleTabBean> queryArticleTab(@QueryMap Map<String, String> map);

    /**
     * 获取品质生活文章
     */
    @GET("app/carousel/findArticleItemTypeList")
    Flowable<BeautifulLifeBean> queryArticlesAll(@QueryMap Map<String, String> map);

    /**
     * 获取生活文章
     */
    @GET("app/carousel/findArticleList")
    Flowable<ArticleBean> queryArticle(@QueryMap Map<String, String> map);

    /**
     * 查询个人信息
     */
    @GET("appLogin/getLoginInfoByToken")
    Flowable<LoginBean> queryLoginInfo(@QueryMap Map<String, String> map);

    /**
     * 查询商城广告弹窗状态
     */
    @GET("activity/findActivityPicture.do")
    Flowable<MallAdDialogBean> queryMallAdStatus(@QueryMap Map<String, String> map);

    /**
     * 查询是否显示优惠券
     */
    @GET("activity/getActivityFlag.do")
    Flowable<CouponBean> queryShowCoupon(@QueryMap Map<String, String> map);

    /**
     * 领取优惠券
     */
    @POST("activity/claimCoupon.do")
    Flowable<CouponResultBean> getCoupon(@QueryMap Map<String, String> map);

    /**
     * 根据id获取文章
     */
    @GET("withOutToken/getArticleById")
    Flowable<TopicDetailBean> getArticleById(@QueryMap Map<String, String> map);

    /**
     * 获取文章列表
     */
    @GET("withOutToken/getArticleList")
    Flowable<TopicResult> getArticleList(@QueryMap Map<String, String> map);

    /**
     * 搜索文章
     */
    @GET("withOutToken/searchArticleList")
    Flowable<TopicResult> searchArticleList(@QueryMap Map<String, String> map);

    /**
     * 获取今日取水量
     */
    @GET("withOutToken/getTodayVolume")
    Flowable<CustomResult<FetchRecordBean>> queryFetchRecord(@QueryMap Map<String, String> map);

    /**
     * 获取取水参数
     */
    @POST("app/WaterFetchByApp/waterFetchByApp")
    Flowable<PayParamsBean> queryFetchWaterParams(@QueryMap Map<String, String> map, @Query("memberId") int memberId, @Query("volumeId") int volumeId);

    /**
     * 查询取水量选项
     */
    @GET("app/WaterFetchByApp/getFetchVolume")
    Flowable<VolumeBean> queryVolumeList(@QueryMap Map<String, String> map);

    /**
     * 用户签到
     */
    @POST("app/waterPointsOperator/earnPointsForSignIn")
    Flowable<BaseResultBean> signIn(@QueryMap Map<String, String> map);

    /**
     * 用户中心查询当前积分
     */
    @GET("app/waterPointsOperator/getOperatorPoints")
    Flowable<CustomResult<IntegralAmountBean>> getIntegralAmount(@QueryMap Map<String, String> map);

    /**
     * 通过用户积分获取对应星级
     */
    @GET("app/waterPointsOperator/getOperatorStarLevel")
    Flowable<CustomResult<AuthLevelBean>> queryAuthLevel(@QueryMap Map<String, String> map);

    /**
     * 查询操作记录（积分）
     */
    @GET("app/waterPointsOperator/getPointChangeOperatorList")
    Flowable<CustomTotalResult<IntegralDetailBean>> getIntegralList(@QueryMap Map<String, String> map);

    /**
     * 获取积分任务列表
     */
    @GET("app/waterEarnPoints/getEarnPointsList")
    Flowable<CustomTotalResult<IntegralTaskBean>> getIntegralTaskList(@QueryMap Map<String, String> map);

    /**
     * 获取限时任务详情
     */
    @GET("app/waterEarnPoints/getDetail")
    Flowable<CustomTotalResult<TimeTaskBean>> getTimeTaskList(@QueryMap Map<String, String> map);

    /**
     * 获取积分商城热门商品
     */
    @GET("app/waterPointProducts/hottestProductsList")
    Flowable<HottestProducts> queryHottestProducts(@QueryMap Map<String, String> map);

    /**
     * 查询积分礼品列表
     */
    @GET("app/waterPointProducts/productsList")
    Flowable<IntegralGiftBean> queryGiftDetails(@QueryMap Map<String, String> map);

    /**
     * 赚取积分
     */
    @POST("app/waterPointsOperator/earnPointsForOperator")
    Flowable<CustomResult<IntegralBean>> earnIntegral(@QueryMap Map<String, String> map);

    /**
     * 查询运营者订单数量
     */
    @GET("app/waterDispenserOperator/getOperatorOrderNum")
    Flowable<OperatorPropertyBean> queryOperatorPropertyBean(@QueryMap Map<String, String> map);

    /**
     * 查询星级
     */
    @GET("app/waterPointsOperator/getOperatorStarLevel")
    Flowable<CustomResponse<AuthLevelBean>> queryOperatorStarLevel(@QueryMap Map<String, String> map);

    /**
     * 根据经纬度获取机构号信息
     */
    @GET("app/waterDispenser/findDispenserByLongitudeAndLatitude")
    Flowable<WaterStationListBean> getWaterStationList(@QueryMap Map<String, String> map);

    /**
     * 根据经纬度获取附近小镇发布的机构号信息
     */
    @GET("app/waterDispenser/findTownDispenserByLongitudeAndLatitude")
    Flowable<WaterStationListBean> getWaterStationListTown(@QueryMap Map<String, String> map);

    /**
     * 获取APP配置参数
     */
    @GET("withOutToken/getWaterAppConfig")
    Flowable<ConfigBean> getConfigParam(@QueryMap Map<String, String> map);

    /**
     * 获取ExamCode
     */
    @GET("app/waterDispenserOperator/getExamCode")
    Flowable<CustomResult<ExamCodeBean>> getExamCode(@QueryMap Map<String, String> map);

    /**
     * 获取学习科目名称
     */
    @GET("app/waterDispenserOperator/getLearnSubjectName")
    Flowable<CustomResponse<PlatformSubjectBean>> getPlatformSubjectResp(@QueryMap Map<String, String> map);

    /**
     * 提交身份证及人脸照片认证
     */
    @Multipart
    @POST("app/waterDispenserOperator/commitIdentificationAndFaceImg")
    Flowable<BaseResultBean> certification(@QueryMap Map<String, String> map, @Part List<MultipartBody.Part> parts);

    /**
     * 上传身份证照片
     */
    @Multipart
    @POST("app/waterMemberInfo/saveWaterMemberIdentityCardImg")
    Flowable<BaseResultBean> uploadIdentifyCard(@Part List<MultipartBody.Part> parts, @QueryMap Map<String, String> map);

    /**
     * 投诉动态
     */
    @POST("app/waterCommunity/postComplaint")
    Flowable<DellPostBean> PostComplaint(@QueryMap Map<String, String> map);

    /**
     * 获取考试题目列表
     */
    @GET("app/waterQuestion/getQuestionList")
    Flowable<CustomTotalResult<QuestionBean>> getQuestionList(@QueryMap Map<String, String> map);

    /**
     * 获取充值金额列表
     */
    @GET("app/waterActivity/getWaterActivityListNew")
    Flowable<RechargeMoneyBean> getRechargeMoneyList(@QueryMap Map<String, String> map);

    /**
     * 获取充值选项
     */
    @GET("app/waterActivity/getWaterActivityListNew")
    Flowable<RechargeOptionsBean> getRechargeOptions(@QueryMap Map<String, String> map);

    /**
     * 品质生活文章 点赞、取消赞、收藏、取消收藏
     */
    @POST("app/waterArticle/likeOrCancelArticle")
    Flowable<BaseResultBean> operateArticle(@QueryMap Map<String, String> map);

    /**
     * 获取文章评论列表
     */
    @GET("withOutToken/getArticleMessages")
    Flowable<CustomTotalResult<ArticleCommentBean>> queryArticleComment(@QueryMap Map<String, String> map);

    /**
     * 获取搜索框提示语
     */
    @GET("appLogin/getPlacehoder")
    Flowable<SearchBean> querySearchHint(@QueryMap Map<String, String> map);

    /**
     * 查询水卡列表并校验
     */
    @GET("app/waterCard/getCardListAndCheckCode")
    Flowable<WaterCartListBean> queryWaterCard(@QueryMap Map<String, String> map);

    /**
     * 提交考试答案
     */
    @POST("app/waterQuestion/commitExam")
    Flowable<CustomTotalResult<ErrorQuestionBean>> submitAnswer(@QueryMap Map<String, String> map);

    /**
     * 发布品质生活评论
     */
    @POST("app/waterArticle/publicArticleMessages")
    Flowable<CustomResult<ArticleCommentBean>> submitArticleComment(@QueryMap Map<String, String> map);

    /**
     * 获取文章评论回复
     */
    @GET("withOutToken/getArticleReply")
    Flowable<CustomTotalResult<ArticleReplyBean>> queryCommentReply(@QueryMap Map<String, String> map);

    /**
     * 点赞品质生活文章评论
     */
    @POST("app/waterArticle/publicMessageMember")
    Flowable<BaseResultBean> praiseArticleComment(@QueryMap Map<String, String> map);

    /**
     * 删除评论
     */
    @POST("app/waterArticle/deleteArticleMessags")
    Flowable<BaseResultBean> deleteArticleComment(@QueryMap Map<String, String> map);

    /**
     * 删除评论回复
     */
    @POST("app/waterArticle/deleteArticleReply")
    Flowable<BaseResultBean> deleteArticleCommentReply(@QueryMap Map<String, String> map);

    /**
     * 发布品质生活评论回复
     */
    @POST("app/waterArticle/publicArticleReply")
    Flowable<CustomResult<ArticleReplyBean>> submitArticleReply(@QueryMap Map<String, String> map);

    /**
     * 查询机构号收益
     */
    @GET("app/income/queryIncomeForApp")
    Flowable<CustomResult<IncomeBean>> queryIncome(@QueryMap Map<String, String> map);

    /**
     * 查询机构号的佣金记录
     */
    @GET("app/income/queryIncomeDetailForApp")
    Flowable<CustomResult<List<IncomeDetailWithDate>>> queryIncomeDetail(@QueryMap Map<String, String> map);

    /**
     * 查询机构号的佣金记录(new)
     */
    @GET("app/newIncome/newQueryIncomeDetailForApp")
    Flowable<CustomResult<List<IncomeDetailWithDate>>> queryIncomeDetailNew(@QueryMap Map<String, String> map);

    /**
     * 提现申请（佣金）
     */
    @POST("app/income/cashLnCommission")
    Flowable<CustomResult<WithdrawBean>> doWithdraw(@QueryMap Map<String, String> map);

    /**
     * 提现申请（佣金）
     */
    @POST("app/newIncome/newCashLnCommission")
    Flowable<CustomResult<WithdrawBean>> doWithdrawNew(@QueryMap Map<String, String> map);

    /**
     * 查询当前账户的金币
     */
    @GET("api/coin/getCoinAmountByMemberId.json")
    Flowable<LnGoldBean> queryLnGold(@QueryMap Map<String, String> map);

    /**
     * 查询用户是否有绑定的光伏项目
     */
    @GET("app/powerStationRelation/getByMemberId")
    Flowable<BindGfBean> queryPhotovoltaic(@QueryMap Map<String, String> map);

    /**
     * 绑定光伏项目
     */
    @POST("app/powerStationRelation/savePowerStationRelation")
    Flowable<BaseResultBean> bindPhotovoltaic(@QueryMap Map<String, String> map);

    /**
     * 查询光伏发电总量
     */
    @GET("app/powerStationRelation/getEtotal")
    Flowable<GfStatisticsBean> queryGfEtotal(@QueryMap Map<String, String> map);

    /**
     * 查询光伏电站详情
     */
    @GET("app/powerStationRelation/getPowerStationDetail")
    Flowable<CustomResult<List<GfDetailBean>>> queryGfInfo(@QueryMap Map<String, String> map);

    /**
     * 获取区域信息
     */
    @GET
    Flowable<CustomResult<List<AreaBean>>> queryAreaInfo(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 获取网点信息
     */
    @GET
    Flowable<CustomResult<List<BranchBean>>> queryBranchInfo(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 获取验证码
     */
    @GET("appLogin/sendSmsValidateCodeNew")
    Flowable<BaseResultBean> queryCode(@QueryMap Map<String, String> map);

    /**
     * 提交运营中心认证
     */
    @POST("app/userCenter/oauthToken")
    Flowable<UserCenterBean> doVerify(@QueryMap Map<String, String> map);

    /**
     * 根据不同用户角色查询不同的文章列表
     */
    @GET("app/carousel/findCustomizedItem")
    Flowable<CustomizationBean> queryLnCustomization(@QueryMap Map<String, String> map);

    /**
     * 获取建行链接
     */
    @GET("app/waterDispenserOperator/getCCBUrl")
    Flowable<CustomResult<CcbUrlBean>> getCcbUrl(@QueryMap Map<String, String> map);

    /**
     * 下载合同
     */
    @GET("appLogin/getcontract")
    Flowable<File> downloadContract(@QueryMap Map<String, String> map);

    /**
     * 获取合同模板地址
     */
    @GET("app/contract/getContractTempletUrl")
    Flowable<CustomResult<String>> getContract(@QueryMap Map<String, String> map);

    /**
     * 检查APK的版本
     */
    @GET("appLogin/checkApkVersion")
    Flowable<ApkVersionResult> checkAppVersion(@QueryMap Map<String, String> map);

    /**
     * 下载APK
     */
    @GET
    Flowable<ResponseBody> downloadApk(@Url String url);

    /**
     * 用户注册
     */
    @POST("appLogin/registerAndDoLogin")
    Flowable<LoginBean> registerOperator(@QueryMap Map<String, String> map);

    /**
     * 找回密码
     */
    @POST("appLogin/retrievePassWord")
    Flowable<BaseResultBean> resetPassword(@QueryMap Map<String, String> map);

    /**
     * 查询支付权限白名单
     */
    @GET("app/waterDispenserOperator/getOperatorLnPayFlag")
    Flowable<WhiteListBean> queryWhiteList(@QueryMap Map<String, String> map);

    /**
     * 获取补卡金额
     */
    @GET("app/waterActivity/getReplaceCardList")
    Flowable<CardMoneyResult> queryWaterCardMoney(@QueryMap Map<String, String> map);

    /**
     * 申请补卡
     */
    @POST("app/waterCard/applyReplaceCard")
    Flowable<ReplaceCardResult> replaceCard(@QueryMap Map<String, String> map);

    /**
     * 免费申请补卡
     */
    @POST("app/waterCard/applyReplaceCardForFree")
    Flowable<BaseResultBean> reapplyCard(@QueryMap Map<String, String> map);

    /**
     * 水卡作废
     */
    @POST("app/waterCard/invalidWaterCard")
    Flowable<BaseResultBean> invalidWaterCard(@QueryMap Map<String, String> map);

    /**
     * 修改水卡手机号或别名
     */
    @POST("app/waterCard/editMobileOrAlias")
    Flowable<BaseResultBean> updateCardInfo(@QueryMap Map<String, String> map);

    /**
     * 获取办卡预支付参数
     */
    @POST("app/waterCard/requestNewCard")
    Flowable<PrePayParamsBean> getMakeCardPrePayParams(@QueryMap Map<String, String> map);

    /**
     * 确认签收机岗
     */
    @POST("appLogin/confirmWaterDispenser")
    Flowable<BaseResultBean> signForStation(@QueryMap Map<String, String> map);

    /**
     * 查询可办卡的机岗列表
     */
    @GET("app/waterDispenserOperator/getDispensersForCreateCard")
    Flowable<CustomResult<LocalStationResponse>> queryStationList(@QueryMap Map<String, String> map);

    /**
     * 确认更换滤芯
     */
    @POST("app/waterFilter/confirmChangeFilter")
    Flowable<StationInfoBean> rstFilter(@QueryMap Map<String, String> map);

    /**
     * 重新签署电子合同
     */
    @POST("app/contract/reContract")
    Flowable<CustomResult> signContract(@QueryMap Map<String, String> map);

    /**
     * 查询钱包明细
     */
    @GET("app/waterOperatorWalletRecord/walletRecordList")
    Flowable<WalletDetailResult> queryWalletRecord(@QueryMap Map<String, String> map);

    /**
     * 查询机岗七日取水量
     */
    @GET("app/waterFetchRecord/dispenserFetchWaterSum")
    Flowable<SevenDayVolumeBean> getStationSevenDayVolume(@QueryMap Map<String, String> map);

    /**
     * 查询滤芯更换历史记录
     */
    @GET("app/waterFilter/getHistoryList")
    Flowable<ChangeFilterRecordBean> getHistoryApplyRecord(@QueryMap Map<String, String> map);

    /**
     * 申请更换滤芯
     */
    @Multipart
    @POST("app/waterFilter/applyChangeFilterPackageNew")
    Flowable<BaseResultBean> applyChangeFilter(@Part List<MultipartBody.Part> parts, @QueryMap Map<String, String> map);

    /**
     * 查询处于申请中的滤芯更换
     */
    @GET("app/waterFilter/getApplyList")
    Flowable<FilterApplyingBean> getApplyingList(@QueryMap Map<String, String> map);

    /**
     * 查询申请中更换的详情
     */
    @GET("app/waterFilter/applyInfo")
    Flowable<FilterApplyDetailBean> getApplyDetail(@QueryMap Map<String, String> map);

    /**
     * 申请更换滤芯（无附件）
     */
    @POST("app/waterFilter/applyChangeFilterPackageNew")
    Flowable<BaseResultBean> applyChangeFilter(@QueryMap Map<String, String> map);

    /**
     * 根据快递单号查询快递记录
     */
    @GET("app/waterFilter/getExpressRecordByExpressSn")
    Flowable<ExpressBean> getExpressInfo(@QueryMap Map<String, String> map);

    /**
     * 查询滤芯更换进度
     */
    @GET("app/waterFilter/getWaterFileterRecord")
    Flowable<FilterRateBean> getFilterRate(@QueryMap Map<String, String> map);

    /**
     * 查询滤芯签收状态
     */
    @GET("app/waterFilter/getWaterFileterStatus")
    Flowable<FilterSignforStatus> getFilterSignforStatus(@QueryMap Map<String, String> map);

    /**
     * 查询滤芯使用记录
     */
    @GET("app/waterDispenser/getWaterFileterUseRecord")
    Flowable<FilterBean> getFilterList(@QueryMap Map<String, String> map);

    /**
     * 获取滤芯评价列表
     */
    @GET("app/waterComment/getFilterComment")
    Flowable<FilterCommentBean> getFilterCommentList(@QueryMap Map<String, String> map);

    /**
     * 获取充值支付参数
     */
    @POST("app/waterCard/cardRechare")
    Flowable<PayParamsBean> getPayParamsBean(@QueryMap Map<String, String> map);

    /**
     * 查询会员列表
     */
    @GET("app/waterCard/queryMember")
    Flowable<VipBean> getVipList(@QueryMap Map<String, String> map);

    /**
     * 按条件查询会员列表
     */
    @GET("app/waterCard/queryMember")
    Flowable<VipBean> getVipListByCondition(@QueryMap Map<String, String> map, @Query("isYearCard") List<Integer> isYearCard,
            @Query("balanceType") List<Integer> balanceType, @Query("isFetch") List<Integer> isFetch,
            @Query("yearCardStatus") List<Integer> yearCardStatus);

    /**
     * 查询会员的水卡信息
     */
    @GET("app/waterCard/queryMemberCards")
    Flowable<VipInfoBean> getVipInfo(@QueryMap Map<String, String> map);

    /**
     * 获取充值预支付参数
     */
    @POST("app/waterCard/cardRechare")
    Flowable<PrePayParamsBean> getRechargePrePayParams(@QueryMap Map<String, String> map);

    /**
     * 查询水卡充值记录
     */
    @GET("app/waterCard/getCardRechargeRecord")
    Flowable<CardRechargeRecordBean> getCardRechargeRecord(@QueryMap Map<String, String> map);

    /**
     * 使用钱包办卡
     */
    @POST("app/waterCard/createByOperatorWallet")
    Flowable<PrePayParamsBean> makeCardByWallet(@QueryMap Map<String, String> map);

    /**
     * 使用钱包充值水卡
     */
    @POST("app/waterCard/paymentPrepareByOperatorWallet")
    Flowable<PrePayParamsBean> rechargeByWallet(@QueryMap Map<String, String> map);

    /**
     * 查询机构维护机岗
     */
    @GET("app/waterDispenser/queryDispenserByMemberId")
    Flowable<StationMaintainBean> getMaintainStationList(@QueryMap Map<String, String> map);

    /**
     * 查询机岗列表
     */
    @GET("app/waterDispenser/queryDispenser")
    Flowable<StationBean> getStationList(@QueryMap Map<String, String> map);

    /**
     * 查询机岗详情
     */
    @GET("app/waterDispenser/dispenserInfo")
    Flowable<StationInfoBean> getStationInfo(@QueryMap Map<String, String> map);

    /**
     * 查询机岗进出水TDS
     */
    @GET("app/waterDispenserRuntimeStatus/getInAndOutTds")
    Flowable<WaterStationInfo> queryStationInfo(@QueryMap Map<String, String> map);

    /**
     * 查询办卡权限
     */
    @GET("app/waterDispenserOperator/checkOperatorCanCreateCard")
    Flowable<CustomResult<CardPermissionBean>> checkCardPermission(@QueryMap Map<String, String> map);

    /**
     * 绑定银行卡
     */
    @POST("app/binkBankCard/saveBind")
    Flowable<BaseResultBean> bindingBank(@QueryMap Map<String, String> map);

    /**
     * 查询银行卡信息
     */
    @GET("app/binkBankCard/showBindInfo")
    Flowable<CustomResult<BankCardInfoBean>> queryBankCardInfo(@QueryMap Map<String, String> map);

    /**
     * 获取银行列表
     */
    @GET("app/binkBankCard/getBankInfos")
    Flowable<CustomResult<List<BankInfoBean>>> queryBankInfo(@QueryMap Map<String, String> map);

    /**
     * 解绑银行卡
     */
    @POST("app/binkBankCard/cancelBind")
    Flowable<CustomResult> unbindBankCard(@QueryMap Map<String, String> map);

    /**
     * 检测银行卡是否能提现
     */
    @GET("app/binkBankCard/checkBankCard")
    Flowable<BaseResultBean> checkBankCard(@QueryMap Map<String, String> map);

    /**
     * 解绑光伏电站
     */
    @POST("app/powerStationRelation/deletePowerStationRelation")
    Flowable<BaseResultBean> unbindPowerDevice(@QueryMap Map<String, String> map);

    /**
     * 获取个人专栏数据
     */
    @GET("app/waterCommunity/myCenter")
    Flowable<CustomResult<BbsBloggerBean>> querySelfCenter(@QueryMap Map<String, String> map);

    /**
     * 获取个人粉丝
     */
    @GET("app/waterCommunity/myFans")
    Flowable<CustomTotalResult<BbsBloggerBean>> queryMineFans(@QueryMap Map<String, String> map);

    /**
     * 获取个人关注
     */
    @GET("app/waterCommunity/myStars")
    Flowable<CustomTotalResult<BbsBloggerBean>> queryMineAttent(@QueryMap Map<String, String> map);

    /**
     * 获取我的动态列表
     */
    @GET("app/waterCommunity/myMessages")
    Flowable<BbsDynamicListBean> queryBbsDynamicList(@QueryMap Map<String, String> map);

    /**
     * 获取社区首页热门数据
     */
    @GET("app/waterCommunity/home")
    Flowable<BbsHotBrBean> queryHotBr(@QueryMap Map<String, String> map);

    /**
     * 获取大V排行榜
     */
    @GET("app/waterCommunity/fansRank")
    Flowable<RankAttentionBean> queryRankAttent(@QueryMap Map<String, String> map);

    /**
     * 获取同城大V资讯
     */
    @GET("app/waterCommunity/queryLocationList")
    Flowable<CustomTotalResult<BbsBloggerBean>> queryLocationTalent(@QueryMap Map<String, String> map);

    /**
     * 获取推荐大V资讯
     */
    @GET("app/waterCommunity/recommend")
    Flowable<CustomTotalResult<BbsBloggerBean>> queryRecommendTalent(@QueryMap Map<String, String> map);

    /**
     * 获取博客详情
     */
    @GET("app/waterCommunity/messageInfo")
    Flowable<CustomTotalResult<BbsBloggerBean>> queryDynamicDetail(@QueryMap Map<String, String> map);

    /**
     * 获取朋友圈动态列表
     */
    @GET("app/waterCommunity/messageList")
    Flowable<CustomTotalResult<BbsDynamicBean>> queryDynamicList(@QueryMap Map<String, String> map);

    /**
     * 动态评论
     */
    @POST("app/waterCommunity/postComment")
    Flowable<CustomResult<BbsEvaluateBean>> publishEvaluate(@QueryMap Map<String, String> map);

    /**
     * 发布朋友圈动态
     */
    @Multipart
    @POST("app/waterCommunity/postMessage")
    Flowable<BaseResultBean> publishBbs(@Part List<MultipartBody.Part> parts, @QueryMap Map<String, String> map);

    /**
     * 发布纯文字朋友圈动态
     */
    @POST("app/waterCommunity/postMessage")
    Flowable<BaseResultBean> publishBbsOnlyText(@QueryMap Map<String, String> map);

    /**
     * 发布动态
     */
    @Multipart
    @POST("app/waterPostMessages/createPostMessages")
    Flowable<BaseResultBean> publishNote(@Part List<MultipartBody.Part> parts, @QueryMap Map<String, String> map);

    /**
     * 发布动态
     */
    @POST("app/waterPostMessages/createPostMessages")
    Flowable<BaseResultBean> publishNote(@QueryMap Map<String, String> map);

    /**
     * 获取用户的水卡列表
     */
    @GET("app/waterCard/getCardByMemberId")
    Flowable<CardBean> getCardList(@QueryMap Map<String, String> map);

    /**
     * 查询水卡七日取水量
     */
    @GET("app/waterFetchRecord/fetchWaterSum")
    Flowable<SevenDayVolumeBean> getCardSevenDayVolume(@QueryMap Map<String, String> map);

    /**
     * 根据卡号获取卡类型
     */
    @GET("app/waterCard/getTypeByCardNo")
    Flowable<CardTypeBean> getCardType(@QueryMap Map<String, String> map);

    /**
     * 关注、取消关注博主
     */
    @POST("app/waterCommunity/attentionRelation")
    Flowable<BaseResultBean> attentBlogger(@QueryMap Map<String, String> map);

    /**
     * 点赞动态
     */
    @POST("app/waterCommunity/likeRelation")
    Flowable<BaseResultBean> praiseDynamic(@QueryMap Map<String, String> map);

    /**
     * 动态评论回复
     */
    @POST("app/waterCommunity/postReply")
    Flowable<CustomResult<BbsReplyBean>> publishEvaluateReply(@QueryMap Map<String, String> map);

    /**
     * 获取动态评论列表
     */
    @GET("app/waterCommunity/commentList")
    Flowable<BbsDetailBean> queryEvaluateList(@QueryMap Map<String, String> map);

    /**
     * 获取评论回复列表
     */
    @GET("app/waterCommunity/replyList")
    Flowable<CustomTotalResult<BbsReplyBean>> queryEvaluateReplyList(@QueryMap Map<String, String> map);

    /**
     * 删除动态
     */
    @POST("app/waterCommunity/deleteMessage")
    Flowable<BaseResultBean> deleteBbsDynamic(@QueryMap Map<String, String> map);

    /**
     * 删除评论
     */
    @POST("app/waterCommunity/deleteComment")
    Flowable<BaseResultBean> deleteEvaluate(@QueryMap Map<String, String> map);

    /**
     * 删除评论回复
     */
    @POST("app/waterCommunity/deleteReply")
    Flowable<BaseResultBean> deleteEvaluateReply(@QueryMap Map<String, String> map);

    /**
     * 隐藏动态
     */
    @POST("app/waterCommunity/hideRelation")
    Flowable<DellPostBean> dellPost(@QueryMap Map<String, String> map);

    /**
     * 更新隐私设置
     */
    @POST("app/waterCommunity/mySecret")
    Flowable<BaseResultBean> updatePrivacySettings(@QueryMap Map<String, String> map);

    /**
     * 修改博主头像
     */
    @Multipart
    @POST("app/waterCommunity/editMemberInfo")
    Flowable<BaseResultBean> updateBloggerHead(@Part MultipartBody.Part part, @QueryMap Map<String, String> map);

    /**
     * 修改博客基本信息
     */
    @POST("app/waterCommunity/editMemberInfo")
    Flowable<BaseResultBean> updateBloggerInfo(@QueryMap Map<String, String> map);

    /**
     * 公告栏获取未读的运营消息及未处理的业务消息数量
     */
    @GET("app/waterReportOperatorInfo/getMessageAndBackLogNum")
    Flowable<UntreatedMsgAndTaskNumberBean> getUnTreatedMsgAndTaskNumber(@QueryMap Map<String, String> map);

    /**
     * 查询机岗维修中的数量
     */
    @GET("app/waterDispenserRepair/dispenserApplyRepair")
    Flowable<RepairingCountBean> getRepairingCount(@QueryMap Map<String, String> map);

    /**
     * 查询机岗维护详情
     */
    @GET("app/waterDispenserRepair/getRepairByDispenserId")
    Flowable<RepairRecordBean> getRepairRecordList(@QueryMap Map<String, String> map);

    /**
     * 获取机岗故障字典
     */
    @GET("app/waterDispenserRepair/getFaultDictionary")
    Flowable<DefaultFaultBean> getStationDefaultErrorList(@QueryMap Map<String, String> map);

    /**
     * 查询取水记录
     */
    @GET("app/waterFetchRecord/fetchWaterList")
    Flowable<FetchWaterRecordBean> getFetchWaterRecord(@QueryMap Map<String, String> map);

    /**
     * 快捷通退出登录
     */
    @POST("app/waterOperatorExpressInfo/delToken")
    Flowable<BaseResultBean> kjtLogout(@QueryMap Map<String, String> map);

    /**
     * 快捷通创建快递信息
     */
    @POST("app/waterOperatorExpressInfo/createExpress")
    Flowable<BaseResultBean> createBeldeliaExpress(@QueryMap Map<String, String> map);

    /**
     * 快捷通查询快递信息
     */
    @GET("app/waterOperatorExpressInfo/getExpressInfo")
    Flowable<CustomResult<BeldeliaInfoBean>> getBeldeliaExpressInfo(@QueryMap Map<String, String> map);

    /**
     * 提交滤芯评价
     */
    @POST("app/waterComment/filterComment")
    Flowable<BaseResultBean> submitComment(@QueryMap Map<String, String> map);

    /**
     * 查询机岗评价列表
     */
    @GET("app/waterComment/getDispenserComment")
    Flowable<EvaluateBean> queryStationEvaluateList(@QueryMap Map<String, String> map);

    /**
     * 查询荣耀榜排名
     */
    @GET("app/waterReportOperatorInfo/getHomeRanking")
    Flowable<RankingResult> queryStarLevel(@QueryMap Map<String, String> map);

    /**
     * 提交取水评价
     */
    @POST("app/waterComment/uploadComment")
    Flowable<BaseResultBean> submitFetchEvaluate(@QueryMap Map<String, String> map, @Query("memberId") int memberId, @Query("waterEva") int waterEva, @Query("serviceEva") int serviceEva, @Query("easyEva") int easyEva);

    /**
     * 提交APP评价
     */
    @POST("app/waterAppComment/saveAppComment")
    Flowable<BaseResultBean> submitEvaluate(@QueryMap Map<String, String> map);

    /**
     * 查询分享钱包
     */
    @GET("app/waterSharePoints/getShareWallet")
    Flowable<CustomResult<Integer>> queryShareWallet(@QueryMap Map<String, String> map);

    /**
     * 修改昵称
     */
    @POST("appLogin/uploadFiles")
    Flowable<OperatorHeadBean> updateNickname(@QueryMap Map<String, String> map);

    /**
     * 修改密码
     */
    @POST("app/waterDispenserOperator/editPassWord")
    Flowable<BaseResultBean> updatePassword(@QueryMap Map<String, String> map);

    /**
     * 修改用户的头像返回url
     */
    @Multipart
    @POST("appLogin/uploadFiles")
    Flowable<OperatorHeadBean> uploadHead(@Part MultipartBody.Part part, @QueryMap Map<String, String> map);

    /**
     * 获取隐私协议
     */
    @GET("appLogin/getAgreement")
    Flowable<PrivacyBean> verifyPrivacy(@QueryMap Map<String, String> map);

    /**
     * 查询机岗待确认的维修申请
     */
    @GET("app/waterDispenserRepair/getApplyRepairByDispenserId")
    Flowable<MaintainInfoBean> getRepairWaitConfirm(@QueryMap Map<String, String> map);

    /**
     * 申请维修
     */
    @POST("app/waterDispenserRepair/applyRepair")
    Flowable<BaseResultBean> applyRepair(@QueryMap Map<String, String> map);

    /**
     * 确认维修完成并评价
     */
    @POST("app/waterDispenserRepair/saveRepairComment")
    Flowable<BaseResultBean> confirmComplete(@QueryMap Map<String, String> map);

    /**
     * 维修催单
     */
    @GET("app/waterDispenserRepair/repairRemind")
    Flowable<BaseResultBean> repairReminder(@QueryMap Map<String, String> map);

    /**
     * 修改机岗名称
     */
    @POST("app/waterDispenser/updateAlias")
    Flowable<BaseResultBean> modifyStationName(@QueryMap Map<String, String> map);

    /**
     * 新建机岗
     */
    @POST("app/waterDispenser/newDispenser")
    Flowable<BaseResultBean> createStation(@QueryMap Map<String, String> map);

    /**
     * 获取消息列表
     */
    @GET("app/waterAppMessage/getMessageList")
    Flowable<MsgResult> getMessageList(@QueryMap Map<String, String> map);

    /**
     * 设置消息已读
     */
    @POST("app/waterAppMessage/setReaded")
    Flowable<MessageUnreadBean> updateMessageStatus(@QueryMap Map<String, String> map);

    /**
     * 批量修改消息状态
     */
    @POST("app/waterAppMessage/updateStatus")
    Flowable<BaseResultBean> updateMessageStatusBatch(@QueryMap Map<String, String> map);

    /**
     * 获取待办事项列表
     */
    @GET("app/waterBacklog/getWaterBacklogList")
    Flowable<TaskResultBean> getTaskList(@QueryMap Map<String, String> map);

    /**
     * 查询奖品列表
     */
    @GET("app/prize/getPrizeList")
    Flowable<LotteryPrizeResult> queryPrizeList(@QueryMap Map<String, String> map);

    /**
     * 查询抽奖记录
     */
    @GET("app/prize/getPrizeRecordList")
    Flowable<CustomTotalResult<LotteryRecordBean>> queryLotteryRecord(@QueryMap Map<String, String> map);

    /**
     * 执行抽奖
     */
    @POST("app/prize/getPrize")
    Flowable<CustomResult<LotteryPrizeBean>> executeLottery(@QueryMap Map<String, String> map);

    /**
     * 获取保险产品列表
     */
    @GET("app/insuranceProduct/findAllProduct")
    Flowable<CustomTotalResult<InsuranceBean>> getInsuranceList(@QueryMap Map<String, String> map);

    /**
     * 查询问诊服务状态
     */
    @GET("galmenix/getStatus.do")
    Flowable<GalmenixStatusBean> getGalmeNixStatus(@QueryMap Map<String, String> map);

    /**
     * 获取直播地址
     */
    @GET("app/leNongLive/getLiveUrl")
    Flowable<LiveUrlBean> getLiveUrl(@QueryMap Map<String, String> map);
}
