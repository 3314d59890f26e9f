/*
 * Base for barcode scanner screens: it binds a ZXingScannerView and a flashlight toggle from the
 * layout, runs the camera only between onResume and onPause, and passes each decoded Result to the
 * subclass's handleScanResult before finishing. The flashlight toggle takes at most one click per
 * second and colours its icon by the current state.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.google.zxing.Result;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;

import common.RRSBackActivity;

import java.util.concurrent.TimeUnit;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 二维码扫描界面
 */

public abstract class ZxingActivity extends RRSBackActivity implements ZXingScannerView.ResultHandler {

    public static final String SCAN_RESULT_KEY = "SCAN_RESULT_KEY";

    protected ZXingScannerView zxing;
    protected int mTypeZxing;

    protected IconFontTextView flashLight;
    protected String mTitle;

    private boolean isOpen;//开启关闭闪光灯
    protected Context mContext;

    @Override
    protected void setView() {
        super.setView();
        // onCreate uses zxing and flashLight right after super.onCreate, so these lookups must
        // have run by then.
        zxing = findViewById(R.id.zxing);
        flashLight = findViewById(R.id.civ_openFlashlight);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        isOpen = false;
        zxing.setAutoFocus(true);
        // throttleFirst drops further clicks for one second after a handled click, so a quick
        // double tap toggles the light only once.
        RxView.clicks(flashLight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ignored -> {
                    openOrCloseFlashlight();
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置返回结果的接口
        zxing.setResultHandler(this);
        zxing.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        zxing.stopCamera();
    }

    //开启闪光灯功能的实现
    private void openOrCloseFlashlight() {
        //关灯
        if (isOpen) {
            zxing.setFlash(false);
            isOpen = false;
        } else {
            zxing.setFlash(true);
            isOpen = true;
        }
        displayFlashlightStatus();
    }

    protected abstract void handleScanResult(Result result);

    @Override
    public void handleResult(Result result) {
        // Subclasses must set any result inside handleScanResult, because the screen finishes
        // right after it returns.
        handleScanResult(result);
        finish();
    }

    private void displayFlashlightStatus() {
        if (isOpen) {
            // Yellow marks the light as on and white as off, matching isOpen after each toggle.
            flashLight.setTextColor(getResources().getColor(R.color.colorFFFE94));
        } else {
            flashLight.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

}
