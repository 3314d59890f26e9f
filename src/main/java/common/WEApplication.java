/*
 * Sets up the app process: onCreate builds the Dagger AppComponent from the base framework modules
 * plus the RRS client, service and cache modules, stores the static instance and registers
 * activity callbacks, but stops early in any process whose name differs from the package name.
 * Third-party SDKs, the cached login and the device UUID are not started in onCreate; they start
 * in init, which runs only after the user accepts the privacy prompt that LauncherActivity shows
 * when resumed. Refusing ends the process. getGlobeConfigModule supplies the HTTP base URL, a
 * response hook that only logs, and the network error handler that the component is built with.
 */
package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;
import cn.xiaoneng.uiapi.Ntalker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.galmenix.android.sdk.config.HHSDKOptions;
import com.galmenix.android.sdk.pro.HHProDoctor;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.http.GlobeHttpHandler;
import com.jess.arms.rxerrorhandler.handler.listener.ResponseErroListener;
import com.jess.arms.utils.UiUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.eldetix.arcs.util.AppUtils;
import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.module.CacheModule;
import com.eldetix.waterstationbuyer.di.module.RrsClientModule;
import com.eldetix.waterstationbuyer.di.module.ServiceModule;
import com.eldetix.waterstationbuyer.features.ccb.utils.CcbUtils;
import com.eldetix.waterstationbuyer.mvp.presenter.ConfigPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LauncherActivity;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.util.NotificationHelper;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Application subclass whose instance and mAppComponent stay null in secondary processes, because
 * onCreate returns before assigning them there.
 */
public class WEApplication extends BaseApplication {

    /**
     * WeChat API handle, null until init runs after privacy consent; it is created with a null app
     * id and the id is supplied afterwards through registerApp.
     */
    public static IWXAPI wxApi;

    private static WEApplication instance;
    private ConfigPresenter configPresenter;


    /**
     * Returns null before onCreate assigns the instance, and in any process other than the main
     * one.
     */
    public static WEApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // An app with several processes runs onCreate once per process; comparing the current
        // process name with the package name confines the component, the instance and the
        // callbacks to the main process.
        String processName = CommonUtils.getProcessName(getContext(), android.os.Process.myPid());
        if (!TextUtils.equals(getPackageName(), processName)) {
            return;
        }

        // Building the component calls getGlobeConfigModule, so the HTTP handlers defined below
        // are fixed at this point.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(this.getAppModule())
                .clientModule(this.getClientModule())
                .imageModule(getImageModule())
                .globeConfigModule(this.getGlobeConfigModule())
                .rrsClientModule(new RrsClientModule(mAppManager))
                .serviceModule(new ServiceModule())
                .cacheModule(new CacheModule())
                .build();

        // Set before the lifecycle callbacks are registered, so by the time init can run,
        // initArouter can read it.
        instance = this;

        Timber.plant(new Timber.DebugTree());
        Timber.d("WEApplication >>> onCreate()");

        this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                Timber.d("privacy onactivitystarted");
                // Each time LauncherActivity resumes, it is asked to show the privacy prompt.
                // Agreement runs init and refusal calls System.exit(0), so none of the SDKs start
                // without consent.
                if (activity instanceof LauncherActivity) {
                    Timber.d("privacy activity is LauncherActivity");
                    ((LauncherActivity) activity).showPrivacy(agreed -> {
                        if (agreed == true) {
                            init();
                        } else {
                            //不同意
                            System.exit(0);
                        }
                    });
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }


