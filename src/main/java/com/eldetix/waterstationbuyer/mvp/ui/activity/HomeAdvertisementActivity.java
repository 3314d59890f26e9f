/*
 * Shows an advert image loaded from a cached path, with a skip button that counts down from 3;
 * when the count ends, on skip, or on a stream error, it opens MainActivity and finishes. Tapping
 * the image, if a link was passed, routes a link starting "rrsjk" through ARouterHandler, or opens
 * the advert's page in WebViewCommonActivity. The bean, link and image path all come from intent
 * extras read in initData. The countdown subscription is registered with addDisposable, and the
 * base class's dispose() is called before leaving through the image or the login screen.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.eldetix.waterstationbuyer.util.ARouterHandler;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

public class HomeAdvertisementActivity extends WEActivity {

    Button mBtnLeapfrog;
    AppCompatImageView mIvLauncher;

    private BannerBean.AppImageListBean bean;
    private String linkedUrl;
    private String adverImgCachPath;
    /**
     * Request code for the web page; onActivityResult sends this result on to jumpMain.
     */
    private static final int JUMP_CODE = 100;

    @Override
    protected void setView() {
        super.setView();
        mIvLauncher = findViewById(R.id.iv_launcher);
        mBtnLeapfrog = findViewById(R.id.btn_leapfrog);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_advertisement;
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        bean = getIntent().getParcelableExtra("AppImageListBean");
        linkedUrl = getIntent().getStringExtra("linkedUrl");
        adverImgCachPath = getIntent().getStringExtra("adverImgCachPath");
    }

    @Override
    protected void initView() {
        StatusBarUtil.INSTANCE.initImmersionBar(this, false);
        // The label starts at 3, one above the first value the countdown writes.
        mBtnLeapfrog.setText(getString(R.string.count_down, 3));
        Glide.with(this).load(adverImgCachPath).into(mIvLauncher);
        //倒计时逻辑
        displayCountdown();
    }

    @Override
    protected void setListener() {
        singleClick(mIvLauncher, o -> jumpLnNongForTitle());
        singleClick(mBtnLeapfrog, o -> jumpMain());
    }

    /**
     * interval with a one-second initial delay, cut to three ticks, delivered on the main thread
     * so the button can be updated.
     */
    private void displayCountdown() {
        addDisposable(Flowable.interval(1, 1, TimeUnit.SECONDS)
                .take(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<Long>() {
                    @Override
                    public void onNext(Long count) {
                        // Ticks 0, 1, 2 give 2, 1, 0: the label reads 2 at one second and 1 at two
                        // seconds, and at three seconds the value 0 takes the else branch.
                        int showTime = 2 - count.intValue();
                        if (showTime > 0) {
                            mBtnLeapfrog.setText(getString(R.string.count_down, showTime));
                        } else {
                            // This subscription is disposed before jumpMain, so no further events
                            // reach it after the jump.
                            dispose();
                            jumpMain();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error the advert still moves on to MainActivity.
                        jumpMain();
                    }

                    @Override
                    public void onComplete() {
                        jumpMain();
                    }
                }));

    }


    /**
     * With an empty link, a tap does nothing and the countdown keeps running. Otherwise the
     * countdown is disposed first, so it cannot also fire jumpMain after leaving, and the advert
     * finishes, so back from the page the link opens does not return to it.
     */
    private void jumpLnNongForTitle() {

        if (TextUtils.isEmpty(linkedUrl)) {
            return;
        }
        dispose();

        // A link with the "rrsjk" prefix is handled inside the app; any other non-empty link goes
        // to jumpLn, which loads the bean's open URL and name rather than linkedUrl itself.
        if (linkedUrl.startsWith("rrsjk")) {
            ARouterHandler.Companion.handleUrl(linkedUrl, this);
            finish();
        } else {
            jumpLn();
        }
    }

    private void jumpLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TYPE_JUMP", 2);
        bundle.putInt("KEY_TYPE_FINISH_JUMP", 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, ReqCodeConst.LOGIN);
        dispose();
    }

    private void jumpLn() {
        Intent intent = new Intent(this, WebViewCommonActivity.class);
        intent.putExtra("KEY_URL", bean.getOpenUrl());
        intent.putExtra("KEY_TITLE", bean.getName());
        intent.putExtra("KEY_TYPE_FINISH_JUMP", 1);
        intent.putExtra("KEY_APP_FROM", 6);
        startActivityForResult(intent, JUMP_CODE);
        finish();
    }

    private void jumpMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login result leads on to the advert page, a web page result to MainActivity; any other
        // request code is ignored.
        switch (requestCode) {
            case ReqCodeConst.LOGIN:
                jumpLn();
                break;
            case JUMP_CODE:
                jumpMain();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the initImmersionBar call in initView.
        StatusBarUtil.INSTANCE.releaseImmersionBar(this);
    }
}
