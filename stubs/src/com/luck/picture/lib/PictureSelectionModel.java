// Stand-in for PictureSelector (android.support form), which no registry serves: the picker's
// options. The picking itself is left to the system's content picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Options of one pick, started with {@link #forResult(int)}. The result arrives in the caller's
 * onActivityResult; read it with {@link PictureSelector#obtainMultipleResult(Intent)}.
 */
public class PictureSelectionModel {

    private final Activity mActivity;
    private final Fragment mFragment;
    private final int mMimeType;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private int mMaxSelectNum = 9;
    private boolean mCamera = true;
    private boolean mCompress;

    PictureSelectionModel(Activity activity, Fragment fragment, int mimeType) {
        this.mActivity = activity;
        this.mFragment = fragment;
        this.mMimeType = mimeType;
    }

    /** {@link PictureConfig#SINGLE} or {@link PictureConfig#MULTIPLE}. */
    public PictureSelectionModel selectionMode(int mode) {
        this.mSelectionMode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.mMaxSelectNum = maxSelectNum;
        return this;
    }

    /** Whether taking a photo is offered; the system picker decides that here. */
    public PictureSelectionModel isCamera(boolean camera) {
        this.mCamera = camera;
        return this;
    }

    /** Whether picked images are compressed; they are returned as picked here. */
    public PictureSelectionModel compress(boolean compress) {
        this.mCompress = compress;
        return this;
    }

    /**
     * Opens the system's image picker for a result with {@code requestCode}.
     */
    public void forResult(int requestCode) {
        int max = mSelectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, mMaxSelectNum);
        PictureSelector.setMaxSelectNum(max);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mMimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        try {
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, requestCode);
            } else if (mActivity != null) {
                mActivity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            Log.w("PictureSelector", "no picker for " + intent, e);
        }
    }
}
