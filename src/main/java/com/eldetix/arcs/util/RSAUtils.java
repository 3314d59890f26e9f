package com.eldetix.arcs.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA signatures (SHA1withRSA, the "RSA" sign_type) with keys given as Base64 text:
 * PKCS#8 for private keys, X.509 for public keys.
 */
public final class RSAUtils {

    private static final String SIGN_ALGORITHM = "SHA1WithRSA";

    private RSAUtils() {
    }

    /**
     * Signs content with the private key.
     *
     * @return the signature in Base64
     * @throws IllegalArgumentException when the key can't be read or signing fails
     */
    public static String sign(String content, String privateKey, String charset) {
        try {
            byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initSign(key);
            signature.update(content.getBytes(charset));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalArgumentException("RSA sign failed", e);
        }
    }

    /**
     * Checks a Base64 signature of content against the public key.
     *
     * @return true only when the signature matches; false also for an unreadable key or signature
     */
    public static boolean verify(String content, String sign, String publicKey, String charset) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initVerify(key);
            signature.update(content.getBytes(charset));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
