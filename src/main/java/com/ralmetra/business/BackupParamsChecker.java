/*
 * A BusinessFlow step kept as one process-wide instance. Each overridden step, plus perform, hands
 * this object and a fixed integer from 37 to 46 to JniLib1554947135. Void methods use cV, and the
 * others use cL with the result cast to the declared return type. Because the object is a
 * singleton, its token, orderId and map fields live as long as the process and are shared by every
 * caller, and getToken reads that shared token.
 */
package com.ralmetra.business;

import com.bangcle.andJni.JniLib1554947135;
import com.ralmetra.business.base.BusinessFlow;
import com.ralmetra.business.domain.ParamsCheckResult;

import java.util.Map;

public class BackupParamsChecker extends BusinessFlow {

    private final String tag = BackupParamsChecker.class.getSimpleName();

    private static volatile BackupParamsChecker instance = null ;
    private String token;
    private String orderId;
    private Map<String, Object> resultMap;
    private Map<String, Object> params;

    private static final byte[] ZERO_KEY = new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00 };

    private BackupParamsChecker() {
        super();
    }

    /**
     * Double-checked locking: the outer null test keeps later calls lock-free, and the inner test
     * stops two racing threads from each building one. The volatile field means other threads see
     * the instance only after construction finishes.
     */
    public static BackupParamsChecker getInstance() {
        if (instance == null) {
            synchronized (BackupParamsChecker.class) {
                if (instance == null) {
                    instance = new BackupParamsChecker();
                }
            }
        }
        return instance;
    }

    @Override
    public ParamsCheckResult parseResponse(String message) {
        // The cast throws ClassCastException if cL yields some other type, while a null result
        // passes through unchanged; the same holds for every cast below.
        return (ParamsCheckResult) JniLib1554947135.cL(this, message, 37);
    }

    @Override
    public String getUrl() {
        return (String) JniLib1554947135.cL(this, 38);
    }

    public void perform() {
        JniLib1554947135.cV(this, 39);
    }

    @Override
    public void prepare() {
        JniLib1554947135.cV(this, 40);
    }

    @Override
    public ParamsCheckResult verifyDeveloper() {
        return (ParamsCheckResult) JniLib1554947135.cL(this, 41);
    }

    @Override
    public void reset() {
        JniLib1554947135.cV(this, 42);
    }

    @Override
    public ParamsCheckResult checkSignature() {
        return (ParamsCheckResult) JniLib1554947135.cL(this, 43);
    }

    @Override
    public void cleanup() {
        JniLib1554947135.cV(this, 44);
    }

    @Override
    public ParamsCheckResult checkNetwork() {
        return (ParamsCheckResult) JniLib1554947135.cL(this, 45);
    }

    @Override
    public Map<String, Object> buildResult() {
        return (Map) JniLib1554947135.cL(this, 46);
    }

    public String getToken() {
        return token;
    }
}
