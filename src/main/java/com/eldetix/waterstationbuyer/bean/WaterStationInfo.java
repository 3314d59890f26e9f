/*
 * Holds one station's details as a result bean: serial and alias, address, image path, contact
 * phone, a water reading, a grade with a text assessment, a star score, a praise rate and a
 * comment count. It has only plain accessors with no checks.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 水站信息：水质、评分、评价等
 */
public class WaterStationInfo extends BaseResultBean {

    private String dispenserNo;
    private String dispenserAlias;
    private String installationAddress;
    private String imagePath;
    private String operatorPhone;
    /**
     * outTds, waterGrade, praiseRate and commentTotal are ints, so they hold whole numbers only;
     * any that were never set read 0.
     */
    private int outTds;
    private int waterGrade;
    /**
     * waterAssess is text stored separately from waterGrade, and nothing here keeps the two
     * consistent.
     */
    private String waterAssess;
    /**
     * dispenserStar is a double here, but WaterStationListBean.DataBean keeps a field of the same
     * name as a String, so copying between them needs a conversion.
     */
    private double dispenserStar;
    private int praiseRate;
    private int commentTotal;

    public String getDispenserNo() {
        return dispenserNo;
    }

    public void setDispenserNo(String dispenserNo) {
        this.dispenserNo = dispenserNo;
    }

    public String getDispenserAlias() {
        return dispenserAlias;
    }

    public void setDispenserAlias(String dispenserAlias) {
        this.dispenserAlias = dispenserAlias;
    }

    public String getInstallationAddress() {
        return installationAddress;
    }

    public void setInstallationAddress(String installationAddress) {
        this.installationAddress = installationAddress;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public int getOutTds() {
        return outTds;
    }

    public void setOutTds(int outTds) {
        this.outTds = outTds;
    }

    public int getWaterGrade() {
        return waterGrade;
    }

    public void setWaterGrade(int waterGrade) {
        this.waterGrade = waterGrade;
    }

    public String getWaterAssess() {
        return waterAssess;
    }

    public void setWaterAssess(String waterAssess) {
        this.waterAssess = waterAssess;
    }

    public double getDispenserStar() {
        return dispenserStar;
    }

    public void setDispenserStar(double dispenserStar) {
        this.dispenserStar = dispenserStar;
    }

    public int getPraiseRate() {
        return praiseRate;
    }

    public void setPraiseRate(int praiseRate) {
        this.praiseRate = praiseRate;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }
}
