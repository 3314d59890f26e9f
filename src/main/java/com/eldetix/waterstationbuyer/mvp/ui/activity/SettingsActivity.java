/*
 * Account-settings screen that shows the member's avatar, nickname, real-name status, bound kjt
 * account, bank-card status and app version, and sends each row tap to a dialog, another activity,
 * a toast or a presenter call. setView binds the row views. initView fills them from
 * MemberConstant statics, intent extras and an asynchronous kjt-binding query, and setListener
 * attaches the tap handlers. Sticky EventBus subscriptions are registered in initData and removed
 * in onDestroy; they refresh rows when other screens report a certification, card binding or
 * profile change. Nickname and avatar changes go through SettingsPresenter, and update checks go
 * through CheckVersionPresenter, which answers in handleUpdateVersion.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.lansatec.libproject.dialog.DialogManager;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.AppUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.ApkVersionBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.BeldeliaInfoBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerSettingsComponent;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule;
import com.eldetix.waterstationbuyer.di.module.SettingsModule;
import com.eldetix.waterstationbuyer.dialog.DialogUpdateApp;
import com.eldetix.waterstationbuyer.dialog.UpdateNicknameDialog;
import com.eldetix.waterstationbuyer.event.BaseEvent;
import com.eldetix.waterstationbuyer.event.BindCardEvent;
import com.eldetix.waterstationbuyer.event.LoginStatusEvent;
import com.eldetix.waterstationbuyer.event.PersonalInfoEvent;
import com.eldetix.waterstationbuyer.features.beldelia.KjtUtils;
import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;
import com.eldetix.waterstationbuyer.mvp.contract.SettingsContract;
import com.eldetix.waterstationbuyer.mvp.presenter.CheckVersionPresenter;
import com.eldetix.waterstationbuyer.mvp.presenter.SettingsPresenter;
import com.eldetix.waterstationbuyer.util.PermissionManger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.RRSBackActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as the view for both SettingsContract and CheckVersionContract, so one activity receives
 * callbacks from two presenters: mPresenter from the generic base class and mCheckVersionPresenter
 * injected separately.
 */
public class SettingsActivity extends RRSBackActivity<SettingsPresenter> implements SettingsContract.View , CheckVersionContract.View {

    /**
     * Row containers from the settings layout; each row holds a label with id tv_name and, for
     * some rows, a value view, so the same child ids are looked up inside each row.
     */
    View mHead;
    View mNickname;
    View mPersonalInfo;
    View mAuthName;
    View mKjtAccount;
    View mBindBankcard;
    View mSecurity;
    View mSuggestion;
    View mRlAboutUs;
    View mCheckVersion;

    private TextView mTvHeadName;
    private TextView mTvNickname;
    private TextView mTvPersonalInfo;
    private TextView mTvAuthName;
    private TextView mTvKjtAccount;
    private TextView mTvBindBankcard;
    private TextView mTvSecurity;
    private TextView mTvSuggestion;
    private TextView mTvAboutUs;
    private TextView mTvCheckVersion;
    private TextView mTvNickNameValue;
    private CircleImageView mCivHead;
    private TextView mTvAuthNameStatus;
    private TextView mTvKjtAccountValue;
    private IconFontTextView mIftvKjtArrow;
    private TextView mTvBindBankcardValue;
    private TextView mTvCheckVersionValue;
    TextView mTvLogout;

    /**
     * Created in initData and reused for the avatar permission request; handleUpdateVersion
     * creates it if it is still null.
     */
    private RxPermissions mRxPermissions;

    /**
     * Public so that SettingsActivity_MembersInjector can assign it directly.
     */
    @Inject
    public CheckVersionPresenter mCheckVersionPresenter;
    /**
     * Starts from the ifBindBank intent extra and is overwritten by BindCardEvent; it decides both
     * the row text and which activity bindBanckCard opens.
     */
    private boolean ifBindBank = false;

    private String identifyPhone = "";//之前绑定的平台手机号

    /**
     * Set only when the kjt query succeeds; until then it stays false, so a tap on the row shows
     * the not-bound hint.
     */
    private boolean ifBindKjt;

    /**
     * Full number, shown unmasked in the kjtAccount toast but masked in the row value.
     */
    private String kjtMobile;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The component gets modules built around this activity as the view for both contracts,
        // then inject fills mPresenter and mCheckVersionPresenter.
        DaggerSettingsComponent
                .builder()
                .appComponent(appComponent)
                .checkVersionModule(new CheckVersionModule(this))
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mHead = findViewById(R.id.head);
        mNickname = findViewById(R.id.nickname);
        mPersonalInfo = findViewById(R.id.personal_info);
        mAuthName = findViewById(R.id.auth_name);
        mKjtAccount = findViewById(R.id.kjt_account);
        mBindBankcard = findViewById(R.id.bind_bankcard);
        mSecurity = findViewById(R.id.security);
        mSuggestion = findViewById(R.id.suggestion);
        mRlAboutUs = findViewById(R.id.about_us);

