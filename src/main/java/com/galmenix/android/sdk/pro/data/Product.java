/*
 * Serializable product record whose public fields are filled from server data, plus helpers that
 * test the status string and pick the price to charge.
 */
package com.galmenix.android.sdk.pro.data;

import android.text.TextUtils;

import java.io.Serializable;

public class Product implements Serializable {

    public int productServiceId;
    public String productServiceName;
    public String content;
    public String productStatusEnum;
    public String productStatusDescn;

    public float discountPrice;
    public float productPrice;
    public long expireTime;

    public String vipTips;
    public boolean vip;

    public boolean isExp() {
        return TextUtils.equals("exp", productStatusEnum);
    }

    public boolean isUnbegin() {
        return TextUtils.equals("unbegin", productStatusEnum);
    }

    /**
     * A positive discount wins: a discount of 9.9 with a price of 19.9 gives 9.9, while a discount
     * of 0 gives 19.9.
     */
    public float getPrice() {
        return discountPrice > 0 ? discountPrice : productPrice;
    }
}
