/*
 * Fetches the member's auth level and passes it to the view. queryAuthLevel sends getParams to the
 * model and hands the result's data to updateAuthLevel; the subscription is registered with
 * addSubscribe. No scheduler is set here, so the callbacks run on whatever thread the model's
 * stream uses.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.AuthLevelBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.TrainingCertContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class TrainingCertPresenter extends BasePresenter<TrainingCertContract.Model, TrainingCertContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TrainingCertPresenter(TrainingCertContract.Model model, TrainingCertContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * References are cleared after base cleanup, so the presenter no longer holds the application
     * or activity manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryAuthLevel() {
        addSubscribe(mModel.queryAuthLevel(getParams())
                .subscribeWith(new RrsDisposableSubscriber<CustomResult<AuthLevelBean>>() {
                    @Override
                    protected void doSuccess(CustomResult<AuthLevelBean> result) {
                        // getData() is passed through without a check, so a null payload reaches
                        // the view as null.
                        AuthLevelBean data = result.getData();
                        mRootView.updateAuthLevel(data);
                    }
                }));
    }

    /**
     * Uses the overload of addCommonWithTokenParams that takes no context, then adds memberId;
     * TreeMap keeps the keys sorted.
     */
    private Map<String, String> getParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }
}