        mCheckVersion = findViewById(R.id.check_version);
        mTvLogout = findViewById(R.id.tv_logout);

        // Every row reuses the same child ids, so each lookup is scoped to its own row container;
        // a layout-wide findViewById would return only the first match.
        mTvHeadName = mHead.findViewById(R.id.tv_name);
        mTvNickname = mNickname.findViewById(R.id.tv_name);
        mTvPersonalInfo = mPersonalInfo.findViewById(R.id.tv_name);
        mTvAuthName = mAuthName.findViewById(R.id.tv_name);
        mTvKjtAccount = mKjtAccount.findViewById(R.id.tv_name);
        mTvBindBankcard = mBindBankcard.findViewById(R.id.tv_name);
        mTvSecurity = mSecurity.findViewById(R.id.tv_name);
        mTvSuggestion = mSuggestion.findViewById(R.id.tv_name);
        mTvAboutUs = mRlAboutUs.findViewById(R.id.tv_name);
        mTvCheckVersion = mCheckVersion.findViewById(R.id.tv_name);

        mCivHead = mHead.findViewById(R.id.civ_head);
        mTvNickNameValue = mNickname.findViewById(R.id.tv_value);

        mTvAuthNameStatus = mAuthName.findViewById(R.id.tv_value);
        mTvKjtAccountValue = mKjtAccount.findViewById(R.id.tv_value);
        mIftvKjtArrow = mKjtAccount.findViewById(R.id.iftv_value);
        mTvBindBankcardValue = mBindBankcard.findViewById(R.id.tv_value);
        mTvCheckVersionValue = mCheckVersion.findViewById(R.id.tv_value);



    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected String initTitle() {
        return "账户设置";
    }

