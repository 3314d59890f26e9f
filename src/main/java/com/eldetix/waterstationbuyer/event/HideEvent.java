/*
 * Wraps one boolean hide flag, set at construction and changeable through setHide.
 */
package com.eldetix.waterstationbuyer.event;

public class HideEvent {


    boolean isHide;

    public HideEvent(boolean isHide) {
        this.isHide = isHide;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }
}
