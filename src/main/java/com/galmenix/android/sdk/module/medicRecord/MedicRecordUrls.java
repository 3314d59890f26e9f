package com.galmenix.android.sdk.module.medicRecord;

import android.content.Context;

import com.galmenix.android.sdk.config.SdkConfig;
import com.galmenix.android.sdk.module.user.UserSession;
import com.galmenix.android.sdk.utils.HHStringUtils;

import java.util.HashMap;

/**
 * Builds the links of the medical-record pages (list and detail) for the logged-in user.
 */
public class MedicRecordUrls {

    private static final String PATH = "/ehrweb/view/";

    /**
     * @param all true for the list of all records, false for the user's own records
     */
    public static String getListUrl(Context context, String uuid, boolean all) {
        HashMap<String, Object> map = baseParams(context, uuid);
        map.put("module", all ? "allMedicList" : "medicList");
        return SdkConfig.getHost() + PATH + "?" + HHStringUtils.createLinkString(map, true);
    }

    public static String getDetailUrl(Context context, String uuid, String medicId) {
        HashMap<String, Object> map = baseParams(context, uuid);
        map.put("module", "medicDetail");
        map.put("medicRecordId", medicId);
        return SdkConfig.getHost() + PATH + "?" + HHStringUtils.createLinkString(map, true);
    }

    private static HashMap<String, Object> baseParams(Context context, String uuid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sdkProductId", SdkConfig.getProductId());
        map.put("userToken", UserSession.getToken(context));
        map.put("uuid", uuid);
        map.put("random", String.valueOf(System.currentTimeMillis()));
        return map;
    }
}
