package com.galmenix.android.sdk.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * String helpers of the SDK.
 */
public class HHStringUtils {

    /**
     * Joins the parameters as "key=value" pairs with "&", keys sorted. Null values are left out.
     * With encode, values are URL-encoded as UTF-8. Example: {b=2, a=x y} gives "a=x+y&b=2".
     */
    public static String createLinkString(HashMap<String, Object> params, boolean encode) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            Object value = params.get(key);
            if (value == null) {
                continue;
            }
            String text = String.valueOf(value);
            if (encode) {
                try {
                    text = URLEncoder.encode(text, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported
                }
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(key).append('=').append(text);
        }
        return builder.toString();
    }
}
