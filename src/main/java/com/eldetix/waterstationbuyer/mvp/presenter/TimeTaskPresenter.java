/*
 * Loads a paged list of timed tasks for the current member and pushes each page to the view.
 * getTimeTaskList builds the request from getParams, runs the model call on an io thread and
 * delivers results on the main thread. The subscriber is registered with the base presenter
 * through addSubscribe. onDestroy clears the injected references after the base cleanup.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.TimeTaskBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.TimeTaskContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class TimeTaskPresenter extends BasePresenter<TimeTaskContract.Model, TimeTaskContract.View> {
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TimeTaskPresenter(TimeTaskContract.Model model, TimeTaskContract.View rootView, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Requests one page of ten items. The subscriber is passed to subscribeWith() and is
     * registered with addSubscribe.
     */
    public void getTimeTaskList(Context context, int pageNo) {
        addSubscribe(mModel.getTimeTaskList(getParams(pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CustomTotalResult<TimeTaskBean>>() {
                    @Override
                    protected void doSuccess(CustomTotalResult<TimeTaskBean> result) {
                        // The whole result goes to the view, including an empty page; nothing is
                        // filtered here.
                        mRootView.updateData(result);
                    }

                    // The refresh indicator is stopped from the subscriber's doFinally hook, not
                    // from a step on the stream itself.
                    @Override
                    public void doFinally() {
                        mRootView.finishRefresh();
                    }
                }));

    }

    /**
     * Common token fields, memberId, a fixed pageSize of 10 and the requested page, sorted by key;
     * pageNo 2 sends pageNo=2 and pageSize=10.
     */
    private Map<String, String> getParams(int pageNo) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("pageSize", String.valueOf(10));
        params.put("pageNo", String.valueOf(pageNo));
        return params;
    }
}
