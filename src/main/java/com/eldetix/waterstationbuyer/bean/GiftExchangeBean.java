/*
 * Describes one gift that can be redeemed with points: name, image, points cost, guide price,
 * daily stock and a status code. It also offers a whole-number view of the price for display.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 积分兑换商品；storeNumDay 为当日剩余数量
 */
public class GiftExchangeBean {

    private int id;
    private String productName;
    private String imageUrl1;
    private int salePoints;
    /**
     * Stored as double; getSaleGuidePriceByInt gives the whole-number form.
     */
    private double saleGuidePrice;
    /**
     * Primitive int, so an item with no stock value set reads as 0.
     */
    private int storeNumDay;
    /**
     * Raw status code; its values are not defined in this class.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public void setImageUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    public int getSalePoints() {
        return salePoints;
    }

    public void setSalePoints(int salePoints) {
        this.salePoints = salePoints;
    }

    public double getSaleGuidePrice() {
        return saleGuidePrice;
    }

    public void setSaleGuidePrice(double saleGuidePrice) {
        this.saleGuidePrice = saleGuidePrice;
    }

    public int getStoreNumDay() {
        return storeNumDay;
    }

    public void setStoreNumDay(int storeNumDay) {
        this.storeNumDay = storeNumDay;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 指导价取整显示
     */
    public int getSaleGuidePriceByInt() {
        // The cast truncates toward zero, with no rounding: 19.9 gives 19 and -0.5 gives 0. NaN
        // gives 0, and values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        return (int) saleGuidePrice;
    }
}
