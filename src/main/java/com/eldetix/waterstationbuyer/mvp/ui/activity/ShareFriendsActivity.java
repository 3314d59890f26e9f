/*
 * Shows a QR code for a referral share page and lets the user share that page to WeChat chat,
 * WeChat Moments or QQ. initView builds the share URL from the member token and draws it as the QR
 * bitmap. Each share row goes through onClick to a storage-permission check, which is given
 * doShare as its success callback; doShare asks the presenter to build and send the web share. The
 * activity is its own UMShareListener, so share outcomes come back as toasts. When it is launched
 * with KEY_TYPE_JUMP set to true, finishing it also opens MainActivity.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.WriterException;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerShareFriendsComponent;
import com.eldetix.waterstationbuyer.di.module.ShareFriendsModule;
import com.eldetix.waterstationbuyer.mvp.contract.ShareFriendsContract;
import com.eldetix.waterstationbuyer.mvp.presenter.ShareFriendsPresenter;
import com.eldetix.waterstationbuyer.util.QRCodeUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import common.AppComponent;
import common.RRSBackActivity;

public class ShareFriendsActivity extends RRSBackActivity<ShareFriendsPresenter> implements ShareFriendsContract.View, UMShareListener {

    LinearLayout mLlWxShare;
    LinearLayout mLlFriendsShare;
    LinearLayout mLlQqShare;
    ImageView mIvShare;

    /**
     * Created on the first share tap and reused for every later permission request.
     */
    RxPermissions mRxPermissions;
    /**
     * Set in initView and read by doShare, so a share sends the same URL that the QR code encodes.
     */
    String mShareUrl;
    /**
     * True only when the launching intent carries KEY_TYPE_JUMP as true; finish reads it to decide
     * whether to open MainActivity.
     */
    boolean isJumpMain;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so it can finish a share that went through another
        // app and report back to this listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_friends;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerShareFriendsComponent.builder().appComponent(appComponent).shareFriendsModule(new ShareFriendsModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        try {
            // The URL is assigned before the QR step, so doShare still has it even if QR encoding
            // throws.
            mShareUrl = "http://m.shop.example/shareEarnPointsNew.html?appCode=1&token=" + MemberConstant.getUrlEncodeOldToken();
            // 183 dp is converted to pixels so the bitmap scales with screen density, for example
            // 549 px at density 3.0.
            Bitmap qrCode = QRCodeUtil.createQRCode(mShareUrl, SizeUtils.dp2px(183));
            mIvShare.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // getExtras returns null when the intent has no extras, so that case falls back to not
        // jumping to the main screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isJumpMain = bundle.getBoolean("KEY_TYPE_JUMP", false);
        } else {
            isJumpMain = false;
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Overridden so that closing this screen through finish, including through killMyself, can
     * open MainActivity afterwards when isJumpMain is set.
     */
    @Override
    public void finish() {
        super.finish();
        if (isJumpMain) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    protected String initTitle() {
        return getString(R.string.recommend_friends);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void setView() {
        super.setView();
        mLlWxShare = findViewById(R.id.ll_wxShare);
        mLlFriendsShare = findViewById(R.id.ll_friendsShare);
        mLlQqShare = findViewById(R.id.ll_qqShare);
        mIvShare = findViewById(R.id.iv_share);
        // The method references send all three rows to one onClick, which picks the platform by
        // view id.
        mLlWxShare.setOnClickListener(this::onClick);
        mLlFriendsShare.setOnClickListener(this::onClick);
        mLlQqShare.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wxShare:
                checkPermissions(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_friendsShare:
                checkPermissions(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qqShare:
                checkPermissions(SHARE_MEDIA.QQ);
                break;
        }
    }

    /**
     * The permission check runs before every share; success shares to the given platform, and the
     * other path shows a prompt about storage permission.
     */
    private void checkPermissions(final SHARE_MEDIA share_media) {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        PermissionUtils.INSTANCE.externalStorage(() -> doShare(share_media), () -> showMessage(R.string.prompt_config_storage_permission), mRxPermissions);
    }

    private void doShare(SHARE_MEDIA type) {
        // Builds the web share from the QR URL, a fixed title and description, and a
        // presenter-built image given an empty string; passing this activity as the listener sends
        // the outcome to onResult, onError or onCancel.
        UMWeb web = mPresenter.configUMWeb(mShareUrl, "下载安心生活APP，享受美好生活~", "足不出户尽享健康饮水、普惠服务、高端农特、专属定制的品质生活和高产增收解决方案", mPresenter.configUMImage(this, ""));
        mPresenter.doUrlShare(this, type, web, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Left empty, so no feedback is shown while the target app is opening.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        showMessage("分享成功！");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        showMessage("分享失败！");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        showMessage("取消分享！");
    }

    private void openRecommendDetail() {

    }
}
