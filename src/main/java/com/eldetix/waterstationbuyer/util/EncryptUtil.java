package com.eldetix.waterstationbuyer.util;

import com.eldetix.arcs.util.aes.AesSingleton;
import com.eldetix.waterstationbuyer.constant.KeyConstant;

/**
 * Encodings of values sent to partner services.
 */
public class EncryptUtil {

    private EncryptUtil() {
    }

    /**
     * Encodes a value (the member id for single sign-on) with the app's AES key.
     *
     * @return the AES form of content in Base64
     */
    public static String encodeNew(String content) {
        return AesSingleton.Companion.getInstance().encrypt(content, KeyConstant.KEY_AES);
    }
}
