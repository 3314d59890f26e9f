/*
 * Drives a native card-edge detector: the constructor loads the native library, createCardHandle
 * makes sure the model files sit under the app's files directory and opens a native handle, and
 * detectCardEdges runs detection. Each detection result map is kept in mapDetect, which the
 * image-size and aligned-image getters read. Those getters therefore only hold data after a
 * detection that returned a map, and before destroyCardHandle clears it. The handle field is 0
 * while nothing is open.
 */
package cn.lansatec.jni;

import android.content.Context;
import android.util.Pair;

import cn.lansatec.Utils;

import java.io.File;
import java.util.HashMap;

public class CardFrontOCR {

    private volatile static CardFrontOCR sCJNI = null; // 注意使用volatile

    String MODULES = "cardfront_model";
    String MODULES_ZIP = "cardfront_model.zip";
    /**
     * All five must exist in the model directory, or the model zip is copied from assets and
     * extracted again.
     */
    final String[] CARDFRONT_MODEL_FILES = new String[]{
            "faceDetector_small1_4_5.mdl",
            "IdDetModel.bin",
            "IdDetModel_auxi.bin",
            "cardNumDet.bin",
            "char_det.bin"
    };

    /**
     * Native detector handle; 0 means none is open.
     */
    long mHandleCardFront = 0L;

    /**
     * Result of the last detection, shared with the getters.
     */
    HashMap<String, Object> mapDetect = null;

    public CardFrontOCR() {
        loadLibrarys();
    }

    public static CardFrontOCR getInstance() {
        if (sCJNI == null) {
            synchronized (CardFrontOCR.class) {
                if (sCJNI == null) {
                    sCJNI = new CardFrontOCR();
                }
            }
        }

        return sCJNI;
    }

    private static void loadLibrary(String pack) {
        System.loadLibrary(pack);
    }

    private static void loadLibrarys() {
        loadLibrary("cloudwalksdk");
    }

    public int createCardHandle(Context context, String inLicense) {
        int ret = -1;

        String localPath = context.getFilesDir().getAbsolutePath();
        File cardFrontFile = new File(localPath + File.separator + "" + MODULES); // 模型目录
        if (!cardFrontFile.exists()) {
            cardFrontFile.mkdirs();
        }

        // Stops at the first missing file, so one absent file triggers a full re-extract.
        boolean isModelReady = true;
        for (String modelName : CARDFRONT_MODEL_FILES) {
            if (!Utils.isFileExist(cardFrontFile + File.separator + modelName)) {
                isModelReady = false;
                break;
            }
        }

        if (!isModelReady) {
            try {
                Utils.assetsDataToDest(context, MODULES_ZIP, localPath + File.separator + MODULES_ZIP);
                Utils.unZipModelFolder(localPath + File.separator + MODULES_ZIP, localPath);
                // Readiness is assumed once copy and unzip return; the files are not checked
                // again. An exception leaves it false, which gives -1.
                isModelReady = true;
            } catch (Exception e) {

            }
        }

        if (!isModelReady) {
            return -1;
        }

        // An existing handle is kept, so a second call does not re-initialize and the new license
        // is not used.
        if (0L == mHandleCardFront) {
            // 认证初始化
            mHandleCardFront = NativeCardFront.initCardFront(cardFrontFile.getAbsolutePath(), inLicense);
        }

        if (0L != mHandleCardFront) {
            ret = 0;
        } else {
            ret = -1;
        }

        return ret;
    }

    public int destroyCardHandle(long detectId) {
        int ret = -1;

        mapDetect = null;

        if (0L != mHandleCardFront) {
            // 销毁识别内存
            boolean releaseRet = NativeCardFront.unInitCardFront(mHandleCardFront);
            mHandleCardFront = 0L;
            // Returns 0 only when a handle was open and the native release reported true;
            // otherwise -1.
            if (releaseRet) {
                ret = 0;
            }
        }

        return ret;
    }

    public int detectCardEdges(int camera_angle, byte[] imageData, int width, int height, int channel,
                               int src_width, int src_height, int edge_distance, int border_offset,
                               BankCardInfo bankCardInfo, int idcard_only) {
        int ret = -1;

        // Cleared first so that if the native call throws, the getters see no result from an
        // earlier frame.
        mapDetect = null;

        mapDetect = NativeCardFront.detectBankCard(mHandleCardFront, imageData, width, height, channel, src_width, src_height, edge_distance, border_offset, idcard_only);
        // A null or empty map gives -4. Otherwise bankCardInfo must be non-null; missing edge
        // flags fall back to 0, and the return value is card_align_ret, or -1 when it is absent.
        if (mapDetect != null && mapDetect.size() > 0) {
            int card_left_found = Utils.getIntVal(mapDetect.get("card_left_found"), 0);
            int card_right_found = Utils.getIntVal(mapDetect.get("card_right_found"), 0);
            int card_top_found = Utils.getIntVal(mapDetect.get("card_top_found"), 0);
            int card_bottom_found = Utils.getIntVal(mapDetect.get("card_bottom_found"), 0);

            bankCardInfo.left = card_left_found;
            bankCardInfo.top = card_top_found;
            bankCardInfo.right = card_right_found;
            bankCardInfo.bottom = card_bottom_found;

            ret = Utils.getIntVal(mapDetect.get("card_align_ret"), -1);
        } else {
            ret = -4;
        }

        return ret;
    }

    public int getAlignImageWidth(int detectId) {
        int widthRet = 0;

        if (mapDetect != null) {
            widthRet = Utils.getIntVal(mapDetect.get("card_width"), 0);
        }

        return widthRet;
    }

    public int getAlignImageHeight(int detectId) {
        int heightRet = 0;

        if (mapDetect != null) {
            heightRet = Utils.getIntVal(mapDetect.get("card_height"), 0);
        }

        return heightRet;
    }

    public Pair<Float, byte[]> getAlignCardImage() {
        float quaScore = 0;
        byte[] cardImage = null;
        if (mapDetect != null) {
            int cardDetectRet = Utils.getIntVal(mapDetect.get("card_detect_ret"), -1);
            // Only a card_detect_ret of 0 yields a pair of the quality score (0 when absent) and
            // the card_data bytes; every other case gives null.
            if (cardDetectRet == 0) {
                quaScore = Utils.getFloatVal(mapDetect.get("quality_score"), 0);
                cardImage = (byte[]) mapDetect.get("card_data");

                return Pair.create(quaScore, cardImage);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public String getCardFrontVersion() {
        return NativeCardFront.getCardFrontVersion();
    }
}
