package com.ralmetra.business;

import com.bangcle.andJni.JniLib1554947135;
import com.ralmetra.business.base.BusinessFlow;
import com.ralmetra.business.domain.ParamsCheckResult;

import java.util.Map;

/**
 * A BusinessFlow step held as one shared instance. withExtras, perform and each overridden step
 * hand this object and a fixed integer from 47 to 57 to JniLib1554947135, using cV for void
 * methods and cL, cast to the declared type, for the rest. The token, order, header, result and
 * extras fields belong to the singleton, so any state they hold is seen by every caller of
 * getInstance in the process.
 */
public class FallbackParamsChecker extends BusinessFlow {

    private static volatile FallbackParamsChecker instance = null;
    private static String TAG = FallbackParamsChecker.class.getSimpleName();
    private String token;
    private String orderNo;
    private Map<String, Object> headers;
    private Map<String, Object> headerList;
    private Map<String, Object> resultMap;
    private Map<String, Object> extras;
    private String orderId;

    private FallbackParamsChecker() {
        super();
    }

    /**
     * Lazily creates the single instance with double-checked locking on
     * FallbackParamsChecker.class; the volatile field keeps a half-built object from being seen by
     * other threads.
     */
    public static FallbackParamsChecker getInstance() {
        if (instance == null) {
            synchronized (FallbackParamsChecker.class) {
                if (instance == null) {
                    instance = new FallbackParamsChecker();
                }
            }
        }
        return instance;
    }

    public FallbackParamsChecker withExtras(Map<String, Object> extras) {
        // The result of cL is cast to FallbackParamsChecker so callers can keep calling methods on
        // it; a result of another type fails the cast with ClassCastException.
        return (FallbackParamsChecker) JniLib1554947135.cL(this, extras, 47);
    }

    @Override
    public ParamsCheckResult parseResponse(String string) {
        return (ParamsCheckResult) JniLib1554947135.cL(this, string, 48);
    }

    @Override
    public String getUrl() {
        return (String) JniLib1554947135.cL(this, 49);
    }

    public void perform() {
        JniLib1554947135.cV(this, 50);
    }

    @Override
    public void prepare() {
        JniLib1554947135.cV(this, 51);
    }

    @Override
    public ParamsCheckResult verifyDeveloper() {
        return (ParamsCheckResult) JniLib1554947135.cL(this, 52);
    }

    @Override
    public void reset() {
        JniLib1554947135.cV(this, 53);
    }

    @Override
    public ParamsCheckResult checkSignature() {
        return (ParamsCheckResult) JniLib1554947135.cL(this, 54);
    }

    @Override
    public void cleanup() {
        JniLib1554947135.cV(this, 55);
    }

    @Override
    public ParamsCheckResult checkNetwork() {
        return (ParamsCheckResult) JniLib1554947135.cL(this, 56);
    }

    @Override
    public Map<String, Object> buildResult() {
        return (Map) JniLib1554947135.cL(this, 57);
    }
}
