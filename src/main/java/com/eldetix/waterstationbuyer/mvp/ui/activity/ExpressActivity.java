package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.CommonConstant;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.features.tesseract.ScannerActivity;

import common.AppComponent;
import common.RRSBackActivity;

/**
 * 快递服务
 * <p>
 * The manager's express entry when no express page is configured: send a parcel through the
 * parcel ordering page, or track one by its waybill number, typed or scanned from the label.
 */
public class ExpressActivity extends RRSBackActivity {
    /**
     * 扫描快递单号请求码
     */
    private static final int REQUEST_SCAN_EXPRESS = 8;

    TextView tvSendExpress;
    TextView tvSendPackageTip;
    EditText etExpressSn;
    TextView tvScanExpress;
    TextView tvQueryExpress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.express_title);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void setView() {
        super.setView();
        tvSendExpress = findViewById(R.id.tv_send_express);
        tvSendPackageTip = findViewById(R.id.tv_send_package_tip);
        etExpressSn = findViewById(R.id.et_express_sn);
        tvScanExpress = findViewById(R.id.tv_scan_express);
        tvQueryExpress = findViewById(R.id.tv_query_express);
    }

    @Override
    protected void initView() {
        // Operators whose stations take part in the one-yuan package offer see its note.
        tvSendPackageTip.setVisibility(MemberConstant.getsSendPackage() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setListener() {
        singleClick(tvSendExpress, v -> sendExpress());
        singleClick(tvScanExpress, v -> startActivityForResult(
                new Intent(this, ScannerActivity.class).putExtra("type", ScannerActivity.TYPE_EXPRESS),
                REQUEST_SCAN_EXPRESS));
        singleClick(tvQueryExpress, v -> queryExpress(etExpressSn.getText().toString().trim()));
    }

    /**
     * 寄快递: the ordering page learns the operator from the token.
     */
    private void sendExpress() {
        String url = UrlConstant.SEND_EXPRESS + "?token=" + MemberConstant.getUrlEncodeOldToken();
        WebViewCommonActivity.launchWithTitle(this, url, getString(R.string.manager_service_send_express));
    }

    /**
     * 查快递: the tracking page takes the waybill number appended to its address.
     */
    private void queryExpress(String expressSn) {
        if (TextUtils.isEmpty(expressSn)) {
            ToastUtils.showShort(R.string.express_sn_empty);
            return;
        }
        WebViewCommonActivity.launchWithTitle(this, CommonConstant.EXPRESS_URL + expressSn, "物流信息");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN_EXPRESS && resultCode == Activity.RESULT_OK && data != null) {
            String expressSn = data.getStringExtra("resultText");
            if (!TextUtils.isEmpty(expressSn)) {
                etExpressSn.setText(expressSn);
                etExpressSn.setSelection(expressSn.length());
            }
        }
    }
}
