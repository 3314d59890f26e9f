/*
 * Holds a ranking response. It inherits the success flag, message and code from BaseResultBean and
 * adds a single OperatorRankBean in info plus a list of them in infoList, both filled through the
 * setters.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

public class OperatorRankResult extends BaseResultBean {

    OperatorRankBean info;
    List<OperatorRankBean> infoList;

    public OperatorRankResult(boolean success, String message, int code) {
        super(success, message, code);
    }

    public OperatorRankBean getInfo() {
        return info;
    }

    public void setInfo(OperatorRankBean info) {
        this.info = info;
    }

    public List<OperatorRankBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<OperatorRankBean> infoList) {
        this.infoList = infoList;
    }

    @Override
    public String toString() {
        // Only info and infoList are printed. The inherited success, message and code are left out
        // of this string.
        return "OperatorRankResult{" +
                "info=" + info +
                ", infoList=" + infoList +
                '}';
    }
}
