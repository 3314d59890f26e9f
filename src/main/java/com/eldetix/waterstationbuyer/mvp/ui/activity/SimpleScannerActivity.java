/*
 * Full-screen ZBar barcode scanner that returns the first decoded text to the caller. The intent's
 * source value picks both the prompt text and the extra key of the result. The camera runs only
 * between onResume and onPause, and handleResult finishes the screen after the first decode.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationbuyer.R;

import com.eldetix.waterstationbuyer.constant.CodeConst;
import common.AppComponent;
import common.RRSBackActivity;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class SimpleScannerActivity extends RRSBackActivity implements ZBarScannerView.ResultHandler {

    TextView tvZxing;
    ZBarScannerView zbar;
    private int source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setView() {
        super.setView();
        zbar = findViewById(R.id.zbar);
        tvZxing = findViewById(R.id.tv_zxing);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_scanner;
    }

    @Override
    protected String initTitle() {
        return "扫一扫";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        zbar.setAutoFocus(true);

        source = getIntent().getIntExtra("source", 0);
        // Sources 1 and 2 share one prompt; every other value, including the default 0, gets the
        // other.
        switch (source) {
            case 1:
            case 2:
                tvZxing.setText(R.string.scan_rrs_water);
                break;
            default:
                tvZxing.setText(R.string.scan_gf);
                break;

        }


    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void handleResult(Result result) {
        Intent intent = new Intent();
        // 按扫描来源决定返回的键
        switch (source) {
            case 1:
                intent.putExtra("dispenserNo", result.getContents());
                break;
            case 3:
                intent.putExtra("KEY_CONTENT", result.getContents());
                break;
        }

        setResult(CodeConst.RESULT_CODE, intent);
        finish();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set again on each resume before the camera starts, pairing with
        // stopCamera in onPause.
        zbar.setResultHandler(SimpleScannerActivity.this);
        zbar.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();

        zbar.stopCamera();
    }

    public void onClick(View v) {
        finish();
    }
}
