/*
 * Static helpers for an Android app, used from many screens. Request parameters are built in
 * sorted maps, stamped with the common fields and the session token, then joined into sign or
 * query strings. Payments go out through the Alipay and WeChat SDKs. Login responses are cached to
 * preferences and announced as sticky EventBus events, and the session is mirrored into WebView
 * localStorage. The session helpers read the static fields of MemberConstant, so they reflect
 * whatever session is current when they are called. The rest formats money, dates, relative times
 * and distances, and builds intents for scanner, gallery and profile screens.
 */
package com.eldetix.waterstationbuyer.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.AppUtils;
import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.arcs.util.JsUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.LnThirdUserInfo;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.bean.OperatorBean;
import com.eldetix.waterstationbuyer.bean.UserInfoBean;
import com.eldetix.waterstationbuyer.constant.GlobalVariable;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.dialog.DialogShareCustom;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LogoutActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineDynamicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ZXingForNormalActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import common.WEApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.NO_TOKEN;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_ILLEGAL;

/**
 * Holds no instance state; every member is called statically.
 */
public class CommonUtils {
    public static final int REQUEST_TAKE_PHOTO_CODE = 1000;

    static AlertDialog loginOutDialog;

    //退出登录
    public static void logout() {
        // Every logout in this class goes through here, including the token errors caught by
        // handleError.
        LogoutActivity.launch();
    }

    //支付公共参数签名
    public static String generateSignParam(Map<String,String> params,String key){
        // Joins the non-empty entries as key=value&key=value in the map's iteration order and
        // appends key directly after the last value, with no separator. A TreeMap such as those
        // built here gives ascending key order. At least one entry must have a non-empty value,
        // because the cut point is the position of the last '&'.
        StringBuffer stringBuffer= new StringBuffer();

        for(String keys:params.keySet()){
            if(TextUtils.isEmpty(params.get(keys))){
                continue;
            }
            stringBuffer.append(keys);
            stringBuffer.append("=");
            stringBuffer.append(params.get(keys));
            stringBuffer.append("&");
        }
        // Example: {a=1, b=, c=3} with key "K" gives "a=1&c=3", then "a=1&c=3K".
        String str=stringBuffer.substring(0,stringBuffer.lastIndexOf("&"));
        str+=key;

        return str;
    }

