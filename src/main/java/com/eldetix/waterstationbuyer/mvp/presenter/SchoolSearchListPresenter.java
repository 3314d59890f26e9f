/*
 * Searches articles by a free-text condition, ten per page, and shows either the results or an
 * empty view. Unlike the other presenters here, no RxErrorHandler is injected, and failures are
 * handled by CommonUtils using the Context the caller passes in. The request runs on an IO thread,
 * is delivered on the main thread, and is bound to the view's lifecycle through
 * RxUtils.bindToLifecycle.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.bean.TopicBean;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolSearchListContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class SchoolSearchListPresenter extends BasePresenter<SchoolSearchListContract.Model, SchoolSearchListContract.View> {
    private Application mApplication;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;

    @Inject
    public SchoolSearchListPresenter(SchoolSearchListContract.Model model, SchoolSearchListContract.View rootView
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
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
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * CommonUtils.handleError is called for every result, and the filter then drops unsuccessful
     * ones. A successful result with a null or empty list shows the empty view, which also happens
     * when a later page has no hits.
     */
    public void getArticleList(Context context, String condition, int pageNo) {
        mModel.searchArticleList(generateGetArticleList(pageNo, condition))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .filter(data -> {
                    CommonUtils.handleError(data, context);
                    return data.isSuccess();
                })
                .subscribe(data -> {
                    List<TopicBean> topicList = data.getData();
                    if (topicList != null && topicList.size() > 0) {
                        mRootView.updateData(data);
                    } else {
                        mRootView.setEmptyView();
                    }
                }, throwable -> {
                    CommonUtils.handleException(throwable, context);
                });
    }

    /**
     * The parameter order here (pageNo, condition) is the reverse of getArticleList's (condition,
     * pageNo).
     */
    private Map<String, String> generateGetArticleList(int pageNo, String condition) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonParams(map);
        map.put("pageSize", String.valueOf(10));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("condition", condition);
        return map;
    }
}
