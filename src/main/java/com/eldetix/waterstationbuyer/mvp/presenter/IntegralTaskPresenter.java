/*
 * Fetches the member's points task list and passes the whole result to the view.
 * getIntegralTaskList builds a sorted map of the common token parameters plus memberId, runs the
 * request on the io scheduler, delivers on the main thread, and registers it with addSubscribe.
 * Unlike the other points presenters in this package, it takes no RxErrorHandler.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.IntegralTaskBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralTaskContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class IntegralTaskPresenter extends BasePresenter<IntegralTaskContract.Model, IntegralTaskContract.View> {

    /**
     * Cleared in onDestroy; generateParams reads mApplication, so getIntegralTaskList must be
     * called before destruction.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IntegralTaskPresenter(IntegralTaskContract.Model model, IntegralTaskContract.View rootView, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * getIntegralTaskList
     *
     */
    public void getIntegralTaskList() {
        addSubscribe(mModel.getIntegralTaskList(generateParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CustomTotalResult<IntegralTaskBean>>() {
                    @Override
                    protected void doSuccess(CustomTotalResult<IntegralTaskBean> result) {
                        // No filtering and no loading indicator happen here; the view receives the
                        // raw result.
                        mRootView.updateData(result);
                    }
                }));
    }

    /**
     * generateParams
     *
     * @return Map     带有默认参数的map
     */
    private Map<String, String> generateParams() {
        // TreeMap sorts the keys, and the parameters are the same as in
        // IntegralPresenter.generateParams.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }
}
