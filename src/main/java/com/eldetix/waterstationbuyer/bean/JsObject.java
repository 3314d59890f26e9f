/*
 * Exposes native actions to pages loaded in a WebView. Each @JavascriptInterface method can be
 * called from page scripts and turns the call into an Activity launch, a share, a file download, a
 * permission request, a status bar change or a call on the optional IJSInterfaceCallback. All
 * native work goes through the FragmentActivity given at construction. WebView runs these methods
 * on a background thread, so UI and permission work is moved to the main thread with runOnUiThread
 * or Flowable.observeOn. Payment listeners and the account callback are stored by setters and read
 * only when the page triggers the matching call, so they must be set first or null is passed on.
 */
package com.eldetix.waterstationbuyer.bean;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cn.xiaoneng.uiapi.Ntalker;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.eldetix.arcs.callback.IBaseWebViewCallback;
import com.eldetix.arcs.callback.IJSInterfaceCallback;
import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.eldetix.waterstationbuyer.constant.TypeConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.dialog.DialogShareClip;
import com.eldetix.waterstationbuyer.dialog.DialogShareCustom;
import com.eldetix.waterstationbuyer.event.HideEvent;
import com.eldetix.waterstationbuyer.features.ccb.CcbAccountTransitActivity;
import com.eldetix.waterstationbuyer.features.ccb.CcbConstant;
import com.eldetix.waterstationbuyer.features.ccb.IAccountCallback;
import com.eldetix.waterstationbuyer.features.ccb.utils.CcbUtils;
import com.eldetix.waterstationbuyer.features.galmenix.GalmenixHandler;
import com.eldetix.waterstationbuyer.features.tesseract.ScannerActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CertificationActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ShareFriendsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * @description: 注入WebView的Js调原生方法接口类
 */
public class JsObject {

    /**
     * Host activity used as the Context for intents, permissions and toasts; anything started for
     * result from this class reports back to this activity's onActivityResult.
     */
    private FragmentActivity mActivity;
    /**
     * Created lazily and then reused by startScanQRCode and pushCustomerService; getPhoto,
     * ccbWalletUserCheck and openCamera each build their own instance instead.
     */
    private RxPermissions mRxPermissions;
    /**
     * Request code passed to the picture selector by getPhoto and requestImage; the host activity
     * receives the picked image under this code.
     */
    public static final int CODE_JS_PHOTO = 1;

    /**
     * Set only by the two-argument constructor, and only when the callback also implements
     * IJSInterfaceCallback; every use below checks it for null first.
     */
    private IJSInterfaceCallback mJsInterfaceHandler;

    /**
     * Handed to CcbUtils.ccbPay; stays null until setCcbPayResultListener is called.
     */
    private CcbPayResultListener mCcbPayResultListener;
    /**
     * Written fully qualified because the wallet SDK's listener has the same simple name as the
     * imported CcbPayResultListener.
     */
    private com.purse.ccbsharedpursesdk.message.CcbPayResultListener mCcbWalletPayResultListener;
    /**
     * Passed to hasAccount by ccbWalletUserCheck; stays null until setiAccountCallback is called.
     */
    private IAccountCallback iAccountCallback;

