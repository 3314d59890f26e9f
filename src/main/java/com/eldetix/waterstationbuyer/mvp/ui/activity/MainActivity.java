/*
 * Hosts the app's main tabbed screen: a radio group picks a tab, and the home, community, manager
 * and join-in fragments are shown or hidden inside one container, while the mall and rrslj tabs
 * open a web activity instead. On startup it reads the requested tab from the intent, loads common
 * config, caches the ad image and, when logged in, stores white-list flags in shared preferences;
 * it then shows the tab and asks the presenter about the coupon and mall-ad dialogs. currentID and
 * previousID record tab history so onResume can restore a fragment tab after a web tab returns. It
 * also runs the APK install flow, using request codes 10010 and 10012 and sticky EventBus events.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.callback.OnCustomClickListener;
import com.eldetix.arcs.dialog.DialogManager;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.WhiteListBean;
import com.eldetix.waterstationbuyer.constant.CommonConstant;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerMainComponent;
import com.eldetix.waterstationbuyer.di.module.MainModule;
import com.eldetix.waterstationbuyer.dialog.DialogCoupon;
import com.eldetix.waterstationbuyer.dialog.DialogMallAd;
import com.eldetix.waterstationbuyer.dialog.DialogOpenAccount;
import com.eldetix.waterstationbuyer.dialog.LoadingDialog;
import com.eldetix.waterstationbuyer.event.HideEvent;
import com.eldetix.waterstationbuyer.event.InstallEvent;
import com.eldetix.waterstationbuyer.features.ccb.AccountStatus;
import com.eldetix.waterstationbuyer.features.ccb.CcbAccountTransitActivity;
import com.eldetix.waterstationbuyer.features.ccb.CcbConstant;
import com.eldetix.waterstationbuyer.features.ccb.SJSW01Response;
import com.eldetix.waterstationbuyer.mvp.contract.MainContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CommonPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.ConfigPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.MainPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.CommunityFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.HomeFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.JoinInFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.ManagerFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MineFragment;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.RrsLjFragment;
import com.eldetix.waterstationbuyer.util.PermissionManger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class MainActivity extends WEActivity<MainPresenter> implements MainContract.View {
    /**
     * Each fragment is fetched once when the activity is created and reused for its whole life;
     * tab switches show or hide these instances instead of replacing them.
     */
    private HomeFragment mHomeFragment = HomeFragment.getInstance();
    private CommunityFragment mCommunityFragment = CommunityFragment.getInstance();
    private JoinInFragment mJoinInFragment = JoinInFragment.getInstance();
    private ManagerFragment mManagerFragment = ManagerFragment.getInstance();
    private RrsLjFragment mRrsLjFragment = RrsLjFragment.getInstance();
    private MineFragment mMineFragment = MineFragment.getInstance();
    /**
     * 2==manager
     * 3==rrslj
     * 4==mall
     * 5==community
     * 其他==home
     */
    private int mTabIndex = 1;
    FrameLayout flContainer;
    RadioButton mRbHome;
    RadioButton mRbCommunity;
    RadioButton mRbMall;
    RadioButton mRbRrslj;
    RadioButton mRbManager;
    RadioButton mRbMine;
    RadioGroup mRgMainTabs;
    /**
     * Uptime in milliseconds of the last switchFragment call that got past the 500 ms debounce; it
     * starts at 0, so the first switch is never dropped.
     */
    private long preTime;
    private ConfigPresenter configPresenter;
    private LoadingDialog mLoadingDialog;
    /**
     * Written only by the checkAccount callback; NONE and EXCEPTION set it false, CREATED sets it
     * true.
     */
    private boolean accountExist;//是否存在建行账户
    private DialogOpenAccount dialogOpenAccount;
    private boolean hasAccountCache;//是否缓存
    /**
     * onRadioButtonChecked shifts currentID into previousID before storing the new id, so
     * previousID is always the tab selected just before the current one.
     */
    private int currentID = R.id.rb_home;//当前选中的tab
    private int previousID = R.id.rb_home;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The Dagger component gets the app component and a MainModule built on this view, and
        // inject fills mPresenter, which showCoupon and queryMallAdStatus use later.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setView() {
        super.setView();
        flContainer = findViewById(R.id.fl_container);
        mRgMainTabs = findViewById(R.id.rg_main_tabs);
        // The tab buttons are looked up inside the radio group, so they must be children of
        // rg_main_tabs in the layout.
        mRbHome = mRgMainTabs.findViewById(R.id.rb_home);
        mRbCommunity = mRgMainTabs.findViewById(R.id.rb_community);
        mRbMall = mRgMainTabs.findViewById(R.id.rb_mall);
        mRbManager = mRgMainTabs.findViewById(R.id.rb_manager);
        mRbMine = mRgMainTabs.findViewById(R.id.rb_mine);
        mRbRrslj = mRgMainTabs.findViewById(R.id.rb_rrslj);
    }

    @Override
    protected void initData() {
        // Sticky subscribers receive the last posted HideEvent and InstallEvent right at
        // registration, so an install request made before this screen existed is handled now;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // A missing extra gives 1, which displayFragment maps to the home tab.
        mTabIndex = getIntent().getIntExtra("tabIndex", 1);
        // initCommonConfigParams creates configPresenter, and queryWhiteList uses it without a
        // null check, so this call must stay ahead of queryWhiteList.
        initCommonConfigParams();
        cacheImg();
        if (MemberConstant.sIsLogin) {
            queryWhiteList();
        }
        // A one-time flag: on the first run the key is absent, so the default false clears stored
        // member info and the flag is set true; later runs skip the clear.
        boolean oldVersion = (boolean) SPUtils.Companion.get(this, "SP_VERSION", "KEY_OLD_VERSION", false);
        if (!oldVersion) {
            SPUtils.Companion.clearMemberInfo(this);
            SPUtils.Companion.put(this, "SP_VERSION", "KEY_OLD_VERSION", true);
        }
    }

    @Override
    protected void initView() {
        // Picks the starting tab from mTabIndex, which initData has already read from the intent.
        displayFragment();
        showCoupon();
        queryMallAdStatus();
    }


    @Override
    protected void setListener() {
        mainTabsClickListener();
        // The accept listener is attached only if the dialog exists when setListener runs;
        // accepting opens the account transit screen.
        if (dialogOpenAccount != null) {
            dialogOpenAccount.setOnMyClickListener(new OnCustomClickListener() {
                @Override
                public void onAccept() {
                    Intent intent = new Intent(MainActivity.this, CcbAccountTransitActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onReject() {
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从商城或乐家返回时恢复之前选中的tab
        if ((currentID == R.id.rb_mall && previousID != R.id.rb_mall)
                || (currentID == R.id.rb_rrslj) && previousID != R.id.rb_rrslj) {
            mRgMainTabs.check(previousID);
        }
        // This runs after the restore above, so the status bar matches the tab now shown; home
        // turns dark text on once its title bar is more than half opaque.
        if (currentID == R.id.rb_mine) {
            StatusBarUtil.INSTANCE.initImmersionBar(MainActivity.this, false);
        } else if (currentID == R.id.rb_home) {
            StatusBarUtil.INSTANCE.initImmersionBar(this, mHomeFragment.getTitleLayoutTransparence() > 0.5);
        } else if (currentID == R.id.rb_manager || currentID == R.id.rb_community) {
            StatusBarUtil.INSTANCE.initImmersionBar(MainActivity.this, R.color.colorPrimary, false);
        } else {
            StatusBarUtil.INSTANCE.initDefaultStatusBar(this);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity gets its new tab here and redisplays it; the extra defaults to 1
        // (home) as in initData.
        mTabIndex = intent.getIntExtra("tabIndex", 1);
        displayFragment();
        if (intent != null && intent.getExtras() != null) {
            boolean fromLogin = intent.getExtras().getBoolean("KEY_FROM_LOGIN_SUCCESS", false);
            // After a successful login, account status and white-list flags are refreshed because
            // earlier values were read while logged out.
            if (fromLogin) {
                checkAccount();
                queryWhiteList();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to full screen and portrait switches it back; other
        // orientation values leave the flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:   //切换为横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:   //切换为竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    //======================自定义方法=========================

    private void showCoupon() {
        // The presenter decides whether to show the coupon dialog. The OK button runs getCoupon
        // only through isLogined, which gates the call on login.
        mPresenter.queryIfShowCoupon();
        DialogCoupon.Companion.getInstance().setOnOkClickListener(() ->
                PermissionManger.Companion.isLogined(() -> mPresenter.getCoupon())
        );
    }

    private void queryMallAdStatus() {
        mPresenter.queryMallAdStatus();
    }


    @Override
    public void showCouponDialog() {
        // Both methods use the same "DialogCoupon" tag, so dismiss finds the dialog that display
        // added.
        DialogManager.INSTANCE.displayDialog(DialogCoupon.Companion.getInstance(), getSupportFragmentManager(), "DialogCoupon");
    }

    @Override
    public void dismissCouponDialog() {
        DialogManager.INSTANCE.dismissDialog(getSupportFragmentManager(), "DialogCoupon");
    }

    @Override
    public void showMallAdDialog(String imgUrl) {
        // The image URL travels in the arguments bundle under "imgUrl".
        DialogMallAd instance = DialogMallAd.Companion.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", imgUrl);
        instance.setArguments(bundle);
        DialogManager.INSTANCE.displayDialog(instance, getSupportFragmentManager(), "DialogMallAd");
    }


    /**
     * Downloads the ad image only when a URL is set and differs from the last URL cached. Example:
     * adverImgURL "a" and adverImgURLOld "" downloads; on success the old key becomes "a", so the
     * next launch skips. On error nothing is stored, so the download is retried on the next
     * launch.
     */
    private void cacheImg() {
        if (configPresenter == null) {
            configPresenter = new ConfigPresenter(this);
        }
        String adverImgURL = (String) SPUtils.Companion.get(this, "adverImgURL", "");
        String oldImgUrl = (String) SPUtils.Companion.get(this, "adverImgURLOld", "");
        if (!TextUtils.isEmpty(adverImgURL) && !TextUtils.equals(adverImgURL, oldImgUrl)) {
            configPresenter.cacheImg(this, adverImgURL, new Observer<File>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(File value) {
                    String absolutePath = value.getAbsolutePath();
                    SPUtils.Companion.put(MainActivity.this, "adverImgCachPath", absolutePath);
                    SPUtils.Companion.put(MainActivity.this, "adverImgURLOld", adverImgURL);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * 查询白名单并将结果存入sp供后续使用
     */
    private void queryWhiteList() {
        // Each flag is written only when the response succeeds with data, and is true only for the
        // string "1"; on failure the values stored earlier stay in place.
        configPresenter.queryWhiteList(new RrsDisposableSubscriber<WhiteListBean>() {
            @Override
            protected void doSuccess(WhiteListBean bean) {
                if ((bean.isSuccess()) && (bean.getData() != null)) {
                    SPUtils.Companion.put(MainActivity.this, "FILE_MEMBER", "white_list_ccb_account",
                            TextUtils.equals(bean.getData().getLnPayFlag(), "1"));
                }
                if ((bean.isSuccess()) && (bean.getData() != null)) {
                    SPUtils.Companion.put(MainActivity.this, "ifLeader",
                            TextUtils.equals(bean.getData().getIfLeader(), "1"));
                }
            }
        });
    }

    /**
     * 根据mTabIndex显示对应的tab
     */
    private void displayFragment() {
        // Maps mTabIndex to a tab id, with any unknown value falling back to home; for example 4
        // gives rb_mall. If the tab listeners are already attached, setTabCheckStatus fires
        // onRadioButtonChecked, which switches first, and the direct switchFragment call that
        // follows lands within 500 ms and is dropped.
        int fragmentId;
        switch (mTabIndex) {
            case 1:
            default:
                fragmentId = R.id.rb_home;
                break;
            case 2:
                fragmentId = R.id.rb_manager;
                break;
            case 3:
                fragmentId = R.id.rb_rrslj;
                break;
            case 4:
                fragmentId = R.id.rb_mall;
                break;
            case 5:
                fragmentId = R.id.rb_community;
                break;
        }
        setTabCheckStatus(fragmentId);
        switchFragment(fragmentId);
    }

    /**
     * 初始化通用Config;
     */
    private void initCommonConfigParams() {
        Timber.d("initCommonConfigParams");
        if (configPresenter == null) {
            configPresenter = new ConfigPresenter(this);
        }
        configPresenter.handleCommonConfigs(getApplicationContext());
    }

    /**
     * main tabs 点击监听
     */

    private void mainTabsClickListener() {
        // The five buttons listed here share one handler, which tells them apart by view id.
        mRbHome.setOnCheckedChangeListener(this::onRadioButtonChecked);
        mRbManager.setOnCheckedChangeListener(this::onRadioButtonChecked);
        mRbRrslj.setOnCheckedChangeListener(this::onRadioButtonChecked);
        mRbMall.setOnCheckedChangeListener(this::onRadioButtonChecked);
        mRbCommunity.setOnCheckedChangeListener(this::onRadioButtonChecked);
    }

    /**
     * 设置对应的RadioButton的Checked为true;
     * 记忆当前选中和上一次选中的id
     */
    private void onRadioButtonChecked(CompoundButton compoundButton, boolean isChecked) {
        // Checking one button unchecks another, so the handler also gets isChecked=false events;
        // only the newly checked button updates history and switches.
        int fragmentId = compoundButton.getId();
        if (isChecked) {
            previousID = currentID;
            currentID = fragmentId;
            setTabCheckStatus(fragmentId);
            switchFragment(fragmentId);
        }
    }

    /**
     * 切换Fragment
     */
    public void switchFragment(int fragmentId) {
        // Calls within 500 ms of the last accepted switch are ignored. Example: preTime 1000 and a
        // call at 1300 returns early; a call at 1600 proceeds. The radio check state has already
        // changed by then, so a dropped call can leave the checked tab and the shown fragment out
        // of step.
        long currentTime = SystemClock.uptimeMillis();
        if (currentTime - preTime < 500) {
            return;
        }
        preTime = currentTime;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each fragment case commits the new transaction inside its helper; the mall and rrslj
        // cases start an activity and leave the transaction uncommitted.
        switch (fragmentId) {
            case R.id.rb_home:
                showHomeFragment(transaction);
                break;
            case R.id.rb_community:
                showCommunityFragment(transaction);
                break;
            case R.id.rb_manager:
                showManagerFragment(transaction);
                break;
            case R.id.rb_mall:
                showMallActivity();
                break;
            case R.id.rb_rrslj:
                showRrsljFragment(transaction);
                break;
        }
    }

    /**
     * Opens the rrslj web page in WebViewLeNongActivity rather than showing mRrsLjFragment.
     */
    private void showRrsljFragment(FragmentTransaction transaction) {
        StatusBarUtil.INSTANCE.initDefaultStatusBar(this);
        mCommunityFragment.setUserVisibleHint(false);
        WebViewLeNongActivity.launch(this, UrlConstant.H5_RRSLJ);
    }

    private void showManagerFragment(FragmentTransaction transaction) {
        // Three outcomes: logged in with a license shows the manager fragment; logged in without a
        // license first refreshes login info, then picks join-in or manager; logged out opens
        // login with KEY_TYPE_FINISH_JUMP set to 1.
        MobclickAgent.onEvent(this, "rrs_manager");
        StatusBarUtil.INSTANCE.initImmersionBar(MainActivity.this, R.color.colorPrimary, false);
        hideAllFragment(transaction);
        mCommunityFragment.setUserVisibleHint(false);
        if (MemberConstant.sIsLogin) {
            //已有许可直接显示管理页
            if (PermissionManger.Companion.hasLicense()) {
                if (mManagerFragment.isAdded()) {
                    transaction.show(mManagerFragment).commit();
                } else {
                    transaction.add(R.id.fl_container, mManagerFragment).show(mManagerFragment).commit();
                }
            } else {
                //没有许可时重新查询登录信息，再决定显示加盟页或管理页
                addDisposable(new CommonPresenter().queryLoginInfo(bean -> {
                    jumpJoinInOrManager(transaction);
                }));
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("KEY_TYPE_FINISH_JUMP", 1);
            startActivity(intent);
        }
    }


    private void jumpJoinInOrManager(FragmentTransaction transaction) {
        // The license is checked again here because the refreshed login info may have granted it
        // since showManagerFragment last looked.
        if (PermissionManger.Companion.hasLicense()) {
            if (mManagerFragment.isAdded()) {
                transaction.show(mManagerFragment).commit();
            } else {
                transaction.add(R.id.fl_container, mManagerFragment).show(mManagerFragment).commit();
            }
        } else {
            if (mJoinInFragment.isAdded()) {
                transaction.show(mJoinInFragment).commit();
            } else {
                transaction.add(R.id.fl_container, mJoinInFragment).show(mJoinInFragment).commit();
            }
        }
    }

    /**
     * Follows the same pattern as the other fragment tabs: hide everything, add the fragment on
     * first use, show it on later calls, then commit.
     */
    private void showMineFragment(FragmentTransaction transaction) {
        MobclickAgent.onEvent(this, "rrs_mine");
        StatusBarUtil.INSTANCE.initImmersionBar(MainActivity.this, false);
        hideAllFragment(transaction);//先隐藏所有fragment
        mCommunityFragment.setUserVisibleHint(false);
        if (mMineFragment.isAdded()) {
            transaction.show(mMineFragment).commit();
        } else {
            transaction.add(R.id.fl_container, mMineFragment).show(mMineFragment).commit();
        }
    }

    private void showMallActivity() {
        MobclickAgent.onEvent(this, "rrs_mall");
        mCommunityFragment.setUserVisibleHint(false);
        // onActivityResult treats request code 0 as a return to the home tab.
        WebViewLeNongActivity.launch(this, UrlConstant.H5_MALL_HOME, 0);
    }

    private void showCommunityFragment(FragmentTransaction transaction) {
        StatusBarUtil.INSTANCE.initImmersionBar(MainActivity.this, R.color.colorPrimary, false);
        MobclickAgent.onEvent(this, "rrs_community");
        hideAllFragment(transaction);
        if (mCommunityFragment.isAdded()) {
            transaction.show(mCommunityFragment).commit();
        } else {
            transaction.add(R.id.fl_container, mCommunityFragment).show(mCommunityFragment).commit();
        }
        // Set after the commit so the community fragment sees itself as visible; every other
        // switch helper sets its hint back to false.
        mCommunityFragment.setUserVisibleHint(true);
    }

    private void showHomeFragment(FragmentTransaction transaction) {
        MobclickAgent.onEvent(this, "rrs_home");
        mCommunityFragment.setUserVisibleHint(false);
        hideAllFragment(transaction);//先隐藏所有fragment
        if (mHomeFragment.isAdded()) {
            transaction.show(mHomeFragment).commit();
        } else {
            transaction.add(R.id.fl_container, mHomeFragment).show(mHomeFragment).commit();
        }
        // Same threshold as in onResume: a title bar more than half opaque gets dark status bar
        // content.
        StatusBarUtil.INSTANCE.initImmersionBar(MainActivity.this, mHomeFragment.getTitleLayoutTransparence() > 0.5);
    }

    public void setTabCheckStatus(int tabId) {
        // Checks at most one of these five buttons; an id that matches none, such as rb_rrslj,
        // unchecks all five.
        mRbHome.setChecked(tabId == R.id.rb_home);
        mRbCommunity.setChecked(tabId == R.id.rb_community);
        mRbMall.setChecked(tabId == R.id.rb_mall);
        mRbManager.setChecked(tabId == R.id.rb_manager);
        mRbMine.setChecked(tabId == R.id.rb_mine);
    }

    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        // Queues a hide for five fragments in the caller's transaction; the caller's show of the
        // target fragment comes later in the same transaction and wins for that fragment.
        fragmentTransaction.hide(mHomeFragment).hide(mCommunityFragment).hide(mManagerFragment).hide(mRrsLjFragment).hide(mJoinInFragment);
    }

    /**
     * 检查建行账户是否开通
     *
     * @return 是否存在建行账户
     */
    public boolean checkAccount() {
        // The callback stores the result in the field and in preferences under KEY_HAS_ACCOUNT,
        // and EXCEPTION also shows its message. The return value is the field as it stands when
        // hasAccount returns, so it reflects this check only if the callback has run by then.
        CcbConstant.Companion.hasAccount(new RxPermissions(this),
                (AccountStatus status, SJSW01Response response, String message) -> {
                    switch (status) {
                        case NONE:
                            accountExist = false;
                            SPUtils.Companion.put(this, "KEY_HAS_ACCOUNT", false);
                            break;
                        case CREATED:
                            accountExist = true;
                            SPUtils.Companion.put(this, "KEY_HAS_ACCOUNT", true);
                            break;
                        case EXCEPTION:
                            accountExist = false;
                            SPUtils.Companion.put(this, "KEY_HAS_ACCOUNT", false);
                            showMessage(message);
                            break;
                    }
                });
        return accountExist;
    }

    // ======================生命周期 & 辅助方法=========================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("requestCode = " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded to the share SDK first. Code 0 returns the tabs to home, and
        // 10012 comes back from the unknown-sources settings page and retries the install, which
        // checks the permission again.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                mRgMainTabs.check(R.id.rb_home);
                break;
            case 10012:
                installApk();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10010 matches the request made in installApk. If it is denied on Android O or later, the
        // app's unknown-sources settings page opens with code 10012, so the result loops back
        // through onActivityResult.
        if (requestCode == 10010) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installApk();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Uri packageUri = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                startActivityForResult(intent, 10012);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateLoginStatus(HideEvent event) {
        // The tab bar is hidden or shown from the event; because the subscription is sticky, the
        // last state posted is applied at registration too.
        mRgMainTabs.setVisibility(event.isHide() ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void installNewVersion(InstallEvent event) {
        // Only an event with isInstall true starts the install flow.
        if (event.isInstall()) {
            installApk();
        }
    }


    /**
     * App 更新，安装
     */
    private void installApk() {
        // From Android O, installing needs the unknown-sources permission, so it is requested
        // first when canRequestPackageInstalls is false; older versions install directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                executeInstallApk();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 10010);
            }
        } else {
            executeInstallApk();
        }
    }

    private void executeInstallApk() {
        // The APK is always read from the fixed name rrs_lenong.apk in CommonConstant.PATH_SAVE.
        // From Android N it is shared through a FileProvider content URI with read access granted,
        // whose authority must match the provider declared in the manifest; older versions use a
        // plain file URI.
        File file = new File(CommonConstant.PATH_SAVE, "rrs_lenong.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(MainActivity.this, "com.eldetix.waterstationbuyer.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(this, "加载中，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here before anything is launched.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so the sticky subscribers stop after the activity
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
