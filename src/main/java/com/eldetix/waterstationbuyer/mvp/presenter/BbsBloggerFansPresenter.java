/*
 * Presenter that pages through the current member's fans, filtered by gender, and follows a
 * blogger, sending both requests through BbsResponse rather than the contract model. Each public
 * method builds a TreeMap of parameters seeded with the common token parameters. It hands that map
 * to BbsResponse with a RequestSimpleCallback and registers the returned subscriber with
 * addSubscribe. Successful results go to the view. The fan query also reports some outcomes
 * through a caller-supplied CustomCallback<Boolean>. No delay is applied and no loading indicator
 * is shown here.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerFansContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class BbsBloggerFansPresenter extends BasePresenter<BbsBloggerFansContract.Model, BbsBloggerFansContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Source of both forum requests; onDestroy leaves this reference in place while clearing the
     * other injected fields.
     */
    private BbsResponse mBbsResponse;

    @Inject
    public BbsBloggerFansPresenter(BbsResponse bbsResponse, BbsBloggerFansContract.Model model
            , BbsBloggerFansContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mBbsResponse = bbsResponse;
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
     * 查询我的粉丝
     * @param pageNo
     */
    public void queryMineFans(int pageNo,int gender,CustomCallback<Boolean> callback) {
        // The callback gets false after a failed result and true after no network or a thrown
        // error; it is not called on success.
        addSubscribe(executeQmf(generateQmfParams(pageNo,gender),callback));
    }

    private DisposableSubscriber<CustomTotalResult<BbsBloggerBean>> executeQmf(Map<String,String> map,CustomCallback<Boolean> callback) {
        return mBbsResponse.queryMineFans(map, new RequestSimpleCallback<CustomTotalResult<BbsBloggerBean>>() {
            @Override
            public void doSuccess(CustomTotalResult<BbsBloggerBean> argumentTCustomTotalResult) {
                super.doSuccess(argumentTCustomTotalResult);
                int total = argumentTCustomTotalResult.getTotal();
                List<BbsBloggerBean> bloggerBeans = argumentTCustomTotalResult.getList();
                // Total is not checked, so a non-empty list is shown even with total 0, while a
                // null or empty list skips the view.
                if (bloggerBeans != null && !bloggerBeans.isEmpty())
                    mRootView.submitFansUI(bloggerBeans,total);
            }

            @Override
            public void doFailure(CustomTotalResult<BbsBloggerBean> argumentTCustomTotalResult) {
                super.doFailure(argumentTCustomTotalResult);
                callback.accept(false);
            }

            @Override
            public void doNoNet() {
                super.doNoNet();
                callback.accept(true);
            }

            @Override
            public void doError(Throwable t) {
                super.doError(t);
                callback.accept(true);
            }

        });
    }

    /**
     * 关注博主
     * @param relationMemberId
     * @param pos
     */
    public void attentBlogger(String relationMemberId,int pos) {
        // pos is carried only so that attenBloggerSuc can tell the view which row succeeded;
        // failures have no handling beyond the callback's defaults.
        addSubscribe(executeAttenBlogger(generateAttenBloggerParam(relationMemberId),pos));
    }

    private DisposableSubscriber<BaseResultBean> executeAttenBlogger(Map<String,String> map,int pos) {
        return mBbsResponse.attentBlogger(map, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.attenBloggerSuc(pos);
            }
        });
    }

    /**
     * pageSize is fixed at 10 and gender is sent as its decimal string, so gender 2 becomes "2".
     */
    private Map<String,String> generateQmfParams(int pageNo,int gender) {
        Map<String,String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication,map);
        map.put("memberId",MemberConstant.getMemberIdByString());
        map.put("gender",String.valueOf(gender));
        map.put("pageSize",String.valueOf(10));
        map.put("pageNo",String.valueOf(pageNo));
        return map;
    }

    /**
     * The current member goes in as funsMemberId and the blogger being followed as
     * relationMemberId, with type fixed at "1".
     */
    private Map<String,String> generateAttenBloggerParam(String relationMemberId) {
        Map<String,String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication,map);
        map.put("relationMemberId",relationMemberId);
        map.put("funsMemberId",MemberConstant.getMemberIdByString());
        map.put("type","1");
        return map;
    }

}