    /**
     * With this form mJsInterfaceHandler stays null, so getXSInfo returns "" and the
     * handler-backed methods do nothing.
     */
    public JsObject(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * A callback that is not an IJSInterfaceCallback is dropped, which leaves the object in the
     * same state as the one-argument constructor.
     */
    public JsObject(FragmentActivity activity, IBaseWebViewCallback callback) {
        this(activity);
        if (callback instanceof IJSInterfaceCallback) {
            this.mJsInterfaceHandler = (IJSInterfaceCallback) callback;
        }
    }

    /*****************************************************************************************************************************************************************
     *  Js调原生支付方法调用
     ****************************************************************************************************************************************************************/
    @JavascriptInterface
    public void weixinPay(String payParams) {
        // The payload string from the page is passed on unchanged; parsing it is left to
        // CommonUtils.
        CommonUtils.weixinPay(mActivity, payParams);
    }

    @JavascriptInterface
    public void ccbPay(String payParams) {
        Timber.d("payParams = " + payParams);
        // The listener is read at call time, so setting it after the page has called ccbPay does
        // not reach that payment.
        CcbUtils.ccbPay(mActivity, mCcbPayResultListener, payParams);
    }

    @JavascriptInterface
    public void ccbWalletUserCheck(String params) {
        Timber.d("hasAccount - iAccountCallback=" + iAccountCallback);
        // The params argument is not read. The account check runs on the main thread with a fresh
        // RxPermissions bound to the activity, and its outcome goes to iAccountCallback, which is
        // null if setiAccountCallback was never called.
        mActivity.runOnUiThread(() -> CcbConstant.Companion.hasAccount(new RxPermissions(mActivity), iAccountCallback));
    }

    @JavascriptInterface
    public void ccbWalletPay(String payParams) {
        Timber.d("ccbWalletPay >> payParams=" + payParams);
        // Like ccbPay, the wallet listener is read at call time and may be null.
        CcbUtils.ccbWalletPay(mActivity, mCcbWalletPayResultListener, payParams);
    }

    @JavascriptInterface
    public void ccbLNWalletMemberRegister(String userId) {
        Timber.d("userId = " + userId);
        // userId is only logged; the transit activity is started with no extras.
        mActivity.startActivity(new Intent(mActivity, CcbAccountTransitActivity.class));
    }

    /**
     * 注册支付结果监听【支付】
     *
     * @param ccbPayResultListener
     */
    public void setCcbPayResultListener(CcbPayResultListener ccbPayResultListener) {
        mCcbPayResultListener = ccbPayResultListener;
    }

    /**
     * 注册支付结果监听【钱包支付】
     *
     * @param ccbWalletPayResultListener
     */
    public void setCcbWalletPayResultListener(com.purse.ccbsharedpursesdk.message.CcbPayResultListener ccbWalletPayResultListener) {
        mCcbWalletPayResultListener = ccbWalletPayResultListener;
    }

    public void setiAccountCallback(IAccountCallback accountCallback) {
        iAccountCallback = accountCallback;
    }

    @JavascriptInterface
    public void shareImage(String imgUrl) {
        // Opens the share dialog activity in image form: only the image URL is sent, with share
        // type 1 and mode 2, whereas doShare uses mode 1 with a link, title and text.
        Intent intent = new Intent(mActivity, DialogShareCustom.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SHARE_IMAGE", imgUrl);
        bundle.putInt("KEY_SHARE_TYPE", 1);
        bundle.putInt("KEY_SHARE_MODE", 2);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @JavascriptInterface
    public void saveImage(String imgUrl) {
        // 文件后缀
        String path = Uri.parse(imgUrl).getPath();
        int dot = path == null ? -1 : path.lastIndexOf(".");
        String suffix = (dot < 0 || path.lastIndexOf("/") > dot) ? "" : path.substring(dot);
        OkHttpUtils
                .get()
                .url(imgUrl)
                .build()
                .execute(new FileCallBack(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera",
                        System.currentTimeMillis() + suffix) {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtils.showLong("保存图片失败");
                        LogUtils.e(e);
                    }

                    @Override
                    public void onResponse(File response, int i) {
                        // The scan broadcast makes the new file visible to gallery apps without
                        // waiting for a full media rescan.
                        Uri uri = Uri.fromFile(response);
                        mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        ToastUtils.showLong("保存图片成功，图片路径是：" + response.getAbsolutePath());
                    }

                });
    }

    @JavascriptInterface
    public void doShare(String url, String imageUrl, String title, String desc, boolean hasInteractive) {
        Timber.d("doShare - title:" + title);
        Intent intent = new Intent(mActivity, DialogShareClip.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SHARE_URL", configShareUrl(url));
        bundle.putString("KEY_SHARE_IMAGE", imageUrl);
        bundle.putString("KEY_SHARE_TITLE", title);
        bundle.putString("KEY_SHARE_CONTENT", desc);
        bundle.putInt("KEY_SHARE_TYPE", 1);
        bundle.putInt("KEY_SHARE_MODE", 1);
        bundle.putBoolean("KEY_IS_CALLBACK", hasInteractive);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @JavascriptInterface
    public String getLnThirdUserInfo() {
        UserInfoBean userInfoBean = new UserInfoBean(MemberConstant.sMemberName, MemberConstant.sOperatorName, MemberConstant.sMobile,
                MemberConstant.sProvinceCode, MemberConstant.sCityCode, MemberConstant.sRegionCode, MemberConstant.sOperatorAddress,
                String.valueOf(MemberConstant.sMemberId), MemberConstant.sSubCenterName, MemberConstant.sRegionCode, MemberConstant.getUrlEncodeToken());
        LnThirdUserInfo lnThird = new LnThirdUserInfo(userInfoBean);
        return GsonSingleton.getInstance().toJson(lnThird);
    }

    private String configShareUrl(String url) {
        return url + (url.contains("?") ? "&" : "?") + "memberId=" + MemberConstant.sMemberId;
    }

    /**
     * 控制首页底部tab显示或隐藏
     *
     * @param hide
     */
    @JavascriptInterface
    public void hideTab(boolean hide) {
        // Only posts a HideEvent on the default EventBus; whichever subscriber handles that event
        // shows or hides the tab bar.
        EventBus.getDefault().post(new HideEvent(hide));
    }

    /*****************************************************************************************************************************************************************
     *  图片、分享等方法调用
     ****************************************************************************************************************************************************************/
    @JavascriptInterface
    public void getPhoto() {
        // RxPermissions is created and asked on the main thread. The request emits a single true
        // only when all three permissions are granted; then the gallery opens for images, and its
        // result comes back under CODE_JS_PHOTO.
        mActivity.runOnUiThread(() -> {
            RxPermissions rxPermissions = new RxPermissions(mActivity);
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            PictureSelector.create(mActivity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .forResult(CODE_JS_PHOTO);
                        } else {
                            ToastUtils.showShort(R.string.prompt_config_camera_storage_permission);
                        }
                    });
        });
    }

    /**
     * 获取当前用户区域
     *
     * @return
     */
    @JavascriptInterface
    public String getRegionCode() {
        // Reads "CODE_REGION" from the stored member info, defaulting to "" when nothing is
        // stored.
        return SPUtils.Companion.getMemberInfo(mActivity, "CODE_REGION", "").toString();
    }

    /**
     * 分享链接
     *
     * @param url
     * @param imageUrl
     * @param title
     * @param content
     */
    @JavascriptInterface
    public void doShare(String url, String imageUrl, String title, String content) {
        Timber.d("url:" + url + ", title:" + title + ", content:" + content + ", imgUrl:" + imageUrl);
        // The four-argument form is the five-argument share with hasInteractive fixed to false.
        doShare(url, imageUrl, title, content, false);
    }

    /**
     * 选择平台分享 0:一键分享; 6:QQ好友; 8:微信好友; 9:微信朋友圈
     *
     * @param platform
     * @param url
     * @param title
     * @param desc
     * @param imgUrl
     */
    @JavascriptInterface
    public void doShare(int platform, String url, String title, String desc, String imgUrl) {
        // Platform 0 goes to the share dialog, and 6, 8 and 9 pick a platform for a direct share.
        // Any other value keeps the WEIXIN default, so platform 3 behaves like 8.
        Timber.d("platforms:" + platform + ", url:" + url + ", title:" + title + ", desc:" + desc + ", imgUrl:" + imgUrl);
        // 分享平台
        SHARE_MEDIA media = SHARE_MEDIA.WEIXIN;
        switch (platform) {
            case 0:
                doShare(url, imgUrl, title, desc, false);
                return;
            case 6:
                media = SHARE_MEDIA.QQ;
                break;
            case 8:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case 9:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
        }
        // Shares directly only when the platform's app is installed. The result is reported only
        // as a toast, so the page is not told the outcome.
        if (UMShareAPI.get(mActivity).isInstall(mActivity, media)) {
            new ShareAction(mActivity)
                    .withMedia(configUMWeb(url, title, desc, configUMImage(mActivity, imgUrl)))
                    .setPlatform(media)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showLong("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showLong("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showLong("取消分享");
                        }
                    })
                    .share();
        } else {
            // Only QQ gets its own message; 8, 9 and any unmapped platform all end up here with
            // the WeChat message.
            if (media == SHARE_MEDIA.QQ) {
                ToastUtils.showShort("您尚未安装QQ，请前往应用市场下载");
            } else {
                ToastUtils.showShort("您尚未安装微信，请前往应用市场下载");
            }
        }
    }

