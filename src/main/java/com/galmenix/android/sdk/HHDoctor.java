/*
 * Static entry point for the SDK. init copies the caller's options into SdkConfig and starts
 * SdkInitializer, and the login methods hand off to UserLoginManager. The call methods start a
 * video consultation, but only when AvChatObserver reports no active call and AVChatManager has no
 * current chat id. A logged-in user then locks the call, registers the listener with
 * AvChatNotification and dispatches the call type code. A logged-out user with a stored numeric
 * uid is logged in first, through a listener that carries the call on. Answering, refusing,
 * hanging up and listener registration are forwarded to the avchat module.
 */
package com.galmenix.android.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galmenix.android.sdk.config.HHCommonConfig;
import com.galmenix.android.sdk.config.HHSDKOptions;
import com.galmenix.android.sdk.config.SdkConfig;
import com.galmenix.android.sdk.listener.HHAddressListener;
import com.galmenix.android.sdk.listener.HHCallListener;
import com.galmenix.android.sdk.listener.HHCallbackListener;
import com.galmenix.android.sdk.listener.HHLoginListener;
import com.galmenix.android.sdk.module.call.CallDispatcher;
import com.galmenix.android.sdk.module.common.CallType;
import com.galmenix.android.sdk.module.init.SdkInitializer;
import com.galmenix.android.sdk.module.medicRecord.MedicRecordUrls;
import com.galmenix.android.sdk.module.user.UserLoginManager;
import com.galmenix.android.sdk.module.user.UserSession;
import com.galmenix.android.sdk.module.video.avchat.AvChatNotification;
import com.galmenix.android.sdk.module.video.avchat.ObserveIncoming;
import com.galmenix.android.sdk.module.video.avchat.sound.Accept;
import com.galmenix.android.sdk.module.video.avchat.sound.AvChatObserver;
import com.galmenix.android.sdk.module.video.avchat.sound.ControllerObserver;
import com.galmenix.android.sdk.module.video.avchat.sound.Refuse;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.orhanobut.logger.Logger;

/**
 * SDK入口类
 */
public class HHDoctor {

    /**
     * This flag is only read and written through the two accessors at the end of the class;
     * nothing else here changes it.
     */
    private static boolean mainTaskLaunching;

    /**
     * sdk版本号
     *
     * @return 返回sdk版本
     */
    public static String SDKVersion() {
        return SdkConfig.getSdkVersion();
    }

    /**
     * callForChild and callForAdult share this method. The listener gets onFail(-5) through
     * callBackLogin when there is no session and no usable stored uid.
     */
    static void call(Context context, CallType type, HHCallListener listener) {
        // Both the SDK's call flag and the chat manager's current chat id (0 counts as free here)
        // must be clear. Otherwise the request is only logged and the listener is never called
        // back.
        if (!AvChatObserver.getInstance().isCall() && AVChatManager.getInstance().getCurrentChatId() == 0) {
            if (UserSession.isLoggedIn(context)) {
                // The lock is taken before dispatch, so a second request that arrives meanwhile
                // fails the guard above.
                AvChatObserver.getInstance().lockCall();
                AvChatNotification.addListener(listener);
                CallDispatcher.getInstance(context).dispatch(type.getCode());
            } else {
                String uid = UserSession.getUid(context);
                if (!TextUtils.isEmpty(uid)) {
                    try {
                        // A stored uid that is not numeric, such as "abc", throws here and is
                        // reported to the listener as the not-logged-in failure (-5).
                        long uidLq = Long.parseLong(uid);
                        // This uses the deprecated numeric login. UidLoginCallListener keeps the
                        // call type and the listener so the call can go on once login finishes.
                        login(context, uidLq, new UidLoginCallListener(context, type, listener));
                    } catch (Exception e) {
                        Logger.e(e.toString());
                        callBackLogin(listener);
                    }
                } else {
                    //需要查看登录状态----回调到activity上
                    callBackLogin(listener);
                }
            }
        } else {
            Log.e("HHDoctor", "is in call,do return");
            Logger.w("is in call,do return");
        }
    }

    /**
     * -5 is the code callers receive when no login is available; a null listener is simply
     * ignored.
     */
    static void callBackLogin(HHCallListener listener) {
        if (null != listener) {
            listener.onFail(-5);
        }
    }

    /**
     * 儿科的接口
     */
    public static void callForChild(Context context, HHCallListener listener) {
        Logger.d("call child");
        call(context, CallType.child, listener);
    }

    /**
     * 成人的接口
     */
    public static void callForAdult(Context context, HHCallListener listener) {
        Logger.d("call adult");
        call(context, CallType.all, listener);
    }

    /***
     * token登录后呼叫
     */

    public static void callByToken(Context context, CallType callType, String token, HHCallListener listener) {
        Logger.d("call child");
        // Unlike call, this skips the in-call guard and always starts a token login first.
        // TokenLoginCallListener holds the call type and listener for the step after login.
        login(context, token, new TokenLoginCallListener(context, callType, listener));
    }

