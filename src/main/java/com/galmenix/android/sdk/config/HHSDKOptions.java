package com.galmenix.android.sdk.config;

import java.util.Map;

/**
 * Options handed to {@code HHDoctor.init}. Only the product id is required; every other field
 * keeps its default unless the caller sets it.
 */
public class HHSDKOptions {

    private final String sdkProductId;

    /** Use the test environment instead of the release one. */
    public boolean dev = false;
    /** Verbose logging of the SDK. */
    public boolean isDebug = false;
    /** Kind of device the SDK runs on, such as "phone". */
    public String mDeviceType;
    public String mImei;
    /** Screen orientation of the call screens, an {@code ActivityInfo.SCREEN_ORIENTATION_*} value. */
    public int mOrientation;
    public boolean isOpenCamera = true;
    public boolean useCustomRingSound = false;
    public boolean isOpenEvaluation = false;
    public boolean videoDefaultFrontCamera = true;
    public int deviceDefaultRotation = 0;
    public boolean enablePush = false;
    public boolean enableCallErrorToast = true;
    public String mCoopId;
    /** Push platform keys by platform name; read only when {@link #enablePush} is set. */
    public Map<String, String> pushConfig;

    public HHSDKOptions(String sdkProductId) {
        this.sdkProductId = sdkProductId;
    }

    public String getSdkProductId() {
        return sdkProductId;
    }
}
