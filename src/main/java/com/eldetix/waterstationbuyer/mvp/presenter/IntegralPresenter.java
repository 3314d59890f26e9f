/*
 * Loads the points mall screen: the member's point balance, the hottest products, and pages of
 * giftable products with their notices. Each request is built from a sorted parameter map of the
 * common token values plus the member id, runs on the io scheduler, delivers on the main thread,
 * and is registered with addSubscribe. Only the balance request is also bound to the view's
 * lifecycle. The notices and the point value reach the view only with the first page, while any
 * page that has products hands its list and total count to updateGiftDetails.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.ExchangeNoticeBean;
import com.eldetix.waterstationbuyer.bean.GiftExchangeBean;
import com.eldetix.waterstationbuyer.bean.HottestProducts;
import com.eldetix.waterstationbuyer.bean.IntegralAmountBean;
import com.eldetix.waterstationbuyer.bean.IntegralGiftBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 积分商城
 */
@ActivityScope
public class IntegralPresenter extends BasePresenter<IntegralContract.Model, IntegralContract.View> {
    /**
     * Set by injection and cleared in onDestroy; generateParams and generateQfdParams read
     * mApplication, so requests must be made before destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IntegralPresenter(IntegralContract.Model model, IntegralContract.View rootView
            , RxErrorHandler errorHandler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取当前积分
     */
    public void getIntegralDetail() {
        addSubscribe(
                mModel.getIntegralAmount(generateParams())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindToLifecycle(mRootView))
                        .subscribeWith(new RrsDisposableSubscriber<CustomResult<IntegralAmountBean>>() {
                            @Override
                            protected void doSuccess(CustomResult<IntegralAmountBean> result) {
                                // The whole result wrapper is passed to the view.
                                mRootView.updateView(result);
                            }
                        }));
    }

    /**
     * query_hottest_products
     */
    public void queryHottestProducts() {
        addSubscribe(mModel.queryHottestProducts(generateParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<HottestProducts>() {
                    @Override
                    protected void doSuccess(HottestProducts hottests) {
                        List<GiftExchangeBean> list = hottests.getProducts();
                        // The product list is passed on as it is, even when it is null.
                        mRootView.updateHottestProducts(list);
                    }

                    @Override
                    public void doLogout() {
                    }
                }));
    }

    /**
     * 执行分页查询
     *
     * @param currentPage 当前页码
     */
    public void queryGiftDetails(final int currentPage) {
        // This delegates to executeQfd, so a caller can also get the Disposable from executeQfd
        // directly and register it itself.
        addSubscribe(executeQfd(currentPage));
    }

    public Disposable executeQfd(final int currentPage) {
        return mModel.queryGiftDetails(generateQfdParams(currentPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<IntegralGiftBean>() {
                    @Override
                    protected void doSuccess(IntegralGiftBean bean) {
                        List<GiftExchangeBean> list = bean.getProducts();
                        int count = bean.getProductsTotal();
                        List<ExchangeNoticeBean> noticeBeans = bean.getNotices();
                        int point = bean.getPoints();

                        // The notices and the point total are shown only for page 1; later pages
                        // update the product list alone.
                        if (currentPage == 1) {
                            if (noticeBeans != null && noticeBeans.size() > 0) {
                                final List<String> tagList = new ArrayList<>();
                                // fromIterable runs synchronously here and collects every notice
                                // string; doFinally then sends the points and the tags to the view
                                // once, and only if at least one tag was collected.
                                Disposable subscribe = Flowable.fromIterable(noticeBeans)
                                        .doFinally(() -> {
                                            if (tagList.size() > 0) {
                                                mRootView.updateView(point, tagList);
                                            }
                                        })
                                        .forEach((ExchangeNoticeBean exchange) -> {
                                            String str = exchange.getNoticeStr();
                                            tagList.add(str);
                                        });
                                addSubscribe(subscribe);
                            }
                        }
                        // Products reach the view only when the total is positive and the page
                        // list is non-empty; for example, a total of 25 with an empty page leaves
                        // the view unchanged.
                        if (count > 0) {
                            if (list != null && list.size() > 0) {
                                mRootView.updateGiftDetails(count, list);
                            }
                        }
                    }

                    @Override
                    public void doLogout() {
                    }
                });
    }

    /**
     * generateParams
     *
     * @return Map     带有默认参数的map
     */
    private Map<String, String> generateParams() {
        // TreeMap sorts the keys; this form of the common token helper takes the application as
        // well as the map.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }

    /**
     * 积分商城查询参数
     */
    private Map<String, String> generateQfdParams(int pageNo) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        // The channel value is a fixed literal and pageSize is fixed at 10, while pageNo is the
        // caller's page number, so queryGiftDetails(2) sends pageNo "2".
        params.put("channel", "dispenser_manageApp_Android");
        params.put("pageSize", String.valueOf(10));
        params.put("pageNo", String.valueOf(pageNo));
        return params;
    }
}
