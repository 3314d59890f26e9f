/*
 * Holds static, publicly writable endpoint addresses, a transaction code and a params string that
 * any code can read or reassign.
 */
package com.eldetix.waterstationbuyer.features.ccb;

public class CcbHostAddress {

    public static String host = "https://ea.ccb.com:442/NCCB/CCBCommonTXRoute";
    public static String postUrl = "https://ibsbjstar.ccb.com.cn/CCBIS/V6/STY1/CN/DEBank.jsp";

    public static String TXCODE = "QBCHIdentityVerify";
    public static String params = "";
}
