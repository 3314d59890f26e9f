// Stand-in for the bank's account SDK (com.ccb.sdk), which no registry serves: the base of a
// transaction's response.
package com.ccb.sdk.transaction;

import com.ccb.sdk.ResultListener;
import com.ccb.sdk.SdkException;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A response: subclasses declare the answer's keys as public String fields, which
 * {@link #parseNormal} fills from the JSON body.
 */
public class OutreachResponse {

    /** Code of an {@link SdkException} for a transaction that reached no server. */
    public static final String CODE_CONNECTION = "SDK.CONNECTION";
    /** Code of an {@link SdkException} for a body that is empty or not JSON. */
    public static final String CODE_FORMAT = "SDK.FORMAT";
    /** The bank's answer code for a customer who holds no account with it. */
    public static final String NO_ACCOUNT = "YBLA0431WS02";

    protected ResultListener mResultListener;
    protected boolean isUiThreadListener = true;
    protected String mTxcode;
    protected OutreachRequest mRequest;

    /**
     * Fills this response's public String fields from the JSON object body and returns this.
     *
     * @throws SdkException when the connection failed, the body is empty or not JSON, or the bank
     *                      answered an error code (the SdkException's code is "TXCODE.CODE")
     */
    @SuppressWarnings("unchecked")
    public <T> T parseNormal(MbsResult response) throws SdkException {
        if (response.getConnExp() != null) {
            throw new SdkException(CODE_CONNECTION, "网络连接失败，请稍后重试");
        }
        String content = response.getStrContent();
        if (content == null || content.trim().isEmpty()) {
            throw new SdkException(CODE_FORMAT, "返回数据为空");
        }
        try {
            JSONObject json = new JSONObject(content);
            if (json.has("SYS_RESP_CODE")) {
                throw new SdkException(mTxcode + "." + json.optString("SYS_RESP_CODE"), json.optString("SYS_RESP_DESC"));
            }
            for (Field field : getClass().getFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || field.getType() != String.class || !json.has(field.getName())) {
                    continue;
                }
                field.set(this, json.optString(field.getName()));
            }
        } catch (JSONException e) {
            throw new SdkException(CODE_FORMAT, "返回数据格式错误");
        } catch (IllegalAccessException e) {
            throw new SdkException(CODE_FORMAT, e.getMessage());
        }
        return (T) this;
    }
}
