/*
 * Holds star-rating points figures as four ints: current points, star level, total points and
 * points still needed for the next star. It has getters and setters and no derived logic.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 首页星级评定积分
 */
public class IntegralAmountBean {
    /**
     * points : 100
     * star : 4
     */

    private int points;
    private int star;
    private int allPoints;//总积分
    /**
     * This is stored as received, not calculated from allPoints or star, so updating those leaves
     * this value unchanged.
     */
    private int needPoints;//距离下一个星所需积分

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getAllPoints() {
        return allPoints;
    }

    public void setAllPoints(int allPoints) {
        this.allPoints = allPoints;
    }

    public int getNeedPoints() {
        return needPoints;
    }

    public void setNeedPoints(int needPoints) {
        this.needPoints = needPoints;
    }
}
