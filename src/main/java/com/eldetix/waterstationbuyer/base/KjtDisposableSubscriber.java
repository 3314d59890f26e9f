/*
 * Parses a response body of key=value pairs joined by "&" into a JSONObject, then checks
 * is_success and an RSA signature before passing the result on. Success goes to doOnNext as JSON
 * text, a server or signature failure goes to doOnFailure, which toasts by default, and any read
 * or parse error goes to doOnError.
 */
package com.eldetix.waterstationbuyer.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.arcs.util.RSAUtils;
import com.eldetix.waterstationbuyer.features.beldelia.KjtUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public abstract class KjtDisposableSubscriber extends BaseDisposableSubscriber<ResponseBody> {

    @Override
    public void onNext(ResponseBody body) {
        super.onNext(body);

        try {
            // string() reads the whole body and can consume it only once; values are kept as
            // written, with no URL decoding.
            String responseStr = body.string();
            Timber.d("onNext >> body = %s", responseStr);
            JSONObject jsonObject = new JSONObject();
            String[] splits = responseStr.split("&");
            for (String s : splits) {
                String[] s1 = s.split("=", 2);
                // A pair without "=" throws here and is caught below, then reported through
                // doOnError. A repeated key keeps its last value.
                jsonObject.put(s1[0], s1[1]);
            }

            Timber.d("onNext >> jsonObject = %s", jsonObject.toString());

            // A missing is_success or error_message key throws JSONException, which is reported
            // through doOnError.
            if (TextUtils.equals(jsonObject.getString("is_success"), "T")) {
                // For example "is_success=T&a=1&sign=x&sign_type=RSA" reaches doOnNext only if the
                // signature over "is_success=T&a=1" checks out; a failed check has already called
                // doOnFailure.
                if (verify(responseStr, jsonObject)) {
                    this.doOnNext(jsonObject.toString());
                }
            } else {
                this.doOnFailure(jsonObject.getString("error_message"));
            }
        } catch (IOException e) {
            e.printStackTrace();
            doOnError(e);
        } catch (JSONException e) {
            e.printStackTrace();
            doOnError(e);
        } catch (Exception e) {
            e.printStackTrace();
            doOnError(e);
        }
    }

    /**
     * A missing sign or sign_type throws JSONException up to onNext; a sign_type other than RSA,
     * or a failed check, reports a message through doOnFailure and returns false.
     */
    private boolean verify(String responseStr, JSONObject jsonObject) throws Exception {
        String signType = jsonObject.getString("sign_type");
        String sign = jsonObject.getString("sign");

        if (!TextUtils.equals(signType, "RSA")) {
            this.doOnFailure("签名类型不正确");
            return false;
        }

        String signText = getSignText(responseStr);
        boolean verify = RSAUtils.verify(signText, sign, KjtUtils.getKjtPublicKey(), "UTF-8");

        if (!verify) {
            this.doOnFailure("签名校验失败");
            return false;
        }

        return true;
    }

    /**
     * Rebuilds the signed text from the raw response, not the JSON, so the server's pair order is
     * kept; sign and sign_type pairs are dropped and the trailing "&" is cut. If every pair is
     * sign or sign_type the builder is empty and substring throws, which onNext reports through
     * doOnError.
     */
    private String getSignText(String responseStr) {
        StringBuilder signTextContent = new StringBuilder();
        String[] splits = responseStr.split("&");
        for (int i = 0; i < splits.length; i++) {
            String[] kv = splits[i].split("=", 2);
            if (kv[0].equals("sign") || kv[0].equals("sign_type")) continue;
            signTextContent.append(kv[0]);
            signTextContent.append("=");
            signTextContent.append(kv[1]);
            signTextContent.append("&");
        }
        return signTextContent.toString().substring(0, signTextContent.length() - 1);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // Errors from the stream itself go to doOnError, the same hook used for parse failures.
        doOnError(t);
        Timber.d("onError >> error = %s", t.getMessage());
    }

    @Override
    public void onComplete() {
        super.onComplete();
        doOnComplete();
        Timber.d("onComplete()");
    }

    protected abstract void doOnNext(String result);

    protected abstract void doOnError(Throwable t);

    protected abstract void doOnComplete();

    protected void doOnFailure(String message) {
        ToastUtils.showShort(message);
    }

}
