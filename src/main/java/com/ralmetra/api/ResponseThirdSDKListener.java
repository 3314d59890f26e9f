package com.ralmetra.api;

/**
 * Receives the answer of another SDK that a page asked for through
 * {@link SDKInitListener#invokeOtherSDKWithHandle}.
 */
public interface ResponseThirdSDKListener {

    /**
     * @param Msg the other SDK's answer, handed back to the page
     */
    void onRespSDKWithHandle(String Msg);
}
