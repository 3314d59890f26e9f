/*
 * Loads the member's water card list and hands the view the card beans together with one
 * CardFragment per card. getCardListParams builds the request from the common token parameters
 * plus the member id. The call runs on the IO scheduler, is delivered on the main thread, and is
 * registered with addSubscribe so it is disposed along with the presenter. When the server returns
 * no cards, one placeholder card stands in, so the view receives two lists of equal length with at
 * least one entry each. onDestroy clears the injected collaborators after the base cleanup.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CardBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.MyCardContract;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.CardFragment;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class MyCardPresenter extends BasePresenter<MyCardContract.Model, MyCardContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyCardPresenter(MyCardContract.Model model, MyCardContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取水卡列表
     */
    public void getCardList() {
        // Only doSuccess is overridden here. The subscriber is kept through addSubscribe, which
        // ties its lifetime to the presenter's.
        addSubscribe(mModel.getCardList(getCardListParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsDisposableSubscriber<CardBean>() {
                    @Override
                    protected void doSuccess(CardBean cardBean) {
                        List<Fragment> fragments = new ArrayList<>();
                        List<CardBean.WateraCardListBean> beans = new ArrayList<>();
                        // A null list and an empty list take the same branch. Both produce one
                        // placeholder bean whose card number holds the "no data" text, plus one
                        // fragment for it, so the beans and fragments lists stay index-aligned.
                        if (null != cardBean.getWateraCardList() && cardBean.getWateraCardList().size() > 0) {
                            /**
                             * 将集合克隆出来
                             */
                            beans.addAll(cardBean.getWateraCardList());
                            CardFragment fragment;
                            // Fragments are created in the server's order, so fragments.get(i)
                            // displays beans.get(i). For example, three cards yield three
                            // fragments at positions 0 to 2.
                            for (CardBean.WateraCardListBean bean : cardBean.getWateraCardList()) {
                                fragment = CardFragment.newInstance(bean);
                                fragments.add(fragment);
                            }
                        } else {
                            CardBean.WateraCardListBean bean = new CardBean.WateraCardListBean();
                            bean.setCardNo("暂无相关数据");
                            beans.add(bean);
                            CardFragment fragment = CardFragment.newInstance(bean);
                            fragments.add(fragment);
                        }

                        // Both lists are passed together. The view can rely on them having the
                        // same size and order.
                        mRootView.getCardListSuccess(beans, fragments);
                    }
                }));
    }


    private Map<String, String> getCardListParams() {
        // TreeMap keeps the keys in sorted order. memberId is put after the common token
        // parameters, so it replaces any entry of the same name that they added.
        Map<String, String> params = new TreeMap<>();

        CommonUtils.addCommonWithTokenParams(mApplication.getApplicationContext(), params);

        params.put("memberId", MemberConstant.getMemberIdByString());

        return params;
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
