/*
 * Publishes a note, with or without photos, and also starts photo picking and image preview. With
 * photos, compressPhoto drops blank or missing paths, compresses each file off the main thread,
 * and wraps each result as a numbered multipart part; when the stream completes, it starts the
 * upload with the collected parts. Without photos, a text-only publish starts after a 500 ms
 * delay. Both publish paths use the parameter map from configPostingNoteParam and one subscriber
 * that reports success and hides loading. doPostingNote shows the loading indicator; it is hidden
 * by that subscriber's doFinally or by the compression error path.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.eldetix.arcs.util.BitmapUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.ImageScanBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.interceptor.ProgressRequestBody;
import com.eldetix.waterstationbuyer.mvp.contract.PostingNoteContract;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ImageScanActivity;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.WEApplication;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

@ActivityScope
public class PostingNotePresenter extends BasePresenter<PostingNoteContract.Model, PostingNoteContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PostingNotePresenter(PostingNoteContract.Model model, PostingNoteContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void doPostingNote(List<String> list, String regionCode, String content, int active) {
        mRootView.showLoading();
        // The compression subscriber is registered first. The upload subscriber it starts later is
        // registered separately, so both are disposed with the presenter.
        addSubscribe(compressPhoto(list, regionCode, content, active));
    }

    public void doPostingNote(String regionCode, String content, int active) {
        mRootView.showLoading();

        // Flowable.empty() emits nothing, and delay also holds back its completion. doOnComplete
        // therefore fires about 500 ms later on a computation thread, and only then does it
        // register the real publish request.
        addSubscribe(Flowable.empty()
                .delay(500, TimeUnit.MILLISECONDS)
                .doOnComplete(() -> {
                    addSubscribe(executePublishNote(regionCode, content, active));
                })
                .subscribe());
    }

    private DisposableSubscriber<File> compressPhoto(List<String> list, String regionCode, String content, int active) {
        // parts is captured by the subscriber and filled in onNext. onNext and doOnComplete both
        // run on the main thread after observeOn, so the list is complete and no longer changing
        // when the upload reads it.
        List<MultipartBody.Part> parts = new ArrayList<>();
        return Flowable.fromIterable(list)
                .subscribeOn(Schedulers.io())
                .filter(path -> {
                    // Blank paths and paths whose file no longer exists are dropped without
                    // notice. If every path is dropped, the upload still runs, with an empty parts
                    // list.
                    if (TextUtils.isEmpty(path)) {
                        return false;
                    }

                    return new File(path).exists();
                })
                .flatMap(path -> Flowable.just(BitmapUtils.lubanCompress(WEApplication.getContext(), path, 100)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    addSubscribe(executePublishNote(parts, regionCode, content, active));
                })
                .subscribeWith(new DisposableSubscriber<File>() {

                    @Override
                    public void onNext(File file) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        // Upload progress is moved to the main thread and only logged; the view
                        // never sees it.
                        ProgressRequestBody rbody = new ProgressRequestBody(requestBody, progress -> {
                            Flowable.just(Integer.valueOf(progress))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(progress1 -> Timber.i("progress:" + String.valueOf(progress1)));
                        });
                        // Parts are numbered from 1 in arrival order, and all are sent as
                        // image/png. For example, the third compressed file becomes field "file3"
                        // with the filename "file3.png".
                        String partName = "file" + (parts.size() + 1);
                        MultipartBody.Part part = MultipartBody.Part.createFormData(partName, partName + ".png", rbody);
                        parts.add(part);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The message is logged only when it is present. The user always gets the
                        // generic service error, and the loading indicator is cleared.
                        if (null != t && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("PostingNotePresenter", t.getMessage());
                        }
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Both overloads subscribe immediately and return the subscriber, so the caller can register
     * it with addSubscribe.
     */
    private DisposableSubscriber<BaseResultBean> executePublishNote(List<MultipartBody.Part> parts, String regionCode, String content, int active) {
        return mModel.publishNote(parts
                , configPostingNoteParam(content, regionCode, active))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getPostingNoteSubscriber());
    }

    private DisposableSubscriber<BaseResultBean> executePublishNote(String regionCode, String content, int active) {
        return mModel.publishNote(configPostingNoteParam(content, regionCode, active))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getPostingNoteSubscriber());
    }

    private RrsDisposableSubscriber<BaseResultBean> getPostingNoteSubscriber() {
        return new RrsDisposableSubscriber<BaseResultBean>() {
            @Override
            protected void doSuccess(BaseResultBean baseResultBean) {
                mRootView.publishNoteSuccess();
            }

            @Override
            public void doFinally() {
                super.doFinally();
                mRootView.hideLoading();
            }
        };
    }


    /**
     * Callers pass regionCode as orgCode, and it is sent under "regionCode". memberId, memberName
     * and type are always sent. content, regionCode and operatorName are sent only when non-empty,
     * and operatorId only when it is not -1.
     */
    private Map<String, String> configPostingNoteParam(String content, String orgCode, int active) {
        int memberId = MemberConstant.sMemberId;
        int operatorId = MemberConstant.sOperatorId;
        String memberName = MemberConstant.sMemberName;
        String operatorName = MemberConstant.sOperatorName;
        Map<String, String> params = new TreeMap<>();

        CommonUtils.addCommonWithTokenParams(mApplication, params);

        params.put("memberId", String.valueOf(memberId));
        params.put("memberName", memberName);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }

        // active is sent as a plain decimal string; for example, 1 becomes "1".
        params.put("type", String.valueOf(active));

        if (!TextUtils.isEmpty(orgCode)) {
            params.put("regionCode", orgCode);
            Log.d("PostingNotePresenter", "configPostingNoteParam - regionCode: " + orgCode);
        }

        if (operatorId != -1) {
            params.put("operatorId", String.valueOf(operatorId));
        }
        if (!TextUtils.isEmpty(operatorName)) {
            params.put("operatorName", operatorName);
        }

        return params;
    }


    /**
     * RxPermissions emits true only when all three permissions are granted. The gallery then opens
     * for up to maxImageNum images, and its result returns to the current activity under
     * PictureConfig.CHOOSE_REQUEST, not to this presenter.
     */
    public void selectPhoto(RxPermissions rxPermissions, int maxImageNum) {
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        PictureSelector.create(mAppManager.getCurrentActivity())
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxImageNum)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        mRootView.showMessage(mApplication.getString(R.string.prompt_config_camera_storage_permission));
                    }
                });
    }

    public void jumpImageScan(int position, ArrayList<ImageScanBean> data) {
        // The starting position and the image list are passed under these bundle keys. The view
        // performs the actual launch.
        Intent intent = new Intent(mAppManager.getCurrentActivity(), ImageScanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CURRENT_POSITION", position);
        bundle.putParcelableArrayList("KEY_CONTENT", data);
        intent.putExtras(bundle);

        mRootView.launchActivity(intent);
    }
}
