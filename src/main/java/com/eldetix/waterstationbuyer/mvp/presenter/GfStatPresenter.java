/*
 * Fetches statistics for one inverter, for a given type and date-time, and passes a maximum value
 * and a data series to the view. queryGfEtotal builds a sorted map from the common token
 * parameters, the current member id and its three arguments. It runs the model call on an IO
 * thread, observes on the main thread and registers the subscriber for disposal. When the data is
 * non-empty the view gets the real values. The handlers for empty data, a failure result and an
 * error all call updateGfStatData(0, null), so the view is reset in each of those cases.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.GfStatisticsBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.GfStatContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class GfStatPresenter extends BasePresenter<GfStatContract.Model, GfStatContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GfStatPresenter(GfStatContract.Model model, GfStatContract.View rootView, RxErrorHandler handler, Application application, ImageLoader loader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = loader;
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
     * The type and datetime strings go into the request as given; they are neither checked nor
     * reformatted here.
     */
    public void queryGfEtotal(String inverterSn, String type, String datetime) {
        final RrsDisposableSubscriber<GfStatisticsBean> subscriber =
                mModel.queryGfEtotal(configQgeParam(inverterSn, type, datetime))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RrsDisposableSubscriber<GfStatisticsBean>() {
                            @Override
                            protected void doSuccess(GfStatisticsBean result) {
                                // Both a null list and an empty list fall through to the same (0,
                                // null) reset. getMaxValue is passed only when there is data to go
                                // with it.
                                if (result.getData() !=null && !result.getData().isEmpty()) {
                                    mRootView.updateGfStatData(result.getMaxValue(), result.getData());
                                } else {
                                    mRootView.updateGfStatData(0, null);
                                }
                            }

                            @Override
                            public void doError(Throwable throwable) {
                                // The base error handling runs before the view is reset.
                                super.doError(throwable);
                                mRootView.updateGfStatData(0, null);
                            }

                            @Override
                            public void doFailure(GfStatisticsBean result) {
                                // A failure result carries no usable data, so it resets the view
                                // the same way an error does.
                                super.doFailure(result);
                                mRootView.updateGfStatData(0, null);
                            }
                        });
        addSubscribe(subscriber);
    }


    private Map<String, String> configQgeParam(String inverterSn, String type, String datetime) {
        Map<String, String> params = new TreeMap<>();
        // This overload takes no Context, unlike the call in FilterRecordPresenter.
        CommonUtils.addCommonWithTokenParams(params);
        // The member id is read when each request is built, so it reflects the member current at
        // that moment.
        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("inverterSn", inverterSn);
        params.put("type", type);
        params.put("datetime", datetime);
        return params;
    }
}
