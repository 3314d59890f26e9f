/*
 * Fetches the launch screen image for a given type and decides whether the launcher shows it or
 * moves straight on to the main screen. getLaunchPicture builds a sorted parameter map from the
 * common request fields plus the type, subscribes to the model's request and routes every outcome
 * to the view. A successful BannerBean has its image list shown, while the logout, error and
 * failure replies all call jump2MainActivity. No schedulers are set in this chain.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.mvp.contract.LauncherContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class LauncherPresenter extends BasePresenter<LauncherContract.Model, LauncherContract.View> {
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LauncherPresenter(LauncherContract.Model model, LauncherContract.View rootView
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared so nothing
        // outlives the screen.
        super.onDestroy();
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getLaunchPicture(String type) {
        addSubscribe(mModel.getLaunchPicture(getParams(type))
                .subscribeWith(new RrsDisposableSubscriber<BannerBean>() {
                    @Override
                    public void doLogout() {
                        // A logout reply still moves on to the main screen instead of stopping on
                        // the launcher.
                        mRootView.jump2MainActivity();
                    }

                    @Override
                    protected void doSuccess(BannerBean bean) {
                        mRootView.showImage(bean.getAppImageList());
                    }

                    @Override
                    public void doError(Throwable e) {
                        // The base error handling runs first, then the launcher moves on so a
                        // failed image request does not keep the user waiting.
                        super.doError(e);
                        mRootView.jump2MainActivity();
                    }

                    @Override
                    public void doFailure(BannerBean bean) {
                        // A reply the server marks as failed is treated like an error: base
                        // handling first, then the jump.
                        super.doFailure(bean);
                        mRootView.jump2MainActivity();
                    }
                }));
    }

    private Map<String, String> getParams(String type) {
        // TreeMap keeps the keys in sorted order; the common parameters go in before the type, so
        // a common key named type would be replaced.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("type", type);
        return params;
    }
}
