/*
 * Extends the base result with a list of prize descriptions and a count of remaining points, both
 * filled through setters after construction.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;

import java.util.List;

/**
 * 奖品列表
 */

public class LotteryPrizeResult extends BaseResultBean {

    List<PrizeDescBean> data;
    // 剩余可用积分
    int usePoint;

    public List<PrizeDescBean> getData() {
        return data;
    }

    public void setData(List<PrizeDescBean> data) {
        this.data = data;
    }

    public int getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(int usePoint) {
        this.usePoint = usePoint;
    }

    public LotteryPrizeResult(boolean isSuccess, String message, int errorCode) {
        super(isSuccess, message, errorCode);
    }

    /**
     * Reads only through super(in), so data and usePoint keep their defaults of null and 0 on an
     * instance built this way.
     */
    protected LotteryPrizeResult(Parcel in) {
        super(in);
    }
}
