/*
 * Holds one lottery record and implements MultiItemEntity, which lets a multi-type list adapter
 * choose a row layout through getItemType.
 */
package com.eldetix.waterstationbuyer.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 抽奖记录；积分奖品（type 1）用普通行，其他奖品用大行
 */
public class LotteryRecordBean implements MultiItemEntity {

    private int type;
    private String prizeName;
    private String userPoint;
    /**
     * A long, so the caller decides whether it holds seconds or milliseconds before formatting it.
     */
    private long createdAt;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getUserPoint() {
        return userPoint;
    }

    public void setUserPoint(String userPoint) {
        this.userPoint = userPoint;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * View type constants returned by getItemType; the adapter must register one layout for each.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_BIG = 2;

    @Override
    public int getItemType() {
        // Only type 1 maps to TYPE_NORMAL. Every other value maps to TYPE_BIG, so type 2 gives
        // TYPE_BIG and an unset type (0) also gives TYPE_BIG.
        return type == 1 ? TYPE_NORMAL : TYPE_BIG;
    }
}
