/*
 * Wraps an agreement-status query result; data holds one nested object with a single string value.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 隐私协议同意状态查询结果
 */
public class PrivacyBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * ifAgree：0 未同意，1 已同意
     */
    public static class DataBean {

        /**
         * ifAgree is a String, so callers compare it with "0" or "1" as text, not as numbers.
         */
        private String ifAgree;

        public String getIfAgree() {
            return ifAgree;
        }

        public void setIfAgree(String ifAgree) {
            this.ifAgree = ifAgree;
        }
    }
}
