/*
 * Holds one fetch summary behind plain getters and setters, with no other behavior and no parcel
 * support. Quantities such as volume, outTds, waterGrade and suggestVolume are doubles. By
 * contrast, completeRate, proportion, tdsPercent and waterAssess are strings, and isHasCard is an
 * int.
 */
package com.eldetix.waterstationbuyer.bean;

public class FetchRecordBean {
    private double volume;
    private String dispenserName;
    /**
     * These rate and percent values are strings, so callers must parse them before any arithmetic
     * or comparison.
     */
    private String completeRate;
    private String proportion;
    private double outTds;
    /**
     * An int rather than a boolean; the class places no limit on its values.
     */
    private int isHasCard;
    private String tdsPercent;
    private double waterGrade;
    private String waterAssess;
    private double suggestVolume;

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public String getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(String completeRate) {
        this.completeRate = completeRate;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public double getOutTds() {
        return outTds;
    }

    public void setOutTds(double outTds) {
        this.outTds = outTds;
    }

    public int getIsHasCard() {
        return isHasCard;
    }

    public void setIsHasCard(int isHasCard) {
        this.isHasCard = isHasCard;
    }

    public String getTdsPercent() {
        return tdsPercent;
    }

    public void setTdsPercent(String tdsPercent) {
        this.tdsPercent = tdsPercent;
    }

    public double getWaterGrade() {
        return waterGrade;
    }

    public void setWaterGrade(double waterGrade) {
        this.waterGrade = waterGrade;
    }

    public String getWaterAssess() {
        return waterAssess;
    }

    public void setWaterAssess(String waterAssess) {
        this.waterAssess = waterAssess;
    }

    public double getSuggestVolume() {
        return suggestVolume;
    }

    public void setSuggestVolume(double suggestVolume) {
        this.suggestVolume = suggestVolume;
    }

    public String getDispenserName() {
        return dispenserName;
    }

    public void setDispenserName(String dispenserName) {
        this.dispenserName = dispenserName;
    }
}
