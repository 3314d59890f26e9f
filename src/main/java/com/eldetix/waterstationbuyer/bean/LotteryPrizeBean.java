/*
 * Describes one drawn prize: a type code, a code string and a display name.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 抽中的奖品；type 为 1 时 code 为积分数
 */
public class LotteryPrizeBean {

    private int type;
    /**
     * Kept as text, so the caller must parse it into a number when it holds a point count.
     */
    private String code;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
