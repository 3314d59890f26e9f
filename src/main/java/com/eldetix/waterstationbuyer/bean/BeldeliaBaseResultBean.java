/*
 * Carries the common fields of a gateway reply as plain strings, with a getter and setter for each
 * and no validation or conversion.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 快捷通网关返回结果的公共字段。字段名与网关返回的 JSON 键相同；is_success 为 "T" 或 "F"。
 */
public class BeldeliaBaseResultBean {

    /**
     * Fields have package access, so subclasses and other classes in this package can read or
     * write them without the accessors.
     */
    String error_message;
    String error_code;
    /**
     * Kept as text, so test it against the string "T"; it may also be null when never set.
     */
    String is_success;
    String _input_charset;

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getIs_success() {
        return is_success;
    }

    public void setIs_success(String is_success) {
        this.is_success = is_success;
    }

    public String get_input_charset() {
        return _input_charset;
    }

    public void set_input_charset(String _input_charset) {
        this._input_charset = _input_charset;
    }
}
