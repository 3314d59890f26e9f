/*
 * Hosts an LnFragment declared in the layout, which loads a launch URL together with an app-from
 * number; both launch helpers start this screen for a result with request code 54, and the shorter
 * one uses app-from 1. The first URL, and each URL the fragment later reports, sets the status bar
 * colour from its color query parameter. Back steps through the fragment's history or closes,
 * opening MainActivity first when the finish type is 1. Scan results go to the page's sendQRCode
 * function, and a result for request code 0 has CommonUtils save the web view's local storage.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.eldetix.arcs.util.JsUtils;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.LnFragment;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.view.AndroidBug5497Workaround;

import common.AppComponent;
import common.WEActivity;

import timber.log.Timber;

public class WebViewLeNongActivity extends WEActivity {

    private String mUrl;
    private int mFinishType;
    /**
     * Static, so every instance shares it, and the last one to run initData sets the value all of
     * them see.
     */
    private static int mAppFrom;

    LnFragment mLnFragment;

    public static void launch(Activity activity, String url, int appFrom) {
        Intent intent = new Intent(activity, WebViewLeNongActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_URL", url);
        bundle.putInt("KEY_APP_FROM", appFrom);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 54);
    }

    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewLeNongActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_URL", url);
        bundle.putInt("KEY_APP_FROM", 1);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 54);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_ln;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        mUrl = bundle.getString("KEY_URL");
        // The launch helpers here never add KEY_TYPE_FINISH_JUMP, so intents from them give 0 and
        // back never opens MainActivity.
        mFinishType = bundle.getInt("KEY_TYPE_FINISH_JUMP", 0);
        mAppFrom = bundle.getInt("KEY_APP_FROM", -1);
        Timber.d("url = " + mUrl + ", finishType = " + mFinishType + ", appfrom = " + mAppFrom);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        StatusBarUtil.INSTANCE.initDefaultStatusBar(this);

        // The fragment is declared in the layout under frmLn; loadUrl, the back handling and the
        // result handling all use this reference.
        mLnFragment = (LnFragment) getSupportFragmentManager().findFragmentById(R.id.frmLn);
        mLnFragment.loadUrl(mAppFrom, mUrl);

        // Applies the first URL's colour; later URLs arrive through the fragment callback
        // registered in setListener.
        onLoadUrl(mUrl);
    }

    @Override
    public void setListener() {
        mLnFragment.setOnloadUrlCallBack(this::onLoadUrl);
    }

    @Override
    public void onBackPressed() {
        if (mLnFragment.isCanGoBack()) {
            mLnFragment.goBack();
        } else {
            doFinish();
        }
    }

    private void doFinish() {
        finishBefore();
        finish();
    }

    public void finishBefore() {
        if (mFinishType == 1) {
            jumpHomePage();
        }
    }

    private void jumpHomePage() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        this.startActivity(intent);
    }

    public void onLoadUrl(String url) {
        Timber.d("onLoadUrl mUrl = " + url);
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return;
        }

        // A color query value sets the status bar colour, for example "1a2b3c" becomes "#1a2b3c".
        // Without it, or with a value Color.parseColor rejects, the default status bar is used.
        String color = uri.getQueryParameter("color");
        if (TextUtils.isEmpty(color)) {
            StatusBarUtil.INSTANCE.initDefaultStatusBar(this);
        } else {
            color = color.trim();
            if (!color.startsWith("#")) {
                color = "#" + color;
            }
            try {
                StatusBarUtil.INSTANCE.initImmersionBar(this, color, StatusBarUtil.INSTANCE.isLightColor(Color.parseColor(color)));
            } catch (IllegalArgumentException e) {
                Timber.w(e, "invalid color = " + color);
                StatusBarUtil.INSTANCE.initDefaultStatusBar(this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("requestCode = " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ReqCodeConst.SCAN://扫一扫
                if (data != null) {
                    String qrCode = data.getStringExtra("SCAN_RESULT_KEY");
                    //扫码回调
                    JsUtils.Companion.loadJsMethod(mLnFragment.mWebView, "sendQRCode", qrCode, null);
                }
                break;
            // Request code 0 saves local storage whatever the result code or data.
            case 0:
                CommonUtils.saveLocalStorage(mLnFragment.mWebView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarUtil.INSTANCE.releaseImmersionBar(this);
    }
}
