package com.eldetix.arcs.util.aes;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) over text. The 128-bit key is the MD5 digest of the text key, so any
 * key text can be used. Results are Base64 without line breaks.
 */
public class AES {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public AES() {
    }

    /**
     * @return content encrypted with key, in Base64
     */
    public String encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(UTF8));
        return new SecretKeySpec(digest, "AES");
    }
}
