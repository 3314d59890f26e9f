package com.eldetix.waterstationbuyer.constant;

import android.os.Environment;

import java.io.File;

/**
 * Paths and page addresses shared by several screens.
 */
public class CommonConstant {

    /**
     * Folder on external storage where a downloaded update is saved (as rrs_lenong.apk) and
     * installed from.
     */
    public static final String PATH_SAVE = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "waterstation" + File.separator + "download";

    /**
     * Parcel tracking page; the parcel number is appended.
     */
    public static final String EXPRESS_URL = UrlConstant.getBaseUrlH5() + "mapp/express/expressDetail.html?expressSn=";

    /**
     * Agreement shown when a person (not a company) creates a water station.
     */
    public static final String PERSONAL_AGREEMENT_URL = UrlConstant.getBaseUrlH5() + "mapp/agreement/personalAgreement.html";

    /**
     * Operator agreement shown when signing for a water station.
     */
    public static final String OPERATOR_AGREEMENT_URL = UrlConstant.getBaseUrlH5() + "mapp/agreement/operatorAgreement.html";
}
