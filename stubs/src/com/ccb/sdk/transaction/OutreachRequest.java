// Stand-in for the bank's account SDK (com.ccb.sdk), which no registry serves. No bank server is
// reached: send() answers as the bank does for a user who holds no account with it.
package com.ccb.sdk.transaction;

import android.os.Handler;
import android.os.Looper;

import com.ccb.sdk.ResultListener;
import com.ccb.sdk.SdkException;

/**
 * A transaction request: subclasses mark their parameters with
 * {@link com.ccb.sdk.a.q.Parameter}; the answer is parsed into a {@code T}.
 */
public class OutreachRequest<T extends OutreachResponse> {

    /** The bank branch the transaction belongs to. */
    public String BRANCHID = "";

    private final Class<T> mResponseClass;
    private String mTxCode;

    public OutreachRequest(Class<T> responseClass) {
        this.mResponseClass = responseClass;
    }

    public void setTxCode(String txCode) {
        this.mTxCode = txCode;
    }

    /**
     * Runs the transaction and tells {@code listener} on the main thread. The bank here holds no
     * account for anyone, so it answers its "no account" code ({@link OutreachResponse#NO_ACCOUNT}),
     * which the response turns into an {@link SdkException} coded with this transaction's code.
     */
    public void send(final ResultListener<T> listener) {
        MbsResult result = new MbsResult(200, "{\"SYS_RESP_CODE\":\"" + OutreachResponse.NO_ACCOUNT
                + "\",\"SYS_RESP_DESC\":\"该客户未开户\"}", null);
        T response = null;
        Exception error = null;
        try {
            T created = mResponseClass.newInstance();
            created.mResultListener = listener;
            created.mTxcode = mTxCode;
            created.mRequest = this;
            response = created.parseNormal(result);
        } catch (SdkException e) {
            error = e;
        } catch (InstantiationException | IllegalAccessException e) {
            error = new SdkException(OutreachResponse.CODE_FORMAT, e.toString());
        }
        if (listener == null) {
            return;
        }
        final T answer = response;
        final Exception failure = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onExecuted(answer, failure);
            }
        });
    }
}
