/*
 * Loads one page of evaluations for a dispenser and tells the caller, through a callback, whether
 * paging should be treated as finished. queryStationEvaluateList builds a sorted parameter map
 * with getParams and asks the model for that page on an IO thread. It handles the result on the
 * main thread, handing only non-empty comment lists to the view. The subscriber is returned to the
 * caller, and onDestroy drops the injected helper references.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.EvaluateBean;
import com.eldetix.waterstationbuyer.mvp.contract.EvaluateDetailsContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class EvaluateDetailsPresenter extends BasePresenter<EvaluateDetailsContract.Model, EvaluateDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public EvaluateDetailsPresenter(EvaluateDetailsContract.Model model, EvaluateDetailsContract.View rootView,
                                    RxErrorHandler handler, Application application,
                                    ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The callback receives false only when the page held at least one comment and the view was
     * updated. It receives true for a null or empty list, a failure result or an error, so true
     * can serve as an end-of-data signal. The page size is fixed at 10, and the caller can use the
     * returned subscriber to dispose the request.
     */
    public DisposableSubscriber<EvaluateBean> queryStationEvaluateList(String dispenserNo, int currentPage, final CustomCallback<Boolean> mCallback) {
        return mModel.queryStationEvaluateList(getParams(dispenserNo, currentPage, 10))
                .subscribeOn(Schedulers.io())//subscribeOn/observeOn,才是线程切换作用的操作符
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<EvaluateBean>() {
                    @Override
                    protected void doSuccess(EvaluateBean s) {
                        // Example: a page with 4 comments calls loadSuccess and then
                        // accept(false), while a page with 0 comments calls only accept(true) and
                        // leaves the view untouched.
                        if (s.getWaterCommentList() != null && s.getWaterCommentList().size() > 0){
                            mRootView.loadSuccess(s);
                            mCallback.accept(false);
                        }else {
                            mCallback.accept(true);
                        }
                    }

                    @Override
                    public void doFailure(EvaluateBean s) {
                        // The base handling runs first, then the callback is told to stop, the
                        // same as for an empty page.
                        super.doFailure(s);
                        mCallback.accept(true);
                    }

                    @Override
                    public void doError(Throwable t) {
                        super.doError(t);
                        mCallback.accept(true);
                    }
                });
    }

    private Map<String, String> getParams(String dispenserNo, int pageIndex, int pageSize) {
        // TreeMap keeps the keys sorted. The shared token parameters go in first, so the three
        // keys put afterwards replace any common entry with the same name.
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(),map);
        //本人点位id
        map.put("dispenserNo", dispenserNo);

        // 页码
        map.put("pageIndex", String.valueOf(pageIndex));

        //每页记录条数
        map.put("pageSize", String.valueOf(pageSize));

        // Numbers are sent as decimal strings, for example pageIndex 2 and pageSize 10 become "2"
        // and "10".
        return map;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared only after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