    @Override
    protected void initData() {
        mRxPermissions = new RxPermissions(this);
        // Defaults to false when the caller passes no extra; identifyPhone becomes null if its
        // extra is absent, replacing the empty default.
        ifBindBank = getIntent().getBooleanExtra("ifBindBank",false);
        identifyPhone = getIntent().getStringExtra("identifyPhone");
        // Registering delivers any pending sticky BaseEvent, BindCardEvent or PersonalInfoEvent at
        // once, so state posted before this screen opened still reaches it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {

        // Non-operators keep the avatar, nickname, security, suggestion, about-us and version
        // rows; the personal-info, real-name, kjt and bank-card rows and their values are hidden.
        int visible = View.VISIBLE;
        if (!MemberConstant.isOperator()) visible = View.GONE;

        mPersonalInfo.setVisibility(visible);
        mAuthName.setVisibility(visible);
        mKjtAccount.setVisibility(visible);
        mBindBankcard.setVisibility(visible);

        mCivHead.setVisibility(View.VISIBLE);
        mTvNickNameValue.setVisibility(View.VISIBLE);
        mTvCheckVersionValue.setVisibility(View.VISIBLE);

        mTvAuthNameStatus.setVisibility(visible);
        mTvKjtAccountValue.setVisibility(visible);
        mTvBindBankcardValue.setVisibility(visible);

        mTvHeadName.setText(getString(R.string.setting_head));
        mTvNickname.setText(getString(R.string.setting_nickname));
        mTvPersonalInfo.setText(getString(R.string.setting_personal_info));
        mTvAuthName.setText(getString(R.string.setting_name_auth));
        mTvKjtAccount.setText(getString(R.string.setting_kjt_account));
        mTvBindBankcard.setText(getString(R.string.setting_bind_bankcard));
        mTvSecurity.setText(getString(R.string.setting_security));
        mTvSuggestion.setText(getString(R.string.setting_suggestion));
        mTvAboutUs.setText(getString(R.string.setting_aboutus));
        mTvCheckVersion.setText(getString(R.string.setting_check_version));

        // Without a stored head URL, a bundled default image is shown and Glide is not called.
        if (TextUtils.isEmpty(MemberConstant.sHeadUrl)){
            mCivHead.setImageResource(R.drawable.ic_integral_head_default);
        }else {
            Glide.with(this).load(MemberConstant.sHeadUrl).into(mCivHead);
        }
        // Falls back to the mobile number when no nickname is set.
        mTvNickNameValue.setText(TextUtils.isEmpty(MemberConstant.sNickname) ? MemberConstant.sMobile : MemberConstant.sNickname);
        mTvAuthNameStatus.setText(MemberConstant.sIfRealName ?"已认证":"未认证");
        mTvBindBankcardValue.setText(ifBindBank ? R.string.bind : R.string.unbind);
        // The version label is "V" plus the installed version name, so 1.2.0 shows as V1.2.0.
        mTvCheckVersionValue.setText("V"+ AppUtils.Companion.getVersionName(this));

        //查询绑定的快捷通账户
        addDisposable(KjtUtils.queryIsBindBeldelia(new RrsDisposableSubscriber<CustomResult<BeldeliaInfoBean>>() {
            @Override
            protected void doSuccess(CustomResult<BeldeliaInfoBean> response) {
                ifBindKjt = response.getData().getFlag();
                if(ifBindKjt) {
                    kjtMobile = response.getData().getExpressMobile();
                    // The pattern keeps the first three and last four of eleven digits, so
                    // 12345678901 becomes 123****8901; text that does not match stays unchanged.
                    mTvKjtAccountValue.setText(kjtMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
                }else{
                    mTvKjtAccountValue.setText("未绑定");
                }
            }
        }));

    }

    /**
     * Receives any BaseEvent, sticky ones included; only a successful event changes the label, and
     * a failed one leaves the current text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateRealName(BaseEvent status){
        //认证成功后，刷新实名认证状态
        if (status.getSuccess()){
            mTvAuthNameStatus.setText("已认证");
        }
    }
    @Override
    protected void setListener() {
        // Each row tap maps one-to-one onto a private handler below; the logout text view is the
        // only target that is not a row.
        singleClick(mHead, o -> {
           updateHead();
        });

        singleClick(mNickname, o -> {
            updateNickname();
        });

        singleClick(mPersonalInfo, o -> {
            jumpPersonalInfo();
        });

        singleClick(mAuthName, o -> {
            authName();
        });

        singleClick(mKjtAccount, o -> {
            kjtAccount();
        });

        singleClick(mBindBankcard, o -> {
            bindBanckCard();
        });
        singleClick(mSecurity, o -> {
            jumpSecurity();
        });

        singleClick(mSuggestion, o -> {
            executeEvaluate();
        });

        singleClick(mRlAboutUs, o -> {
            jumpAboutUs();
        });

        singleClick(mCheckVersion, o -> {
            checkVersion();
        });

        singleClick(mTvLogout, o -> {
            executeLoginOut();
        });
    }

    /**
     * Called after checkAppVersion. With no newer version, only a message is shown. Otherwise the
     * update dialog opens only once external-storage permission is granted, with "V" prefixed to
     * the version; a refusal shows a prompt instead.
     */
    @Override
    public void handleUpdateVersion(Boolean hasNewVersoin, ApkVersionBean apkVersionBean) {
        //检测是否有新版本
        if (!hasNewVersoin){
            showMessage("已是最新版本");
            return;
        }
        // Guards against this callback arriving while the field is still unset.
        if (mRxPermissions==null) mRxPermissions= new RxPermissions(this);

        PermissionUtils.INSTANCE.externalStorage(()->{
            DialogManager.displayDialog(
                    DialogUpdateApp.newInstance("V" +apkVersionBean.getVersion(),
                            apkVersionBean.getDescription(),
                            apkVersionBean.getDownloadUrl(),
                            false),
                    getSupportFragmentManager(),
                    "DialogUpdateApp");

        },()->{
            showMessage("开启存储权限");
        },mRxPermissions);



    }
    /**
     * Requires real-name certification first. After that it opens the bound-card screen when a
     * card is bound, otherwise the binding flow.
     */
    private void bindBanckCard() {
        if (!MemberConstant.sIfRealName){
            showMessage("请先实名认证！");
            return;
        }

        Intent intent = new Intent();
        if (ifBindBank){
            intent.setClass(SettingsActivity.this, AlreadyBindingActivity.class);
        }else {
            intent.setClass(SettingsActivity.this, BindingBankActivity.class);
        }

        startActivity(intent);

    }

    /**
     * Updates both the flag and the label, so a later tap on the row opens the screen that matches
     * the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateBindBankStatus(BindCardEvent status){
        //绑定成功后，刷新银行卡绑定状态
        Log.d("DEBUG","更新银行卡绑定状态");
        ifBindBank =status.isBind();
        mTvBindBankcardValue.setText(ifBindBank ? R.string.bind : R.string.unbind);
    }

    private void authName() {
        if (MemberConstant.sIfRealName){
            showMessage("已完成实名认证");
        }else {
            startActivity(new Intent(this,CertificationActivity.class));
        }

    }

    /**
     * Only shows a long toast; the row offers no in-app binding or change.
     */
    private void kjtAccount() {
        if(ifBindKjt) {
            ToastUtils.showLong("绑定的账户为" + kjtMobile + "，如需变更绑定的账户，请联系青禾客服！");
        }else{
            ToastUtils.showLong("请在\"我的->快捷通钱包\"进行绑定，限首次绑定的账户有效，如需变更账户，请联系青禾客服！");
        }
    }

    /**
     * The confirm callback hands the entered nickname to SettingsPresenter, and the cancel
     * callback does nothing. The row label is changed by updatePersonalInfo, not here.
     */
    private void updateNickname() {

        UpdateNicknameDialog dialog = UpdateNicknameDialog.getInstance();

        dialog.setOnClickCallback((nickname) -> {
            mPresenter.updateNickname(nickname);
        },()->{

        });

        DialogManager.displayDialog(dialog,getSupportFragmentManager());

    }

    /**
     * Shares PersonalInfoEvent with updateHead(PersonalInfoEvent), so every such event reaches
     * both methods; an empty nickname leaves the label as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updatePersonalInfo(PersonalInfoEvent status){
        //个人信息更新后，刷新用户昵称
        if (!TextUtils.isEmpty(status.getNickname())){
            mTvNickNameValue.setText(status.getNickname());
        }

    }

    /**
     * The request is wrapped in PermissionManger's isLogined callback. RxPermissions emits true
     * only when camera and both storage permissions are all granted; then a single-image,
     * compressed gallery pick starts, and its result returns to onActivityResult under
     * CHOOSE_REQUEST.
     */
    private void updateHead() {
        PermissionManger.Companion.isLogined(()->{
            addDisposable(mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            // 进入相册
                            PictureSelector.create(SettingsActivity.this)
                                    .openGallery(PictureMimeType.ofImage()) // 仅图片
                                    .selectionMode(PictureConfig.SINGLE)// 单选
                                    .compress(true)// 压缩
                                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        } else {
                            // Oups permission denied
                            showMessage(getString(R.string.prompt_config_camera_storage_permission));
                        }
                    }));
        });


    }

    /**
     * Overloads the avatar-picking method by parameter; an empty head URL keeps the current image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateHead(PersonalInfoEvent status){
        Timber.d("imgUrl = "+status.getHeadurl());

        //更改头像
        if (!TextUtils.isEmpty(status.getHeadurl()))
            Glide.with(this).load(status.getHeadurl()).into(mCivHead);

    }

    /**
     * The answer comes back through handleUpdateVersion, not as a return value.
     */
    private void checkVersion() {
        mCheckVersionPresenter.checkAppVersion();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here before any start is attempted.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    private void executeEvaluate(){
        startActivity(new Intent(this,EvaluateActivity.class));
    }

    private void jumpSecurity() {
        startActivity(new Intent(this,SecurityActivity.class));
    }
    /**
     * Even after the login check, non-operators are not taken anywhere; their row is also hidden
     * by initView.
     */
    private void jumpPersonalInfo() {
        PermissionManger.Companion.isLogined(()->{
            if (MemberConstant.isOperator())
                startActivity(new Intent(this,PersonalInfoActivity.class));

        });
    }

    /**
     * Clears stored member data, in-memory member state and the stored user-center token, and
     * removes the push alias with sequence 1. It then opens login with KEY_TYPE_JUMP 0. The
     * LoginStatusEvent is posted sticky so subscribers that register later still see the
     * logged-out state, and finish closes this screen last.
     */
    private void executeLoginOut(){
        SPUtils.Companion.clear(this,"FILE_MEMBER");
        MemberConstant.resetMember();
        // 清除用户中心accessToken
        SPUtils.Companion.put(this,"USER_CENTER_ACCESS_TOKEN_KEY","");
        // 解绑设备唯一标识,解除极光推送与用户绑定
        JPushInterface.deleteAlias(this, 1);

        Intent mIntent = new Intent(this, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TYPE_JUMP", 0);
        mIntent.putExtras(bundle);
        startActivity(mIntent);
        // 发送登录状态改变通知
        EventBus.getDefault().postSticky(new LoginStatusEvent(false,false));
        finish();

    }

    /**
     * 打开关于我们界面
     */
    private void jumpAboutUs(){
        // Records an analytics event before navigating through launchActivity.
        MobclickAgent.onEvent(this, "mine_about_us");
        launchActivity(new Intent(this, AboutUsActivity.class));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results of the gallery request are handled; cancelling leaves the avatar
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> localPicList = PictureSelector.obtainMultipleResult(data);
            if(localPicList!=null&&localPicList.size()>0){
                // Only the first picked item is uploaded, matching the single-selection mode; an
                // empty or null list uploads nothing.
                mPresenter.uploadHead(localPicList.get(0).getPath());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
