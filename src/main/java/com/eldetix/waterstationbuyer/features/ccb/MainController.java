package com.eldetix.waterstationbuyer.features.ccb;

import android.content.Context;

import com.eldetix.arcs.util.JsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.Map;

/**
 * Sends the bank's security request: the request's fields as a form, with the body as JSON in
 * ccbParam, posted to {@link CcbHostAddress#host}. The loading dialog shows until the callback
 * dismisses it.
 */
public class MainController {
    private static volatile MainController instance;

    private final HttpUtils httpUtils = new HttpUtils();

    private MainController() {
    }

    public static MainController getInstance() {
        if (instance == null) {
            synchronized (MainController.class) {
                if (instance == null) {
                    instance = new MainController();
                }
            }
        }
        return instance;
    }

    /**
     * Posts the security request; the answer (or the failure) goes to the callback on the main
     * thread. A missing body is sent as an empty ccbParam.
     */
    public void postSecurity(Context context, SecurityReq securityReq, SecurityReqBody securityReqBody,
                             RequestCallBack<String> callBack) {
        securityReq.ccbParam = securityReqBody == null ? "" : JsonUtils.toJson(securityReqBody);
        RequestParams params = new RequestParams();
        JsonObject fields = new JsonParser().parse(JsonUtils.toJson(securityReq)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            params.addBodyParameter(field.getKey(), field.getValue().getAsString());
        }
        CcbLoadingDialog.getInstance().showLoading(context);
        httpUtils.send(HttpRequest.HttpMethod.POST, CcbHostAddress.host, params, callBack);
    }
}
