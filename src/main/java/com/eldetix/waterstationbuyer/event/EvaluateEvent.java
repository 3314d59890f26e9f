/*
 * Holds an int evaluation total and the dispenser number it belongs to, set together in the
 * constructor and replaceable through plain setters.
 */
package com.eldetix.waterstationbuyer.event;

/**
 * Describe: 点评成功后刷新评星数
 */

public class EvaluateEvent {

    /**
     * This is a primitive int, so it is never null, and nothing stops a negative value.
     */
    private int evaluateTotal;

    private String dispenserNo;//取水编号

    public EvaluateEvent(int evaluateTotal, String dispenserNo) {

        this.evaluateTotal = evaluateTotal;
        this.dispenserNo = dispenserNo;
    }


    public int getEvaluateTotal() {
        return evaluateTotal;
    }

    public void setEvaluateTotal(int evaluateTotal) {
        this.evaluateTotal = evaluateTotal;
    }

    public String getDispenserNo() {
        return dispenserNo;
    }

    public void setDispenserNo(String dispenserNo) {
        this.dispenserNo = dispenserNo;
    }
}
