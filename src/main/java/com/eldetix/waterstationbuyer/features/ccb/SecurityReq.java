/*
 * Extends BaseReq, so it also carries ccbParam. It fixes the system, app, channel, version and
 * transaction code values, and leaves the branch, remark, IMEI and GPS fields empty for the caller
 * to fill.
 */
package com.eldetix.waterstationbuyer.features.ccb;

public class SecurityReq extends BaseReq {


    public String SYS_CODE = "0250";
    public String APP_NAME = "com.ccb.hnfsk"; //TODO 这里包名随以后app应用改变
    public String MP_CODE = "01";
    public String SEC_VERSION = "1.0.0";
    public String TXCODE = "SZPHJJIdentityVerify";

    // ******以下是短信内所有的字段
    public String BRANCHID = "";
    public String Rmrk_1_Rcrd_Cntnt = "";//应用名称
    public String Rmrk_2_Rcrd_Cntnt = "";//客户端账号
    public String Rmrk_3_Rcrd_Cntnt = "";//手机号码
    public String APP_IMEI = "";
    public String GPS_INFO = "";//地址+"#"	地址经纬度由纬度+","+经度组成

}
