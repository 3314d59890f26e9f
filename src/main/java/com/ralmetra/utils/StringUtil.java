package com.ralmetra.utils;

import java.util.Map;

public class StringUtil {

    /**
     * True for a null or empty map.
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
