/*
 * Builds the rows of a timeline grouped by date. Year and Month rows carry header text, and Day
 * rows carry a post and its day label. equals and hashCode look only at the type, year and month,
 * so two rows are equal when those three match, whatever their day or post.
 */
package com.eldetix.waterstationbuyer.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleBbsDynamicBean implements MultiItemEntity {
    public static final int Year = 1;
    public static final int Month = 2;
    public static final int Day = 3;

    private String year;
    private String month;
    private String day;

    private int mType;
    private BbsDynamicBean bbsBean;

    /**
     * Any int is accepted as the type. day and bbsBean stay null for rows built here.
     */
    public MultipleBbsDynamicBean(int mType, String year, String month) {
        this.mType = mType;
        this.year = year;
        this.month = month;
    }

    /**
     * year and month stay null here, so any two Day rows are equal under equals unless a setter
     * fills those fields.
     */
    public MultipleBbsDynamicBean(BbsDynamicBean bbsBean, String day) {
        this.mType = Day;
        this.bbsBean = bbsBean;
        this.day = day;
    }

    @Override
    public boolean equals(Object o) {
        // 1、==判断内存地址是否相等
        if (this == o) {
            return true;
        }
        // 2、两者是同一类型的
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // 3、根据业务逻辑判断其他属性是否相等
        MultipleBbsDynamicBean mbdb = (MultipleBbsDynamicBean) o;
        if (mType != mbdb.mType) {
            return false;
        }
        if (year != null ? !year.equals(mbdb.year) : mbdb.year != null) {
            return false;
        }

        return month != null ? month.equals(mbdb.month) : mbdb.month == null;

    }

    @Override
    public int hashCode() {
        // Example: a Day row with null year and month starts at 3, then becomes 31*3 = 93, then
        // 31*93 = 2883.
        int result = mType;
        result = 31 * result + (year != null ? year.hashCode() : 0);
        result = 31 * result + (month != null ? month.hashCode() : 0);
        return result;
    }

    @Override
    public int getItemType() {
        return mType;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public BbsDynamicBean getBbsBean() {
        return bbsBean;
    }

    public void setBbsBean(BbsDynamicBean bbsBean) {
        this.bbsBean = bbsBean;
    }
}
