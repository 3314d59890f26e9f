/*
 * Loads the logged-in member's list of water stations and places a support phone call for the
 * station management screen. getStationList sends the token parameters plus the member id, runs
 * the request on an IO thread, and tells the view whether to show its connected or offline state
 * before passing it the dispenser list. doCall dials a fixed number from the current activity once
 * phone-call permission is granted.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.util.PermissionUtils;
import com.eldetix.arcs.util.PhoneUtils;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.StationBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.StationManageContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class StationManagePresenter extends BasePresenter<StationManageContract.Model, StationManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StationManagePresenter(StationManageContract.Model model, StationManageContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager manager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = manager;
    }

    /**
     * Clears the injected references after the base cleanup. doCall reads mAppManager when
     * permission is granted, so it must not run after this point.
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
     * addSubscribe lets the base presenter dispose of the request. doNoNet keeps the base
     * behaviour and then marks the view offline. doSuccess marks the view online before passing
     * the list, so a later success clears an earlier offline state.
     */
    public void getStationList() {
        addSubscribe(mModel.getStationList(generateGetListParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<StationBean>() {
                    @Override
                    public void doNoNet() {
                        super.doNoNet();
                        mRootView.subscribeNetworkUI(false);
                    }
                    @Override
                    protected void doSuccess(StationBean bean) {
                        mRootView.subscribeNetworkUI(true);
                        mRootView.updateData(bean.getWaterDispenserList());
                    }
                }));
    }

    private Map<String, String> generateGetListParams() {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        // The member id is read as a string when the request is built, so it reflects whoever is
        // logged in at that moment.
        map.put("memberId", MemberConstant.getMemberIdByString());
        return map;
    }

    /**
     * The denial callback is empty, so if the user refuses the permission nothing is dialled and
     * nothing is shown.
     */
    public void doCall() {
        PermissionUtils.INSTANCE.callPhone(() ->
                        PhoneUtils.INSTANCE.call(mAppManager.getCurrentActivity(), "4000000000")
                , () -> {
                }, mRootView.getRxPermission());
    }
}
