/*
 * Presenter that loads, posts and deletes replies to an article comment, building each request's
 * parameter map and passing results to the view. Each public entry point waits 500 ms on a
 * Flowable.timer before sending its request, and every subscription is registered through
 * addSubscribe. Request maps are TreeMaps seeded with the common token parameters and then given
 * the call's own fields. The model sends the request and reports back through a
 * RequestSimpleCallback, whose doSuccess, doFailure, doError and doFinally hooks update the list
 * and loading state of the view.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.bean.ArticleReplyBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.ArticleReplyContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Activity-scoped; the four injected helpers are held until onDestroy clears them.
 */
@ActivityScope
public class ArticleReplyPresenter extends BasePresenter<ArticleReplyContract.Model, ArticleReplyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ArticleReplyPresenter(ArticleReplyContract.Model model, ArticleReplyContract.View rootView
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
        // The references are released only after the base presenter has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询对应的评论
     *
     * @param messageId
     * @param pageNo
     */
    public void queryCommentReply(int messageId, int pageNo) {
        // Flowable.timer emits once after 500 ms, on RxJava's computation scheduler by default,
        // and only then is the query built and sent; no loading indicator is shown here, unlike
        // submit and delete.
        addSubscribe(Flowable.timer(500, TimeUnit.MILLISECONDS).subscribe(tick -> executeQueryCommentReply(messageId, pageNo)));
    }

    public void submitCommentReply(int messageId, String memberIdBefore, String memberNameBefore, String content) {
        // Loading is shown at once, before the 500 ms delay, and hidden again in the submit
        // callback's doFinally.
        mRootView.showLoading();
        addSubscribe(Flowable.timer(500, TimeUnit.MILLISECONDS).subscribe(tick -> executeSubmitCommentReply(configSubmitCommentReplyParam(messageId, memberIdBefore, memberNameBefore, content))));
    }

    /**
     * Public and undelayed, so it can be called directly as well as through queryCommentReply; the
     * view is updated only when the result has a positive total and a non-empty list.
     */
    public void executeQueryCommentReply(int messageId, int pageNo) {
        addSubscribe(mModel.queryCommentReply(configQueryCommentReplyParam(messageId, pageNo), new RequestSimpleCallback<CustomTotalResult<ArticleReplyBean>>() {
            @Override
            public void doSuccess(CustomTotalResult<ArticleReplyBean> argumentTCustomTotalResult) {
                super.doSuccess(argumentTCustomTotalResult);
                int total = argumentTCustomTotalResult.getTotal();
                List<ArticleReplyBean> replyBeans = argumentTCustomTotalResult.getList();
                // Example: a total of 0, or a null or empty list, skips updateCommentReply
                // entirely, while a total of 23 with 10 items passes both on to the view.
                if (total > 0 && replyBeans != null && !replyBeans.isEmpty())
                    mRootView.updateCommentReply(total, replyBeans);
            }

            @Override
            public void doFailure(CustomTotalResult<ArticleReplyBean> argumentTCustomTotalResult) {
                super.doFailure(argumentTCustomTotalResult);
                // A failed result and a thrown error both set the view's load-more flag to true.
                mRootView.configIsLoadMore(true);
            }

            @Override
            public void doError(Throwable t) {
                super.doError(t);
                mRootView.configIsLoadMore(true);
            }

            @Override
            public void doFinally() {
                super.doFinally();
                mRootView.hideLoading();
            }
        }));
    }

    /**
     * Posts a new reply; only success is handled beyond the defaults, passing the returned data to
     * the single-argument updateCommentReply overload, and loading is hidden in doFinally.
     */
    private void executeSubmitCommentReply(Map<String, String> params) {
        addSubscribe(mModel.submitArticleReply(params,
                new RequestSimpleCallback<CustomResult<ArticleReplyBean>>() {
                    @Override
                    public void doSuccess(CustomResult<ArticleReplyBean> argumentTCustomResult) {
                        super.doSuccess(argumentTCustomResult);
                        mRootView.updateCommentReply(argumentTCustomResult.getData());
                    }

                    @Override
                    public void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                }));
    }

    /**
     * Common token parameters go in first, so a key of the same name set afterwards would
     * overwrite them; page size is fixed at 10, and pageNo 3 is sent as "3".
     */
    private Map<String, String> configQueryCommentReplyParam(int messageId, int pageNo) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication.getApplicationContext(), map);
        map.put("messageId", String.valueOf(messageId));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));
        map.put("channel", "dispenser_manageApp_Android");
        return map;
    }

    /**
     * The current member's id and name from MemberConstant go in as memberId and memberName, while
     * memberIdBefore and memberNameBefore come from the caller, alongside the message id and
     * content.
     */
    private Map<String, String> configSubmitCommentReplyParam(int messageId, String memberIdBefore, String memberNameBefore, String content) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication.getApplicationContext(), map);
        map.put("messageId", String.valueOf(messageId));
        map.put("memberId", MemberConstant.getMemberIdByString());
        map.put("memberName", MemberConstant.getMemberName());
        map.put("memberIdBefore", memberIdBefore);
        map.put("memberNameBefore", memberNameBefore);
        map.put("content", content);
        map.put("channel", "dispenser_manageApp_Android");
        return map;
    }

    /**
     * 删除回复请求
     *
     * @param replyId
     * @param pos
     */
    public void deleteReply(String replyId, int pos) {
        // Loading is shown before the delay and hidden in executeDeleteReply's doFinally.
        mRootView.showLoading();
        // After the delay the subscriber returned by executeDeleteReply is itself passed to
        // addSubscribe, since that method returns it without registering it.
        addSubscribe(Flowable.timer(500, TimeUnit.MILLISECONDS)
                .subscribe(tick -> addSubscribe(executeDeleteReply(configDeleteReplyParas(replyId), pos))));
    }


    /**
     * Returns the model's subscriber, which the caller must register with addSubscribe; on success
     * pos is handed back to updateDeleteReply so the view knows which row the reply came from.
     */
    public DisposableSubscriber<BaseResultBean> executeDeleteReply(Map<String, String> map, int pos) {
        return mModel.deleteArticleCommentReply(map, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.updateDeleteReply(pos);
            }

            @Override
            public void doFinally() {
                super.doFinally();
                mRootView.hideLoading();
            }
        });
    }

    /**
     * Takes its context from UiUtils.getContext rather than mApplication, and carries only the
     * current member's id and name and the reply id, with no channel entry.
     */
    private Map<String, String> configDeleteReplyParas(String replyId) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("memberId", MemberConstant.getMemberIdByString());
        map.put("memberName", MemberConstant.getMemberName());
        map.put("replyId", replyId);
        return map;
    }

}
