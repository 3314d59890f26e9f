/*
 * Plain mutable holder for one station's detail values, each stored as a String, with a getter and
 * setter for each field. It neither extends BaseResultBean nor implements Parcelable. It keeps
 * values exactly as assigned and does no parsing or validation.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * Description:  光伏详情
 */
public class GfDetailBean {
    /**
     * Numeric quantities such as capacity, income and the CO2 and tree figures are strings, so
     * callers must parse them and handle null or non-numeric text themselves.
     */
    private String capacity;
    private String co2reduce;
    private String createdate;
    private String curpower;// 实时功率(KW)
    private String eday;// 今日发电量(KWH)
    private String etotal;// 累计发电量(KWH)
    /**
     * income, co2reduce and treesaved each have a total counterpart below; nothing here relates a
     * value to its total.
     */
    private String income;
    /**
     * percent is a string as well, so no range such as 0 to 100 is enforced.
     */
    private String percent;
    private String powerAccount;
    private String stationId;
    /**
     * status is free text; no set of allowed values is enforced here.
     */
    private String status;
    private String totalco2reduce;
    private String totalincome;
    private String totaltreesaved;
    private String treesaved;
    /**
     * Held as a String rather than a boolean, so callers must compare its text to decide, and it
     * is null when unset.
     */
    private String ifBindOtherMoney;// 是否绑定其他账户
    private String bindOtherMoneyMsg;// 绑定其他账户提示语
    /**
     * stationName and inverterSn are plain strings with no format check; stationId is likewise a
     * String rather than a number.
     */
    private String stationName;
    private String inverterSn;

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCo2reduce() {
        return co2reduce;
    }

    public void setCo2reduce(String co2reduce) {
        this.co2reduce = co2reduce;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getCurpower() {
        return curpower;
    }

    public void setCurpower(String curpower) {
        this.curpower = curpower;
    }

    public String getEday() {
        return eday;
    }

    public void setEday(String eday) {
        this.eday = eday;
    }

    public String getEtotal() {
        return etotal;
    }

    public void setEtotal(String etotal) {
        this.etotal = etotal;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getPowerAccount() {
        return powerAccount;
    }

    public void setPowerAccount(String powerAccount) {
        this.powerAccount = powerAccount;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalco2reduce() {
        return totalco2reduce;
    }

    public void setTotalco2reduce(String totalco2reduce) {
        this.totalco2reduce = totalco2reduce;
    }

    public String getTotalincome() {
        return totalincome;
    }

    public void setTotalincome(String totalincome) {
        this.totalincome = totalincome;
    }

    public String getTotaltreesaved() {
        return totaltreesaved;
    }

    public void setTotaltreesaved(String totaltreesaved) {
        this.totaltreesaved = totaltreesaved;
    }

    public String getTreesaved() {
        return treesaved;
    }

    public void setTreesaved(String treesaved) {
        this.treesaved = treesaved;
    }

    public String getIfBindOtherMoney() {
        return ifBindOtherMoney;
    }

    public void setIfBindOtherMoney(String ifBindOtherMoney) {
        this.ifBindOtherMoney = ifBindOtherMoney;
    }

    public String getBindOtherMoneyMsg() {
        return bindOtherMoneyMsg;
    }

    public void setBindOtherMoneyMsg(String bindOtherMoneyMsg) {
        this.bindOtherMoneyMsg = bindOtherMoneyMsg;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getInverterSn() {
        return inverterSn;
    }

    public void setInverterSn(String inverterSn) {
        this.inverterSn = inverterSn;
    }
}
