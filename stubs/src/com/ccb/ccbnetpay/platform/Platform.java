// Stand-in for the bank's app-pay SDK (ccbnetpay), which no registry serves: the base of its pay
// platforms.
package com.ccb.ccbnetpay.platform;

/**
 * A way of paying through the bank.
 */
public abstract class Platform {

    /** How the payment is carried out. */
    public enum PayStyle {
        /** In the bank's own app. */
        APP_PAY
    }

    public abstract void pay();
}
