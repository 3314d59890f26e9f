/*
 * Describes one banner picture with its image address, the address opened on tap, a name and an
 * int showType that selects where it is shown.
 */
package com.eldetix.waterstationbuyer.bean;

//乐农首页轮播图数据对象
public class LenongBannerBean {

    private String openUrl;//打开该图片跳转的地址
    private String imgPath;//图片地址
    private String bname; //banner名字
    private int showType;  //0：显示在首页轮播头条 1：为活动页提供的数据

    /**
     * Leaves bname null and showType at 0, the home carousel value.
     */
    public LenongBannerBean(String openUrl, String imgPath) {
        this.openUrl = openUrl;
        this.imgPath = imgPath;
    }

    /**
     * Gives a fixed default image and showType 1, the activity-page value. openUrl and bname stay
     * null.
     */
    public LenongBannerBean() {
        imgPath = "http://img.cdn.example/file/58f6cd5a45ce55d1012b73a1.png";
        showType = 1;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;

    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
