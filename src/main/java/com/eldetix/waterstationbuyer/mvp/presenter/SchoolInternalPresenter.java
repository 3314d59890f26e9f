/*
 * Loads pages of articles for a list screen. getArticleList builds a sorted parameter map with a
 * fixed page size, runs the model request on an IO thread, delivers on the main thread, ties the
 * stream to the view's lifecycle, and reacts through an RrsDisposableSubscriber. Network state
 * goes to subscribeNetworkUI, data goes to updateData, and finishRefresh ends the refresh after
 * the request.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.TopicResult;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolInternalContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class SchoolInternalPresenter extends BasePresenter<SchoolInternalContract.Model, SchoolInternalContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;

    @Inject
    public SchoolInternalPresenter(SchoolInternalContract.Model model, SchoolInternalContract.View rootView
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

    /**
     * Clears the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * doNoNet switches the view to its offline state. A successful response restores the online
     * state even when its data is null, but only non-null data is passed on. finishRefresh sits in
     * doFinally so the refresh ends however the request finishes.
     */
    public void getArticleList(int type, String sort, int pageNo, Context context) {
        Disposable disposable = mModel.getArticleList(generateGetArticleList(type, sort, pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new RrsDisposableSubscriber<TopicResult>() {

                    @Override
                    public void doNoNet() {
                        super.doNoNet();
                        mRootView.subscribeNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(TopicResult data) {
                        mRootView.subscribeNetworkUI(true);
                        if (data.getData() != null) {
                            mRootView.updateData(data);
                        }
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.finishRefresh();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Values are sent as given with no paging arithmetic: type 2, sort "hot" and pageNo 1 become
     * "2", "10", "1" and "hot". A null sort is stored as a null value.
     */
    private Map<String, String> generateGetArticleList(int type, String sort, int pageNo) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonParams(map);
        map.put("type", String.valueOf(type));
        map.put("pageSize", String.valueOf(10));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("sort", sort);
        return map;
    }
}
