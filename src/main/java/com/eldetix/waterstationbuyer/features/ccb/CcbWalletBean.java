/*
 * Carries a wallet result as four string fields: a success flag, an error code, an error message
 * and a parameter string. It exposes them through plain getters and setters with no checks or
 * defaults, so each field is null until it is set.
 */
package com.eldetix.waterstationbuyer.features.ccb;

public class CcbWalletBean {

    private String SUCCESS;
    private String ERRCODE;
    private String ERRMSG;
    private String CCBPARAM;

    public String getSUCCESS() {
        return SUCCESS;
    }

    public void setSUCCESS(String SUCCESS) {
        this.SUCCESS = SUCCESS;
    }

    public String getERRCODE() {
        return ERRCODE;
    }

    public void setERRCODE(String ERRCODE) {
        this.ERRCODE = ERRCODE;
    }

    public String getERRMSG() {
        return ERRMSG;
    }

    public void setERRMSG(String ERRMSG) {
        this.ERRMSG = ERRMSG;
    }

    public String getCCBPARAM() {
        return CCBPARAM;
    }

    public void setCCBPARAM(String CCBPARAM) {
        this.CCBPARAM = CCBPARAM;
    }
}
