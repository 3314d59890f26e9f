/*
 * Groups income detail entries under one date string, for lists split by day.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 按日期分组的收益明细
 */
public class IncomeDetailWithDate {

    private String date;
    /**
     * The entries for this date; nothing here checks that they really fall on that date.
     */
    private List<IncomeDetailBean> dataList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<IncomeDetailBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<IncomeDetailBean> dataList) {
        this.dataList = dataList;
    }
}