    /**
     * 不规则分享链接
     *
     * @param url
     * @param title
     * @param desc
     * @param image
     * @return
     */
    @JavascriptInterface
    public UMWeb configUMWeb(String url, String title, String desc, UMImage image) {
        // Wraps the target link with its title, thumbnail and description for the share library.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(desc);
        return web;
    }

    /**
     * 配置分享信息
     *
     * @param context
     * @param imgUrl
     * @return
     */
    @JavascriptInterface
    public UMImage configUMImage(Context context, String imgUrl) {
        UMImage umImage;
        // An empty or null URL falls back to the launcher icon as the image. In both branches the
        // thumbnail is the launcher icon, so only the main image depends on imgUrl.
        if (TextUtils.isEmpty(imgUrl)) {
            umImage = new UMImage(context, R.mipmap.ic_launcher);
            umImage.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        } else {
            umImage = new UMImage(context, imgUrl);
            umImage.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        }
        return umImage;
    }

    /**
     * 登录后跳转到推荐好友列表或者登录
     */
    @JavascriptInterface
    public void jumpRecommendFriends() {
        // A logged-in user goes to the friend list with KEY_TYPE_JUMP as boolean true. Otherwise
        // the user goes to login with the same key as int 1, so each target activity must read the
        // key with its own type.
        if (MemberConstant.isLogin()) {
            Intent intent = new Intent(mActivity, ShareFriendsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_TYPE_JUMP", true);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_TYPE_JUMP", 1);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        }
    }

