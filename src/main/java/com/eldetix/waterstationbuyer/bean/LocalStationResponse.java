/*
 * Pairs an int showDispenser flag with a list of LocalStationBean entries. Both fields are
 * package-private, start as 0 and null, and are read and written through plain accessors with no
 * checks.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

public class LocalStationResponse {
    int showDispenser;
    List<LocalStationBean> waterDispenserList;


    public int getShowDispenser() {
        return showDispenser;
    }

    public void setShowDispenser(int showDispenser) {
        this.showDispenser = showDispenser;
    }

    public List<LocalStationBean> getWaterDispenserList() {
        return waterDispenserList;
    }

    public void setWaterDispenserList(List<LocalStationBean> waterDispenserList) {
        this.waterDispenserList = waterDispenserList;
    }
}
