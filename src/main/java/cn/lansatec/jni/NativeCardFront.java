package cn.lansatec.jni;

import java.util.HashMap;

/**
 * Card-front detector. The native recognition library is not part of this build, so this stand-in
 * never creates a handle and never finds a card: {@link CardFrontOCR} then reports failure (-1 on
 * create, -4 on detect).
 */
class NativeCardFront {

    /** Returns 0: no detector handle. */
    static long initCardFront(String modelDir, String license) {
        return 0L;
    }

    static boolean unInitCardFront(long handle) {
        return false;
    }

    /** Returns an empty map: no card found. */
    static HashMap<String, Object> detectBankCard(long handle, byte[] imageData, int width, int height, int channel,
                                                  int srcWidth, int srcHeight, int edgeDistance, int borderOffset,
                                                  int idcardOnly) {
        return new HashMap<>();
    }

    static String getCardFrontVersion() {
        return "";
    }
}
