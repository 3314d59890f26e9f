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
 * 微信登录/分享结果回调页
 * <p>
 * WeChat starts this activity after a sign-in or share. It has no layout: it hands the intent to
 * the WeChat API, posts the result ({@link BaseResp}) to EventBus and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        Timber.d("wx onResp - type:" + resp.getType() + ", code:" + resp.errCode);
        EventBus.getDefault().post(resp);
        finish();
    }
}
