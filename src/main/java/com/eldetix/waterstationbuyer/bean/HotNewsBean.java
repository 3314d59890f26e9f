/*
 * Holds a list of bulletin entries on top of the inherited result fields. Each entry has an id, a
 * title and an address to open.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 管家快报（滚动公告）查询结果
 */
public class HotNewsBean extends BaseResultBean {

    private List<BulletinListBean> bulletinList;

    public List<BulletinListBean> getBulletinList() {
        return bulletinList;
    }

    public void setBulletinList(List<BulletinListBean> bulletinList) {
        this.bulletinList = bulletinList;
    }

    /**
     * One bulletin entry; the list order is kept as set.
     */
    public static class BulletinListBean {

        private int id;
        private String title;
        /**
         * Null when never set, so check it before opening.
         */
        private String openUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOpenUrl() {
            return openUrl;
        }

        public void setOpenUrl(String openUrl) {
            this.openUrl = openUrl;
        }
    }
}
