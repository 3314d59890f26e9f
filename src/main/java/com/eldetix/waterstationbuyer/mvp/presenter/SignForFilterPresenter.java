/*
 * Backs a filter-application form. It looks up shipment details by express number, opens an image
 * viewer, requests camera and storage permission before opening a photo picker, and posts a note
 * with voucher photos. Posting runs in two stages. compressPhoto filters and compresses each photo
 * and wraps it as a multipart part in a shared list. Only when that stream completes does
 * executePublishNote send the parts, along with the form fields from configPostingNoteParam.
 * Server results that report failure reach the view through handleError, and thrown errors through
 * handleException; a TOKEN_FAIL code also logs the user out.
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
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.eldetix.arcs.util.BitmapUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.FilterApplyingBean;
import com.eldetix.waterstationbuyer.bean.ImageScanBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.interceptor.ProgressRequestBody;
import com.eldetix.waterstationbuyer.mvp.contract.SignForFilterContract;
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

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class SignForFilterPresenter extends BasePresenter<SignForFilterContract.Model, SignForFilterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SignForFilterPresenter(SignForFilterContract.Model model, SignForFilterContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The lookup runs on the io scheduler and is delivered on the main thread. The filter step
     * lets only successful results through, so showExpressInfo never receives a failed result; a
     * failure is reported through handleError instead. bindToLifecycle ties the stream to the
     * view's lifecycle.
     */
    public void getExpressInfo(String expressSn) {
        addSubscribe(mModel.getExpressInfo(generateParams(expressSn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(baseResultBean -> {
                    if (!baseResultBean.isSuccess()) {
                        handleError(baseResultBean.getError(), baseResultBean.getMsg());
                    }
                    return baseResultBean.isSuccess();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(baseResultBean -> {
                            mRootView.showExpressInfo(baseResultBean.getData());
                        }
                        ,throwable -> {
                            handleException(throwable);
                        }));
    }

    /**
     * Common token parameters are added first, then expressSn. The TreeMap keeps the keys in
     * sorted order.
     */
    private Map<String,String> generateParams(String expressSn) {
        Map<String,String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(),params);
        params.put("expressSn",expressSn);
        return params;
    }

    /**
     * The server's message is always shown, and only the TOKEN_FAIL code also triggers a logout.
     */
    private void handleError(int error,String message) {
        mRootView.showMessage(message);
        if (error == TOKEN_FAIL) {
            CommonUtils.logout();
        }
    }

    /**
     * The throwable goes to Timber, and the user sees the generic err_service text instead of the
     * exception message.
     */
    private void handleException(Throwable throwable) {
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    /**
     * The image viewer reads the list under KEY_CONTENT and opens at KEY_CURRENT_POSITION. The
     * Intent starts from whichever activity AppManager reports as current.
     */
    public void jumpImageScan(int position, ArrayList<ImageScanBean> parcelableArrayList) {
        Intent intent = new Intent(mAppManager.getCurrentActivity(), ImageScanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CURRENT_POSITION",position);
        bundle.putParcelableArrayList("KEY_CONTENT",parcelableArrayList);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }

    /**
     * Loading is shown before compression starts. It is hidden later either by the compression
     * error path or by the publish request's doFinally.
     */
    public void doPostingNote(List<String> filterVoucherPhotos, String regionCode, String content, int type, String dispenserNo, String level, FilterApplyingBean.ApplyListBean itemBean) {
        mRootView.showLoading();
        addSubscribe(compressPhoto(filterVoucherPhotos, content, regionCode, type, dispenserNo, level, itemBean));
    }

    /**
     * listPart is shared between the subscriber, which fills it, and doOnComplete, which hands it
     * to executePublishNote. This means the upload only starts after every photo has been added.
     * Empty paths and files that do not exist are dropped, so if no photo is usable the list is
     * empty and the note is still published.
     */
    private DisposableSubscriber<File> compressPhoto(List<String> filterVoucherPhotos, final String content, final String regionCode, final int type, final String dispenserNo, final String level, final FilterApplyingBean.ApplyListBean itemBean) {
        final List<MultipartBody.Part> listPart = new ArrayList<>();
        // Filtering and BitmapUtils.lubanCompress both run on the io scheduler, inside flatMap.
        // observeOn then moves onNext and the completion hook onto the main thread.
        return Flowable.fromIterable(filterVoucherPhotos)
                .subscribeOn(Schedulers.io())
                .filter((String path) -> {
                    // A null or empty path is rejected before any File is built from it.
                    if (TextUtils.isEmpty(path)) {
                        return false;
                    }
                    File file = new File(path);
                    return file.exists();
                })
                .flatMap((String path)
                        -> io.reactivex.Flowable.just(BitmapUtils.lubanCompress(WEApplication.getContext(), path, 100)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> addSubscribe(executePublishNote(listPart, content, regionCode, type, dispenserNo, level, itemBean)))
                .doOnError(e -> mRootView.hideLoading())
                .subscribeWith(new DisposableSubscriber<File>() {
                    @Override
                    public void onNext(File imageFile) {
                        // Each compressed file is sent as an image/png body wrapped in
                        // ProgressRequestBody. Its progress callback only logs the value on the
                        // main thread.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), imageFile);
                        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, progress -> {
                            //noinspection unused
                            io.reactivex.Flowable.just(progress).observeOn(AndroidSchedulers.mainThread()).subscribe(progress1 -> Timber.i("progress:" + progress1));
                        });
                        // Part keys follow the list size, so three photos become file1/file1.png,
                        // file2/file2.png and file3/file3.png, in arrival order.
                        String fileKey = "file" + (listPart.size() + 1);
                        MultipartBody.Part part = MultipartBody.Part.createFormData(fileKey, fileKey + ".png", progressRequestBody);
                        listPart.add(part);
                    }

                    // The doOnError hook has already hidden loading before this runs. This method
                    // then shows the generic service error, and the publish step never starts
                    // because doOnComplete is not reached.
                    @Override
                    public void onError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("PostingNotePresenter", t.getMessage());
                        }
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }

                    // Left empty because the publish step is started from doOnComplete upstream.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the collected parts and form fields on io and handles the answer on main. Success
     * shows a message and closes the screen with killMyself. The doLogout hook shows the
     * prompt_login text, and doFinally hides loading after the base hook has run.
     */
    private DisposableSubscriber<BaseResultBean> executePublishNote(List<MultipartBody.Part> parts, String content, String regionCode, int type, String dispenserNo, String level, FilterApplyingBean.ApplyListBean itemBean) {
        return mModel.publishNote(parts, configPostingNoteParam(content, regionCode, type, dispenserNo, level, itemBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {
                    @Override
                    public void doLogout() {
                        mRootView.showMessage(mApplication.getString(R.string.prompt_login));
                    }

                    @Override
                    protected void doSuccess(BaseResultBean baseResultBean) {
                        mRootView.showMessage("滤芯复位成功");
                        mRootView.killMyself();
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                });
    }

    private Map<String, String> configPostingNoteParam(String content, String regionCode, int type, String dispenserNo, String level, FilterApplyingBean.ApplyListBean itemBean) {
        // Member and operator details are read from MemberConstant at call time, not passed in as
        // arguments.
        int memberId = MemberConstant.getMemberId();
        int operatorId = MemberConstant.getOperatorId();
        String memberName = MemberConstant.getMemberName();
        String operatorName = MemberConstant.getOperatorName();
        Map<String, String> postingParam = new TreeMap<>();
        // The common parameters use the current activity as context, unlike generateParams, which
        // uses UiUtils.getContext().
        CommonUtils.addCommonWithTokenParams(mAppManager.getCurrentActivity(), postingParam);
        postingParam.put("memberId", String.valueOf(memberId));
        postingParam.put("memberName", memberName);
        postingParam.put("content", content);
        postingParam.put("type", String.valueOf(type));
        postingParam.put("dispenserNo", dispenserNo);
        // The same level value is sent under both level and filterLevel.
        postingParam.put("level", level);
        postingParam.put("filterLevel", level);
        // itemBean must be non-null, because its package type, SKU and apply number are read
        // unconditionally.
        postingParam.put("filterPackageType", String.valueOf(itemBean.getFilterPackageType()));
        postingParam.put("filterPackageSku", itemBean.getFilterPackageSku());
        postingParam.put("applyNo", String.valueOf(itemBean.getApplyNo()));
        // These fields are optional: regionCode and operatorName are sent only when non-empty, and
        // operatorId only when it is not -1.
        if (!TextUtils.isEmpty(regionCode)) {
            postingParam.put("regionCode", regionCode);
        }
        if (operatorId != -1) {
            postingParam.put("operatorId", String.valueOf(operatorId));
        }
        if (!TextUtils.isEmpty(operatorName)) {
            postingParam.put("operatorName", operatorName);
        }
        return postingParam;
    }

    /**
     * RxPermissions emits true only when all three permissions are granted. The picker then opens
     * from the current activity, limited to remainingPicCount images, and its result returns to
     * that activity under PictureConfig.CHOOSE_REQUEST.
     */
    public void selectPhoto(RxPermissions rxPermissions, int remainingPicCount) {
        rxPermissions.request(Manifest.permission.CAMERA
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        PictureSelector.create(mAppManager.getCurrentActivity())
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(remainingPicCount)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        mRootView.showMessage(mApplication.getString(R.string.prompt_config_camera_storage_permission));
                    }
                });
    }
}
