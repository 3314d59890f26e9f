/*
 * Keeps the signed-in member's session as process-wide static state. initMember copies a
 * LoginBean's tokens, flags and license switches into static fields, plus the operator profile
 * when the account is an operator. resetMember blanks most of those fields on sign-out. Both
 * methods also log the chat service in or out. The rest of the app reads and overrides the values
 * through static getters and setters, and a few helpers read or rewrite the chosen location and
 * the login JSON kept in preferences.
 */
package com.eldetix.waterstationbuyer.constant;

import android.content.Context;
import android.text.TextUtils;

import cn.xiaoneng.uiapi.Ntalker;

import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.bean.OperatorBean;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import timber.log.Timber;

/**
 * Every field and method is static, so the process holds one shared session, and no access to it
 * is synchronized.
 */
public class MemberConstant {

    /**
     * Preference key for the login response stored as JSON; updateHeadUrl and updateNickname read
     * it, change one field and write it back.
     */
    public static final String KEY_MEMBER = "KEY_MEMBER";
    /**
     * File name passed only by updateNickname when it reads and rewrites the stored login JSON.
     */
    public static final String FILE_MEMBER = "FILE_MEMBER";

    /**
     * Starts as an empty string, while sOldToken and sOAuth2Token stay null until initMember or
     * resetMember assigns them.
     */
    public static String sToken = "";
    public static String sOldToken;
    public static String sOAuth2Token; //认证token  oauth2.0
    /**
     * initMember derives this from whether the token is non-empty; setIsLogin can change it
     * without touching sToken.
     */
    public static boolean sIsLogin;
    public static boolean sIsOperator;
    public static boolean sIsLegalOperator; // 是否有效操作员(非冻结)
    public static boolean sIsRegister;


    public static int sAgentType;
    public static String sMobile;
    public static int sMemberId;
    public static String sMemberName;
    public static String sNickname;
    public static String sHeadUrl;


    public static String sAgentId;     // agentId是相对于每一个user而设计的，即：一个user对应一个agentId,应该使用agentid
    /**
     * Raw status from the server; initMember derives sIsLegalOperator from it and resetMember sets
     * it to -1.
     */
    public static int sOperatorStatus; // 是否冻结
    public static int sOperatorId;     // 运营商操作员ID
    public static String sOperatorName;
    public static String sIdentityCard;

    public static String sProvinceName;
    public static String sCityName;
    public static String sRegionName;
    public static String sOperatorAddress;
    public static String sProvinceCode;
    public static String sCityCode;
    public static String sRegionCode;
    public static String sProfession;

    /**
     * Both come from the operator's manageType, so initMember never sets them true together.
     */
    public static boolean sIsStation;
    public static boolean sIsEOperator;
    public static String sSigned;
    public static int sApplyStatus;
    public static int sBalance;
    public static boolean sIfLeader;
    public static boolean sIfRealName;
    public static int sWalletRechargeDisplay;
    public static String sSubCenterName;
    public static boolean isYntAccount;  //判断是否是云上通操作员,默认是非云上通操作员

    public static String sAgentName;

    //判断是否有基础版license
    private static Boolean hasLicenseBase;
    //判断是否有微店体验版license
    private static Boolean hasLicenseExperienceShop;
    //判断是否有云上通license
    private static Boolean hasLicenseYnt;
    //判断是否有微店版license
    private static Boolean hasLicenseMicroShop;
    //判断是否有服务器版license
    private static Boolean hasLicenseServer;
    //判断是否有贩卖机版license
    private static Boolean hasLicenseDispenser;
    //操作员门店类型
    public static int sShopType;

    public static boolean sIsBindKjt;
    public static boolean sIsBindPhotovoltaic;
    public static String sKjtAccount;

    /**
     * Stays -1 until setJoinSorce assigns it; resetMember does not restore it.
     */
    public static int sJoinSorce = -1;

    /**
     * 判断是否绑定银行卡
     */
    public static boolean sIfBindBank;

