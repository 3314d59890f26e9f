/*
 * Lets the user sign for a water station by entering the machine number and a scanned card value,
 * confirming the operator agreement when the launching intent asks for it. The intent supplies
 * dispenserId, isNeedAgree and the list position. Clicks route through onClick to scanning,
 * agreement toggling or doConfirm, which validates and hands the values to the presenter. The
 * presenter calls back launchZxing for scanning, whose result fills the card field in
 * onActivityResult, and onSignSuccess, which returns the position to the caller and opens the
 * posting screen.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.CommonConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerSignForStationComponent;
import com.eldetix.waterstationbuyer.di.module.SignForStationModule;
import com.eldetix.waterstationbuyer.mvp.contract.SignForStationContract;
import com.eldetix.waterstationbuyer.mvp.presenter.SignForStationPresenter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.view.StationLinearLayout;
import com.eldetix.waterstationbuyer.view.WaterCardLinearLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;

public class SignForStationActivity extends WEActivity<SignForStationPresenter> implements SignForStationContract.View {

    /**
     * Extra key read from the scanner result in onActivityResult.
     */
    public static final String SCAN_RESULT_KEY = "SCAN_RESULT_KEY";
    TextView tvTitle;
    TextView tvConfirm;
    StationLinearLayout llStationNumber;
    WaterCardLinearLayout llCardNumber;
    /**
     * Request code passed to the scanner launch and matched in onActivityResult.
     */
    private static final int CAMERA_REQUEST_CODE = 0x101;
    ImageView ivScan;
    LinearLayout llCheck;
    CheckBox cbAgree;
    IconFontTextView tvBack;
    private int dispenserId;
    /**
     * 1 shows the agreement row and makes ticking it a condition of confirming; 0 hides it. Any
     * other value leaves the row at its layout's visibility and skips the check.
     */
    private int isNeedAgree;
    private int position;
    private RxPermissions mRxPermission;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSignForStationComponent
                .builder()
                .appComponent(appComponent)
                .signForStationModule(new SignForStationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_for_station;
    }

    @Override
    protected void initData() {
        tvTitle.setText("开业运营");

        dispenserId = getIntent().getIntExtra("dispenserId", 0);
        isNeedAgree = getIntent().getIntExtra("isNeedAgree", 0);
        // Defaults to -1 when absent; echoed back in the success result so the caller can update
        // that row.
        position = getIntent().getIntExtra("position", -1);

        switch (isNeedAgree) {
            case 0:
                llCheck.setVisibility(View.GONE);
                break;
            case 1:
                llCheck.setVisibility(View.VISIBLE);
                break;
        }

        // Created here and exposed through getRxPermission, which therefore returns null before
        // initData.
        mRxPermission = new RxPermissions(this);
    }

    @Override
    protected void initView() {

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
    protected void setView() {
        super.setView();
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivScan = findViewById(R.id.iv_scan);
        tvConfirm = findViewById(R.id.tv_confirm);
        llCheck = findViewById(R.id.ll_check);
        cbAgree = findViewById(R.id.cb_agree);
        llStationNumber = findViewById(R.id.ll_station_number);
        llCardNumber = findViewById(R.id.ll_card_number);

        tvBack.setOnClickListener(this::onClick);
        ivScan.setOnClickListener(this::onClick);
        llCheck.setOnClickListener(this::onClick);
        tvConfirm.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                mPresenter.doScan();
                break;

            case R.id.tv_back:
                killMyself();
                break;

            case R.id.ll_check:
                if (isNeedAgree == 1) {
                    // The row toggles the checkbox itself and is ignored unless isNeedAgree is 1;
                    // the agreement page opens only when the tap turns the box on, not when it
                    // turns it off.
                    cbAgree.setChecked(!cbAgree.isChecked());
                    if (cbAgree.isChecked()) {
                        Intent intent = new Intent(SignForStationActivity.this, WebViewCommonActivity.class);
                        intent.putExtra("KEY_URL", CommonConstant.OPERATOR_AGREEMENT_URL);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.tv_confirm:
                doConfirm();
                break;
        }
    }

    /**
     * 签收前校验数据
     */
    private void doConfirm() {
        // The analytics event is sent on every confirm tap, before any validation.
        MobclickAgent.onEvent(SignForStationActivity.this, "station_manage_sign");
        //校验水站编码
        if (TextUtils.isEmpty(llStationNumber.getStationNumber())) {
            showMessage("请输入售水机出厂编号");
            return;
        }
        switch (isNeedAgree) {
            case 1://0是不需要勾选运营商协议
                if (!cbAgree.isChecked()) {
                    showMessage("请阅读并勾选加盟协议");
                    return;
                }
                break;
            default:
                break;
        }

        // The card value is passed as it stands, without an emptiness check.
        mPresenter.doSignForStation(dispenserId, llStationNumber.getStationNumber(), llCardNumber.getCardValue());
    }

    @Override
    protected void setListener() {

    }

    @Override
    public RxPermissions getRxPermission() {
        return mRxPermission;
    }

    @Override
    public void launchZxing() {
        CommonUtils.jumpZxing(SignForStationActivity.this, CAMERA_REQUEST_CODE, "扫一扫", 1);
    }

    @Override
    public void onSignSuccess() {
        showMessage("签收成功");

        // The result is set before killMyself finishes, so the caller receives RESULT_OK with
        // position and isSign true; the posting screen is opened with postType 1 at the same
        // moment.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("isSign", true);
        setResult(RESULT_OK, intent);

        Intent postingNoteIntent = new Intent(SignForStationActivity.this, PostingNoteActivity.class);
        postingNoteIntent.putExtra("postType", 1);
        launchActivity(postingNoteIntent);

        killMyself();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (CAMERA_REQUEST_CODE == requestCode && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra(SCAN_RESULT_KEY);
            llCardNumber.setCardValue(code);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
