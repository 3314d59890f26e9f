/*
 * Handles the replies under one blog comment: loading them page by page, posting a new reply as
 * the signed-in member, and deleting a reply. Each public method builds a TreeMap of parameters
 * and passes it, with an anonymous RequestSimpleCallback, to a BbsResponse call. The subscriber
 * returned is registered via addSubscribe. Successful results go straight to the view, with a
 * toast after posting or deleting. Only list loading reports back through a CustomCallback: false
 * for an empty page, true for any failure.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsReplyBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.BbsReplyContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 功能描述:博客评论回复详情
 */
@ActivityScope
public class BbsReplyPresenter extends BasePresenter<BbsReplyContract.Model, BbsReplyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Issues all three requests; onDestroy leaves it in place.
     */
    private BbsResponse mBbsResponse;

    @Inject
    public BbsReplyPresenter(BbsResponse mBbsResponse, BbsReplyContract.Model model, BbsReplyContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mBbsResponse = mBbsResponse;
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
     * 评论的回复列表
     *
     * @param page 页码
     */
    public void queryReplyList(int page, String commentId, CustomCallback<Boolean> callback) {
        // commentId selects whose replies are fetched. callback receives false when a page comes
        // back empty, and true on a failure result, an error or no network.
        addSubscribe(executeQueryReplyList(generateQueryReplyListParam(page, commentId), callback));
    }

    private DisposableSubscriber<CustomTotalResult<BbsReplyBean>> executeQueryReplyList(Map<String, String> param, CustomCallback<Boolean> callback) {
        return mBbsResponse.queryEvaluateReplyList(param, new RequestSimpleCallback<CustomTotalResult<BbsReplyBean>>() {
            @Override
            public void doSuccess(CustomTotalResult<BbsReplyBean> result) {
                super.doSuccess(result);
                int total = result.getTotal();
                List<BbsReplyBean> list = result.getList();
                // On every successful response, including a null list, the whole list is logged at
                // error level under tag "tea".
                Log.e("tea", "BbsReplyList: " + list);
                // Unlike the followed-bloggers list, an empty page here is reported whatever the
                // page number. For example, page 4 returning [] calls callback.accept(false), so
                // the caller can tell an empty page (false) from a failed request (true).
                if (list != null && !list.isEmpty()) {
                    mRootView.displayReply(list, total);
                } else {
                    callback.accept(false);
                }
            }

            @Override
            public void doFailure(CustomTotalResult<BbsReplyBean> result) {
                super.doFailure(result);
                callback.accept(true);
            }

            @Override
            public void doError(Throwable t) {
                super.doError(t);
                callback.accept(true);
            }

            @Override
            public void doNoNet() {
                super.doNoNet();
                callback.accept(true);
            }
        });
    }

    /**
     * 发表回复
     * @param commentId
     * @param content
     * @param replyMemberId
     * @param replyMemberName
     */
    public void publishReply(String commentId, String content, String replyMemberId, String replyMemberName){
        // The reply is sent as the signed-in member, with the member's id and nickname read from
        // MemberConstant at call time. replyMemberId and replyMemberName name the member being
        // answered.
        addSubscribe(executePublishReply(generatePublishReplyParam(commentId,content,replyMemberId,replyMemberName)));
    }

    private DisposableSubscriber<CustomResult<BbsReplyBean>> executePublishReply(Map<String, String> param){
        return mBbsResponse.publishEvaluateReply(param, new RequestSimpleCallback<CustomResult<BbsReplyBean>>() {
            @Override
            public void doSuccess(CustomResult<BbsReplyBean> result) {
                super.doSuccess(result);
                // The toast shows before the view update, and result.getData() is handed to the
                // view as the server returned it.
                ToastUtils.showShort("回复成功");
                mRootView.publishReplySuc(result.getData());
            }
        });
    }

    /**
     * 删除回复
     * @param pos
     * @param replyId
     */
    public void deleteReply(int pos, String replyId){
        // pos is only captured by the callback for the view; the server receives replyId and
        // memberId.
        addSubscribe(executeDeleteReply(pos,generateDeleteReplyParam(replyId)));
    }

    private DisposableSubscriber<BaseResultBean> executeDeleteReply(int pos, Map<String, String> param){
        // Only success is overridden, so a failed delete shows no toast and this presenter makes
        // no view call.
        return mBbsResponse.deleteEvaluateReply(param, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean result) {
                super.doSuccess(result);
                ToastUtils.showShort("删除成功");
                mRootView.deleteReplySuc(pos);
            }
        });
    }

    private Map<String, String> generateQueryReplyListParam(int page, String commentId) {
        Map<String, String> params = new TreeMap<>();
        // This builder and the publish builder call the addCommonWithTokenParams overload without
        // an Application, while the delete builder passes mApplication.
        CommonUtils.addCommonWithTokenParams(params);
        params.put("commentId", commentId);
        // Page size is fixed at "10"; only pageNo varies between calls.
        params.put("pageSize", String.valueOf(10));
        params.put("pageNo", String.valueOf(page));
        return params;
    }

    private Map<String,String> generatePublishReplyParam(String commentId, String content, String replyMemberId, String replyMemberName){
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(params);
        params.put("commentId",commentId);
        params.put("content", content);
        params.put("memberId", MemberConstant.getMemberIdByString());
        // memberName comes from the nickname stored in MemberConstant at posting time, next to the
        // member's id.
        params.put("memberName", MemberConstant.getNickName());
        params.put("replyMemberId", replyMemberId);
        params.put("replyMemberName", replyMemberName);
        return params;
    }

    private Map<String, String> generateDeleteReplyParam(String replyId) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("replyId", replyId);
        // The requesting member's id is sent along with the id of the reply to delete.
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }
}
