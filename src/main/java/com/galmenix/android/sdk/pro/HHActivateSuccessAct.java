/*
 * Confirmation screen shown after a successful activation. It sets up the toolbar and a light
 * status bar, and closes itself when the complete button is tapped.
 */
package com.galmenix.android.sdk.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.galmenix.android.sdk.uikit.HHActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class HHActivateSuccessAct extends HHActivity {

    /**
     * Opened by ActivateAct after user info has been fetched; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HHActivateSuccessAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhactivate_success;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        initActionBar(toolbar);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        findViewById(R.id.complete).setOnClickListener(this::onCompleteClick);
    }

    private void onCompleteClick(View view) {
        finish();
    }
}
