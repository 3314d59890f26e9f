package com.galmenix.android.sdk.config;

/**
 * Process-wide settings of the SDK, filled from {@link HHSDKOptions} by {@code HHDoctor.init}.
 */
public class SdkConfig {

    private static final String SDK_VERSION = "3.0.0";
    private static final String RELEASE_HOST = "https://sdk.e.example";
    private static final String DEV_HOST = "https://test.sdk.e.example";

    private static String host = RELEASE_HOST;
    private static String productId;
    private static String imei;
    private static boolean openEvaluation;

    public static boolean debug;
    public static String deviceType;
    public static int orientation;
    public static boolean openCamera = true;
    public static boolean customRingSound;
    public static boolean videoDefaultFrontCamera = true;
    public static int deviceDefaultRotation;
    public static boolean enablePush;
    public static boolean enableCallErrorToast = true;
    public static String coopId;

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static void useDevEnv() {
        host = DEV_HOST;
    }

    public static void useReleaseEnv() {
        host = RELEASE_HOST;
    }

    /**
     * Base address of the SDK's server, without a trailing slash. The app's setting "backend.url"
     * (see UrlConstant) points it at that one server, the host kept as the first part of the path.
     */
    public static String getHost() {
        String local = System.getProperty("backend.url");
        return local == null ? host : local + host.substring(host.indexOf("//") + 2);
    }

    public static void setProductId(String id) {
        productId = id;
    }

    public static String getProductId() {
        return productId;
    }

    public static void setImei(String value) {
        imei = value;
    }

    public static String getImei() {
        return imei;
    }

    public static void setOpenEvaluation(boolean open) {
        openEvaluation = open;
    }

    public static boolean isOpenEvaluation() {
        return openEvaluation;
    }
}
