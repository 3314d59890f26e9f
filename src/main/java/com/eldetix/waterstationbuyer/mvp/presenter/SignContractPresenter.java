/*
 * Drives the contract-signing screen. getContractUrl asks the model for the contract address and
 * hands the returned string to the view to load. dosign submits the signature and, on success,
 * shows a message and opens MainActivity. Both requests are built from TreeMaps that
 * CommonUtils.addCommonWithTokenParams fills first, plus one member or operator id, and each
 * subscription is registered with addSubscribe so the base presenter tracks it.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.SignContractContract;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class SignContractPresenter extends BasePresenter<SignContractContract.Model, SignContractContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SignContractPresenter(SignContractContract.Model model, SignContractContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the references are dropped so the activity-scoped
        // presenter no longer holds app objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The view receives baseBean.getData() unchanged. Only the success hook is overridden, so
     * anything other than success is left to RrsDisposableSubscriber.
     */
    public void getContractUrl() {
        addSubscribe(mModel.getContract(getViewContractParams()).subscribeWith(new RrsDisposableSubscriber<CustomResult<String>>() {

            @Override
            protected void doSuccess(CustomResult<String> baseBean) {
                mRootView.loadUrl(baseBean.getData());
            }
        }));
    }

    /**
     * context is used only as the origin of the MainActivity Intent. hideLoading runs in
     * doFinally, after super.doFinally, whichever way the request ends.
     */
    public void dosign(final Context context) {
        addSubscribe(mModel.signContract(getParams()).subscribeWith(new RrsDisposableSubscriber<CustomResult>() {

            @Override
            public void doFinally() {
                super.doFinally();
                mRootView.hideLoading();
            }

            @Override
            protected void doSuccess(CustomResult baseBean) {
                mRootView.showMessage("签订合同成功");
                mRootView.launchActivity(new Intent(context, MainActivity.class));

            }
        }));
    }

    /**
     * The contract lookup is keyed by memberId, while getParams for signing sends operatorId
     * instead. Both maps start from the same common parameters.
     */
    private Map<String, String> getViewContractParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }

    private Map<String, String> getParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(params);
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        return params;
    }
}
