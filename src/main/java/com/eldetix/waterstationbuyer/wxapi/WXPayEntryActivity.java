package com.eldetix.waterstationbuyer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import common.WEApplication;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 微信支付结果回调页
 * <p>
 * WeChat starts this activity after a payment. It has no layout: it hands the intent to the
 * WeChat API, posts the payment result ({@link BaseResp}, errCode 0 paid, -1 failed, -2 cancelled)
 * to EventBus for the pay screens that subscribe to it, and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // The API exists only after consent started the SDKs; without it there is nothing to read.
        if (WEApplication.wxApi == null || !WEApplication.wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Timber.d("wxPay onResp - code:" + resp.errCode + ", msg:" + resp.errStr);
        EventBus.getDefault().post(resp);
        finish();
    }
}