    /**
     * sdk初始化方法
     *
     * @param context:android上下文
     * @param options:调用方传递进来的配置
     */
    public static void init(Context context, HHSDKOptions options) {
        // Options without a product id are ignored without any message, so SdkConfig keeps its
        // earlier values and SdkInitializer is not started.
        if (null == options || TextUtils.isEmpty(options.getSdkProductId())) {
            return;
        }
        // Exceptions from configuration or startup are logged and not rethrown, so a failed init
        // is visible only in the log.
        try {
            Log.i("HH", "init");
            initConfig(options);
            SdkInitializer.start(context, options.pushConfig);
        } catch (Exception e) {
            Log.e("HH", e.toString());
        }
        // This line runs even when the try block above failed.
        HHCommonConfig.nothing();
    }

    /**
     * The environment is chosen first, then each option is copied into static SdkConfig fields. A
     * later init call overwrites the values of an earlier one.
     */
    private static void initConfig(HHSDKOptions options) {
        if (null != options) {
            if (options.dev) {
                SdkConfig.useDevEnv();
            } else {
                SdkConfig.useReleaseEnv();
            }
            SdkConfig.setProductId(options.getSdkProductId());
            SdkConfig.debug = options.isDebug;
            SdkConfig.deviceType = options.mDeviceType;
            SdkConfig.setImei(options.mImei);
            SdkConfig.orientation = options.mOrientation;
            SdkConfig.openCamera = options.isOpenCamera;
            SdkConfig.customRingSound = options.useCustomRingSound;
            SdkConfig.setOpenEvaluation(options.isOpenEvaluation);
            SdkConfig.videoDefaultFrontCamera = options.videoDefaultFrontCamera;
            SdkConfig.deviceDefaultRotation = options.deviceDefaultRotation;
            SdkConfig.enablePush = options.enablePush;
            SdkConfig.enableCallErrorToast = options.enableCallErrorToast;
            // An empty coopId leaves any previously set SdkConfig.coopId in place.
            if (!TextUtils.isEmpty(options.mCoopId)) {
                SdkConfig.coopId = options.mCoopId;
            }
        }
    }

    public static boolean isLogined(Context context) {
        return UserSession.isLoggedIn(context);
    }

    /**
     * This numeric-id login is also used internally by call when a stored uid exists.
     */
    @Deprecated
    public static void login(Context context, long userId, HHLoginListener listener) {
        UserLoginManager.login(context, userId, listener);
    }

    /**
     * user login
     *
     * @param context  context
     * @param uid      login token
     * @param callback callback of the login result
     */
    public static void login(Context context, String uid, HHLoginListener callback) {
        // A null context or an empty token is reported through onError with a message and never
        // reaches UserLoginManager. With a null callback the failure is only logged.
        if (context == null) {
            Log.e("HH", "context is null,error");
            if (null != callback) {
                callback.onError("context is null,error");
            }
            return;
        }
        if (TextUtils.isEmpty(uid)) {
            Log.e("HH", "token is empty");
            if (null != callback) {
                callback.onError("token is empty");
            }
        } else {
            UserLoginManager.login(context, uid, callback);
        }
    }

    /**
     * 获取就诊列表的url
     */
    public static String getMedicListUrl(Context context, String uuid) {
        // The boolean flag selects between this list URL and the full list that getAllMedics
        // requests with true.
        return MedicRecordUrls.getListUrl(context, uuid, false);
    }

    /**
     * 获取就诊列表的全部的的url
     */
    public static String getAllMedics(Context context, String uuid) {
        return MedicRecordUrls.getListUrl(context, uuid, true);
    }

    /**
     * 获取就诊记录详情的url
     */
    public static String getMedicDetailUrl(Context context, String uuid, String medicId) {
        return MedicRecordUrls.getDetailUrl(context, uuid, medicId);
    }

    public static void loginOut(Context context) {
        UserLoginManager.logout(context);
    }

    /**
     * 接听
     */
    public static void onAccept(Context context, HHCallListener listener) {
        Accept.accept(context, listener);
    }

    public static void hangUp() {
        // Hang-up is sent as a notification with an empty string to ControllerObserver, which
        // passes it on to its observers.
        ControllerObserver.getInstance().notify("");
    }

    /**
     * 拒接
     */
    public static void onRefuse(Context context, String orderId, Refuse.OnCallback callback) {
        Refuse.refuse(context, orderId, callback);
    }

    /**
     * 回调
     */
    public static void setCallbackListener(HHCallbackListener callbackListener) {
        AvChatNotification.addCallbackListener(callbackListener);
    }

    /**
     * 地址回调
     */
    public static void setAddressListener(HHAddressListener addressListener) {
        AvChatNotification.addAddressListener(addressListener);
    }

    /**
     * This stops listening for incoming calls; any failure is logged and swallowed.
     */
    public static void release(Context context) {
        try {
            ObserveIncoming observeIncoming = ObserveIncoming.getInstance(context);
            observeIncoming.register(false);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * whether the user is logged in
     *
     * @param context context
     */
    public static boolean checkUUID(Context context) {
        // This is the same session check as isLogined.
        return UserSession.isLoggedIn(context);
    }

    /**
     * The value is whatever was last set through setMainTaskLaunching, and false if it was never
     * set.
     */
    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        HHDoctor.mainTaskLaunching = mainTaskLaunching;
    }
}
