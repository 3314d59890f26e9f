/*
 * Result for a captcha step carrying three int flags and a request id beside the base success,
 * message and code. It offers getters, setters and toString only.
 */
package com.eldetix.waterstationbuyer.bean;

public class CaptchaBean extends BaseResultBean {

    private int ifAgree;
    private int ifAdress;
    private int ifNew;
    private String reqid;

    /**
     * The only constructor, so every instance must start from the base result triple; the int
     * flags default to 0 and reqid to null.
     */
    public CaptchaBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    public int getIfAgree() {
        return ifAgree;
    }

    public void setIfAgree(int ifAgree) {
        this.ifAgree = ifAgree;
    }

    public int getIfAdress() {
        return ifAdress;
    }

    public void setIfAdress(int ifAdress) {
        this.ifAdress = ifAdress;
    }

    public int getIfNew() {
        return ifNew;
    }

    public void setIfNew(int ifNew) {
        this.ifNew = ifNew;
    }

    public String getReqid() {
        return reqid;
    }

    public void setReqid(String reqid) {
        this.reqid = reqid;
    }

    @Override
    public String toString() {
        return "CaptchaBean{" +
                "ifAgree=" + ifAgree +
                ", ifAdress=" + ifAdress +
                ", ifNew=" + ifNew +
                ", reqid=" + reqid +
                '}';
    }
}
