/*
 * Holds one page of TaskBean items as a result bean, with total as the count reported alongside
 * the page; data is null if never set.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 待办任务分页结果
 */
public class TaskResultBean extends BaseResultBean {

    private int total;
    private List<TaskBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<TaskBean> getData() {
        return data;
    }

    public void setData(List<TaskBean> data) {
        this.data = data;
    }
}
