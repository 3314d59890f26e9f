/*
 * Backs the filter-change record screen with three requests: the dispenser's filter list, a page
 * of comments, and submitting a new comment. Each method builds a sorted parameter map with the
 * common token params and runs the Model call on the IO scheduler. It observes on the main thread
 * and registers its RrsDisposableSubscriber through addSubscribe. The doSuccess overrides forward
 * results to the View, and the two comment calls also override doFinally to stop the refresh or
 * hide loading.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.FilterBean;
import com.eldetix.waterstationbuyer.bean.FilterCommentBean;
import com.eldetix.waterstationbuyer.mvp.contract.FilterChangeRecordContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * ================================================
 * 描    述：换滤芯记录
 * ================================================
 */
@ActivityScope
public class FilterChangeRecordPresenter extends BasePresenter<FilterChangeRecordContract.Model, FilterChangeRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FilterChangeRecordPresenter(FilterChangeRecordContract.Model model, FilterChangeRecordContract.View rootView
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
     * 获取滤芯列表
     */
    public void getFilterList(String dispenserNo) {
        // Only doSuccess is overridden; every other outcome is left to RrsDisposableSubscriber.
        addSubscribe(mModel.getFilterList(getFilterListParams(dispenserNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<FilterBean>() {
                    @Override
                    public void doSuccess(FilterBean filterBean) {
                        mRootView.getFilterListSuccess(filterBean);
                    }
                }));
    }

    /**
     * 获取滤芯评论
     */
    public void getFilterCommentList(String dispenserNo, int pageSize, int pageNo) {
        // pageSize and pageNo pass through unchanged, so paging is fully controlled by the caller.
        addSubscribe(mModel.getFilterCommentList(getFilterCommentListParams(dispenserNo, pageSize, pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<FilterCommentBean>() {
                    @Override
                    public void doSuccess(FilterCommentBean filterCommentBean) {
                        mRootView.getFilterCommentListSuccess(filterCommentBean);
                    }

                    @Override
                    public void doFinally() {
                        // Chains to the base doFinally first, then stops the View's refresh.
                        super.doFinally();
                        mRootView.finishRefresh();
                    }
                }));
    }

    /**
     * 滤芯评论
     */
    public void submitComment(String content, String memberId, String memberName, String applyId) {
        addSubscribe(mModel.submitComment(getFilterCommentParams(content, memberId, memberName, applyId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {
                    @Override
                    protected void doSuccess(BaseResultBean filterCommentBean) {
                        // The response body is ignored; any result that reaches doSuccess counts
                        // as a successful submission.
                        mRootView.submitCommentSuccess();
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        // The base doFinally runs before the View's loading state is cleared.
                        mRootView.hideLoading();
                    }
                }));
    }

    private Map<String, String> getFilterCommentParams(String content, String memberId, String memberName, String applyId) {
        Map<String, String> params = new TreeMap<>();
        // The common token params are added with the current Activity from AppManager as the
        // context, not UiUtils.getContext.
        CommonUtils.addCommonWithTokenParams(mAppManager.getCurrentActivity(), params);
        params.put("content", content);
        params.put("memberId", memberId);
        params.put("memberName", memberName);
        // All four values go in as given; TreeMap places them among the common params in key
        // order.
        params.put("applyId", applyId);

        return params;
    }

    private Map<String, String> getFilterCommentListParams(String dispenserNo,int pageSize, int pageNo) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mAppManager.getCurrentActivity(), params);
        params.put("dispenserNo", dispenserNo);
        params.put("pageSize", String.valueOf(pageSize));
        // Here the page number goes under the key "pageNo", not "pageIndex".
        params.put("pageNo", String.valueOf(pageNo));

        return params;
    }


    private Map<String, String> getFilterListParams(String dispenserNo) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mAppManager.getCurrentActivity(), params);
        // The dispenser number is the only entry added to the common token params.
        params.put("dispenserNo", dispenserNo);

        return params;
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown, so the presenter no longer holds
        // the Application or AppManager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
