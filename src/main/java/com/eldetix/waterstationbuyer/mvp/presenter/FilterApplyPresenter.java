/*
 * Drives the filter-change application screen: it loads a dispenser's filter usage, asks for
 * camera permission, and submits an application with optional photos. Server calls go through the
 * Model on the IO scheduler and come back on the main thread. A success filter then reports server
 * errors through handleError and network failures through handleException before the View sees any
 * result. Submitting takes two stages: applyChangeFilter turns each photo path into a numbered
 * multipart part using the shared count field, then doApplyChangeFilter uploads the parts with the
 * params and closes the progress dialog that the first stage opened.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.BitmapUtils;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.interceptor.ProgressRequestBody;
import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

/**
 * ================================================
 * 描    述：申请换滤芯
 * ================================================
 */
@ActivityScope
public class FilterApplyPresenter extends BasePresenter<FilterApplyContract.Model, FilterApplyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Numbers the multipart parts: applyChangeFilter resets it to 1 and onNext increments it after
     * each part, so the first file becomes key "file1" with name "file1.png".
     */
    private int count = 1;

    @Inject
    public FilterApplyPresenter(FilterApplyContract.Model model, FilterApplyContract.View rootView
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
        // The base teardown runs first, then the injected references are dropped, so the presenter
        // holds no Application or AppManager after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Loads filter usage for one dispenser. This chain is tied to the View only through
     * bindToLifecycle, not addSubscribe. updateFilterData receives only results whose isSuccess is
     * true.
     */
    public void getFilterRate(String dispenserNo) {
        //网络请求，是使用RxJava的链式调用
        mModel.getFilterRate(generateGetFilterParams(dispenserNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(baseResultBeanData -> {
                    // This filter follows observeOn, so it runs on the main thread and handleError
                    // can touch the View; a failed result is reported, then dropped by returning
                    // false.
                    if (!baseResultBeanData.isSuccess()) {
                        handleError(baseResultBeanData.getError(), baseResultBeanData.getMsg());
                    }
                    return baseResultBeanData.isSuccess();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//请使用RxLifecycle，使Disposable和Activity一起销毁
                .subscribe(baseResultBeanData -> mRootView.updateFilterData(baseResultBeanData)
                        , throwable -> handleException(throwable)//网络错误的回调
                );

    }

    /**
     * 滤芯使用情况参数
     *
     * @param dispenserNo
     * @return
     */
    private Map<String, String> generateGetFilterParams(String dispenserNo) {
        // TreeMap keeps every key, the common token params included, in natural string order.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        // String.valueOf on a null String gives the text "null", so a missing dispenser number is
        // sent as that literal instead of being left out.
        params.put("dispenserNo", String.valueOf(dispenserNo));
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        return params;
    }

    private void handleError(int error, String msg) {
        mRootView.showMessage(msg);
        // The message is always shown; only the token-failure code also logs the user out.
        if (error == TOKEN_FAIL) {
            CommonUtils.logout();
        }
    }

    private void handleException(Throwable throwable) {
        Timber.e(throwable);
        // The throwable goes only to the log; the user sees the generic service error string
        // whatever the cause.
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    public void selectImage() {
        // Only the granted callback acts; a denied request runs the empty lambda and leaves the
        // View unchanged.
        PermissionUtils.INSTANCE.launchCamera(() -> mRootView.onRequestPermissionSuccess(),
                () -> {
                },
                mRootView.getRxPermission());

    }

    /**
     * 申请换滤芯
     *
     * @param params
     * @param realFilePathList
     */
    public void applyChangeFilter(Map<String, String> params, List<String> realFilePathList) {
        // Local to each call, so separate submissions do not share a part list, though they do
        // share count.
        List<MultipartBody.Part> files = new ArrayList<>();
        count = 1;
        // Empty paths are skipped before decoding, so ["a", "", "b"] yields two parts, file1 and
        // file2. An empty or all-blank list reaches onComplete with no parts, and the upload falls
        // back to the params-only request.
        Flowable.fromIterable(realFilePathList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在提交数据，请稍后..."))
                .filter(s -> !TextUtils.isEmpty(s))
                .flatMap(s -> {
                    // Runs on the IO scheduler: the path is decoded through BitmapUtils.getimage
                    // and written out again by saveBitmap, and the saved path becomes the File
                    // that is uploaded.
                    Bitmap bitmap = BitmapUtils.getimage(s);
                    String mbitmapPath = BitmapUtils.saveBitmap(bitmap);
                    return Flowable.just(new File(mbitmapPath));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Unbounded demand lets every file through; with no request the Flowable
                        // would emit nothing, and onComplete would never start the upload.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(File imageFile) {
                        // Every part is declared image/png and wrapped in ProgressRequestBody,
                        // whose callback here only logs progress on the main thread.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), imageFile);
                        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestFile, progress ->
                                Observable.just(progress)
                                        .subscribeOn(AndroidSchedulers.mainThread())
                                        .subscribe(integer -> Log.i("123", "progress:" + String.valueOf(integer))));
                        // Key and file name both use count before it is incremented, so they carry
                        // the same number.
                        String keyFile = "file" + count;
                        String nameFile = "file" + (count) + ".png";
                        Log.i("123", "keyFile:" + keyFile + " | nameFile:" + nameFile);
                        MultipartBody.Part body = MultipartBody.Part.createFormData(keyFile, nameFile, progressRequestBody);
                        files.add(body);
                        count++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The dialog must be closed here because doApplyChangeFilter, whose
                        // doFinally closes it, is never reached on this path.
                        DialogUtils.Companion.dismissProgressDialog();
                        handleException(t);
                    }

                    @Override
                    public void onComplete() {
                        // Runs once every file is converted; the caller's params map passes to the
                        // upload unchanged.
                        doApplyChangeFilter(files, params);
                    }
                });
    }


    private void doApplyChangeFilter(List<MultipartBody.Part> files, Map<String, String> params) {
        // A non-empty part list selects the multipart overload of applyChangeFilter; a null or
        // empty list selects the overload that sends params alone.
        Flowable<BaseResultBean> baseResultBeanObservable = files != null && files.size() > 0 ? mModel.applyChangeFilter(files, params) : mModel.applyChangeFilter(params);
        baseResultBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> DialogUtils.Companion.dismissProgressDialog())
                .filter(imageFile -> {
                    // Despite its name, imageFile is the server's BaseResultBean; failed results
                    // are reported and dropped, so onChangeFilterSuccess fires only on success.
                    if (!imageFile.isSuccess()) {
                        handleError(imageFile.getError(), imageFile.getMsg());
                    }
                    return imageFile.isSuccess();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//请使用RxLifecycle，使Disposable和Activity一起销毁
                .subscribe(baseResultBeanData -> mRootView.onChangeFilterSuccess()
                        , throwable -> handleException(throwable)//网络错误的回调
                );
    }
}