    /**
     * 积分兑换成功，带结果返回上个页面
     */
    @JavascriptInterface
    public void integralExchangeSuccess() {
        // Returns RESULT_OK with KEY_CONTENT true and closes the page. The result reaches a caller
        // only if the host activity was started for result.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_CONTENT", true);
        intent.putExtras(bundle);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    /**
     * 获取XS信息
     *
     * @return
     */
    @JavascriptInterface
    public String getXSInfo() {
        // Returns "" rather than null when no handler was supplied.
        return (mJsInterfaceHandler != null) ? mJsInterfaceHandler.getXSInfo() : "";
    }

    /*****************************************************************************************************************************************************************
     *  JsBridge方法调用
     ****************************************************************************************************************************************************************/
    private static final String OPEN_METHOD = "method";
    /**
     * JSON keys that postMessage reads from the page's payload.
     */
    private static final String OPEN_TARGET = "target";

    /**
     * Uptime of the last openLogin call; holds the debounce state across calls.
     */
    private long lastTime = 0;

    @JavascriptInterface
    public void openLogin() {
        Timber.d("openLogin()");
        // Calls within 500 ms of the previous call are dropped, and a dropped call still moves
        // lastTime. With calls at 1000, 1400 and 1800 ms, only the first opens login, because each
        // later call is measured from the one just before it. A call at 2400 ms opens login again.
        long currentTime = SystemClock.uptimeMillis();  // 不计算系统休眠时间
        if (currentTime - lastTime < 500) {
            lastTime = currentTime;
            return;
        }
        lastTime = currentTime;

        Intent mIntent = new Intent(mActivity, LoginActivity.class);
        mIntent.putExtra("KEY_TYPE_JUMP", -1);
        // KEY_TYPE_JUMP is -1 here, and the outcome returns to the host under ReqCodeConst.LOGIN.
        mActivity.startActivityForResult(mIntent, ReqCodeConst.LOGIN);
    }

    @JavascriptInterface
    public void jumpAuthLevelActivity() {
        if (mJsInterfaceHandler != null) {
            mJsInterfaceHandler.jumpAuthLevelActivity();
        }
    }

    @JavascriptInterface
    public void postMessage(String params) {
        // Expects a JSON object with string fields "method" and "target". Both must be present,
        // because get returns null for a missing key and getAsString on it throws. Method values
        // other than the two cases are ignored.
        Timber.e("postMessage: %s", params);
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(params, JsonObject.class);
        String method = jsonObject.get(OPEN_METHOD).getAsString();
        String target = jsonObject.get(OPEN_TARGET).getAsString();
        switch (method) {
            case "navigate":
                openNavigateActivity(target, jsonObject);
                break;
            case "open_camera":
                // The camera permission request needs the main thread, unlike the navigate branch,
                // which runs on the calling thread.
                mActivity.runOnUiThread(this::openCamera);
                break;
        }
    }

    @JavascriptInterface
    public void startScanQRCode() {
        Timber.d("startScanQRCode()");
        // Reuses the shared RxPermissions. Flowable.just only carries it onto the main thread,
        // where launchCamera either opens the scanner under ReqCodeConst.SCAN or shows a toast
        // when camera permission is refused.
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(mActivity);
        }

        Flowable.just(mRxPermissions)
                // 指定接下来的操作切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                // 接收返回值并执行
                .subscribe(rxPermissions -> {
                    PermissionUtils.INSTANCE.launchCamera(
                            () -> CommonUtils.jumpZxing(mActivity, ReqCodeConst.SCAN, "扫一扫", TypeConstant.TYPE_SCAN_H5),
                            () -> ToastUtils.showShort(mActivity.getString(R.string.prompt_config_camera_permission)),
                            rxPermissions
                    );
                });
    }

