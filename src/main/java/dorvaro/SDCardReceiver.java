package dorvaro;

import android.os.Environment;

/**
 * State of the external storage (SD card).
 */
public class SDCardReceiver {

    /**
     * True when external storage is mounted and writable.
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