    /**
     * 基础数据处理 初始化 运营商
     */
    public static void initMember(LoginBean body) {
        // Any exception in this block is caught below, logged, and followed by
        // CommonUtils.logout(). This includes a null operator from getOperator. Fields assigned
        // before the failing line keep their new values.
        try{
            OperatorBean operator = body.getOperator();
            sToken = body.getToken();
            sOldToken = body.getOld_token();
            sWalletRechargeDisplay = body.getWalletRechargeDisplay();
            // TextUtils.isEmpty treats null and "" alike, so a missing token also means not logged
            // in.
            sIsLogin = !TextUtils.isEmpty(sToken);//成功登录，token就不为空，反之为空

            // Server flags arrive as ints and only exactly 1 counts as true, so 0, 2 or any other
            // value gives false.
            sIsOperator = body.getIsOperator() == 1;

            sIsRegister = body.getIsRegeist() == 1;

            sAgentType = body.getAgentType();
            sNickname = body.getNickName();
            sHeadUrl = body.getUserPhoto();
            sOAuth2Token = body.getoAuth2Token();

            // Comparing from the literal side handles null. A missing value, or any value other
            // than "1", gives false, so every license flag is non-null after this runs.
            hasLicenseBase = "1".equals(body.getHasLicenseBase());
            hasLicenseExperienceShop = "1".equals(body.getHasLicenseExperienceShop());
            hasLicenseYnt = "1".equals(body.getHasLicenseYnt());
            hasLicenseMicroShop = "1".equals(body.getHasLicenseMicroShop());
            hasLicenseServer = "1".equals(body.getHasLicenseServer());
            hasLicenseDispenser = "1".equals(body.getHasLicenseDispenser());

            // Read for members and operators alike, so operator must be non-null even when
            // isOperator is not 1, or the catch block logs out.
            sMobile = operator.getMobile();
            sMemberId = operator.getMemberId();
            sMemberName = operator.getMemberName();

            // For a non-operator only sIsEOperator and isYntAccount are cleared. The other
            // operator fields keep whatever they held before this call, and the chat login below
            // still reads sOperatorName.
            if (sIsOperator) {
                sAgentId = operator.getAgentId();
                // Status 1 is the only value treated as a usable, non-frozen operator. The raw
                // value is also kept in sOperatorStatus and, as a string, in
                // GlobalVariable.OPERATOR_STATUS.
                sIsLegalOperator = operator.getStatus() == 1;
                GlobalVariable.OPERATOR_STATUS = String.valueOf(operator.getStatus());
                sOperatorStatus = operator.getStatus();
                sOperatorId = operator.getOperatorId();
                sOperatorName = operator.getOperatorName();
                sIdentityCard = operator.getIdentityCard();
                sProfession = operator.getProfession();
                sProvinceName = operator.getProvinceName();
                sCityName = operator.getCityName();
                sRegionName = operator.getRegionName();
                sOperatorAddress = operator.getAddress();
                sProvinceCode = operator.getProvinceCode();
                sCityCode = operator.getCityCode();
                sRegionCode = operator.getRegionCode();
                // manageType 1 sets sIsStation and 0 sets sIsEOperator a few lines below; any
                // other value, e.g. 2, leaves both false.
                sIsStation = operator.getManageType() == 1;
                sSigned = operator.getSigned();
                sApplyStatus = operator.getApplyStatus();

                sIsEOperator = operator.getManageType() == 0;
                sIfLeader = operator.getIfLeader() == 1;
                isYntAccount = operator.getYntFlag() == 1;
                sSubCenterName = operator.getSubCenterName();
                sAgentName = operator.getAgentName();
                sShopType = operator.getShopType();
            } else {
                sIsEOperator = false;
                isYntAccount = false;
            }

            if (sIsLogin) {
                // The chat identity is the mobile number. The display name is the operator name,
                // or the mobile again when that name is null or empty, so a member with no
                // operator name logs in with both set to the mobile.
                Ntalker.getBaseInstance().login(sMobile, TextUtils.isEmpty(sOperatorName) ? sMobile : sOperatorName, 0);
            } else {
                // No token means not signed in, so any chat session is closed instead.
                Ntalker.getBaseInstance().logout();
            }
        }catch (Exception e){
            Timber.e("账号初始化异常" +e.getMessage());
            CommonUtils.logout();
        }

    }

