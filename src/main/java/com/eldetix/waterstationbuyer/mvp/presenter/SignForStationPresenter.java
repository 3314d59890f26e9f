/*
 * Handles signing in at a station. doScan passes PermissionUtils.launchCamera a callback that asks
 * the view to open the code scanner. doSignForStation submits the dispenser id, serial code and
 * card number. While the submit stream runs it shows a progress dialog. It drops server failures
 * after reporting them through handleError, reports thrown errors through handleException, and
 * calls onSignSuccess only for a successful result.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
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
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.contract.SignForStationContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class SignForStationPresenter extends BasePresenter<SignForStationContract.Model, SignForStationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SignForStationPresenter(SignForStationContract.Model model, SignForStationContract.View rootView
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
        // Base cleanup comes first, and then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void doScan() {
        // The first callback opens the scanner through the view, and the second callback does
        // nothing. The view supplies the RxPermissions instance.
        PermissionUtils.INSTANCE.launchCamera(() -> {
            mRootView.launchZxing();
        }, () -> {}, mRootView.getRxPermission());

    }

    public void doSignForStation(int dispenserId, String dispenserCode, String emCardNo) {
        // The progress dialog opens on the current activity when the stream is subscribed.
        // doFinally dismisses it on success, on error, or when bindToLifecycle cancels the stream.
        mModel.signForStation(getParams(dispenserId,dispenserCode,emCardNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> DialogUtils.Companion.showProgressDialog(mAppManager.getCurrentActivity(), "正在提交数据，请稍后..."))
                .filter(baseResultBean -> {
                    if (!baseResultBean.isSuccess()) {
                        handleError(baseResultBean.getError(), baseResultBean.getMsg());
                    }
                    return baseResultBean.isSuccess();
                })
                .doFinally(() -> DialogUtils.Companion.dismissProgressDialog())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(baseResultBean -> {
                            mRootView.onSignSuccess();
                        }
                        , throwable -> {
                            handleException(throwable);
                        });

    }

    /**
     * The server message is shown in every case, and TOKEN_FAIL also logs the user out.
     */
    private void handleError(int error, String message) {
        mRootView.showMessage(message);
        if (error == TOKEN_FAIL) {
            CommonUtils.logout();
        }
    }

    private void handleException(Throwable throwable) {
        Timber.e(throwable);
        // On top of Timber's full log, the message is logged here only when it is present. The
        // user always sees the generic err_service text.
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            Log.d("SignForStationPresenter", "doSignForStation: " + throwable.getMessage());
        }
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    /**
     * dispenserCode is sent under serialCode and emCardNo under cardNo. Common token parameters go
     * in first, and the TreeMap keeps the keys sorted.
     */
    private Map<String, String> getParams(int dispenserId, String dispenserCode, String emCardNo) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("dispenserId", String.valueOf(dispenserId));
        params.put("serialCode", dispenserCode);
        params.put("cardNo", emCardNo);
        return params;
    }
}
