/*
 * Shows and edits a community blogger profile (avatar, nickname, gender, self-introduction),
 * starting from a BbsBloggerBean passed in the launching intent under "KEY_CONTENT". Nickname and
 * introduction edits open UpdateInfoActivity, and the result comes back through onActivityResult.
 * Gender is picked from a bottom popup and the avatar from a picture selector; both go to the
 * presenter, whose success callbacks update the bean and the views. The bean is state shared by
 * every path here, and the click handlers read it without a null check, so the intent must carry
 * it. Each edit path sets isUpdate. On finish, the edited bean is then posted on EventBus and
 * returned as the activity result.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.lansatec.libproject.dialog.DialogManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.di.component.DaggerBbsInfoComponent;
import com.eldetix.waterstationbuyer.di.module.BbsInfoModule;
import com.eldetix.waterstationbuyer.dialog.LoadingDialog;
import com.eldetix.waterstationbuyer.mvp.contract.BbsInfoContract;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsInfoPresenter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RRSBackActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BbsInfoActivity extends RRSBackActivity<BbsInfoPresenter> implements BbsInfoContract.View {

    IconFontTextView iftvHead;
    TextView tvNikenameDesc;
    IconFontTextView iftvNickename;
    IconFontTextView iftvSex;
    IconFontTextView iftvIntro;

    CircleImageView civHead;
    TextView tvNickename;
    ConstraintLayout clNickename;

    TextView tvSex;
    ConstraintLayout clSex;
    TextView tvIntro;
    ConstraintLayout clIntro;
    ConstraintLayout clContainer;
    ConstraintLayout clHead;


    RxPermissions mRxPermissions;
    /**
     * Gender picker popup; rebuilt on every tap of the gender row and dismissed after any choice.
     */
    PopupWindow mPopFilter;//性别选择
    /**
     * Set by any successful edit; finishBefore reports a result only when it is true.
     */
    boolean isUpdate;
    /**
     * Non-null only while a loading dialog is on screen, which lets hideLoading skip the dismiss
     * when nothing was shown.
     */
    LoadingDialog mLoadingDialog;


    /**
     * Working copy of the profile. Edits are written into it so it can be returned and broadcast
     * on finish.
     */
    BbsBloggerBean mBloggerBean;


    @Override
    protected void setView() {
        super.setView();

        iftvHead = findViewById(R.id.iftvHead);
        clHead = findViewById(R.id.clHead);
        tvNikenameDesc = findViewById(R.id.tvNikenameDesc);
        iftvNickename = findViewById(R.id.iftvNickename);
        iftvSex = findViewById(R.id.iftvSex);
        iftvIntro = findViewById(R.id.iftvIntro);
        civHead = findViewById(R.id.civHead);
        tvNickename = findViewById(R.id.tvNickename);
        clNickename = findViewById(R.id.clNickename);
        tvSex = findViewById(R.id.tvSex);
        clSex = findViewById(R.id.clSex);
        tvIntro = findViewById(R.id.tvIntro);
        clIntro = findViewById(R.id.clIntro);
        clContainer = findViewById(R.id.clContainer);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty returns are ignored, so backing out of the editor or the picker
        // leaves the profile unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode){
                case ReqCodeConst.CODE_UPDATE_BLOGGER_INFO:
                    updateBbsInfo(data);
                    break;
                case PictureConfig.CHOOSE_REQUEST://图片选择
                    updateHead(data);
                    break;
                default:break;
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBbsInfoComponent
                .builder()
                .appComponent(appComponent)
                .bbsInfoModule(new BbsInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Nothing else is read from the extras. A missing "KEY_CONTENT" leaves mBloggerBean null,
        // and setSEX then draws nothing.
        mBloggerBean = bundle.getParcelable("KEY_CONTENT");
    }

    @Override
    protected void initView() {
       setSEX();
    }

    /**
     * Redraws every profile field from mBloggerBean. It is run at start-up and again after a
     * gender change, so a default avatar always follows the current gender.
     */
    private void setSEX() {
        if(mBloggerBean != null){
            /*1=男，其他=女*/
            boolean isGender = !TextUtils.equals(mBloggerBean.getGender(), "1");

            //显示头像
            RequestOptions options = GlideUtils.INSTANCE.getHeadOptions(isGender);
            // With no avatar URL, a bundled default is chosen by gender. Otherwise the URL is
            // loaded with the head options picked for that gender.
            if(TextUtils.isEmpty(mBloggerBean.getHeadImg())){
                if(TextUtils.equals(mBloggerBean.getGender(), "1")){
                    Glide.with(this).load(R.drawable.ic_head_man).into(civHead);
                }else{
                    Glide.with(this).load(R.drawable.ic_head_woman).into(civHead);
                }
            } else  {
                Glide.with(this)
                        .applyDefaultRequestOptions(options)
                        .load(mBloggerBean.getHeadImg())
                        .into(civHead);
            }


            //显示名字
            tvNickename.setText(mBloggerBean.getNickName());

            //显示性别
            int id = isGender ? R.string.sex_woman : R.string.sex_man;
            // isGender true maps to the woman string, for example gender "2" gives sex_woman.
            tvSex.setText(id);

            //显示简介
            tvIntro.setText(mBloggerBean.getSelfIntroduction());
        }

    }

    @Override
    protected void setListener() {
        civHead.setOnClickListener(this::onViewClicked);
        clNickename.setOnClickListener(this::onViewClicked);
        clSex.setOnClickListener(this::onViewClicked);
        clIntro.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void showLoading() {
        // A fresh dialog is created on every call and kept in mLoadingDialog, so the following
        // hideLoading knows one is showing.
        mLoadingDialog = new LoadingDialog();
        DialogManager.displayDialog(mLoadingDialog, getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            // Clearing the field afterwards makes a second hideLoading a no-op.
            DialogManager.dismissDialog(getSupportFragmentManager());
            mLoadingDialog = null;
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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

    @Override
    public void finishBefore() {
        super.finishBefore();
        // When nothing was edited, no result is set and the caller gets the default cancelled
        // result.
        if(isUpdate){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_IS_UPDATE", true);
            bundle.putParcelable("KEY_CONTENT", mBloggerBean);

            // The bean itself is the event, so any subscriber receives the edited profile object.
            EventBus.getDefault().post(mBloggerBean);//发送通知主页

            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.civHead://上传头像
                selectHeadImage();
                break;
            case R.id.clNickename://修改昵称
                // Type 0x00 means nickname and 0x01 means introduction; updateBbsInfo branches on
                // the same codes when the editor returns.
                jumpUpdateInfo(0X00, "修改昵称", mBloggerBean.getNickName());
                break;
            case R.id.clSex://修改性别
                submitUpdateSexUI();
                break;
            case R.id.clIntro://修改自我介绍
                jumpUpdateInfo(0X01, "修改自我介绍", mBloggerBean.getSelfIntroduction());
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到更新普通信息页面
     * @param type 更新类型{0-昵称更新、1-自我简介更新}
     * @param title 页面标题
     * @param initContent 初始化内容
     */
    private void jumpUpdateInfo(int type, String title, String initContent){
        Intent intent = new Intent(this, UpdateInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_TYPE_UPDATE", type);
        bundle.putString("KEY_TITLE", title);
        bundle.putString("KEY_CONTENT", initContent);
        intent.putExtras(bundle);
        // This request code routes the editor's reply to updateBbsInfo.
        startActivityForResult(intent, ReqCodeConst.CODE_UPDATE_BLOGGER_INFO);
    }

    /**
     * 更新信息
     * @param data 回传数据
     */
    private void updateBbsInfo(Intent data){
        Bundle bundle = data.getExtras();
        if(bundle != null){
            // Bundle.getInt returns 0 for a missing key, so a reply without "KEY_TYPE_UPDATE" is
            // treated as a nickname update.
            int updateType = bundle.getInt("KEY_TYPE_UPDATE");
            String content = bundle.getString("KEY_CONTENT");
            if(updateType == 0x00){//更新昵称
                mBloggerBean.setNickName(content);
                tvNickename.setText(content);
            } else if(updateType == 0x01){//更新自我描述
                mBloggerBean.setSelfIntroduction(content);
                tvIntro.setText(content);
            }
            // The flag is set even when the type matches neither branch, so an unknown type still
            // makes finish return the bean.
            isUpdate = true;
        }
    }

    /**
     * 更新头像
     * @param data 数据
     */
    private void updateHead(Intent data){
        // Only the first selected item's local path is used. The view changes only later, in
        // updateBloggerHeadSuc, once the presenter reports success.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        String url = selectList.get(0).getPath();
        mPresenter.updateBloggerHead(url);
    }

    /**
     * 提交修改性别
     */
    private void submitUpdateSexUI(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_single_sex, null, false);

        TextView tvWoman = contentView.findViewById(R.id.tvWoman);
        TextView tvMan = contentView.findViewById(R.id.tvMan);

        setFilterClickListener(tvWoman);
        setFilterClickListener(tvMan);

        // The popup spans the full width with wrap-content height and is anchored to the bottom of
        // clContainer. The transparent background drawable, combined with outside-touchable, lets
        // a tap outside close it even though it is not focusable.
        mPopFilter = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopFilter.setBackgroundDrawable(new PaintDrawable(getResources().getColor(android.R.color.transparent)));
        mPopFilter.setTouchable(true);
        mPopFilter.setFocusable(false);
        mPopFilter.setOutsideTouchable(true);
        mPopFilter.setAnimationStyle(R.style.popup_bottom_anim);
        mPopFilter.showAtLocation(clContainer, Gravity.BOTTOM, 0,0);
    }

    private void setFilterClickListener(TextView view) {
        view.setOnClickListener(v -> {
            switch (v.getId()){
                case R.id.tvMan:
                    // The codes sent are "1" for man and "2" for woman, the same codes setSEX
                    // reads.
                    updateBloggerSex("1");
                    break;
                case R.id.tvWoman:
                    updateBloggerSex("2");
                    break;
            }
            // The popup is dismissed after every click, even for an id neither case matches.
            mPopFilter.dismiss();
        });
    }

    /**
     * 修改博客性别
     * @param genderCode 博主性别码
     */
    private void updateBloggerSex(String genderCode){
        // The UI is not touched here; the presenter answers through updateBloggerSexSuc.
        mPresenter.updateBloggerSex(genderCode);
    }

    @Override
    public void updateBloggerSexSuc(String genderCode) {
        boolean isMan = TextUtils.equals(genderCode, "1");
        // setSEX below sets the same text again and also reloads the avatar, so a default avatar
        // switches to the new gender.
        tvSex.setText(isMan ? R.string.sex_man : R.string.sex_woman);
        mBloggerBean.setGender(genderCode);
        isUpdate = true;
        setSEX();
    }

    private void selectHeadImage() {
        // Created lazily on the first avatar tap and reused after that.
        if(null == mRxPermissions){
            mRxPermissions = new RxPermissions(this);
        }
        mRxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // RxPermissions emits true only when all three permissions are granted; if any
                    // one is refused, the toast is shown instead of the picker.
                    if (granted) {
                        CommonUtils.doSelectPhoto(true, 1, BbsInfoActivity.this);
                    } else {
                        ToastUtils.showShort(R.string.prompt_config_camera_storage_permission);
                    }
                });
    }

    @Override
    public void updateBloggerHeadSuc(String url) {
        // The URL is loaded without the gender head options that setSEX applies.
        isUpdate = true;
        mBloggerBean.setHeadImg(url);
        Glide.with(this).load(url).into(civHead);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_info;
    }

    @Override
    protected String initTitle() {
        return "社区资料";
    }
}
