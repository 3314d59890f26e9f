/*
 * Describes one points task: its code, name, reward in points and a status code.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 积分任务；code 为任务编码（如 1-1-05）
 */
public class IntegralTaskBean {

    private String code;
    private String name;
    /**
     * Primitive int, so an unset reward reads as 0.
     */
    private int points;
    /**
     * Raw status code; its values are not defined in this class.
     */
    private int status;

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

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
