/*
 * Loads one page of a water card's recharge history for the view. getCardRechargeRecord builds a
 * sorted parameter map from the shared token parameters plus card number and paging values. It
 * runs the model request on the IO scheduler and passes the resulting bean to the view on the main
 * thread. The refresh indicator is stopped in doFinally rather than in doSuccess, so stopping it
 * does not depend on the request succeeding.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CardRechargeRecordBean;
import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeRecordContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * ================================================
 * 充值记录
 * ================================================
 */
@ActivityScope
public class CardRechargeRecordPresenter extends BasePresenter<CardRechargeRecordContract.Model, CardRechargeRecordContract.View> {
    /**
     * Injected collaborators; onDestroy sets all four back to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CardRechargeRecordPresenter(CardRechargeRecordContract.Model model, CardRechargeRecordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Paging values are passed through as given: pageNo 2 and pageSize 10 become the strings "2"
     * and "10".
     */
    public void getCardRechargeRecord(String cardNumber, int pageNo, int pageSize) {
        addSubscribe(mModel.getCardRechargeRecord(getCardRechargeRecordParams(cardNumber, pageNo, pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CardRechargeRecordBean>() {
                    @Override
                    public void doSuccess(CardRechargeRecordBean bean) {
                        // The bean goes to the view unchanged; the view decides whether a page
                        // replaces or extends what it shows.
                        mRootView.getCardRechargeRecordSuccess(bean);
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        // Stops the pull-to-refresh indicator after the base doFinally runs.
                        mRootView.dismissRefresh();
                    }
                })
        );
    }

    private Map<String, String> getCardRechargeRecordParams(String cardNumber, int pageNo, int pageSize) {
        // Common parameters are added first, so a same-named common key would be overwritten by
        // cardNo, pageNo or pageSize; the TreeMap keeps keys in sorted order.
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication.getApplicationContext(), map);
        map.put("cardNo", cardNumber);
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
