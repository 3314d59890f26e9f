/*
 * Result adding one availability flag to the base success, message and code; available stays false
 * until setAvailable is called.
 */
package com.eldetix.waterstationbuyer.bean;

public class CheckMobileBean extends BaseResultBean {

    private boolean available;

    public CheckMobileBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