    //微信支付公共参数签名
    public static String generateSignParam(Map<String,String> params){
        StringBuffer stringBuffer= new StringBuffer();
        String value;
        for(String keys:params.keySet()){
            value=params.get(keys);
            if(TextUtils.isEmpty(value)){
                continue;
            }
            if(TextUtils.equals(keys,"sign") || TextUtils.equals(keys,"sign_type")){
                continue;
            }
            if(value.startsWith("http://") || value.startsWith("https://")){
                try {
                    value=URLDecoder.decode(value,"utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            stringBuffer.append(keys);
            stringBuffer.append("=");
            stringBuffer.append(value);
            stringBuffer.append("&");
        }
        return stringBuffer.substring(0,stringBuffer.length()-1);

    }

    /**
     * Joins every entry, empty ones included, into key=value pairs separated by '&'. A null value
     * is appended as the text "null". The map must not be empty, because the last character is
     * removed unconditionally.
     */
    public static String convertMap2String(Map<String, String> params){
        StringBuffer stringBuffer = new StringBuffer();
        for(String key:params.keySet()) {
            stringBuffer.append(key);
            stringBuffer.append("=");
            stringBuffer.append(params.get(key));
            stringBuffer.append("&");
        }
        return stringBuffer.substring(0, stringBuffer.length() - 1);
    }

    /**
     * The TreeMap keeps keys sorted, so "appCode" comes before "channel" when the map is later
     * joined or signed.
     */
    public static Map<String , String> getCommonConfigParams(){
        Map<String,String> configParams = new TreeMap<>();
        configParams.put("appCode" , "1");
        configParams.put("channel" , "dispenser_manageApp_Android");

        return configParams;
    }

    /**
     * Mutates the caller's map and returns that same map. The timestamp is rendered with the
     * device's default time zone. The uuid falls back to "" when it is not stored in preferences,
     * and version is the numeric version code.
     */
    public static Map<String , String> addCommonParams(Map<String,String> params) {
        //时间戳
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        params.put("appCode" , "1");
        params.put("channel" , "dispenser_manageApp_Android");
        params.put("uuid" , (String) SPUtils.Companion.get(WEApplication.getContext(),"xsgj_uuid",""));
        params.put("version" , String.valueOf(AppUtils.Companion.getVersionCode(WEApplication.getContext())));

        return params;
    }

    /**
     * Same join as convertMap2String, but built over entrySet with a StringBuilder. It has the
     * same need for a non-empty map.
     */
    public static String convertMap2UrlStr(Map<String,String> params){
        Set<Map.Entry<String, String>> entrySet = params.entrySet();
        StringBuilder stringBuilder = new StringBuilder();
        for(Map.Entry<String,String> entry : entrySet){
            stringBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        return stringBuilder.substring(0 , stringBuilder.length()-1);
    }

    /**
     * Puts MemberConstant.sToken into the map as it stands.
     */
    @Deprecated
    public static void addCommonWithTokenParams(Context context, Map<String, String> params) {
        addCommonParams(params) ;
        String token = MemberConstant.sToken;
        params.put("token" , token);
    }

    /**
     * Replaces a null or empty token with "", so the request always carries a token key even when
     * nobody is logged in.
     */
    public static void addCommonWithTokenParams(Map<String , String> params){
        addCommonParams(params);
        String token = MemberConstant.sToken;
        if(TextUtils.isEmpty(token)){
            token = "";
        }
        params.put("token" , token);
    }

    //支付宝支付
    public static void zhifubaoPay(final Activity activity , final Handler handler, final String orderinfo){
        // PayTask.pay blocks until the Alipay flow finishes, so it runs on a new thread. The
        // result string is handed to the caller's Handler, whose thread decides where it is
        // processed.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderinfo, true);
                Message msg = new Message();
                // Callers must match this what value in their Handler to pick out the payment
                // result.
                msg.what = 8194;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread aliPayThread = new Thread(payRunnable);
        aliPayThread.start();
    }

    //微信支付
    public static void weixinPay(final Context context , String str){
        Timber.d("weixinpay - params:" + str);
        // When WeChat is missing, a dialog with empty callbacks is shown instead and no request is
        // sent.
        if(WEApplication.wxApi.isWXAppInstalled()){

            Map<String, String> wechat = new HashMap<String, String>();
            String [] pays = str.split("&");
            for (int i = 0; i < pays.length; i++) {
                String[] keypays = pays[i].split("=");
                wechat.put(keypays[0],keypays[1]);
            }

            PayReq req = new PayReq();
            req.appId		= wechat.get("appId");
            req.partnerId	= wechat.get("partnerId");
            req.prepayId	= wechat.get("prepayId");
            // The package value is fixed rather than taken from str.
            req.packageValue = "Sign=WXPay";
            req.nonceStr	= wechat.get("nonceStr");
            req.timeStamp	= wechat.get("timeStamp");
            req.sign		= wechat.get("sign");
            WEApplication.wxApi.sendReq(req);
        }else{
            new DialogUtils(()->{},()->{}).show(context,"提示","您尚未安装微信，请前往应用市场下载",false,false,null);
        }

    }

    //微信支付
    public static void weixinPay(final Context context , String str , String extData){

        if(WEApplication.wxApi.isWXAppInstalled()){

            Map<String, String> wechat = new HashMap<String, String>();
            String [] pays = str.split("&");
            for (int i = 0; i < pays.length; i++) {
                String[] keypays = pays[i].split("=");
                wechat.put(keypays[0],keypays[1]);
            }

            PayReq req = new PayReq();
            req.appId		= wechat.get("appId");
            req.partnerId	= wechat.get("partnerId");
            req.prepayId	= wechat.get("prepayId");
            req.packageValue = "Sign=WXPay";
            req.nonceStr	= wechat.get("nonceStr");
            req.timeStamp	= wechat.get("timeStamp");
            req.sign		= wechat.get("sign");
            req.extData		= extData; // optional
            WEApplication.wxApi.sendReq(req);
        }else{
            new DialogUtils(()->{},()->{}).show(context,"提示","您尚未安装微信，请前往应用市场下载",false,false,null);
        }

    }

    /**
     * Minute precision in the device time zone, e.g. 0L formats as "1970-01-01 00:00" in UTC.
     */
    public static String fomateDate(long time){

        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        return formatter.format(date) ;
    }

    /**
     * Persists a login response and then announces it. response.getOperator() must not be null,
     * because its mobile, member id and name are written unconditionally. Photo, token and agent
     * id are stored only when non-empty, so earlier stored values survive an empty field.
     */
    public static void cacheOperatorInfo(Context context, LoginBean response) {

        SPUtils.Companion.put(context, "isUserSwitched", true);

        OperatorBean operatorBean ;
        operatorBean = response.getOperator();
        // Both flags are 1-means-true integers, so any other value is stored as false.
        boolean isOperator = response.getIsOperator() == 1;
        boolean is_register = response.getIsRegeist() == 1;
        SPUtils.Companion.putMemberInfo(context, "IS_OPERATOR", isOperator);//返回为1标识为运营商
        SPUtils.Companion.putMemberInfo(context, "IS_REGISTER", is_register);//判断是否注册成功
        if (!TextUtils.isEmpty(response.getUserPhoto())) {
            SPUtils.Companion.putMemberInfo(context, "HEAD_tIMAGE_URL", response.getUserPhoto());
        }
        if (!TextUtils.isEmpty(response.getToken())) {
            SPUtils.Companion.putMemberInfo(context, "TOKEN_KEY", response.getToken());
        }
        SPUtils.Companion.putMemberInfo(context, "PHONE_NUMBER", operatorBean.getMobile());
        SPUtils.Companion.putMemberInfo(context, "MEMBER_ID", operatorBean.getMemberId());
        SPUtils.Companion.putMemberInfo(context, "MEMBER_NAME", operatorBean.getMemberName());
        if(!TextUtils.isEmpty(operatorBean.getAgentId())) {
            SPUtils.Companion.putMemberInfo(context, "OPERATOR_AGENT_ID", operatorBean.getAgentId());
        }
        // Operator identity, region and address are written only for operator accounts. For a
        // plain member the previously stored operator keys are left untouched.
        if (isOperator) {
            GlobalVariable.OPERATOR_STATUS = String.valueOf(operatorBean.getStatus());
            SPUtils.Companion.putMemberInfo(context, "OPERATOR_ID", operatorBean.getOperatorId());
            SPUtils.Companion.putMemberInfo(context, "OPERATOR_NAME", operatorBean.getOperatorName());
            SPUtils.Companion.putMemberInfo(context, "NAME_PROVINCE", operatorBean.getProvinceName());
            SPUtils.Companion.putMemberInfo(context, "NAME_CITY", operatorBean.getCityName());
            SPUtils.Companion.putMemberInfo(context, "NAME_REGION", operatorBean.getRegionName());
            SPUtils.Companion.putMemberInfo(context, "IDENTITY_CARD", operatorBean.getIdentityCard());
            SPUtils.Companion.putMemberInfo(context, "IS_JUMP_INFO", true);
            //可能为空,需要判空
            SPUtils.Companion.putMemberInfo(context, "CODE_PROVINCE", TextUtils.isEmpty(operatorBean.getProvinceCode())?"":operatorBean.getProvinceCode());
            SPUtils.Companion.putMemberInfo(context, "CODE_CITY",TextUtils.isEmpty(operatorBean.getCityCode())?"":operatorBean.getCityCode());
            SPUtils.Companion.putMemberInfo(context, "CODE_REGION", !TextUtils.isEmpty(operatorBean.getRegionCode()) ? operatorBean.getRegionCode() : "");
            SPUtils.Companion.putMemberInfo(context, "OPERATOR_ADDR", operatorBean.getAddress());//-----添加运营商地址
            SPUtils.Companion.putMemberInfo(context, "OPERATOR_STATUS", operatorBean.getStatus());
        }

        // The bean is flagged before it is posted, so subscribers receive it with login and
        // operator state already set.
        operatorBean.setLogin(true);
        operatorBean.setOperator(isOperator);
        JPushInterface.setAlias(context, 1, MemberConstant.getMemberIdByString());
        // Sticky posts let subscribers that register later still receive the latest login state
        // and operator bean.
        EventBus.getDefault().postSticky(new LoginStatusEvent(true, isOperator));
        EventBus.getDefault().postSticky(operatorBean);
    }

    /**
     * count is applied only in multiple-selection mode. Single mode ignores it.
     */
    public static void doSelectPhoto(boolean isSingle , int count , Activity activity){
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage());
        if(isSingle){
            // 单选
            model.selectionMode(PictureConfig.SINGLE);
        }else{
            // 多选
            model.selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(count);
        }
        // The camera entry is offered in both modes. The selection comes back to the activity's
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        model.isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Launches the scanner for a result delivered under the caller's requestCode.
     */
    public static void jumpZxing(Activity activity , int requestCode , String title , int type){
        Intent intent = new Intent(activity , ZXingForNormalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE" , title);
        bundle.putInt("KEY_TYPE_ZXING" , type);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent , requestCode);
    }

    /**
     * Fire-and-forget variant: no result comes back, and the two description texts are passed to
     * the scanner screen.
     */
    public static void jumpZxing(Activity activity , String title , int type ,String description , String subDescription){
        Intent intent = new Intent(activity , ZXingForNormalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE" , title);
        bundle.putInt("KEY_TYPE_ZXING" , type);
        bundle.putString("KEY_DESCRIPTION" , description);
        bundle.putString("KEY_SUB_DESCRIPTION" , subDescription);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    //不传入content 调到MineDynamicActivity
    public static void jumpMineDynamic(Activity activity , String memberId){
        // A null content tells the target screen to work from MEMBER_ID alone, and KEY_IS_RESULT
        // is always false here.
        Intent intent = new Intent(activity, MineDynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT", null);
        bundle.putBoolean("KEY_IS_RESULT", false);
        bundle.putString("MEMBER_ID", memberId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    //传入content 调到MineDynamicActivity，isResult为true时等待返回结果
    public static void jumpMineDynamic(Activity activity , BbsBloggerBean content , boolean isResult){
        Intent intent = new Intent(activity, MineDynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT", content);
        bundle.putBoolean("KEY_IS_RESULT", isResult);
        // content must be non-null, because the member id is read from it.
        bundle.putString("MEMBER_ID", content.getMemberId());
        intent.putExtras(bundle);
        if(isResult){
            // Callers waiting for a result must check for this request code in onActivityResult.
            activity.startActivityForResult(intent , 32);
        }else{
            activity.startActivity(intent);
        }
    }

    /**
     * 校验银行卡卡号
     */

    public static boolean isBankCardNo(String bankCardNo){
        // Accepts only 16 to 19 ASCII-free digits: "6222020200112233" matches, while spaces,
        // dashes or 15 digits fail. No checksum is applied.
        Pattern p = Pattern.compile("^(\\d{16,19})$");
        Matcher m = p.matcher(bankCardNo);
        return m.matches();
    }

    /**
     *分转元
     */
    public static String fen2yuan(int f){
        // Widened to double before dividing, so 150 gives "1.5" and 100 gives "1.0", not integer
        // division.
        double val = f;
        return String.valueOf(val / 100);
    }
    public static String fen2yuan(double f){
        // Same conversion for fractional input; 99.5 gives "0.995".
        return String.valueOf(f / 100);
    }

    /**
     * 将指定时间戳转换成为时间字符串
     */
    public static String Timestamp2DateString(long timestamp){
        // Second precision in the device time zone.
        Date date = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    /**
     * The server message is toasted when present. TOKEN_FAIL, NO_TOKEN or TOKEN_ILLEGAL then ends
     * the session through logout, so every token error leads to the same logout flow.
     */
    public static void handleError(BaseResultBean resultBean , Context context){
        if(!TextUtils.isEmpty(resultBean.getMsg())){
            ToastUtils.showLong(resultBean.getMsg());
        }
        if(resultBean.getError() == TOKEN_FAIL
                || resultBean.getError() == NO_TOKEN
                || resultBean.getError() == TOKEN_ILLEGAL)
        {
            CommonUtils.logout();
        }
    }

    /**
     * Logs the full throwable and shows one generic service-error string, whatever the cause.
     */
    public static void handleException(Throwable e, Context context){
        Timber.e(e);
        ToastUtils.showLong(context.getString(R.string.err_service));
    }

    /**
     * time must be a decimal millisecond string, or parseLong throws NumberFormatException. The
     * result matches the long overload below.
     */
    public static String formatShowStr(Context context, String time , String dateFormat){

        long noteTime = Long.parseLong(time);

        long curTime = System.currentTimeMillis() ;
        String showStr = "" ;

        // A gap of at least 86,400,000 ms shows the formatted date. Example: a gap of 3,900,000 ms
        // fails this test, passes the next one and yields 1 hour, since 3,900,000 / 3,600,000
        // truncates to 1.
        if((curTime - noteTime) >= 24 * 60 * 60 * 1000){
            showStr = DateFormat.format(dateFormat , noteTime).toString();
        }else if((curTime - noteTime) < 24 * 60 * 60 * 1000 && (curTime - noteTime) >= 60 * 60 * 1000){
            showStr = context.getString(R.string.note_time_hour , (int)((curTime - noteTime) / (60 * 60 * 1000)));
        }else if((curTime - noteTime) < 60 * 60 * 1000 && (curTime - noteTime) >= 60 * 1000){
            showStr = context.getString(R.string.note_time_minute , (int)((curTime - noteTime) / (60 * 1000)));
        }else {
            showStr = context.getString(R.string.note_time_recently);
        }
        return showStr ;
    }

    /**
     * A noteTime in the future gives a negative gap, which fails every test and falls through to
     * the "recently" text.
     */
    public static String formatShowStr(Context context, long noteTime , String dateFormat){

        long curTime = System.currentTimeMillis() ;
        String showStr = "" ;

        if((curTime - noteTime) >= 24 * 60 * 60 * 1000){
            showStr = DateFormat.format(dateFormat , noteTime).toString();
        }else if((curTime - noteTime) < 24 * 60 * 60 * 1000 && (curTime - noteTime) >= 60 * 60 * 1000){
            showStr = context.getString(R.string.note_time_hour , (int)((curTime - noteTime) / (60 * 60 * 1000)));
        }else if((curTime - noteTime) < 60 * 60 * 1000 && (curTime - noteTime) >= 60 * 1000){
            showStr = context.getString(R.string.note_time_minute , (int)((curTime - noteTime) / (60 * 1000)));
        }else {
            showStr = context.getString(R.string.note_time_recently);
        }
        return showStr ;
    }

    /**
     * 格式化距离信息
     */
    public static String formatDistance(Context context , String sDistance){

        // Empty or null input counts as 0 metres. Non-integer text such as "12.5" throws
        // NumberFormatException.
        int distance = (TextUtils.isEmpty(sDistance)) ? 0 : Integer.parseInt(sDistance);

        String formatDistance = "";

        if(distance < 1000){
            formatDistance = context.getString(R.string.formate_distance_m , distance);
        }else{

            // With "#.0", 1500 becomes "1.5" and 1000 becomes "1.0". Values under 1000 stay whole
            // metres, e.g. 999 m.
            DecimalFormat decimalFormat = new DecimalFormat("#.0");

            formatDistance = context.getString(R.string.formate_distance_km , decimalFormat.format((float) distance/1000f));
        }

        return formatDistance;
    }

    /**
     * The share URL is the base URL with the post id appended directly. A null content is shared
     * as "".
     */
    public static void shareBbsDynamic(Activity context, BbsDynamicBean item){
        String title = context.getString(R.string.title_share_commu, item.getNickName());

        String url = UrlConstant.URL_SHARE_DYNAMIC + item.getId();

        String content = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        // getImagesList() must not be null. With no images the share goes out without a thumbnail,
        // otherwise the first image is used.
        if (item.getImagesList().size() == 0) {
            DialogShareCustom.startCustomShare(context , "" , title , content , url , 2 , 1);
        } else {
            DialogShareCustom.startCustomShare(context , item.getImagesList().get(0).getImgUrl() , title , content , url , 2 , 1);
        }
    }

    /**
     * 设置textView的伸缩range
     */
    public static void setTextEllipsize(TextView textView , TextUtils.TruncateAt where){
        // A null view is ignored.
        if(textView == null){
            return;
        }
        // Single line plus selected and focusable state are set together because MARQUEE scrolling
        // only runs while the view is selected or focused. Other TruncateAt values just clip the
        // one line.
        textView.setEllipsize(where);
        textView.setSingleLine(true);
        textView.setSelected(true);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
    }

    /**
     * Looks up the running process with the given pid. It returns null when the system gives no
     * list or no entry matches.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if(runningApps == null) {
            return null;
        }
        for(ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if(procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * The TreeMap keeps keys sorted for later joining and signing.
     */
    public static Map<String , String> getMemberConfigParams(){
        Map<String , String> params = new TreeMap<>();


        params.put("memberId" , MemberConstant.getMemberIdByString());

        addCommonWithTokenParams(params);//添加完毕参数后对对应参数数据再次赋值 防止参数添加为 null

        return params;
    }
    /**
     * index must lie within the member_shop_type array, or get throws IndexOutOfBoundsException.
     */
    public static String getShopType(Context context , int index){
        String shopType = "";
        shopType = Arrays.asList(context.getResources().getStringArray(R.array.member_shop_type)).get(index);
        return shopType;
    }

    /**
     * Keeps the page's localStorage in step with the native session: both keys are removed when
     * logged out, and refreshed with the current user JSON and OAuth2 token when logged in.
     */
    public static void saveLocalStorage(WebView webView ){
        Timber.d("saveLocalStorage - isLogin:" + MemberConstant.isLogin());
        if(!MemberConstant.isLogin()){
            JsUtils.Companion.removeLocalStorage(webView, "logins");
            JsUtils.Companion.removeLocalStorage(webView, "LnThirdUserInfo");

        }else{

            JsUtils.Companion.saveLocalStorage(webView, "LnThirdUserInfo", getXSInfo());
            JsUtils.Companion.saveLocalStorage(webView, "logins", MemberConstant.getsOAuth2Token());
        }
    }

    public static String getXSInfo(){
        // 0 is the default appFrom value.
        return getXSInfo(0);
    }
    /**
     * Snapshots the current MemberConstant static fields into a bean, so the JSON reflects the
     * session at call time. The token is taken in its URL-encoded form.
     */
    public static String getXSInfo(int appFrom){

        UserInfoBean userInfoBean = new UserInfoBean(MemberConstant.sMemberName,
                MemberConstant.sOperatorName, MemberConstant.sMobile,
                MemberConstant.sProvinceCode, MemberConstant.sCityCode,
                MemberConstant.sRegionCode, MemberConstant.sOperatorAddress,
                String.valueOf(MemberConstant.sMemberId), MemberConstant.sSubCenterName,
                MemberConstant.sRegionCode, MemberConstant.getUrlEncodeOldToken());

        LnThirdUserInfo lnThirdUserInfo = new LnThirdUserInfo(userInfoBean);
        lnThirdUserInfo.setAppFrom(appFrom);
        Timber.i("appFrom: " + appFrom);

        // Only the length of the JSON is logged, not its content.
        String result = GsonSingleton.getInstance().toJson(lnThirdUserInfo);
        Timber.d("lnInfo generated, length: " + result.length());
        return result;
    }
}
