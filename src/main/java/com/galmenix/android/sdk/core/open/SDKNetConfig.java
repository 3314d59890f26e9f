package com.galmenix.android.sdk.core.open;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * One request to the SDK's server: its path, its parameters and headers, and the type its JSON
 * answer is read into (an {@code HHModel} of the data type).
 */
public abstract class SDKNetConfig {

    private final HashMap<String, Object> params;
    private final HashMap<String, String> headers;

    /**
     * @param params  form parameters, may be null
     * @param headers extra HTTP headers, may be null
     */
    public SDKNetConfig(HashMap<String, Object> params, HashMap<String, String> headers) {
        this.params = params == null ? new HashMap<String, Object>() : params;
        this.headers = headers == null ? new HashMap<String, String>() : headers;
    }

    /**
     * Path on the server, starting with "/".
     */
    public abstract String serverApiPath();

    public abstract Type parserJsonType();

    /**
     * Whether the answer is written to the log.
     */
    public boolean print() {
        return false;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }
}