    /**
     * 重置model
     */
    public static void resetMember() {
        // Strings are blanked to "" rather than null and ids to -1, so getMemberIdByString returns
        // "-1" afterwards. Not cleared here: sProfession, sApplyStatus, sIsEOperator, sIfLeader,
        // sBalance, sJoinSorce, sIsSendPackage, the bind, bank and real-name flags, and
        // GlobalVariable.OPERATOR_STATUS.
        sToken = "";
        sOldToken = "";
        sWalletRechargeDisplay = 0;
        sIsLogin = false;
        sIsOperator = false;
        sIsLegalOperator = false;
        sIsRegister = false;
        sAgentType = 0;
        sMobile = "";
        sMemberId = -1;
        sMemberName = "";
        sNickname = "";
        sHeadUrl = "";
        sAgentId = "";  // agentId是相对于一个user而设计的，即：一个user对应一个agentId,应该使用对应的
        sOperatorStatus = -1;
        sOperatorId = -1;
        sOperatorName = "";
        sIdentityCard = "";
        sProvinceName = "";
        sCityName = "";
        sRegionName = "";
        sOperatorAddress = "";
        sProvinceCode = "";
        sCityCode = "";
        sRegionCode = "";
        sIsStation = false;
        sSigned = "";

        sSubCenterName = "";
        isYntAccount = false;
        sAgentName = "";
        sShopType = 0;

        sOAuth2Token = "";
        // Set to false, not null, so after a reset the Boolean getters return values that unbox
        // without error.
        hasLicenseBase = false;
        hasLicenseExperienceShop = false;
        hasLicenseYnt = false;
        hasLicenseMicroShop = false;
        hasLicenseServer = false;
        hasLicenseDispenser = false;


        Ntalker.getBaseInstance().logout();//退出聊天系统
    }

    /**
     * 是否登录
     */
    public static boolean isLogin() {
        return sIsLogin;
    }

    /**
     * Returns "" before login or after resetMember, but null if setToken(null) ran or the
     * LoginBean carried no token.
     */
    public static String getToken() {
        return sToken;
    }

