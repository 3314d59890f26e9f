/*
 * Holds a login response as three plain strings with no parsing. It does not extend
 * BaseResultBean, and callers check flag before reading des or msg.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 学院单点登录结果：flag 为 S 时成功，des 为登录口令；为 F 时 msg 为失败原因
 */
public class SinglePointBean {

    private String flag;
    private String des;
    private String msg;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
