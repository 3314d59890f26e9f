package cn.lansatec.jni;

import java.util.HashMap;

/**
 * Bank card number recogniser. The native recognition library is not part of this build, so this
 * stand-in recognises nothing: every recognition answers "card_recog_ret" -1.
 */
class NativeBankCard {

    long initBankCard(String modelPath, String license) {
        return 0L;
    }

    void unInitBankCard(long handle) {
    }

    String getBankCardVersion() {
        return "";
    }

    HashMap<String, Object> recogBankCard(long handle, byte[] imageData, int width, int height, int channel) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("card_recog_ret", -1);
        return result;
    }
}
