package com.ralmetra.business;

import com.bangcle.andJni.JniLib1554947135;
import com.ralmetra.business.base.BusinessFlow;
import com.ralmetra.business.domain.ParamsCheckResult;

import java.util.Map;

/**
 * A BusinessFlow step kept as a single shared object. withParams, perform and every overridden
 * step pass this object, any arguments and a fixed integer from 26 to 36 to JniLib1554947135,
 * through cV when nothing is returned and cL with a cast otherwise. The token, order and map
 * fields sit on that singleton and are shared by all callers in the process.
 */
public class ParamsChecker extends BusinessFlow {

    private final String tag = ParamsChecker.class.getSimpleName();
    private static volatile ParamsChecker instance;
    private String token;
    private String orderId;
    private String orderNo;
    private Map<String, Object> resultMap;
    private Map<String, Object> params;

    private ParamsChecker() {
        super();
    }

    /**
     * Double-checked locking on ParamsChecker.class; the volatile field makes the finished
     * instance visible to every thread.
     */
    public static ParamsChecker getInstance() {
        if (instance == null) {
            synchronized (ParamsChecker.class) {
                if (instance == null) {
                    instance = new ParamsChecker();
                }
            }
        }
        return instance;
    }

    public ParamsChecker withParams(String key, String value) {
        // Passes the key and value pair with selector-free integer 26 to cL and casts the result
        // so calls can be chained; a non-ParamsChecker result throws ClassCastException.
        return (ParamsChecker) JniLib1554947135.cL(this, key, value, 26);
    }

    @Override
    public ParamsCheckResult parseResponse(String message) {
        return (ParamsCheckResult) JniLib1554947135.cL(this, message, 27);
    }

    @Override
    public String getUrl() {
        return (String) JniLib1554947135.cL(this, 28);
    }

    public void perform() {
        JniLib1554947135.cV(this, 29);
    }

    @Override
    public void prepare() {
        JniLib1554947135.cV(this, 30);
    }

    @Override
    public ParamsCheckResult verifyDeveloper() {
        return (ParamsCheckResult) JniLib1554947135.cL(this, 31);
    }

    @Override
    public void reset() {
        JniLib1554947135.cV(this, 32);
    }

    @Override
    public ParamsCheckResult checkSignature() {
        return (ParamsCheckResult) JniLib1554947135.cL(this, 33);
    }

    @Override
    public void cleanup() {
        JniLib1554947135.cV(this, 34);
    }

    @Override
    public ParamsCheckResult checkNetwork() {
        return (ParamsCheckResult) JniLib1554947135.cL(this, 35);
    }

    @Override
    public Map<String, Object> buildResult() {
        return (Map) JniLib1554947135.cL(this, 36);
    }
}
