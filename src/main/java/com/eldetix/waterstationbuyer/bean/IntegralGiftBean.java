/*
 * Groups a points balance, a list of exchange notices, a list of exchange products and a product
 * total on top of BaseResultBean. It has only getters and setters; the three-argument constructor
 * passes straight to the parent and leaves the lists null.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

public class IntegralGiftBean extends BaseResultBean {
    /**
     * The fields have package access, so classes in this package can read or change them directly
     * without the setters.
     */
    int points;
    List<ExchangeNoticeBean> notices;
    List<GiftExchangeBean> products;
    /**
     * This is kept separately from products and is not products.size(); the two can differ, and
     * products may still be null when this is set.
     */
    int productsTotal;

    public IntegralGiftBean(boolean success, String error_msg, int error_code) {
        super(success, error_msg, error_code);
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public List<ExchangeNoticeBean> getNotices() {
        return notices;
    }

    public void setNotices(List<ExchangeNoticeBean> notices) {
        this.notices = notices;
    }

    public List<GiftExchangeBean> getProducts() {
        return products;
    }

    public void setProducts(List<GiftExchangeBean> products) {
        this.products = products;
    }

    public int getProductsTotal() {
        return productsTotal;
    }

    public void setProductsTotal(int productsTotal) {
        this.productsTotal = productsTotal;
    }
}
