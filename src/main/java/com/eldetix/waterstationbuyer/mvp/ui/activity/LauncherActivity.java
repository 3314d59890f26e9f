/*
 * Entry screen that gates startup on a privacy dialog and then picks the next screen. showPrivacy
 * reads a stored "firstLaunch" flag. On the first run it shows DialogPrivacy: accepting stores
 * false and continues, and rejecting closes the app screen. next() asks the presenter for a launch
 * picture when the device is online and goes straight to MainActivity otherwise. showImage opens
 * HomeAdvertisementActivity only when a cached image path exists. Each path that starts another
 * activity also finishes this one.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.callback.OnCustomClickListener;
import com.eldetix.arcs.dialog.DialogManager;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.di.component.DaggerLauncherComponent;
import com.eldetix.waterstationbuyer.di.module.LauncherModule;
import com.eldetix.waterstationbuyer.dialog.DialogPrivacy;
import com.eldetix.waterstationbuyer.mvp.contract.LauncherContract;
import com.eldetix.waterstationbuyer.mvp.presenter.LauncherPresenter;

import common.AppComponent;
import common.WEActivity;

import java.util.List;

import timber.log.Timber;

public class LauncherActivity extends WEActivity<LauncherPresenter> implements LauncherContract.View {

    /**
     * The callback gets true when the user accepts, now or on an earlier launch, and false on
     * rejection. next() runs only after a true.
     */
    public void showPrivacy(CustomCallback<Boolean> callback) {
        // The default of true means a fresh install always sees the dialog.
        Boolean isFirstLaunch = (Boolean) SPUtils.Companion.get(this, "firstLaunch", true);

        if (isFirstLaunch) {
            DialogPrivacy dialogPrivacy = DialogPrivacy.newInstance(new OnCustomClickListener() {
                @Override
                public void onAccept() {
                    Timber.d("privacy onaccept");
                    callback.accept(true);
                    // The flag is stored only on acceptance, so a rejected dialog appears again on
                    // the next launch.
                    SPUtils.Companion.put(LauncherActivity.this, "firstLaunch", false);

                    next();
                }

                @Override
                public void onReject() {
                    Timber.d("privacy onreject");
                    callback.accept(false);

                    // Rejecting finishes the launcher without calling next(), so no other screen
                    // is opened.
                    LauncherActivity.this.finish();
                }
            });

            DialogManager.INSTANCE.displayDialog(dialogPrivacy, getSupportFragmentManager(), "DialogPrivacy");
        } else {
            callback.accept(true);

            next();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLauncherComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .launcherModule(new LauncherModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Timber.d("privacy initData");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    private void next() {
        Timber.d("" + NetworkUtils.isConnected());

        if (NetworkUtils.isConnected()) {
            // Only this online branch can lead to the advertisement page, and "4" is passed to the
            // presenter as is.
            mPresenter.getLaunchPicture("4");
        } else {
            jump2MainActivity();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void showImage(List<BannerBean.AppImageListBean> img) {
        // A null or empty list, or a first item with an empty URL, skips the advertisement.
        if (img == null || img.size() <= 0 || TextUtils.isEmpty(img.get(0).getImageUrl())) {
            jump2MainActivity();

            return;
        }

        String imgUrl = img.get(0).getImageUrl();

        //记录最新地址
        SPUtils.Companion.put(LauncherActivity.this, "adverImgURL", imgUrl);
        //取出之前保存的本地缓存地址
        String adverImgCachPath = (String) SPUtils.Companion.get(LauncherActivity.this, "adverImgCachPath", "");

        // Only the first list entry is used. For example, with a URL present but an empty cache
        // path, the user still goes straight to MainActivity.
        if (!TextUtils.isEmpty(adverImgCachPath)) {
            //取出成功，显示广告页
            Intent intent = new Intent(LauncherActivity.this, HomeAdvertisementActivity.class);

            intent.putExtra("AppImageListBean", img.get(0));
            intent.putExtra("linkedUrl", img.get(0).getOpenUrl());
            intent.putExtra("adverImgCachPath", adverImgCachPath);

            startActivity(intent);
            finish();
        } else {
            //缓存取出失败，跳过此次广告页
            jump2MainActivity();
        }
    }

    @Override
    public void jump2MainActivity() {
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);

        startActivity(intent);
        // Finishing keeps Back from returning to the launcher.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The immersion bar is released before the base class tears down the activity.
        StatusBarUtil.INSTANCE.releaseImmersionBar(this);

        super.onDestroy();
    }
}
