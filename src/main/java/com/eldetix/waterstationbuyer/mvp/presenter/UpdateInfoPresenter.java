/*
 * Updates one field of the current member's profile. updateBloggerInfo shows the loading view and
 * builds a sorted map of the common token fields, the member id and the given key-value pair. It
 * sends that map through the injected BbsResponse instead of the MVP model. The callback hides
 * loading, reports success and closes the screen, and doFinally hides loading again. The returned
 * subscriber is registered through addSubscribe.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.UpdateInfoContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 更新信息
 */
@ActivityScope
public class UpdateInfoPresenter extends BasePresenter<UpdateInfoContract.Model, UpdateInfoContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Request source used only by executeUbi; it comes first in the constructor's parameter list.
     */
    private BbsResponse mBbsResponse;


    /**
     * Stores the BbsResponse next to the usual helpers. The model and view go to the base class.
     */
    @Inject
    public UpdateInfoPresenter(BbsResponse bbsResponse, UpdateInfoContract.Model model, UpdateInfoContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mBbsResponse = bbsResponse;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first and then drops four helpers; they must not be used after
        // this call.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //更新用户信息
    public void updateBloggerInfo(String key, String val) {
        // Loading is shown before the parameters are built and the request starts, so the
        // indicator is already visible when the request begins.
        mRootView.showLoading();
        addSubscribe(executeUbi(generateUbiParams(key, val)));

    }

    /**
     * Wraps the request in a callback that drives the view. The DisposableSubscriber returned here
     * is what updateBloggerInfo passes to addSubscribe.
     */
    private DisposableSubscriber<BaseResultBean> executeUbi(Map<String, String> map) {
        return mBbsResponse.updateBloggerInfo(map, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean data) {
                // The base success handling runs first. Then loading is hidden, the view's success
                // hook runs, and killMyself closes the screen, so the view can react before it
                // finishes.
                super.doSuccess(data);
                mRootView.hideLoading();
                mRootView.updateBloggerInfoSuc();
                mRootView.killMyself();
            }

            @Override
            public void doFinally() {
                // Loading is also hidden here after the base finally handling, so this path clears
                // the indicator as well as doSuccess.
                super.doFinally();
                mRootView.hideLoading();
            }
        });
    }

    private Map<String, String> generateUbiParams(String key, String val) {
        // TreeMap sorts keys by natural order, so a null key makes put throw NullPointerException,
        // while a null value is stored as is.
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, map);
        // The member id is read as a string when the map is built, not when the request is sent.
        map.put("memberId", MemberConstant.getMemberIdByString());
        // Added last, so a key equal to "memberId" or to a common field overwrites that entry. For
        // example, key "nickname" and value "abc" add nickname=abc next to memberId.
        map.put(key, val);
        return map;
    }

}