    /*****************************************************************************************************************************************************************
     *  扫码、状态栏等Js调原生方法
     ****************************************************************************************************************************************************************/
    @JavascriptInterface
    public void startScan(int scanType) {
        // Any scanType other than 1 becomes 0; the scan result returns to the host under request
        // code 8.
        mActivity.startActivityForResult(new Intent(mActivity, ScannerActivity.class)
                .putExtra("type", scanType == 1 ? 1 : 0), 8);
    }

    /**
     * Js调原生方法修改状态栏颜色
     *
     * @param color
     */
    @JavascriptInterface
    public void shopStateBarColor(String color) {
        Timber.d("color:" + color);
        // The colour string is parsed on the main thread. If Color.parseColor throws, for example
        // on "#zz", the error consumer restores the default status bar, so a bad value from the
        // page does not crash the app.
        Flowable.just(color).observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> StatusBarUtil.INSTANCE.initDefaultStatusBar(mActivity))
                .subscribe(s -> {
                    StatusBarUtil.INSTANCE.initImmersionBar(mActivity, s, StatusBarUtil.INSTANCE.isLightColor(Color.parseColor(s)));
                }, throwable -> StatusBarUtil.INSTANCE.initDefaultStatusBar(mActivity));
    }

    /*************************************************************** private method ***************************************************************/
    /**
     * 按目标打开原生页面
     *
     * @param target
     * @param params
     */
    private void openNavigateActivity(String target, JsonObject params) {
        switch (target) {
            case "bind_pay":
                break;

        }
    }

    /**
     * 请求拍照所需权限
     */
    private void openCamera() {
        // Asks for camera and storage permissions on the main thread and shows a toast when any of
        // them is refused.
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) {
                        Toast.makeText(mActivity, mActivity.getString(R.string.prompt_config_camera_storage_permission), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 以文件Uri作为输出启动拍照
     */
    private void openCamera26(File outputFile, Intent takeIntent) {
        // Passes a plain file Uri as the camera output; it shares request code 257 with
        // openCamera27, so the host handles both results the same way.
        Uri uri = Uri.fromFile(outputFile);
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        mActivity.startActivityForResult(takeIntent, 257);
    }

    /**
     * 以FileProvider Uri作为输出启动拍照
     */
    private void openCamera27(File outputFile, Intent takeIntent) {
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        Uri uriForFile = FileProvider.getUriForFile(mActivity,
                "com.eldetix.waterstationbuyer.fileProvider",
                outputFile);
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);

        mActivity.startActivityForResult(takeIntent, 257);
    }


    /**
     * 在外部存储根目录创建输出文件
     *
     * @return
     */
    private File getOutPath() {
        // Removes any file already at the path and creates an empty one. It returns null when
        // createNewFile throws, so callers must handle null.
        File file = new File(Environment.getExternalStorageDirectory(),
                "${System.currentTimeMillis()}.png");
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        return file;
    }


    @JavascriptInterface
    public void requestImage(int requestCode) {
        // requestCode is not used; the picked image always comes back under CODE_JS_PHOTO through
        // getPhoto.
        getPhoto();
    }

    /**
     * Web页面键盘弹出
     */
    @JavascriptInterface
    public void toggleSoftInput() {
        KeyboardUtils.toggleSoftInput();
    }

    /**
     * 返回，重新获取状态并刷新
     */
    @JavascriptInterface
    public void goBack() {
        // Does not navigate; it only asks the handler to refresh the title and status bar.
        if (mJsInterfaceHandler != null) {
            mJsInterfaceHandler.refreshTitleAndStatusBar();
        }
    }

    @JavascriptInterface
    public void goBackApp(String msg) {
        // msg is only logged; going back is left to the handler.
        Timber.d("goBackApp() - msg:" + msg);
        if (mJsInterfaceHandler != null) {
            mJsInterfaceHandler.goBackApp();
        }
    }

    @JavascriptInterface
    public void joinIn() {
        Timber.d("joinIn");
        Intent intent = new Intent(mActivity, WebViewCommonActivity.class);
        // Adds "?" unless the list URL already ends with one, then appends the raw token. Unlike
        // getLnThirdUserInfo, the token here is not URL-encoded.
        intent.putExtra("KEY_URL", UrlConstant.OPERATOR_JOIN_IN_LIST + (UrlConstant.OPERATOR_JOIN_IN_LIST.endsWith("?") ? "" : "?") + "token=" + MemberConstant.getToken());
        intent.putExtra("isJoinIn", true);
        mActivity.startActivity(intent);
    }

    @JavascriptInterface
    public void jumpHome() {
        // Opens MainActivity with tabIndex 1.
        mActivity.startActivity(new Intent(mActivity, MainActivity.class).putExtra("tabIndex", 1));
    }

    @JavascriptInterface
    public void certification() {
        // The certification result returns under request code 85, with joinIn set to true.
        mActivity.startActivityForResult(new Intent(mActivity, CertificationActivity.class).putExtra("joinIn", true), 85);
    }

    @JavascriptInterface
    public void pushNativeCommission() {
        if (mJsInterfaceHandler != null)
            mJsInterfaceHandler.pushNativeCommission();
    }

    /*****************************************************************************************************************************************************************
     *  问诊Js调原生方法
     ****************************************************************************************************************************************************************/
    @JavascriptInterface
    public void jumpToDoctor(String userToken) {
        // The token from the page is passed to callDoctor on the main thread.
        Timber.d("jumpToDoctor");
        Flowable.just(userToken).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> GalmenixHandler.Companion.callDoctor(mActivity, s, true));
    }

    /**
     * Web页面隐藏标题
     *
     * @param isShow
     */
    @JavascriptInterface
    public void hideTitle(boolean isShow) {
        Timber.d("hide: " + isShow);
        // The emitted value and isShow are the same, and it is passed to hideTitle unchanged, so
        // true asks the handler to hide the title.
        Flowable.just(isShow).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (mJsInterfaceHandler != null) {
                        mJsInterfaceHandler.hideTitle(isShow);
                    }
                });
    }


    /**************************************************************************************************************************************************************
     * 客服
     ***************************************************************************************************************************************************************/
    @JavascriptInterface
    public void pushCustomerService() {
        Timber.d("pushCustomerService");
        // On API 23 and above, permissions are requested at runtime, and chat opens only when all
        // five are granted; a refusal is silent. Below API 23 permissions are granted at install,
        // so chat starts at once.
        Flowable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mRxPermissions == null) {
                    mRxPermissions = new RxPermissions(mActivity);
                }
                mRxPermissions.request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).subscribe(granted -> {
                    if (granted) {
                        startChat();
                    }
                });
            } else {
                startChat();
            }
        });
    }

    private void startChat() {
        // Opens the chat screen for the activity using the given setting id, with the remaining
        // arguments null.
        Ntalker.getBaseInstance().startChat(mActivity, "YOUR_NTALKER_SETTING_ID", null, null);
    }

}
