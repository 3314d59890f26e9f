/*
 * Loads a paged list of stations for the current member and passes the items and the total count
 * to the view. The request map combines the common token parameters, the member id and fixed
 * paging. Results are handled by overriding the hooks of RrsDisposableSubscriber, and the
 * subscriber is handed to addSubscribe so that the base presenter holds its disposable.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.StationMaintainBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainTypeContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

//维修还是保养类型
@ActivityScope
public class MaintainTypePresenter extends BasePresenter<MaintainTypeContract.Model, MaintainTypeContract.View> {
    /**
     * Filled by the constructor and set to null in onDestroy after the base teardown.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * 维修还是保养类型
     */
    @Inject
    public MaintainTypePresenter(MaintainTypeContract.Model model, MaintainTypeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取站列表
     */
    public void getStationList(int pageNo) {
        // Runs the model call on the io scheduler and delivers to the hooks on the main thread.
        addSubscribe(mModel.getStationList(generateGetListParams(pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<StationMaintainBean>() {
                    @Override
                    public void doNoNet() {
                        // The base behaviour runs first, and then the view is told the network is
                        // unavailable.
                        super.doNoNet();
                        mRootView.subscribeNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(StationMaintainBean maintainDispenserBeans) {
                        // A success marks the network as available again before the items and the
                        // total are handed over, so both show up together.
                        mRootView.subscribeNetworkUI(true);
                        mRootView.updateData(maintainDispenserBeans.getData(), maintainDispenserBeans.getTotal());
                    }

                    @Override
                    public void doFinally() {
                        // finishRefresh comes after the base doFinally, so the refresh indicator
                        // closes from this hook whatever the result was.
                        super.doFinally();
                        mRootView.finishRefresh();
                    }
                }));

    }

    private Map<String, String> generateGetListParams(int pageNo) {
        // The result is sorted by key, so memberId, pageNo, pageSize and the common entries come
        // out alphabetically; with pageNo 3 this gives pageNo=3 and pageSize=10.
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(map);
        map.put("memberId", MemberConstant.getMemberIdByString());
        map.put("pageSize", String.valueOf(10));
        map.put("pageNo", String.valueOf(pageNo));
        return map;
    }
}
