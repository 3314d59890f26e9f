/*
 * Describes one insurance product for display: name, description, image, price text and the
 * address of its detail page.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 保险产品；productUrl 为详情页地址
 */
public class InsuranceBean {

    private String productName;
    private String productDesc;
    private String imageUrl;
    /**
     * Price is text, so any number formatting or arithmetic is left to the caller.
     */
    private String price;
    private String vdian;
    /**
     * Null when never set, so check it before opening.
     */
    private String productUrl;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVdian() {
        return vdian;
    }

    public void setVdian(String vdian) {
        this.vdian = vdian;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }
}
