/*
 * Shows the user's own forum profile and keeps it current as the user edits it. initData asks the
 * presenter for the profile, and the presenter answers through displaySelfCenterUI, which stores
 * the bean, fills the header, name and counts, and then wires the section click handlers. Four of
 * those sections open screens for a result. onActivityResult routes each returned Intent by
 * request code, either to patch the stored bean and labels or to pass privacy flags to the
 * presenter. mBloggerBean is the shared state, and jumps that need it return early while it is
 * still null.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.util.GlideUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.di.component.DaggerBbsCenterComponent;
import com.eldetix.waterstationbuyer.di.module.BbsCenterModule;
import com.eldetix.waterstationbuyer.mvp.contract.BbsCenterContract;
import com.eldetix.waterstationbuyer.mvp.presenter.BbsCenterPresenter;
import com.eldetix.waterstationbuyer.util.PermissionManger;

import common.AppComponent;
import common.RRSBackActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人中心
 */
public class BbsCenterActivity extends RRSBackActivity<BbsCenterPresenter> implements BbsCenterContract.View {

    TextView tvBack;
    CircleImageView civHead;
    TextView tvName;
    TextView tvDesc;
    ConstraintLayout clInfo;
    ConstraintLayout clData;

    TextView tvAttention;
    ConstraintLayout clAttention;

    TextView tvFans;
    ConstraintLayout clFans;

    TextView tvDynami;
    ConstraintLayout clDynamic;

    ConstraintLayout clSettings;

    /**
     * Null until displaySelfCenterUI runs; later replaced by beans returned from the info and
     * privacy screens, and its stars count is changed in place by the attention and fans results.
     */
    BbsBloggerBean mBloggerBean;

