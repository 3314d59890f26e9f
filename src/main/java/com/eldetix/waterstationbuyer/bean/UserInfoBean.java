/*
 * Holds a user's profile: login name, display name, mobile number, a province/city/area/street
 * address, an owning id, a subsidiary name, a region code and a token. It is a plain mutable
 * holder with no Parcel support. The constructor sets every field except isApp, and each setter
 * replaces a single field.
 */
package com.eldetix.waterstationbuyer.bean;

public class UserInfoBean {
    /**
     * 登录名
     */
    private String loginName;
    /**
     * 加盟商名称
     */
    private String name;
    /**
     * 加盟商手机号
     */
    private String mobile;
    /**
     * 省
     */
    private String soProvince;
    /**
     * 市
     */
    private String soCity;
    /**
     * 区
     */
    private String soArea;
    /**
     * 街道
     */
    private String soAddr;
    /**
     * 所属水站id
     */
    private String xsid;

    /**
     * 子公司名称
     */
    private String subCenterName;

    /**
     * 地区编码
     */
    private String regionCode;

    /**
     * 登录令牌
     */
    private String token;

    /**
     * Every instance starts with 1 here, since the constructor has no parameter for it.
     */
    private int isApp = 1;

    /**
     * Arguments are assigned as given, with no null or format checks, so any field may be null
     * afterwards.
     */
    public UserInfoBean(String loginName, String name, String mobile, String soProvince, String soCity, String soArea, String soAddr, String xsid, String subCenterName, String regionCode, String token) {
        this.loginName = loginName;
        this.name = name;
        this.mobile = mobile;
        this.soProvince = soProvince;
        this.soCity = soCity;
        this.soArea = soArea;
        this.soAddr = soAddr;
        this.xsid = xsid;
        this.subCenterName = subCenterName;
        this.regionCode = regionCode;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSoProvince() {
        return soProvince;
    }

    public void setSoProvince(String soProvince) {
        this.soProvince = soProvince;
    }

    public String getSoCity() {
        return soCity;
    }

    public void setSoCity(String soCity) {
        this.soCity = soCity;
    }

    public String getSoArea() {
        return soArea;
    }

    public void setSoArea(String soArea) {
        this.soArea = soArea;
    }

    public String getSoAddr() {
        return soAddr;
    }

    public void setSoAddr(String soAddr) {
        this.soAddr = soAddr;
    }

    public String getXsid() {
        return xsid;
    }

    public void setXsid(String xsid) {
        this.xsid = xsid;
    }

    public String getSubCenterName() {
        return subCenterName;
    }

    public void setSubCenterName(String subCenterName) {
        this.subCenterName = subCenterName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order but leaves out regionCode and isApp. String
        // values are quoted, so a null field prints as 'null'.
        return "UserInfoBean{" +
                "loginName='" + loginName + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", soProvince='" + soProvince + '\'' +
                ", soCity='" + soCity + '\'' +
                ", soArea='" + soArea + '\'' +
                ", soAddr='" + soAddr + '\'' +
                ", xsid='" + xsid + '\'' +
                ", subCenterName='" + subCenterName + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
