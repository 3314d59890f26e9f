/*
 * Wraps a list of GiftExchangeBean items on top of the inherited result fields.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 热门兑换商品
 */
public class HottestProducts extends BaseResultBean {

    /**
     * Null until set; callers must check it before iterating.
     */
    private List<GiftExchangeBean> products;

    public List<GiftExchangeBean> getProducts() {
        return products;
    }

    public void setProducts(List<GiftExchangeBean> products) {
        this.products = products;
    }
}
