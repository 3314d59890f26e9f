/*
 * Result bean whose data holds two string flags. getData().getLnPayFlag() and
 * getData().getIfLeader() read them, and both throw a NullPointerException if data is null.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 乐农支付白名单查询结果
 */
public class WhiteListBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * lnPayFlag、ifLeader："1" 为是
     */
    public static class DataBean {

        /**
         * Both flags are strings, so callers compare with "1" as text; null or any other value
         * means the flag is not set to yes.
         */
        private String lnPayFlag;
        private String ifLeader;

        public String getLnPayFlag() {
            return lnPayFlag;
        }

        public void setLnPayFlag(String lnPayFlag) {
            this.lnPayFlag = lnPayFlag;
        }

        public String getIfLeader() {
            return ifLeader;
        }

        public void setIfLeader(String ifLeader) {
            this.ifLeader = ifLeader;
        }
    }
}
