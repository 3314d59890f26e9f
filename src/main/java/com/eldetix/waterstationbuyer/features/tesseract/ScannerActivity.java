package com.eldetix.waterstationbuyer.features.tesseract;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.Result;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ZxingActivity;

import common.AppComponent;

/**
 * 扫码（供H5调用）
 * <p>
 * Started by the web bridge's startScan for request code 8. Extra "type" 1 scans an express
 * waybill number (the bar code printed on the label), 0 a QR or bar code. The text read goes back
 * in the "resultText" extra, which the web screens hand to the page's scanResult.
 */
public class ScannerActivity extends ZxingActivity {
    /**
     * 扫描快递单号
     */
    public static final int TYPE_EXPRESS = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxing;
    }

    @Override
    protected String initTitle() {
        mTypeZxing = getIntent().getIntExtra("type", 0);
        return mTypeZxing == TYPE_EXPRESS ? "扫描快递单号" : "扫一扫";
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    /**
     * Only sets the result; ZxingActivity.handleResult closes the screen afterwards.
     */
    @Override
    protected void handleScanResult(Result result) {
        Intent data = new Intent();
        data.putExtra("resultText", result.getText());
        setResult(Activity.RESULT_OK, data);
    }
}
