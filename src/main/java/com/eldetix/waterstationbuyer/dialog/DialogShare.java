/*
 * Base activity for a bottom share sheet; subclasses supply only the layout through getLayoutId.
 * onCreate sets that layout, binds the three target rows and the cancel row, then reads the share
 * data from the starting intent, so an override of setView must call super to keep those rows
 * wired. Tapping a target stores it in mShareMedia and calls doShare, which builds a web card when
 * a URL is present, or otherwise an image, and hands it to the share library with umShareListener.
 * On success the listener awards points or posts a sticky event, depending on mShareType, and then
 * closes the sheet; an error also closes it.
 */
package com.eldetix.waterstationbuyer.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.event.LnShareEvent;
import com.eldetix.waterstationbuyer.event.TaskEvent;
import com.eldetix.waterstationbuyer.mvp.presenter.CommonPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public abstract  class DialogShare extends AppCompatActivity {

    private CompositeDisposable disposable;
    String mShareImage;
    String mShareTitle;
    String mShareContent;
    String mShareURL;
    /**
     * Chooses the follow-up after a successful share in umShareListener.onResult. It reads 0 when
     * the extra is absent, which triggers none of them.
     */
    int mShareType;
    int mShareMode;
    SHARE_MEDIA mShareMedia;

    boolean mIsCallback;

    LinearLayout mLlShareWx;
    LinearLayout mLlSharePyq;
    LinearLayout mLlShareQq;
    TextView mTvShareCancel;

    /**
     * Read only when mShareType is 3; otherwise both stay 0.
     */
    int  related;
    int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setView();
        initData();
        disposable = new CompositeDisposable();
    }

    protected void setView() {
        mLlShareWx = findViewById(R.id.ll_shareWx);
        mLlSharePyq = findViewById(R.id.ll_sharePyq);
        mLlShareQq = findViewById(R.id.ll_shareQq);
        mTvShareCancel = findViewById(R.id.tv_shareCancel);

        mLlShareWx.setOnClickListener(this::onClick);
        mLlSharePyq.setOnClickListener(this::onClick);
        mLlShareQq.setOnClickListener(this::onClick);
        mTvShareCancel.setOnClickListener(this::onClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the share library so it sees the results of screens
        // it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full width, content height, pinned to the bottom with the popup_bottom_anim window
        // animation, so the activity sits like a sheet at the foot of the screen.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        attributes.windowAnimations = R.style.popup_bottom_anim;
        window.setAttributes(attributes);
    }

    private void initData() {
        // Precondition: the starting intent must carry extras, since the bundle is used without a
        // null check; startCustomShare always attaches one.
        Bundle bundle = getIntent().getExtras();
        this.mShareImage = bundle.getString("KEY_SHARE_IMAGE", "");
        this.mShareTitle = bundle.getString("KEY_SHARE_TITLE", "");
        this.mShareContent = bundle.getString("KEY_SHARE_CONTENT", "");
        this.mShareURL = bundle.getString("KEY_SHARE_URL", "");
        this.mShareType = bundle.getInt("KEY_SHARE_TYPE");
        this.mShareMode = bundle.getInt("KEY_SHARE_MODE");
        this.mIsCallback = bundle.getBoolean("KEY_IS_CALLBACK", false);

        if (mShareType == 3) {
            // Taken from the intent extras directly rather than the bundle above; both default to
            // 0.
            related=getIntent().getIntExtra("related",0);
            position=getIntent().getIntExtra("position",0);
        }
        Log.d("DialogShare", "ShareURL: " + this.mShareURL);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shareWx:
                mShareMedia = SHARE_MEDIA.WEIXIN;
                doShare();
                break;
            case R.id.ll_sharePyq:
                mShareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                doShare();
                break;
            case R.id.ll_shareQq:
                mShareMedia = SHARE_MEDIA.QQ;
                // On API 23 and up, storage permission is requested first for the QQ target; a
                // denial closes the sheet without sharing.
                if (Build.VERSION.SDK_INT >= 23) {
                    new RxPermissions(DialogShare.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                        if (aBoolean) {
                            doShare();
                        } else {
                            finish();
                        }
                    });
                } else {
                    doShare();
                }
                break;
            case R.id.tv_shareCancel:
                ToastUtils.showShort("取消");
                finish();
                break;
        }
    }

    private void doShare() {
        // If the chosen target's app is not installed, a toast asks the user to install it and the
        // sheet stays open for another choice.
        if (UMShareAPI.get(this).isInstall(this, mShareMedia)) {

            UMImage thumb;
            // An empty image string falls back to the launcher icon, and the thumbnail is the
            // launcher icon in both cases.
            if (TextUtils.isEmpty(mShareImage)) {
                thumb = new UMImage(this, R.mipmap.ic_launcher);
                thumb.setThumb(new UMImage(this, R.mipmap.ic_launcher));
            }else{
                thumb = new UMImage(this, mShareImage);
                thumb.setThumb(new UMImage(this, R.mipmap.ic_launcher));
            }
            UMWeb web = null;
            // A non-empty URL turns the share into a web card with title, description and the
            // image as thumbnail; with an empty URL only the image is shared.
            if (!TextUtils.isEmpty(mShareURL)) {
                web = new UMWeb(mShareURL);
                web.setTitle(mShareTitle);
                web.setThumb(thumb);
                web.setDescription(mShareContent);
            }

            if (web != null) {
                new ShareAction(this)
                        .withMedia(web)
                        .setPlatform(mShareMedia)
                        .setCallback(umShareListener)
                        .share();
            } else {
                new ShareAction(this)
                        .withMedia(thumb)
                        .setPlatform(mShareMedia)
                        .setCallback(umShareListener)
                        .share();
            }
        } else {
            if (mShareMedia == SHARE_MEDIA.QQ) {
                ToastUtils.showShort("您尚未安装QQ，请前往应用市场下载");
            } else {
                ToastUtils.showShort("您尚未安装微信，请前往应用市场下载");
            }

            Log.d("DialogShare", "UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN):" + UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN));
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");

            // Type 2 awards points; type 3 posts a TaskEvent with the position from the intent;
            // type 1 posts LnShareEvent(true) only when mIsCallback was set.
            if (mShareType==2){
                addIntegral();
            }
            if (mShareType==3){
                // Sticky posting keeps the event for subscribers that register after this sheet
                // has finished.
                EventBus.getDefault().postSticky(new TaskEvent(position));
            }else if (mShareType == 1 && mIsCallback) {
                EventBus.getDefault().postSticky(new LnShareEvent(true));
            }
            // Success and error both finish the sheet, but onCancel leaves it open so another
            // target can be tried.
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * The layout set in onCreate must contain ll_shareWx, ll_sharePyq, ll_shareQq and
     * tv_shareCancel, since setView binds them without null checks.
     */
    public abstract int getLayoutId() ;

    private void addIntegral() {
        // Each share type maps to a fixed task code; any other type sends the empty string.
        String code = "";
        switch (mShareType) {
            case 1:
                code = "1-1-13";
                break;
            case 2:
                code = "1-1-06";
                break;
            case 3:
                code = "1-1-14";
                break;
        }
        // related 0 is sent as null rather than "0".
        // Not added to disposable: the sheet finishes right after this call, and the earn request
        // must still complete.
        new CommonPresenter().earnIntegral(code, related!=0?String.valueOf(related):null, new RrsDisposableSubscriber<CustomResult<IntegralBean>>() {
            @Override
            protected void doSuccess(CustomResult<IntegralBean> data) {
                // Appends the earned points from the response: with getEarnPoints() returning 5
                // the toast ends in "+5分".
                ToastUtils.showShort("分享成功+"+data.getData().getEarnPoints()+"分");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Disposing drops any requests still held here. The earn request is not held, so it
            // completes after the activity is gone.
            disposable.dispose();
            disposable = null;
        }
    }
}
