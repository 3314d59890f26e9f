/*
 * Holds a list of named app configuration entries on top of the inherited result fields. Callers
 * look entries up by name and read a switch and optional link, image and spare text.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * App 公共配置项列表
 */
public class ConfigBean extends BaseResultBean {

    /**
     * A list, so lookup by name is a linear scan in the caller; nothing prevents two entries with
     * the same name.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一个配置项：name 为配置名，show 为开关（1 打开），url/image/reserve 为附加内容
     */
    public static class DataBean {

        private String name;
        /**
         * An unset show reads 0, so a check for 1 treats a missing switch as off.
         */
        private int show;
        private String url;
        private String image;
        /**
         * Free-form extra text; this class gives it no meaning or format.
         */
        private String reserve;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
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

        public String getReserve() {
            return reserve;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }
    }
}
