/*
 * Sends an activation code to the server through the data controller's inherited request pipeline,
 * which reports the outcome to the given listener. The inner request type fixes the API path and
 * has the response parsed as an HHModel with an untyped payload.
 */
package com.galmenix.android.sdk.pro.data;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.core.open.SDKNetConfig;
import com.galmenix.android.sdk.dc.HHDataController;
import com.galmenix.android.sdk.dc.HHDataControllerListener;
import com.galmenix.android.sdk.model.HHModel;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ActivateDC extends HHDataController<Object> {

    public ActivateDC(Context context) {
        super(context);
    }

    /**
     * The code is the only caller-supplied parameter and is sent under the key "code".
     */
    public void activateCode(String code, HHDataControllerListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        request(new ActivateRequest(map), listener);
    }

    private class ActivateRequest extends SDKNetConfig {

        public ActivateRequest(HashMap<String, Object> params) {
            super(params, null);
        }

        @Override
        public String serverApiPath() {
            return "/product/activeCode1";
        }

        @Override
        public Type parserJsonType() {
            return new TypeToken<HHModel<Object>>(){}.getType();
        }

        @Override
        public boolean print() {
            return true;
        }
    }
}
