/*
 * Launches the camera app's capture intent once, when first created. When the camera answers, it
 * writes the returned bitmap as a JPEG into a photo folder of the app. save returns the file's
 * path or null, and onActivityResult turns null into RESULT_CANCELED, so the caller gets a path
 * only when a file was written.
 */
package com.ralmetra.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.ralmetra.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes one photo with the device's camera app and returns it as a JPEG file: RESULT_OK with the
 * file's path in the extra {@link #KEY_FILE_PATH}. Without a camera app, or when the user backs
 * out, it returns RESULT_CANCELED.
 */
public class PhotoActivity extends Activity {

    public static final String KEY_FILE_PATH = "filePath";
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the activity was recreated while the camera was open; starting the
        // camera again would open a second capture, so it waits for the pending result instead.
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Utils.showToast(this, "未找到可用的相机");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // Without an output URI the camera app returns only a small bitmap in the "data" extra. A
        // cancel or missing extras leaves the bitmap null.
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        String path = bitmap == null ? null : save(bitmap);
        if (path != null) {
            setResult(RESULT_OK, new Intent().putExtra(KEY_FILE_PATH, path));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private String save(Bitmap bitmap) {
        File dir = getExternalFilesDir("photo");
        if (dir == null) {
            // Falls back to internal storage when the external files folder is not available.
            dir = new File(getFilesDir(), "photo");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The path is returned unless opening, writing or closing the stream throws
            // IOException.
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