    public static String getUrlEncodeToken() {
        // null maps to "", and an empty token also encodes to "". URLEncoder applies form
        // encoding, so e.g. "a b+c" becomes "a+b%2Bc".
        if (sToken == null) {
            return "";
        }
        try {
            return URLEncoder.encode(sToken, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if encoding throws, which UTF-8, a charset every Java platform must
        // support, does not cause; returns the token unencoded.
        return sToken;
    }

    public static String getOldToken() {
        return sOldToken;
    }

    public static String getUrlEncodeOldToken() {
        // Unlike getUrlEncodeToken, this returns "" for an empty old token without encoding it;
        // getOldToken itself can return null before initMember.
        if (TextUtils.isEmpty(sOldToken)) {
            return "";
        }
        try {
            return URLEncoder.encode(sOldToken, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sOldToken;
    }

    /**
     * 是否运营商
     */
    public static boolean isOperator() {
        return sIsOperator;
    }

    /**
     * 是否有效的运营商(非冻结)
     */
    public static boolean isLegalOperator() {
        return sIsLegalOperator;
    }

    public static boolean isRegister() {
        return sIsRegister;
    }

    public static int getAgentType() {
        return sAgentType;
    }

    public static String getMobile() {
        return sMobile;
    }

    public static int getMemberId() {
        return sMemberId;
    }

    public static String getMemberIdByString() {
        // Returns "0" (the int default) before initMember or resetMember has run, "-1" after
        // resetMember; getOperatorIdByString behaves the same.
        return String.valueOf(sMemberId);
    }

    public static String getMemberName() {
        // Turns null into "" so callers can concatenate or compare without a null check;
        // getNickName and getOperatorName do the same.
        if (TextUtils.isEmpty(sMemberName)) {
            return "";
        }
        return sMemberName;
    }

    public static String getNickName() {
        if (TextUtils.isEmpty(sNickname)) {
            return "";
        }
        return sNickname;
    }

    public static int getOperatorId() {
        return sOperatorId;
    }

    public static String getOperatorIdByString() {
        return String.valueOf(sOperatorId);
    }

    public static String getOperatorName() {
        if (TextUtils.isEmpty(sOperatorName)) {
            return "";
        }
        return sOperatorName;
    }

    public static String getIdentityCard() {
        return sIdentityCard;
    }

    public static String getHeadUrl() {
        return sHeadUrl;
    }



    /**
     * 获取运营商当前状态（冻结/未冻结）
     */
    public static int getOperatorStatus() {
        return sOperatorStatus;
    }

    public static String getProvinceName() {
        // A null or empty province gives a fixed placeholder label instead of "". getCityName does
        // the same with its own label, while getRegionName returns the raw value, which is null
        // before any init.
        if (TextUtils.isEmpty(sProvinceName)) {
            return "全省";
        } else {
            return sProvinceName;
        }
    }

    public static String getCityName() {
        if (TextUtils.isEmpty(sCityName)) {
            return "全县";
        } else {
            return sCityName;
        }
    }

    public static String getRegionName() {
        return sRegionName;
    }

    public static String getOperatorAddress() {
        return sOperatorAddress;
    }

    public static String getsProfession() {
        return sProfession;
    }

    public static void setsProfession(String sProfession) {
        MemberConstant.sProfession = sProfession;
    }

    public static String getProvinceCode() {
        return sProvinceCode;
    }

    public static String getCityCode() {
        return sCityCode;
    }

    public static String getRegionCode() {
        return sRegionCode;
    }

    public static String getAgentId() {
        return sAgentId;
    }

    public static void setIsLogin(boolean isLogin) {
        // Changes only the flag; sToken and the chat session are left as they are.
        sIsLogin = isLogin;
    }

    public static void setToken(String token) {
        // Does not update sIsLogin; initMember is the only code here that derives the login flag
        // from the token.
        sToken = token;
    }

    public static void setIsOperator(boolean isOperator) {
        sIsOperator = isOperator;
    }

    public static void setIsLegalOperator(boolean isLegalOperator) {
        sIsLegalOperator = isLegalOperator;
    }

    public static void setIsRegister(boolean isRegister) {
        sIsRegister = isRegister;
    }

    public static void setAgentType(int agentType) {
        sAgentType = agentType;
    }

    public static void setMobile(String mobile) {
        sMobile = mobile;
    }

    public static void setMemberId(int memberId) {
        sMemberId = memberId;
    }

    public static void setMemberName(String memberName) {
        sMemberName = memberName;
    }

    public static void setOperatorId(int operatorId) {
        sOperatorId = operatorId;
    }

    public static void setOperatorName(String operatorName) {
        sOperatorName = operatorName;
    }

    public static void setIdentityCard(String identityCard) {
        sIdentityCard = identityCard;
    }

    public static void setHeadUrl(String headUrl) {
        sHeadUrl = headUrl;
    }

    public static void setOperatorStatus(int operatorStatus) {
        sOperatorStatus = operatorStatus;
    }

    public static void setProvinceName(String provinceName) {
        sProvinceName = provinceName;
    }

    public static void setCityName(String cityName) {
        sCityName = cityName;
    }

    public static void setRegionName(String regionName) {
        sRegionName = regionName;
    }

    public static void setOperatorAddress(String operatorAddress) {
        sOperatorAddress = operatorAddress;
    }

    public static void setProvinceCode(String provinceCode) {
        sProvinceCode = provinceCode;
    }

    public static void setCityCode(String cityCode) {
        sCityCode = cityCode;
    }

    public static void setRegionCode(String regionCode) {
        sRegionCode = regionCode;
    }

    public static void setAgentId(String agentId) {
        sAgentId = agentId;
    }

    public static boolean isStation() {
        return sIsStation;
    }

    public static void setIsStation(boolean isStation) {
        sIsStation = isStation;
    }

    public static String getSigned() {
        return sSigned;
    }

    public static void setSigned(String sSigned) {
        MemberConstant.sSigned = sSigned;
    }

    /**
     * 获取申请状态
     */
    public static int getApplyStatus() {
        return sApplyStatus;
    }

    public static void setApplyStatus(int sApplyStatus) {
        MemberConstant.sApplyStatus = sApplyStatus;
    }

    /**
     * 是否E操作员
     */
    public static boolean isEOperator() {
        return sIsEOperator;
    }

    public static void setIsEOperator(int isEOperator) {
        // Takes the same code as manageType in initMember: 0 gives true and any other value false.
        // sIsStation keeps its current value.
        MemberConstant.sIsEOperator = isEOperator == 0;
    }

    public static int getBalance() {
        return sBalance;
    }

    public static String getBalanceByString() {
        return String.valueOf(sBalance);
    }

    public static void setBalance(int sBalance) {
        // This setter is the only assignment of sBalance here; initMember and resetMember leave it
        // alone.
        MemberConstant.sBalance = sBalance;
    }


    public static String getsOAuth2Token() {
        return sOAuth2Token;
    }

    public static void setsOAuth2Token(String oAuth2Token) {
        sOAuth2Token = oAuth2Token;
    }


    public static Boolean getHasLicenseBase() {
        // Returns a boxed value that is null until initMember, resetMember or the setter runs.
        // Unboxing it into a boolean before then throws NullPointerException, and the other
        // license getters behave the same.
        return hasLicenseBase;
    }

    public static void setHasLicenseBase(Boolean hasLicenseBase) {
        MemberConstant.hasLicenseBase = hasLicenseBase;
    }

    public static Boolean getHasLicenseExperienceShop() {
        return hasLicenseExperienceShop;
    }

    public static void setHasLicenseExperienceShop(Boolean hasLicenseExperienceShop) {
        MemberConstant.hasLicenseExperienceShop = hasLicenseExperienceShop;
    }

    public static Boolean getHasLicenseYnt() {
        return hasLicenseYnt;
    }

    public static void setHasLicenseYnt(Boolean hasLicenseYnt) {
        MemberConstant.hasLicenseYnt = hasLicenseYnt;
    }

    public static Boolean getHasLicenseMicroShop() {
        return hasLicenseMicroShop;
    }

    public static void setHasLicenseMicroShop(Boolean hasLicenseMicroShop) {
        MemberConstant.hasLicenseMicroShop = hasLicenseMicroShop;
    }

    public static Boolean getHasLicenseServer() {
        return hasLicenseServer;
    }

    public static void setHasLicenseServer(Boolean hasLicenseServer) {
        MemberConstant.hasLicenseServer = hasLicenseServer;
    }

    public static Boolean getHasLicenseDispenser() {
        return hasLicenseDispenser;
    }

    public static void setHasLicenseDispenser(Boolean hasLicenseDispenser) {
        MemberConstant.hasLicenseDispenser = hasLicenseDispenser;
    }

    public static String getLocationName(Context context) {
        // Reads the saved location label from preferences under "Location", defaulting to "". It
        // is independent of the region fields filled at login.
        return SPUtils.Companion.get(context, "Location", "").toString();
    }

    public static String getLocationCode(Context context) {
        // Reads the code saved under "RegionCode", which is separate from sRegionCode and the
        // other login-time region fields.
        return SPUtils.Companion.get(context, "RegionCode", "").toString();
    }

    public static void setLocation(Context context, String data, String code) {
        // Label and code are written by two separate puts, and the two getters above read them
        // back independently.
        SPUtils.Companion.put(context, "Location", data);
        SPUtils.Companion.put(context, "RegionCode", code);
    }

    public static void updateHeadUrl(Context context, String sHeadUrl) {
        // The in-memory URL changes first. Only when a login JSON is stored is it parsed, given
        // the new photo and written back, so an empty store leaves just the static field updated.
        MemberConstant.sHeadUrl = sHeadUrl;
        // Reads and writes through getMemberInfo and putMemberInfo with KEY_MEMBER, while
        // updateNickname uses the generic get and put with FILE_MEMBER as the file name.
        String loginBean = SPUtils.Companion.getMemberInfo(context, KEY_MEMBER, "").toString();
        if (!TextUtils.isEmpty(loginBean)) {
            LoginBean model = GsonSingleton.getInstance().fromJson(loginBean, LoginBean.class);
            model.setUserPhoto(sHeadUrl);
            SPUtils.Companion.putMemberInfo(context, KEY_MEMBER, GsonSingleton.getInstance().toJson(model, LoginBean.class));
        }
    }

    public static void updateNickname(Context context, String nickname) {
        // Follows the same read-modify-write as updateHeadUrl: the field changes first, and the
        // stored JSON is rewritten only if it exists.
        MemberConstant.sNickname = nickname;
        String loginBean = SPUtils.Companion.get(context, FILE_MEMBER, KEY_MEMBER, "").toString();
        if (!TextUtils.isEmpty(loginBean)) {
            LoginBean model = GsonSingleton.getInstance().fromJson(loginBean, LoginBean.class);
            model.setNickName(nickname);
            SPUtils.Companion.put(context, FILE_MEMBER, KEY_MEMBER, GsonSingleton.getInstance().toJson(model, LoginBean.class));
        }
    }

    public static int getJoinSorce() {
        return sJoinSorce;
    }

    public static void setJoinSorce(int joinSorce) {
        sJoinSorce = joinSorce;
    }

    public static boolean sIsSendPackage;
    public static boolean getsSendPackage() {
        return sIsSendPackage;
    }

    public static void setSendPackage(int isSendPackage) {
        // Only 1 counts as true; 0 or any other value clears the flag.
        sIsSendPackage = isSendPackage == 1;
    }
}
