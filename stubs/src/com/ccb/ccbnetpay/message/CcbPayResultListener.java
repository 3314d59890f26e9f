// Stand-in for the bank's app-pay SDK (ccbnetpay), which no registry serves: the pay result
// callback.
package com.ccb.ccbnetpay.message;

import java.util.Map;

/**
 * Receives the result of a {@link com.ccb.ccbnetpay.platform.CcbPayPlatform#pay()}.
 */
public interface CcbPayResultListener {

    /** The bank answered; {@code result.get("SUCCESS")} is "Y" when paid. */
    void onSuccess(Map<String, String> result);

    /** The payment did not go through; {@code message} says why. */
    void onFailed(String message);
}
