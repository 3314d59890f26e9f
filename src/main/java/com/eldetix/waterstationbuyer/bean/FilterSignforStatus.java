/*
 * Result bean that adds a single boolean, filterStatus, to the base result fields. It is not
 * Parcelable. Its toString reports only filterStatus and leaves the base fields out.
 */
package com.eldetix.waterstationbuyer.bean;

public class FilterSignforStatus extends BaseResultBean {

    public FilterSignforStatus(boolean success, String mes, int code) {
        super(success, mes, code);
    }

    private boolean filterStatus;

    public boolean isFilterStatus() {
        return filterStatus;
    }

    public void setFilterStatus(boolean filterStatus) {
        this.filterStatus = filterStatus;
    }

    @Override
    public String toString() {
        return "FilterSignforStatus{" +
                "filterStatus=" + filterStatus +
                '}';
    }
}
