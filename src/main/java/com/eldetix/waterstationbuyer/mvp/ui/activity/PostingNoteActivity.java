/*
 * Screen for composing a post from a short text note plus up to nine photos. Photos picked in the
 * image picker come back in onActivityResult as path strings and are appended to the grid adapter,
 * which was built over mListPath. The text box, remaining-count label and submit button sit in a
 * footer inflated under that grid. Tapping a photo copies every path into ImageScanBean items for
 * the presenter's image viewer. Submitting hands the paths, region code, text and post type to the
 * presenter, and the PostingNoteContract.View methods give it ways to show progress, messages and
 * success. setView must bind mRvPhoto before initView uses it.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.eldetix.arcs.widget.IconFontTextView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ImageScanBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.di.component.DaggerPostingNoteComponent;
import com.eldetix.waterstationbuyer.di.module.PostingNoteModule;
import com.eldetix.waterstationbuyer.mvp.contract.PostingNoteContract;
import com.eldetix.waterstationbuyer.mvp.presenter.PostingNotePresenter;
import com.eldetix.waterstationbuyer.mvp.ui.adapter.SelectImageAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PostingNoteActivity extends WEActivity<PostingNotePresenter> implements PostingNoteContract.View {
    /**
     * Character budget for the remaining-count label, which counts down from 50 toward 0 as the
     * user types.
     */
    private static final int NOTE_TEXT_MAX = 50;

    TextView mTvBack;
    LinearLayout mLlCamera;
    RecyclerView mRvPhoto;
    EditText mEditNoteContent;
    TextView mTvPostingNote;
    TextView mTvPromptRemaining;
    IconFontTextView mIftvPhoto;

    RxPermissions mRxPermissions;


    /**
     * Grid adapter over mListPath that also carries the footer with the text box and submit
     * button.
     */
    SelectImageAdapter mAdapter;

    /**
     * Region code read once from MemberConstant in initData and sent with every post.
     */
    String mCodeRegion;

    List<String> mListPath;
    /**
     * Reused list of viewer items, cleared and rebuilt from mListPath on each photo tap.
     */
    ArrayList<ImageScanBean> mListImageScan;
    int mCurrentPosition;

    /**
     * Photo limit, set to 9 in initData; selectPhoto asks the picker only for the slots that
     * remain.
     */
    int mMaxPhoto;

    private int mPostType = 3;//发表类型，默认 3

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPostingNoteComponent
                .builder()
                .appComponent(appComponent)
                .postingNoteModule(new PostingNoteModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_posting_note;
    }

    @Override
    protected void initData() {
        // Callers may pass "postType"; without it the default of 3 stays, and publishNoteSuccess
        // checks that value before setting RESULT_OK.
        mPostType = getIntent().getIntExtra("postType", 3);
        mCodeRegion = MemberConstant.sRegionCode;

        mListPath = new ArrayList<>();
        mMaxPhoto = 9;
        mAdapter = new SelectImageAdapter(this, R.layout.item_posting_note_image, mListPath);

    }

    @Override
    protected void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvPhoto.setLayoutManager(gridLayoutManager);
        // Inflated with the grid as parent but not attached (false), so the adapter can add it as
        // a footer below the photos.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_sumit_posting_note, mRvPhoto, false);
        mEditNoteContent = view.findViewById(R.id.edit_noteContent);
        mTvPostingNote = view.findViewById(R.id.tv_postingNote);
        mTvPromptRemaining = view.findViewById(R.id.tv_promptRemaining);
        // Starts the label at the full 50 before any typing.
        mTvPromptRemaining.setText(String.format(getString(R.string.prompt_note_remaining_text), NOTE_TEXT_MAX));

        mAdapter.addFooterView(view);

        // 点击图片时，收集全部图片路径后跳转到图片浏览
        mAdapter.setCallback(position -> {
            mCurrentPosition = position;
            if (mListImageScan == null) {
                mListImageScan = new ArrayList<>();
            } else {
                mListImageScan.clear();
            }
            // fromIterable with no scheduler emits synchronously, so every path is added before
            // doOnComplete opens the viewer; with three photos and a tap on the second, the viewer
            // gets that tapped position and all three items.
            Flowable
                    .fromIterable(mListPath)
                    .doOnComplete(() -> mPresenter.jumpImageScan(mCurrentPosition, mListImageScan))
                    .subscribe(
                            s -> mListImageScan.add(new ImageScanBean(s))
                    );
        });

        mRvPhoto.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // throttleFirst keeps the first tap and drops the rest within one second, so a quick
        // double tap sends one post, not two.
        RxView
                .clicks(mTvPostingNote)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        o -> doPostingNote()
                );

        mEditNoteContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 12 characters shows 38 remaining; past 50 the condition fails and the
                // label keeps its last value instead of going negative.
                int length = s.length();
                if (s.length() <= NOTE_TEXT_MAX) {
                    mTvPromptRemaining.setText(String.format(getString(R.string.prompt_note_remaining_text), NOTE_TEXT_MAX - length));
                }
            }
        });
    }

    @Override
    public void showLoading() {
        DialogUtils
                .Companion
                .showProgressDialog(
                        this,
                        "发表中，请稍后..."
                );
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
        finish();
    }

    @Override
    protected void setView() {
        super.setView();
        mTvBack = findViewById(R.id.tv_back);
        mLlCamera = findViewById(R.id.ll_camera);
        mRvPhoto = findViewById(R.id.rv_photo);
        // Both clicks go through onViewClicked, which switches on the view id.
        mTvBack.setOnClickListener(this::onViewClicked);
        mLlCamera.setOnClickListener(this::onViewClicked);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.ll_camera:
                selectPhoto();
                break;
            default:
                break;
        }
    }

    /**
     * @description 发表帖子
     */
    private void doPostingNote() {
        String noteContent = mEditNoteContent.getText().toString();
        // A post needs at least one photo; with none, a prompt shows and nothing is sent to the
        // presenter.
        if (mListPath.size() <= 0) {
            showMessage(getString(R.string.prompt_photo_none));
            return;
        }

        if (mListPath == null || mListPath.size() <= 0) {
            mPresenter.doPostingNote(mCodeRegion, noteContent, mPostType);
        } else {
            mPresenter.doPostingNote(mListPath, mCodeRegion, noteContent, mPostType);
        }
    }

    /**
     * @description 选择图片
     */
    private void selectPhoto() {
        // Example: with 4 photos in the adapter the picker may return at most 5; with 9 the
        // max-photo prompt shows instead.
        int currentSize = 0;
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            currentSize = mAdapter.getData().size();
        }
        if (mMaxPhoto > currentSize) {
            // RxPermissions is created on first use and reused for later picks.
            if (mRxPermissions == null) {
                mRxPermissions = new RxPermissions(this);
            }
            mPresenter.selectPhoto(mRxPermissions, mMaxPhoto - currentSize);
        } else {
            showMessage(mApplication.getString(R.string.prompt_max_photo));
        }
    }

    @Override
    public void displaySelectedPhoto(List<String> paths) {
        // Appends to what is already shown, so repeated picks accumulate rather than replace.
        mAdapter.addData(paths);

    }

    @Override
    public void publishNoteSuccess() {
        // Only the default post type sets RESULT_OK for the caller; other types finish without a
        // result code set here.
        if (3 == mPostType) {
            setResult(RESULT_OK);
        }
        showMessage(getString(R.string.prompt_publish_note_success));
        killMyself();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, or any other result code, are ignored.
        if (resultCode == RESULT_OK) {
            // 188：图片选择器的请求码
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    // Pulls each file path out of the picker's media items and collects them into
                    // one list, delivered on the main thread because it updates the adapter.
                    Flowable
                            .fromIterable(localMedia)
                            .map(new Function<LocalMedia, String>() {
                                @Override
                                public String apply(LocalMedia localMedia) throws Exception {
                                    return localMedia.getPath();
                                }
                            })
                            .toList()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                           @Override
                                           public void accept(List<String> strings) throws Exception {
                                               displaySelectedPhoto(strings);
                                           }
                                       }
                            );
                }
            }
        }
    }
}
