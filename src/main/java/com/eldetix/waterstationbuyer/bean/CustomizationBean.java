/*
 * Holds a list of customized goods, each with id, name, main image, price and a link, on top of
 * the inherited result fields; no logic beyond accessors.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 乐农定制商品查询结果
 */
public class CustomizationBean extends BaseResultBean {

    /**
     * Null until set; callers must check it before iterating.
     */
    private List<CustomizedItemListBean> customizedItemList;

    public List<CustomizedItemListBean> getCustomizedItemList() {
        return customizedItemList;
    }

    public void setCustomizedItemList(List<CustomizedItemListBean> customizedItemList) {
        this.customizedItemList = customizedItemList;
    }

    public static class CustomizedItemListBean {

        /**
         * Primitive int, so an item without an id reads as 0.
         */
        private int id;
        private String name;
        private String mainImage;
        /**
         * Price is text, not a number, so arithmetic or sorting by price requires parsing by the
         * caller.
         */
        private String price;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMainImage() {
            return mainImage;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