    @Override
    protected void setView() {
        super.setView();

        tvBack = findViewById(R.id.tv_back);
        civHead = findViewById(R.id.civHead);
        tvName = findViewById(R.id.tvName);
        tvDesc = findViewById(R.id.tvDesc);
        clInfo = findViewById(R.id.clInfo);
        clData = findViewById(R.id.clData);

        tvAttention = findViewById(R.id.tvAttention);
        clAttention = findViewById(R.id.clAttention);
        tvFans = findViewById(R.id.tvFans);
        clFans = findViewById(R.id.clFans);
        tvDynami = findViewById(R.id.tvDynami);
        clDynamic = findViewById(R.id.clDynamic);

        clSettings = findViewById(R.id.clSettings);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen, or one that returns no Intent, leaves the page unchanged
        // because both conditions must hold before any routing.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case ReqCodeConst.CODE_MINE_ATTENT://关注列表
                    updateBbsAttent(data);
                    break;
                case ReqCodeConst.CODE_PRIVACY_SETTING:
                    updatePrivacySetting(data);
                    break;
                case ReqCodeConst.CODE_BBS_INFO:
                    updateBbsInfo(data);
                    break;
                case ReqCodeConst.CODE_MINE_FANS:
                    updateAttentFans(data);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBbsCenterComponent
                .builder()
                .appComponent(appComponent)
                .bbsCenterModule(new BbsCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_center;
    }

    @Override
    protected void initData() {
        // The answer arrives later through displaySelfCenterUI, so until then only the back button
        // responds.
        mPresenter.querySelfCenter();//查询个人信息
    }

    @Override
    protected void setListener() {
        // Only back is wired here; the section handlers wait in enableClickListener until profile
        // data exists.
        singleClick(tvBack, unused -> finish());
    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message instead of passing it to the snackbar.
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
    protected String initTitle() {
        return getString(R.string.personal_center);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

    private void jumpMineAttent() {
        Intent intent = new Intent(this, BbsMineAttentActivity.class);
        // The result comes back to onActivityResult under CODE_MINE_ATTENT and is handled by
        // updateBbsAttent.
        startActivityForResult(intent, ReqCodeConst.CODE_MINE_ATTENT);
    }

    private void jumpMineFans() {
        // The result is routed to updateAttentFans through CODE_MINE_FANS.
        startActivityForResult(new Intent(this, BbsBloggerFansActivity.class), ReqCodeConst.CODE_MINE_FANS);
    }

    private void jumpDynamic() {
        // The bean is needed for the extras, so nothing opens before the profile has loaded.
        if (mBloggerBean == null) return;
        Intent intent = new Intent(this, MineDynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT", mBloggerBean);
        bundle.putBoolean("KEY_IS_RESULT", false);
        bundle.putString("MEMBER_ID", mBloggerBean.getMemberId());
        intent.putExtras(bundle);
        // Started without a result, so nothing done on the dynamic screen updates this page.
        startActivity(intent);
    }

    private void jumpPersonalInfo() {
        if (mBloggerBean == null) return;
        // The info screen is started only from the callback given to the login check.
        PermissionManger.Companion.isLogined(() -> {
            Intent intent = new Intent(this, BbsInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_CONTENT", mBloggerBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, ReqCodeConst.CODE_BBS_INFO);
        });
    }

    private void jumpPrivacySettings() {
        if (mBloggerBean == null) return;
        PermissionManger.Companion.isLogined(() -> {
            Intent intent = new Intent(this, PrivacySettingsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_CONTENT", mBloggerBean);
            intent.putExtras(bundle);
            // The result is routed to updatePrivacySetting, which sends the returned flags to the
            // presenter.
            startActivityForResult(intent, ReqCodeConst.CODE_PRIVACY_SETTING);
        });
    }

    //UI展示
    @Override
    public void displaySelfCenterUI(BbsBloggerBean data) {
        // Stored before rendering so the jump guards pass from now on.
        mBloggerBean = data;
        // Only the exact string "1" counts as male; null, empty or any other value selects the
        // female head options and placeholder.
        boolean isFemale = !TextUtils.equals(data.getGender(), "1");
        RequestOptions headOptions = GlideUtils.INSTANCE.getHeadOptions(isFemale);
        // With no image URL, a built-in drawable is chosen by gender; otherwise the URL is loaded
        // with headOptions as the default request options.
        if (TextUtils.isEmpty(data.getHeadImg())) {

            if (TextUtils.equals(data.getGender(), "1")) {
                Glide.with(this)
                        .load(R.drawable.ic_head_man)
                        .into(civHead);
            } else {
                Glide.with(this)
                        .load(R.drawable.ic_head_woman)
                        .into(civHead);
            }

        } else {
            Glide.with(this)
                    .applyDefaultRequestOptions(headOptions)
                    .load(data.getHeadImg())
                    .into(civHead);
        }

        tvName.setText(data.getNickName());
        tvDesc.setText(data.getSelfIntroduction());

        // A null or empty count shows as "0". For example, fansNum "12" is formatted into
        // num_person_s as "12".
        if (TextUtils.isEmpty(data.getFansNum())) {
            tvFans.setText(getString(R.string.num_person_s, "0"));
        } else {
            tvFans.setText(getString(R.string.num_person_s, data.getFansNum()));
        }

        if (TextUtils.isEmpty(data.getStarsNum())) {
            tvAttention.setText(getString(R.string.num_person_s, "0"));
        } else {
            tvAttention.setText(getString(R.string.num_person_s, data.getStarsNum()));
        }

        if (TextUtils.isEmpty(data.getMessagesNum())) {
            tvDynami.setText(getString(R.string.individual_format_s, "0"));
        } else {
            tvDynami.setText(getString(R.string.individual_format_s, data.getMessagesNum()));
        }

        // Runs at the end of every render, so it also runs again after updateBbsInfo re-renders
        // the page.
        enableClickListener();
    }

    private void enableClickListener() {
        // The info row and the data row both open the same personal-info screen.
        singleClick(clInfo, unused -> jumpPersonalInfo());//我的资料
        singleClick(clData, unused -> jumpPersonalInfo());

        singleClick(clAttention, unused -> jumpMineAttent());//我的关注
        singleClick(clFans, unused -> jumpMineFans());

        singleClick(clDynamic, unused -> jumpDynamic());//我的动态
        singleClick(clSettings, unused -> jumpPrivacySettings());//隐私设置
    }

    //更新隐私设置结构
    private void updatePrivacySetting(Intent result) {
        Bundle extras = result.getExtras();
        if (extras != null) {
            // The flag defaults to false, so a result without it changes nothing.
            boolean isUpdate = extras.getBoolean("KEY_UPDATE", false);
            BbsBloggerBean bloggerBean = extras.getParcelable("KEY_CONTENT");
            if (isUpdate && bloggerBean != null) {
                // The returned bean replaces the stored one before its four privacy flags are sent
                // to the presenter; the header is not re-rendered.
                mBloggerBean = bloggerBean;
                mPresenter.updatePrivacySettings(
                        mBloggerBean.getAttentionNotice(),
                        mBloggerBean.getAddressLookAllow(),
                        mBloggerBean.getReplayNotice(),
                        mBloggerBean.getStatusLookAllow()
                );
            }
        }
    }

    //更新数据返回
    private void updateBbsInfo(Intent result) {
        Bundle extras = result.getExtras();
        if (extras != null) {
            // This screen uses the key "KEY_IS_UPDATE". When both the flag and a bean are present,
            // the whole header is redrawn from the returned bean.
            boolean isUpdate = extras.getBoolean("KEY_IS_UPDATE");
            BbsBloggerBean bloggerBean = extras.getParcelable("KEY_CONTENT");
            if (isUpdate && bloggerBean != null) {
                displaySelfCenterUI(bloggerBean);//更新数据
            }
        }
    }

    //关注更新
    private void updateBbsAttent(Intent result) {
        Bundle extras = result.getExtras();
        if (extras != null) {
            // getInt gives 0 when the key is missing, and the value overwrites the attention
            // count; for example, 5 becomes "5".
            int number = extras.getInt("KEY_NUMBER");
            // Depends on mBloggerBean being set, which holds because this screen can only be
            // opened after displaySelfCenterUI has attached the listeners.
            mBloggerBean.setStarsNum(String.valueOf(number));
            tvAttention.setText(getString(R.string.num_person_s, String.valueOf(number)));
        }
    }

    //粉丝更新
    private void updateAttentFans(Intent result) {
        Bundle extras = result.getExtras();
        if (extras != null) {
            // A missing key reads as 0, so the count stays the same.
            int number = extras.getInt("KEY_NUMBER");
            // 关注数为空时按0计算
            String starsNum = mBloggerBean.getStarsNum();
            // The returned number is added to the current attention count: stars "3" plus number 2
            // gives "5", and an empty value starts from 0. A non-numeric stored value makes
            // parseInt throw NumberFormatException.
            int currentStars = TextUtils.isEmpty(starsNum) ? 0 : Integer.parseInt(starsNum);
            String newStarsNum = String.valueOf(number + currentStars);
            mBloggerBean.setStarsNum(newStarsNum);
            tvAttention.setText(getString(R.string.num_person_s, newStarsNum));
        }
    }
}
