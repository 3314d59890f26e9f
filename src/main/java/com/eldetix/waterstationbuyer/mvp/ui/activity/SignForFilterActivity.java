/*
 * Shows an express shipment taken from the launching intent, loads its latest tracking entry
 * through the presenter, and lets the user attach photos and a note before submitting a filter
 * sign-off. setView binds the header views, initData fills them and builds the photo grid with its
 * footer, and setListener wires the camera and submit buttons found in that footer, so the three
 * must run in that order. Picked photos come back through onActivityResult as file paths and are
 * appended to the adapter. killMyself returns RESULT_OK to the caller.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ExpressBean;
import com.eldetix.waterstationbuyer.bean.FilterApplyingBean;
import com.eldetix.waterstationbuyer.bean.ImageScanBean;
import com.eldetix.waterstationbuyer.constant.CommonConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerSignForFilterComponent;
import com.eldetix.waterstationbuyer.di.module.SignForFilterModule;
import com.eldetix.waterstationbuyer.mvp.contract.SignForFilterContract;
import com.eldetix.waterstationbuyer.mvp.presenter.SignForFilterPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.SelectImageAdapter;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RRSBackActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SignForFilterActivity extends RRSBackActivity<SignForFilterPresenter> implements SignForFilterContract.View {

    /**
     * Shipment record passed in as the ExpressBean extra; it supplies the tracking number, status,
     * company and filter level, and is sent whole with the submission.
     */
    private FilterApplyingBean.ApplyListBean mExpressBean;
    TextView tvStatus;
    TextView tvCompany;
    TextView tvOrderNumber;
    TextView tvExpressInfo;
    TextView tvExpressTime;
    LinearLayout llExpress;
    RecyclerView mRvPhoto;
    /**
     * Post type sent with every submission from this screen; nothing here changes it.
     */
    private int mPostType = 4;
    private String mDispenserNo;
    String mCodeRegion;
    /**
     * Path list given to SelectImageAdapter at construction; doPostingNote requires it to be
     * non-empty and the image-click callback copies it for the preview.
     */
    List<String> mListPath;
    SelectImageAdapter mAdapter;
    /**
     * Photo cap set in initAdapter; selectPhoto asks only for the slots still free.
     */
    int mMaxPhoto;
    RxPermissions mRxPermissions;
    /**
     * Index of the tapped photo, kept so the preview opens at that image.
     */
    int mCurrentPosition;
    ArrayList<ImageScanBean> mListImageScan;
    IconFontTextView itvCamera;
    EditText mEditNoteContent;
    TextView mTvPostintNote;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSignForFilterComponent
                .builder()
                .appComponent(appComponent)
                .signForFilterModule(new SignForFilterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        mDispenserNo = getIntent().getStringExtra("DispenserNo");
        //传入的ApplyListBean用作填充数据

        mExpressBean = getIntent().getParcelableExtra("ExpressBean");

        // The tracking lookup answers later through showExpressInfo, while the fields below are
        // filled at once from the passed record. This relies on the views bound in setView and on
        // the ExpressBean extra being present.
        mPresenter.getExpressInfo(mExpressBean.getExpressSn());
        tvStatus.setText(mExpressBean.getStatusName());
        tvCompany.setText(mExpressBean.getExpressCompany());
        tvOrderNumber.setText(mExpressBean.getExpressSn());
        initAdapter();
    }

    @Override
    protected void initView() {

    }

    private void initAdapter() {

        // Region code read from shared preferences, defaulting to an empty string, and sent with
        // the submission.
        mCodeRegion = SPUtils.Companion.get(SignForFilterActivity.this, "DISTRICT_CODE", "").toString();
        mListPath = new ArrayList<>();
        mMaxPhoto = 9;
        mAdapter = new SelectImageAdapter(SignForFilterActivity.this, R.layout.item_posting_note_image, mListPath);
        // Three photos per row.
        GridLayoutManager manager = new GridLayoutManager(SignForFilterActivity.this, 3);
        mRvPhoto.setLayoutManager(manager);
        // The footer is inflated against mRvPhoto for its layout params but not attached; the
        // adapter adds it after the photo items. Its camera button, note box and submit button
        // exist only once this has run.
        View view = LayoutInflater.from(SignForFilterActivity.this).inflate(R.layout.layout_sign_for_filter_footer,mRvPhoto, false);
        itvCamera = view.findViewById(R.id.itv_camera);
        mEditNoteContent = view.findViewById(R.id.edit_noteContent);
        mTvPostintNote = view.findViewById(R.id.tv_postingNote);
        mAdapter.addFooterView(view);

        //图片点击回调
        mAdapter.setCallback(position -> {
            // Each tap rebuilds the preview list from mListPath. Flowable.fromIterable with no
            // scheduler emits synchronously, so every path is added before doOnComplete fires and
            // jumpImageScan gets the full list; e.g. three paths and a tap on the second give
            // position 1 with three ImageScanBean entries.
            mCurrentPosition = position;
            if (mListImageScan == null) {
                mListImageScan = new ArrayList<>();
            } else
                mListImageScan.clear();
            Flowable.fromIterable(mListPath)
                    .doOnComplete(() -> mPresenter.jumpImageScan(mCurrentPosition, mListImageScan))
                    .subscribe(path -> mListImageScan.add(new ImageScanBean(path)));
        });

        mRvPhoto.setAdapter(mAdapter);
    }

    @Override
    protected void setView() {
        super.setView();
        tvStatus = findViewById(R.id.tv_status);
        tvCompany = findViewById(R.id.tv_company);
        tvOrderNumber = findViewById(R.id.tv_order_number);
        tvExpressInfo = findViewById(R.id.tv_express_info);
        tvExpressTime = findViewById(R.id.tv_express_time);
        llExpress = findViewById(R.id.ll_express);
        mRvPhoto = findViewById(R.id.rv_photo);

        llExpress.setOnClickListener(this::onClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_for_filter;
    }

    @Override
    protected String initTitle() {
        return "滤芯签收";
    }

    @Override
    protected void setListener() {
        // throttleFirst drops further taps within one second of the first, so a quick double tap
        // opens the picker or submits only once. itvCamera and mTvPostintNote come from the footer
        // built in initAdapter.
        RxView.clicks(itvCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> selectPhoto());

        RxView.clicks(mTvPostintNote)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> doPostingNote());
    }

    //选择照片
    private void selectPhoto() {
        // Counts photos already in the adapter, treating null data as zero. With 4 photos the
        // presenter is asked for 9 - 4 = 5 more; at 9 the limit prompt is shown instead.
        // RxPermissions is created on first use and reused afterwards.
        int size;
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0)
            size = mAdapter.getData().size();
        else
            size = 0;

        if (mMaxPhoto > size) {
            if (mRxPermissions == null) mRxPermissions = new RxPermissions(SignForFilterActivity.this);
            mPresenter.selectPhoto(mRxPermissions, mMaxPhoto - size);
        } else showMessage(mApplication.getString(R.string.prompt_max_photo));
    }

    //发帖
    private void doPostingNote() {
        // Validation order: note text first, then at least one photo; either failure shows a
        // prompt and returns without calling the presenter.
        String content = mEditNoteContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showMessage(getString(R.string.prompt_input_note_content));
            return;
        }

        if (mListPath == null || mListPath.size() == 0) {
            showMessage("请上传图片");
            return;
        }

        mPresenter.doPostingNote(mListPath, mCodeRegion, content, mPostType, mDispenserNo,
                mExpressBean.getFilterLevel(), mExpressBean);


    }

    @Override
    public void showLoading() {
        DialogUtils.Companion.showProgressDialog(SignForFilterActivity.this, "正在提交数据，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.Companion.dismissProgressDialog();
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
        // RESULT_OK tells the launching screen the sign-off went through.
        setResult(RESULT_OK);
        finish();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.ll_express) {
            // Opens the tracking page in a web view by appending the tracking number to
            // EXPRESS_URL; does nothing when no record was passed in.
            if (mExpressBean != null) {
                Intent intent = new Intent(SignForFilterActivity.this, WebViewCommonActivity.class);
                intent.putExtra("KEY_URL", CommonConstant.EXPRESS_URL + mExpressBean.getExpressSn());
                intent.putExtra("KEY_TITLE", "物流信息");
                launchActivity(intent);
            }
        }
    }

    @Override
    public void showExpressInfo(ExpressBean.DataBean bean) {
        tvExpressInfo.setText(bean.getContext());
        // exTime must be a numeric string that parses as a long before formatting; an empty value
        // leaves the previous time text untouched.
        if (!TextUtils.isEmpty(bean.getExTime())) {
            tvExpressTime.setText(CommonUtils.fomateDate(Long.parseLong(bean.getExTime())));
        }
    }

    @Override
    public void displaySelectedPhoto(List<String> list) {
        // Appends, so earlier picks stay; selectPhoto bounds each pick to the free slots.
        mAdapter.addData(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture-selector request with RESULT_OK is handled. Selected media are mapped
        // to their paths, collected into one list and delivered on the main thread because
        // displaySelectedPhoto updates the adapter; an empty selection changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        Flowable.fromIterable(selectList)
                                .map(localMedia -> localMedia.getPath())
                                .toList()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(list -> displaySelectedPhoto(list));

                    }
                    break;
            }
        }

    }
}
