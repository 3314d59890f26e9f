/*
 * Result wrapper carrying one DataBean with a URL string and an integer showClean value, on top of
 * the BaseResultBean status fields.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * Describe:电器
 */
public class AppliancesBean extends BaseResultBean {

    private DataBean data;

    public AppliancesBean(boolean success, String msg, int error) {
        super(success, msg, error);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only the data field, and DataBean has no toString override, so it shows as the
        // default object text.
        return "AppliancesBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Static nested class, so it can be created without an outer AppliancesBean instance.
     */
    public static class DataBean {

        private String cleanUrl;
        private int showClean;

        public String getCleanUrl() {
            return cleanUrl;
        }

        public void setCleanUrl(String cleanUrl) {
            this.cleanUrl = cleanUrl;
        }

        public int getShowClean() {
            return showClean;
        }

        public void setShowClean(int showClean) {
            this.showClean = showClean;
        }
    }
}
