/*
 * Wraps one int, countIntegral, which is package-private and also reachable through its getter and
 * setter.
 */
package com.eldetix.waterstationbuyer.event;

public class IntegralEvent {


    int countIntegral;

    public IntegralEvent(int countIntegral) {
        this.countIntegral = countIntegral;
    }

    public int getCountIntegral() {
        return countIntegral;
    }

    public void setCountIntegral(int countIntegral) {
        this.countIntegral = countIntegral;
    }
}
