/*
 * Pairs an area code with its display name through plain getters and setters; neither is checked,
 * so either stays null until set.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 开户行所在地区（省、市、区）
 */
public class AreaBean {

    private String areaCode;
    private String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
