/*
 * Holds one region entry as an int id and a display name, with plain accessors; RegionBeanResult
 * carries a list of these.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 省市区乡镇中的一个地区
 */
public class RegionBean {

    private int id;
    private String regionName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
