/*
 * Plain mutable holder for strings, a long timestamp and two double amounts, with a getter and
 * setter for each field. It neither extends BaseResultBean nor implements Parcelable.
 */
package com.eldetix.waterstationbuyer.bean;

public class FlashSaleBean {


    private String bname;
    private String enddate;
    /**
     * Kept separately from enddate, and nothing here derives one from the other, so a caller
     * setting one must also set the other to keep them consistent.
     */
    private long enddateTimestamp;
    private String imgPath;
    private String openUrl;
    /**
     * price and retail are doubles, so amounts such as 0.1 are not stored exactly and need
     * rounding when formatted.
     */
    private double price;

    private double retail;

    public double getRetail() {
        return retail;
    }

    public void setRetail(double retail) {
        this.retail = retail;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getEnddateTimestamp() {
        return enddateTimestamp;
    }

    public void setEnddateTimestamp(long enddateTimestamp) {
        this.enddateTimestamp = enddateTimestamp;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
