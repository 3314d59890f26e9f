/*
 * Process-wide strings used as message keys, action names, product and scene keys, a platform
 * label and a version name. Alongside them sit mutable static cached values that start null and
 * are readable and writable by any class.
 */
package com.ralmetra.sdk;

public class Constants {
    /**
     * These are static final String literals, so Java inlines them into the classes that use them,
     * and changing one means recompiling those callers too.
     */
    public final static String SEND = "send";
    public final static String ACTION = "action";
    public final static String FUNCTION = "function";
    public static final String EVENT_ID = "eventID";
    public static final String PARAM = "param";
    public static final String NETWORK_UNAVAILABLE_MESSAGE = "当前网络不可用";
    public static final String PLATFORM = "android";
    /**
     * The cached fields are neither final nor synchronized. Writes from one thread carry no
     * visibility guarantee for others, and each field stays null until some code assigns it.
     */
    public static String cachedToken;
    public static String cachedPdId;
    public static String cachedScene;
    public static String cachedFunction;
    public static String cachedEventId;
    public static String cachedAction;
    public static final String TAKE_PHOTO = "takePhoto";
    public static final String SHOW_TOAST = "showToast";
    public static final String GET_SDK_VERSION = "getSDKVersion";
    public static final String OPEN_WEB_VIEW = "openWebView";
    public static final String CLOSE_WEB_VIEW = "closeWebView";
    public static final String RECORD_VIDEO = "recordVideo";
    /**
     * Starts equal to RECORD_VIDEO but, unlike the other action names, can be reassigned at
     * runtime.
     */
    public static String recordVideoAction = RECORD_VIDEO;
    public static final String SAFE_KEYBOARD = "safeKeyboard";
    public static final String USER_DATA = "userData";
    public static final String USE_OTHER_SDK = "useOtherSDK";
    public static final String ID_CARD_FRONT = "idCardFront";
    public static final String ID_CARD_BACK = "idCardBack";
    public static final String BANK_CARD = "bankCard";
    public static final String FACE = "face";
    public static final String PD_ID = "PdId";
    public static final String SCENE = "Sence";
    public static final String BACKGROUND_COLOR = "back_groundColor";
    public static final String SDK_VERSION_NAME = "Android-SDK-1.1.1";
    public static final String IS_TOKEN_EXPIRED = "isTokenExpired";
    public static final String INVOKE = "invoke";

}
