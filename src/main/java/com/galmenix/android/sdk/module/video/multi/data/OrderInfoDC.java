/*
 * Fetches the order of a multi-party call from the server. getOrderInfo puts the order id into a
 * parameter map and hands an OrderInfoRequest, together with the caller's listener, to the
 * inherited request. The request names the API path and the JSON type to parse.
 */
package com.galmenix.android.sdk.module.video.multi.data;

import android.content.Context;

import com.galmenix.android.sdk.core.open.SDKNetConfig;
import com.galmenix.android.sdk.dc.HHDataController;
import com.galmenix.android.sdk.dc.HHDataControllerListener;
import com.galmenix.android.sdk.model.HHModel;
import com.galmenix.android.sdk.module.video.multi.enetity.MultiOrderInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Loads the order of a multi-party call invite; the result is left in {@code mData}.
 */
public class OrderInfoDC extends HHDataController<MultiOrderInfo> {

    public OrderInfoDC(Context context) {
        super(context);
    }

    public void getOrderInfo(String orderId, HHDataControllerListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        // The map key is the name of the request parameter that carries the order id.
        map.put("orderId", orderId);
        request(new OrderInfoRequest(map), listener);
    }

    private static class OrderInfoRequest extends SDKNetConfig {

        OrderInfoRequest(HashMap<String, Object> params) {
            super(params, null);
        }

        @Override
        public String serverApiPath() {
            return "/order/multiOrderInfo";
        }

        @Override
        public Type parserJsonType() {
            // The anonymous TypeToken subclass keeps the generic argument, so Gson parses the body
            // as an HHModel wrapping a MultiOrderInfo, not as a raw map.
            return new TypeToken<HHModel<MultiOrderInfo>>() {
            }.getType();
        }
    }
}
