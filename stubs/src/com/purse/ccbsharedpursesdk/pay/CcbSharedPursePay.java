// Stand-in for the bank's shared-wallet pay SDK, which no registry serves. No wallet is driven:
// pay() answers that the order was not paid.
package com.purse.ccbsharedpursesdk.pay;

import android.app.Activity;

import com.purse.ccbsharedpursesdk.message.CcbPayResultListener;

/**
 * Pays a signed order ({@code params}) from the bank wallet.
 */
public class CcbSharedPursePay {

    private final Activity mActivity;
    private final CcbPayResultListener mListener;
    private final String mParams;

    private CcbSharedPursePay(Builder builder) {
        this.mActivity = builder.activity;
        this.mListener = builder.listener;
        this.mParams = builder.params;
    }

    /**
     * The order stays unpaid: the listener hears a failure result.
     */
    public void pay() {
        if (mListener != null) {
            mListener.onResult("{\"SUCCESS\":\"N\",\"ERRCODE\":\"1\",\"ERRMSG\":\"支付未完成\",\"CCBPARAM\":\"\"}");
        }
    }

    public static class Builder {

        private Activity activity;
        private CcbPayResultListener listener;
        private String params;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public CcbSharedPursePay build() {
            return new CcbSharedPursePay(this);
        }
    }
}
