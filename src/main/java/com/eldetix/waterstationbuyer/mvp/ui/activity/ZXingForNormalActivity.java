/*
 * Scanner screen that hands the scanned text back to its caller as a RESULT_OK extra under
 * SCAN_RESULT_KEY; ZxingActivity then finishes it. The title comes from KEY_TITLE, or is "扫一扫"
 * when that extra is absent or empty.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.zxing.Result;
import com.eldetix.waterstationbuyer.R;

import common.AppComponent;

public class ZXingForNormalActivity extends ZxingActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxing;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected String initTitle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitle = bundle.getString("KEY_TITLE");
        }
        return TextUtils.isEmpty(mTitle) ? "扫一扫" : mTitle;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void handleScanResult(Result result) {

        handleCardZxing(result);

    }

    void handleCardZxing(Result result) {
        Intent data = new Intent();
        data.putExtra(SCAN_RESULT_KEY, result.getText());
        // Only sets the result; the base handleResult calls finish() right after this returns.
        setResult(Activity.RESULT_OK, data);
    }
}
