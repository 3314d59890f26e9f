/*
 * Loads the paged list of a dispenser's filter applications that are still in progress and hands
 * each page to the View. getApplyingList builds sorted params and runs the Model request on the IO
 * scheduler. It reports and drops unsuccessful results, and ends the View's refresh once the
 * request completes or fails. Network errors log the throwable and show a generic service message.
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
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyingContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class FilterApplyingPresenter extends BasePresenter<FilterApplyingContract.Model, FilterApplyingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FilterApplyingPresenter(FilterApplyingContract.Model model, FilterApplyingContract.View rootView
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


    /**
     * Registered through addSubscribe and also bound to the lifecycle. A failed result is filtered
     * out but the stream still completes, so finishRefresh runs even when updateData is skipped.
     */
    public void getApplyingList(String dispenserNo, int pageNo) {
        //网络请求，是使用RxJava的链式调用
        addSubscribe(mModel.getApplyingList(generateGetApplyingListParams(dispenserNo, pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(baseResultBeanData -> {
                    if (!baseResultBeanData.isSuccess()) {
                        handleError(baseResultBeanData.getError(), baseResultBeanData.getMsg());
                    }
                    return baseResultBeanData.isSuccess();
                })
                .doAfterTerminate(() -> mRootView.finishRefresh())
                .compose(RxUtils.bindToLifecycle(mRootView))//请使用RxLifecycle，使Disposable和Activity一起销毁
                .subscribe(baseResultBeanData -> mRootView.updateData(baseResultBeanData)
                        , throwable -> handleException(throwable))//网络错误的回调
        );

    }

    /**
     * 申请中滤芯的列表参数
     *
     * @param dispenserNo
     * @return
     */
    private Map<String, String> generateGetApplyingListParams(String dispenserNo, int pageNo) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("dispenserNo", dispenserNo);
        // Page size is fixed at 10: for pageNo 2 the map holds pageIndex "2" and pageSize "10"
        // next to the common token params.
        params.put("pageIndex", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(10));

        return params;
    }

    private void handleError(int error, String msg) {
        mRootView.showMessage(msg);
        // The message always shows; a TOKEN_FAIL code additionally logs the user out.
        if (error == TOKEN_FAIL) {
            CommonUtils.logout();
        }
    }

    private void handleException(Throwable throwable) {
        Timber.e(throwable);
        // The user sees only the generic service error; the throwable itself goes to the log.
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

}