    /**
     * Dialog form of the privacy prompt built on the application context, which has no activity
     * window, so the window type is set to a system alert. Both cancelable flags stop the back key
     * from dismissing it. The neutral button runs init, the negative button exits the process, and
     * the positive button's listener does nothing.
     */
    private void showPrivacy() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getApplicationContext());

        builder.setMessage("同意隐私政策?").setCancelable(false)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setNeutralButton("恢复", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //恢复
                        init();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        //不同意
                        System.exit(0);
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.show();
    }

    /**
     * Starts everything that waits on consent, in a fixed order: Utils.init comes before the
     * ToastUtils call, and ARouter is set up last among the helper inits.
     */
    private void init() {
        Timber.d("privacy init");
        initGalmeNix();
        initUUID();
        Utils.init(this);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        initMemberCache();
        CcbUtils.initCcbAccountSDK(this);
        initImageLoader();
        initUMeng();
        initArouter();

        // initSDK returns a status code that is only logged, so a failed start does not stop the
        // rest of init.
        int ret = Ntalker.getBaseInstance().initSDK(this, "YOUR_NTALKER_SITE_ID", "YOUR_NTALKER_SDK_KEY");
        Ntalker.getBaseInstance().enableDebug(true);
        Timber.i("小能初始化: " + ret);

        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // Notification channels exist only from Android 8.0 (API 26), so the default channel is
        // created only on those versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationHelper.initDefaultChannel(this);
        }
    }

    private void initArouter() {
        // Uses the static instance rather than this; onCreate assigns it before init can be
        // reached.
        ARouter.init(WEApplication.instance);
        Timber.d("init arouter");
    }

    /**
     * 初始化视频医生
     */
    private void initGalmeNix() {
        Timber.d("初始化视频医生");

        // Production configuration: the debug and dev flags are off, the camera is allowed and the
        // screens are locked to portrait, then everything is passed to init together with a title
        // string.
        String accId = "YOUR_HH_SDK_PRODUCT_ID";
        HHSDKOptions options = new HHSDKOptions(accId);
        options.isDebug = false;
        options.dev = false;
        options.isOpenCamera = true;
        options.mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//竖屏

        HHProDoctor.init(this.getApplicationContext(), "视频医生", options);
    }

    private void initUMeng() {
        UMConfigure.setLogEnabled(true);
        // Starts UMeng with log output on, the channel "umeng", the phone device type and an empty
        // final argument; the WeChat and QQ keys set next are used by the share SDK.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        Config.isJumptoAppStore = true;

        // The first get creates the share API, and the config applied after it makes fetching user
        // info require authorization first.
        UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }


    /**
     * Writes a new UUID under xsgj_uuid only when none is stored, so after the first launch the
     * same value is kept.
     */
    private void initUUID() {
        String uuid = (String) SPUtils.Companion.get(this, "xsgj_uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            SPUtils.Companion.put(this, "xsgj_uuid", AppUtils.Companion.getUUID());
        }
    }

    private void initImageLoader() {
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(config);
    }


    /**
     * 初始化登陆信息缓存
     */
    private void initMemberCache() {
        // An empty string means there is no saved login, and nothing is restored. Otherwise the
        // JSON is parsed into a LoginBean and handed to MemberConstant.
        String memberJson = SPUtils.Companion.get(this, "FILE_MEMBER", "KEY_MEMBER", "").toString();
        if (!TextUtils.isEmpty(memberJson)) {
            LoginBean loginBean = GsonSingleton.getInstance().fromJson(memberJson, LoginBean.class);
            Timber.d("初始化会员缓存信息 LoginBean:" + loginBean.toString());
            MemberConstant.initMember(loginBean);
        }
    }


    private AppComponent mAppComponent;
    private RefWatcher mRefWatcher;

    /**
     * Drops the component and leak watcher references; both getters return null after this runs.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppComponent != null) {
            mAppComponent = null;
        }
        if (mRefWatcher != null) {
            mRefWatcher = null;
        }
    }

    /**
     * RefWatcher.DISABLED ignores watch calls, so fragments passed to it in WEFragment.onDestroy
     * are not tracked.
     */
    protected void installLeakCanary() {
        mRefWatcher = RefWatcher.DISABLED;
    }

    /**
     * Casts the given context's application context to WEApplication. The result is null until
     * installLeakCanary has run, and again after onTerminate.
     */
    public static RefWatcher getRefWatcher(Context context) {
        WEApplication application = (WEApplication) context.getApplicationContext();
        return application.mRefWatcher;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    protected GlobeConfigModule getGlobeConfigModule() {
        // Read once, when onCreate builds the component.
        return GlobeConfigModule.buidler().baseurl("https://api.github.com")
                .globeHttpHandler(new GlobeHttpHandler() {
                    @Override
                    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                        // Never changes the response. An empty body returns it at once; otherwise
                        // the body is parsed as a JSON array, and the login and avatar_url of its
                        // first object are logged. A body that is not an array, an empty array or
                        // a missing key throws JSONException, which is printed, and the original
                        // response is still returned.
                        try {
                            if (TextUtils.isEmpty(httpResult))
                                return response;

                            JSONArray json = new JSONArray(httpResult);
                            //这里真正拿到项目需求的第一个Json对象
                            JSONObject jsonObject = (JSONObject) json.get(0);
                            //登录对象
                            Timber.d("result ------>" + jsonObject.getString("login") + "    ||   avatar_url------>" + jsonObject.getString("avatar_url"));
                            return response;

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return response;
                    }

                    @Override
                    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                        return request;
                    }
                })
                .responseErroListener(new ResponseErroListener() {
                    @Override
                    public void handleResponseError(Context context, final Exception e) {
                        Timber.d("------------>" + e.getMessage());
                        UiUtils.snackbarText("net error");
                    }
                }).build();
    }


}
