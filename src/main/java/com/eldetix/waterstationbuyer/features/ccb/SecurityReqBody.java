package com.eldetix.waterstationbuyer.features.ccb;

/**
 * Body of the security request, read from the page's JSON; the app then sets the time, the
 * device serial and the face photo.
 */
public class SecurityReqBody {

    /** Request time, yyyyMMddHHmmssSSS. */
    public String SYSTEM_TIME = "";
    /** The device's hardware serial. */
    public String HARDWARESN = "";
    /** The scanned face photo, Base64 without line breaks. */
    public String base64_Ecrp_Txn_Inf = "";
}
