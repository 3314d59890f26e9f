// Stand-in for the bank's account SDK (com.ccb.sdk), which no registry serves: the raw answer
// to a transaction.
package com.ccb.sdk.transaction;

/**
 * The HTTP code, body text and connection failure (if any) of one transaction.
 */
public class MbsResult {

    private final int responseCode;
    private final String strContent;
    private final Exception connExp;

    public MbsResult(int responseCode, String strContent, Exception connExp) {
        this.responseCode = responseCode;
        this.strContent = strContent;
        this.connExp = connExp;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getStrContent() {
        return strContent;
    }

    public Exception getConnExp() {
        return connExp;
    }
}
