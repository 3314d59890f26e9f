/*
 * Loads the details of a single card for the view and sends a card invalidation request through
 * the model. In getVipInfo, a response the server marks as failed is handled inside the filter and
 * never reaches the view's updateData. If its error code equals TOKEN_FAIL, the user is also
 * logged out. A thrown error is logged, and the view shows a generic service error. The loading
 * indicator is hidden however the request ends.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.mvp.contract.VipInfoContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class VipInfoPresenter extends BasePresenter<VipInfoContract.Model, VipInfoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public VipInfoPresenter(VipInfoContract.Model model, VipInfoContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getVipInfo(String cardNo) {
        mModel.getVipInfo(generateGetVipInfoParams(cardNo)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).filter(bean -> {
            // The filter also handles failures: it shows the server message and returns false, so
            // the subscriber below only ever gets successful beans.
            if (!bean.isSuccess()) {
                handleError(bean.getError(), bean.getMsg());
            }
            return bean.isSuccess();
        }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(bean -> {
                    // On success, the list is assumed to hold at least one entry. Only index 0 is
                    // shown, along with the response's operate mode.
                    mRootView.updateData(bean.getList().get(0), bean.getOperateMode());
                }, e -> {
                    handleException(e);
                });
    }

    public void invalidWaterCard(String cardId, IRequestCallback<BaseResultBean> requestCallback) {
        // The subscription returned by the model is registered through addSubscribe. The result
        // goes straight to the caller's callback and never through the view.
        addSubscribe(mModel.invalidWaterCard(getInvalidParams(cardId), requestCallback));
    }

    private Map<String, String> getInvalidParams(String cardId) {
        Map<String, String> map = new TreeMap<>();
        // Unlike generateGetVipInfoParams, the shared parameters here are built from the injected
        // Application rather than UiUtils.getContext().
        CommonUtils.addCommonWithTokenParams(mApplication, map);
        map.put("cardId", cardId);
        return map;
    }

    private Map<String, String> generateGetVipInfoParams(String cardNo) {
        Map<String, String> map = new TreeMap<>();

        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("cardNo", cardNo);
        return map;
    }


    private void handleError(int error, String msg) {
        // The server message is shown for every failure. Logging out happens only when the error
        // matches TOKEN_FAIL.
        mRootView.showMessage(msg);
        // 302: login no longer valid
        if (error == TOKEN_FAIL) {
            CommonUtils.logout();
        }
    }

    private void handleException(Throwable e) {
        // The full throwable goes to the log, and the user sees only the generic err_service
        // string.
        Timber.e(e);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

}
