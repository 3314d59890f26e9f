/*
 * Share sheet that uses the plain share layout and is opened through startCustomShare.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eldetix.waterstationbuyer.R;

public class DialogShareCustom extends DialogShare {

    public DialogShareCustom() {

    }

    /**
     * Packs the arguments under the keys DialogShare.initData reads. No KEY_IS_CALLBACK is put, so
     * type 1 shares started here never post LnShareEvent, and related and position are not set, so
     * they read as 0.
     */
    public static void startCustomShare(Activity activity, String shareImage, String shareTitle, String shareContent, String shareURL, int shareType, int shareMode) {
        Intent intent = new Intent(activity, DialogShareCustom.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SHARE_IMAGE", shareImage);
        bundle.putString("KEY_SHARE_TITLE", shareTitle);
        bundle.putString("KEY_SHARE_CONTENT", shareContent);
        bundle.putString("KEY_SHARE_URL", shareURL);
        bundle.putInt("KEY_SHARE_TYPE", shareType);
        bundle.putInt("KEY_SHARE_MODE", shareMode);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_share;
    }
}
