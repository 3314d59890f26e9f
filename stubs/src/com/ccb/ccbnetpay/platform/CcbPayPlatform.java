// Stand-in for the bank's app-pay SDK (ccbnetpay), which no registry serves. No bank app is
// driven: pay() answers that the order was not paid.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

/**
 * Pays a signed order ({@code params}) in the bank's app.
 */
public class CcbPayPlatform extends Platform {

    private final Activity mActivity;
    private final CcbPayResultListener mListener;
    private final String mParams;
    private final PayStyle mPayStyle;

    private CcbPayPlatform(Builder builder) {
        this.mActivity = builder.activity;
        this.mListener = builder.listener;
        this.mParams = builder.params;
        this.mPayStyle = builder.payStyle;
    }

    /**
     * The order stays unpaid: the listener hears onFailed.
     */
    @Override
    public void pay() {
        if (mListener != null) {
            mListener.onFailed("支付未完成");
        }
    }

    public static class Builder {

        private Activity activity;
        private CcbPayResultListener listener;
        private String params;
        private PayStyle payStyle = PayStyle.APP_PAY;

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

        public Builder setPayStyle(PayStyle payStyle) {
            this.payStyle = payStyle;
            return this;
        }

        public CcbPayPlatform build() {
            return new CcbPayPlatform(this);
        }
    }
}
