/*
 * Holds a list of popup entries, each with a status string, a link and an image, on top of the
 * inherited result fields.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 商城活动弹窗查询结果
 */
public class MallAdDialogBean extends BaseResultBean {

    /**
     * Null until set; a caller wanting one popup must choose among the entries itself.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * status 为 ING 时活动进行中
     */
    public static class ResultBean {

        /**
         * Text, so compare it with equals against "ING"; null when never set.
         */
        private String status;
        private String url;
        private String image;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
