// Stand-in for the bank's shared-wallet pay SDK, which no registry serves: the pay result
// callback.
package com.purse.ccbsharedpursesdk.message;

/**
 * Receives the result of a wallet payment as JSON text with the keys SUCCESS, ERRCODE ("000000"
 * done, "-1" cancelled), ERRMSG and CCBPARAM.
 */
public interface CcbPayResultListener {

    void onResult(String result);
}
