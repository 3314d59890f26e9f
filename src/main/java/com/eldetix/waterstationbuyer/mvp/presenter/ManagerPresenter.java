/*
 * Loads a management page's data: a page payload for the member's region, a headline list and a
 * banner image list. Each query builds a sorted parameter map from the common request fields plus
 * its own keys, passes the map to the model, and forwards the unwrapped result to the view from a
 * subscriber's success hook. Every subscription goes through addSubscribe so the base presenter
 * can track it. onDestroy drops the injected references after the base teardown.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.bean.HomePageBean;
import com.eldetix.waterstationbuyer.bean.HotNewsBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.ManagerContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * <p>描述：管理页面的数据包括heard和列表数据</p>
 */
@ActivityScope
public class ManagerPresenter extends BasePresenter<ManagerContract.Model, ManagerContract.View> {

    /**
     * Injected collaborators that this presenter holds until onDestroy nulls them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ManagerPresenter(ManagerContract.Model model, ManagerContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 获取首页数据
     */
    public void queryManagerPageData() {
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, so mRootView is only touched from the UI thread.
        addSubscribe(mModel
                .getHomePageData(generateHomePageDataParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<HomePageBean>() {
                    @Override
                    protected void doSuccess(HomePageBean homePageBean) {
                     // The whole HomePageBean is passed to the view without being inspected here.
                     mRootView.updateData(homePageBean);
                    }


                    // Failure and no-network cases only defer to the base subscriber, so the view
                    // receives no data update on those paths.
                    @Override
                    public void doFailure(HomePageBean o) {
                        super.doFailure(o);
                    }

                    @Override
                    public void doNoNet() {
                        super.doNoNet();
                    }
                }));
    }

    private Map<String, String> generateHomePageDataParams() {
        // TreeMap keeps the keys in sorted order, so the parameters iterate alphabetically
        // whatever order they were put in.
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonParams(map);
        // The region code is read using the application context. It is put after the common
        // params, so it would replace a common field of the same name.
        map.put("regionCode",MemberConstant.getLocationCode(mApplication));
        return map;
    }


    /**
     * 获取头条数据
     */
    public void queryHotNews(){
        addSubscribe(mModel
            .queryHotNews(getQueryHotNewsParams())
            .subscribeWith(new RrsDisposableSubscriber<HotNewsBean>() {
                @Override
                protected void doSuccess(HotNewsBean hotNewsBean) {
                    // Only the bulletin list from the response reaches the view.
                    mRootView.updateHotNews(hotNewsBean.getBulletinList());
                }

            }));
    }


    private Map<String, String> getQueryHotNewsParams() {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonParams(map);
        // This is the same "type" value that the banner request sends.
        map.put("type","2");
        return map;

    }


    /**
     * 获取banner数据
     */

    public void queryBannerData(){
        addSubscribe(mModel
                .queryBannerData(getBannerParams())
                .subscribeWith(new RrsDisposableSubscriber<BannerBean>() {
                    @Override
                    protected void doSuccess(BannerBean bannerBean) {
                        // The image list is forwarded as it is, with no null or empty check here.
                        List<BannerBean.AppImageListBean> appImageList = bannerBean.getAppImageList();
                        mRootView.updateBanner(appImageList);
                    }

                }));

    }

    private Map<String, String> getBannerParams() {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonParams(map);
        map.put("type","2");
        return map;
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first; then the fields are nulled so the presenter no longer holds
        // the Application or the other injected objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
