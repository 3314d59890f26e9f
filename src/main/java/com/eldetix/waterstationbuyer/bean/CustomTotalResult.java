package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * Backend answer for a paged list: one page under "list" and the count of all rows under "total".
 */
public class CustomTotalResult<T> extends BaseResultBean {

    private int total;
    private List<T> list;

    public CustomTotalResult() {
    }

    public CustomTotalResult(boolean success, String msg, int error) {
        super(success, msg, error);
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CustomTotalResult{" +
                "total=" + total +
                ", list=" + list +
                ", " + super.toString() +
                '}';
    }
}
