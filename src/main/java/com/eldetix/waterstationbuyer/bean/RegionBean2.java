/*
 * Holds a city for a pick list as a name, a string code and a first letter. The two-argument
 * constructor leaves firstLetter null, and it stays null until setFirstLetter is called.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 城市选择列表中的城市：名称、行政区划代码和拼音首字母
 */
public class RegionBean2 {

    private String regionName;
    private String code;
    private String firstLetter;

    public RegionBean2() {
    }

    public RegionBean2(String regionName, String code) {
        this.regionName = regionName;
        this.code = code;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
