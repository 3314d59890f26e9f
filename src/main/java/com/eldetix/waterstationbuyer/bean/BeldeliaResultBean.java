/*
 * Holds the fields of a Beldelia call's result on top of the error and charset fields of
 * BeldeliaBaseResultBean, with one plain getter and setter per field and a toString that prints
 * every field, including the inherited ones. Every value is stored as a String. Nothing here
 * parses, checks or converts the codes, so callers compare them as text, for example
 * "T".equals(getReal_state()). Since the fields are not typed, a value outside the documented
 * codes is stored and returned unchanged.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * Response bean whose fields hold string codes, not booleans. Most flags are "T" or "F", and
 * kjt_exist_infomation may carry two codes joined by "|". The error_message, error_code,
 * is_success and _input_charset fields printed by toString are inherited from
 * BeldeliaBaseResultBean.
 */
public class BeldeliaResultBean extends BeldeliaBaseResultBean {

    /**
     * Package-private like every field here, so code in this package can read it directly as well
     * as through its getter.
     */
    String outer_order_no;
    /**
     * Starts with a capital K while its getter and setter use a lower-case k. The setter's
     * parameter differs only in case, and Java treats that as a distinct name, so the plain
     * assignment in setKjt_member_num needs no this.
     */
    String Kjt_member_num;

    /**
     * 易易用户信息
     * T  存在
     * F  不存在
     */
    String kjt_exist_identity;

    /**
     * 快捷通用户信息
     * T  存在
     * F  不存在
     * F|T  不存在|存在
     * T|F  存在|不存在
     * F|F  不存在|不存在
     * T|T  存在|存在
     */
    String kjt_exist_infomation;

    /**
     * 是否已实名
     * T  是
     * F  否
     */
    String real_state;
    /**
     * 不通过原因或需补充项(多个值用^分隔)
     */
    String real_state_reason;

    /**
     * 快捷通平台开通情况
     * 中文成功
     * 中文未通过
     */
    String open_status;

    /**
     * 开通状态原因
     * 中文成功
     * 中文未通过
     */
    String open_status_reason;

    /**
     * T：短信已发送
     * F：短信未发送
     */
    String send_message;

    /**
     * F：重新验证手机验证码
     * T：提交成功状态
     */
    String phone_validate_status;

    /**
     * 时间戳非法
     * 手机号与会员号不匹配
     * 已经验证通过
     * 等待验证
     * 未发送验证短信
     * 资金账户未开通
     */
    String phone_validate_status_reason;

    /**
     * 资金账户开通
     * S：短信已发送
     * F：短信未发送
     */
    String openFundAccount_status;

    /**
     * S 开通成功
     * F 未开通成功
     * B 已经开通
     */
    String openFundAccount_status_reason;
    /**
     * Capitalised like Kjt_member_num. setMemo assigns it without this because its parameter memo
     * is a different name in Java.
     */
    String Memo;

    public String getOuter_order_no() {
        return outer_order_no;
    }

    public void setOuter_order_no(String outer_order_no) {
        this.outer_order_no = outer_order_no;
    }

    public String getKjt_member_num() {
        return Kjt_member_num;
    }

    public void setKjt_member_num(String kjt_member_num) {
        Kjt_member_num = kjt_member_num;
    }

    public String getKjt_exist_identity() {
        return kjt_exist_identity;
    }

    public void setKjt_exist_identity(String kjt_exist_identity) {
        this.kjt_exist_identity = kjt_exist_identity;
    }

    /**
     * Returns the code unsplit. A caller needing each half of a two-part value such as "T|F" must
     * split it itself, quoting the bar as "\\|" because a bare "|" is regex alternation; that
     * gives index 0 "T" and index 1 "F".
     */
    public String getKjt_exist_infomation() {
        return kjt_exist_infomation;
    }

    public void setKjt_exist_infomation(String kjt_exist_infomation) {
        this.kjt_exist_infomation = kjt_exist_infomation;
    }

    public String getReal_state() {
        return real_state;
    }

    public void setReal_state(String real_state) {
        this.real_state = real_state;
    }

    /**
     * Returns every reason in one string. To separate a value such as "A^B" into "A" and "B",
     * split on "\\^", since a bare ^ is a regex anchor.
     */
    public String getReal_state_reason() {
        return real_state_reason;
    }

    public void setReal_state_reason(String real_state_reason) {
        this.real_state_reason = real_state_reason;
    }

    public String getOpen_status() {
        return open_status;
    }

    public void setOpen_status(String open_status) {
        this.open_status = open_status;
    }

    public String getOpen_status_reason() {
        return open_status_reason;
    }

    public void setOpen_status_reason(String open_status_reason) {
        this.open_status_reason = open_status_reason;
    }

    public String getSend_message() {
        return send_message;
    }

    public void setSend_message(String send_message) {
        this.send_message = send_message;
    }

    public String getPhone_validate_status() {
        return phone_validate_status;
    }

    public void setPhone_validate_status(String phone_validate_status) {
        this.phone_validate_status = phone_validate_status;
    }

    public String getPhone_validate_status_reason() {
        return phone_validate_status_reason;
    }

    public void setPhone_validate_status_reason(String phone_validate_status_reason) {
        this.phone_validate_status_reason = phone_validate_status_reason;
    }

    /**
     * Uses S/F letters, while most flags in this class use T/F, so check each field's own codes
     * before comparing.
     */
    public String getOpenFundAccount_status() {
        return openFundAccount_status;
    }

    public void setOpenFundAccount_status(String openFundAccount_status) {
        this.openFundAccount_status = openFundAccount_status;
    }

    public String getOpenFundAccount_status_reason() {
        return openFundAccount_status_reason;
    }

    public void setOpenFundAccount_status_reason(String openFundAccount_status_reason) {
        this.openFundAccount_status_reason = openFundAccount_status_reason;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes, for example
        // outer_order_no='null', because string concatenation turns a null reference into "null".
        // The last four entries are the inherited fields.
        return "BeldeliaResultBean{" +
                "outer_order_no='" + outer_order_no + '\'' +
                ", Kjt_member_num='" + Kjt_member_num + '\'' +
                ", kjt_exist_identity='" + kjt_exist_identity + '\'' +
                ", kjt_exist_infomation='" + kjt_exist_infomation + '\'' +
                ", real_state='" + real_state + '\'' +
                ", real_state_reason='" + real_state_reason + '\'' +
                ", open_status='" + open_status + '\'' +
                ", open_status_reason='" + open_status_reason + '\'' +
                ", send_message='" + send_message + '\'' +
                ", phone_validate_status='" + phone_validate_status + '\'' +
                ", phone_validate_status_reason='" + phone_validate_status_reason + '\'' +
                ", openFundAccount_status='" + openFundAccount_status + '\'' +
                ", openFundAccount_status_reason='" + openFundAccount_status_reason + '\'' +
                ", Memo='" + Memo + '\'' +
                ", error_message='" + error_message + '\'' +
                ", error_code='" + error_code + '\'' +
                ", is_success='" + is_success + '\'' +
                ", _input_charset='" + _input_charset + '\'' +
                '}';
    }
}
