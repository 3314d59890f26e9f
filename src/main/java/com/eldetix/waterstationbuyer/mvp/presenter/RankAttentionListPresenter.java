/*
 * Loads one page of a ranking list through the injected BbsResponse and passes the result to the
 * view. queryRankAttent builds a sorted parameter map, starts the request and registers the
 * returned subscriber with addSubscribe, so the presenter's lifecycle owns it. On page 1 the first
 * ranked entry is shown on its own and the rest are passed with an offset of 1. Later pages pass
 * the whole list with offset 0. Only the failure, error and no-network paths report back through
 * the caller's callback.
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
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.RankAttentionBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.RankAttentionListContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class RankAttentionListPresenter extends BasePresenter<RankAttentionListContract.Model, RankAttentionListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Unlike the other collaborators, this one is not cleared in onDestroy.
     */
    private BbsResponse mBbsResponse;

    @Inject
    public RankAttentionListPresenter(BbsResponse bbsResponse, RankAttentionListContract.Model model, RankAttentionListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mBbsResponse = bbsResponse;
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
     * pageNo goes to the request unchanged and is treated as 1-based, since page 1 gets special
     * handling in doSuccess. The callback is never invoked on success.
     */
    public void queryRankAttent(int type, int pageNo, CustomCallback<Boolean> callback) {
        addSubscribe(executeQueryRankAttent(type, pageNo, callback));
    }

    private DisposableSubscriber<RankAttentionBean> executeQueryRankAttent(int type, int pageNo, CustomCallback<Boolean> callback) {
        return mBbsResponse.queryRankAttent(generateQueryRankAttentParam(type, pageNo), new RequestSimpleCallback<RankAttentionBean>() {
            @Override
            public void doSuccess(RankAttentionBean bean) {
                super.doSuccess(bean);
                // The member is only used when the first page comes back with no ranked entries.
                BbsBloggerBean member = bean.getCommunityMember();
                List<BbsBloggerBean> timeLineList = bean.getRank();
                int total = bean.getRankTotal();
                int offset = 0;
                // If the list is null or empty, nothing is passed to displayRank. On page 1 with a
                // non-null member, only that member is displayed; on any other page nothing is
                // shown at all.
                if (timeLineList == null || timeLineList.isEmpty()) {
                    if (pageNo == 1 && null != member) {
                        mRootView.displayOnlyBbsBlogger(member);
                    }
                    return;
                }
                BbsBloggerBean first = timeLineList.get(0);
                // Example: page 1 returns 10 entries, so entry 0 goes to displayFirstRank and
                // displayRank gets the remaining 9 with offset 1. Page 2 with 10 entries passes
                // all 10 with offset 0.
                if (pageNo == 1) {
                    mRootView.displayFirstRank(first);
                    // The head is removed so it is not shown a second time in the main list.
                    timeLineList.remove(0);
                    offset = 1;
                }
                mRootView.displayRank(timeLineList, total, offset);
            }

            @Override
            public void doFailure(RankAttentionBean bean) {
                super.doFailure(bean);
                // A failed result passes false, while doError and doNoNet pass true; callers tell
                // the two cases apart by this flag.
                callback.accept(false);
            }

            @Override
            public void doError(Throwable throwable) {
                super.doError(throwable);
                callback.accept(true);
            }

            @Override
            public void doNoNet() {
                super.doNoNet();
                callback.accept(true);
            }

            @Override
            public void doFinally() {
                super.doFinally();
            }
        });
    }

    /**
     * The TreeMap keeps keys in name order. The common token parameters are added first, so the
     * four keys put afterwards replace any same-named entries. Page size is fixed at 10.
     */
    private Map<String, String> generateQueryRankAttentParam(int type, int pageNo) {
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, param);
        param.put("memberId", MemberConstant.getMemberIdByString());
        param.put("type", String.valueOf(type));
        param.put("pageSize", String.valueOf(10));
        param.put("pageNo", String.valueOf(pageNo));
        return param;
    }
}
