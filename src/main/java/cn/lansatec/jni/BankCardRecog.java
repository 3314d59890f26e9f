/*
 * Wraps native bank card recognition on top of the card-front detector it extends. getInstance
 * builds one shared instance and one shared NativeBankCard. createBankCardRecog then opens the
 * recognition handle and the detector handle. doBankCardRecog reads bank and card fields into a
 * BankCardInfo, and destroyBankCardRecog releases both handles.
 */
package cn.lansatec.jni;

import android.content.Context;
import android.util.Log;

import cn.lansatec.Utils;

import java.util.HashMap;

public class BankCardRecog extends CardFrontOCR {
    private volatile static BankCardRecog bankCardRecog = null;
    private volatile static NativeBankCard nativeBankCard = null;
    private long mHandleRecog = 0L;

    /**
     * Double-checked locking over two volatile statics; the superclass constructor loads the
     * native library before any native call is made.
     */
    public static BankCardRecog getInstance() {
        if (bankCardRecog == null) {
            synchronized (BankCardRecog.class) {
                if (bankCardRecog == null) {
                    bankCardRecog = new BankCardRecog();
                }
            }
        }

        if (nativeBankCard == null) {
            synchronized (BankCardRecog.class) {
                if (nativeBankCard == null) {
                    nativeBankCard = new NativeBankCard();
                }
            }
        }

        return bankCardRecog;
    }

    public long createBankCardRecog(Context context, String modelLocalPath, String license) {
        // The recognition handle is stored even if it is zero; the returned code comes only from
        // the detector setup, 0 on success and -1 otherwise.
        mHandleRecog = nativeBankCard.initBankCard(modelLocalPath, license);

        return createCardHandle(context, license);
    }

    public int destroyBankCardRecog(int detectId) {
        if (0L != mHandleRecog) {
            // 销毁识别内存
            nativeBankCard.unInitBankCard(mHandleRecog);
            mHandleRecog = 0L;
        }

        return destroyCardHandle(detectId);
    }

    public static String getCardRecogVersion() {
        // nativeBankCard is only assigned in getInstance, so that must run before this static
        // call.
        return nativeBankCard.getBankCardVersion();
    }

    public int doBankCardRecog(int camera_angle, int facing, byte[] imageData, int width, int height, int channel, BankCardInfo bankCardInfo) {
        int ret = -1;
        // 调用识别
        HashMap<String, Object> detectCardEdges = nativeBankCard.recogBankCard(mHandleRecog, imageData, width, height, channel);
        // Any non-zero code is returned as is and leaves bankCardInfo untouched.
        ret = Utils.getIntVal(detectCardEdges.get("card_recog_ret"), -1);
        if (ret != 0) {
            Log.e("doWork", "失败：银行卡信息识别");
            return ret;
        }

        String bank_name = (String) detectCardEdges.get("bank_name");
        String card_name = (String) detectCardEdges.get("card_name");
        String card_type = (String) detectCardEdges.get("card_type");
        String card_num = (String) detectCardEdges.get("card_num");
        Log.i("here", bank_name);

        if (bankCardInfo != null) {
            bankCardInfo.bankName = bank_name;
            bankCardInfo.cardName = card_name;
            bankCardInfo.cardNum = card_num;
            bankCardInfo.cardType = card_type;

        }


        return ret;
    }


}
