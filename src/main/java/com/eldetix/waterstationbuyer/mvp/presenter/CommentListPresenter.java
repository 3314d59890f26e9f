/*
 * Drives the article comment list screen: it fetches pages of comments, likes a comment and
 * deletes a comment, and reports each outcome back to the view. Each public action builds a sorted
 * parameter map and passes it to the model with a RequestSimpleCallback. The subscriber that comes
 * back is registered through addSubscribe. The callbacks update the view directly. The position
 * argument of praise and delete goes unchanged from the caller to the view, so the matching row
 * can be refreshed. Deleting shows the loading indicator first and relies on the delete callback's
 * doFinally to hide it.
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
import com.eldetix.waterstationbuyer.bean.ArticleCommentBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CommentListContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class CommentListPresenter extends BasePresenter<CommentListContract.Model, CommentListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommentListPresenter(CommentListContract.Model model, CommentListContract.View rootView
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base class teardown, so the presenter no longer holds
        // the application, error handler, image loader or app manager once the screen is
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads one page of comments, and on success the view receives both the server's total and
     * that page's list. For example, pageNo 2 is sent as "2" with pageSize fixed at "10".
     */
    public void queryArticleComment(String articleId, int pageNo){
        addSubscribe(executeQueryArticleComment(configQueryArticleCommentP(articleId, pageNo)));
    }

    public DisposableSubscriber<CustomTotalResult<ArticleCommentBean>> executeQueryArticleComment(Map<String, String> param) {
        return mModel.queryArticleComment(param
                , new RequestSimpleCallback<CustomTotalResult<ArticleCommentBean>>(){

                    @Override
                    public void doSuccess(CustomTotalResult<ArticleCommentBean> result) {
                        super.doSuccess(result);
                        mRootView.updateComment(result.getTotal(), result.getList());
                    }

                    @Override
                    public void doFailure(CustomTotalResult<ArticleCommentBean> result) {
                        super.doFailure(result);
                        // Server failure and thrown errors are handled alike: each calls
                        // configIsLoadMore(true), and neither passes anything to updateComment.
                        mRootView.configIsLoadMore(true);
                    }

                    @Override
                    public void doError(Throwable throwable) {
                        super.doError(throwable);
                        mRootView.configIsLoadMore(true);
                    }


                    @Override
                    public void doFinally() {
                        super.doFinally();
                        // Hiding the loading indicator sits in doFinally rather than in the
                        // success or failure branches.
                        mRootView.hideLoading();
                    }
                });
    }

    private Map<String, String> configQueryArticleCommentP(String articleId, int pageNo){
        // TreeMap keeps the keys in sorted order whatever the insertion order. This builder adds
        // the common params without a token, unlike the praise and delete builder below.
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonParams(param);
        param.put("memberId", MemberConstant.getMemberIdByString());
        param.put("articleId", articleId);
        param.put("pageNo", String.valueOf(pageNo));
        param.put("pageSize", String.valueOf(10));
        param.put("channel", "dispenser_manageApp_Android");
        return param;
    }

    /**
     * Likes a comment. Only the success path is handled here: the server result and the row
     * position go to updatePraise.
     */
    public void praiseArticleComment(String messageId, int pos){
        addSubscribe(executePraiseArticleComment(configPraiseArticleCommentParas(messageId), pos));
    }

    private DisposableSubscriber<BaseResultBean> executePraiseArticleComment(Map<String, String> param, final int pos) {
        return mModel.praiseArticleComment(param, new RequestSimpleCallback<BaseResultBean>(){

            @Override
            public void doSuccess(BaseResultBean result) {
                super.doSuccess(result);
                mRootView.updatePraise(result, pos);
            }
        });
    }

    public void deleteComment(String messageId, int pos){
        mRootView.showLoading();
        // The delete request is held back by a 500 ms timer after the loading indicator appears.
        // The timer subscription and the request subscription it starts are each registered with
        // addSubscribe.
        addSubscribe(Flowable.timer(500, TimeUnit.MILLISECONDS).subscribe(
                aVoid -> {
                    // Delete reuses the praise parameter builder, so the comment id is sent under
                    // the messageId key together with the member id and member name.
                    addSubscribe(executeDeleteArticleComment(configPraiseArticleCommentParas(messageId), pos));
                }
        ));
    }

    private DisposableSubscriber<BaseResultBean> executeDeleteArticleComment(Map<String, String> param, final int pos) {
        return mModel.deleteComment(param, new RequestSimpleCallback<BaseResultBean>(){

            @Override
            public void doSuccess(BaseResultBean result) {
                super.doSuccess(result);
                mRootView.showMessage("已删除");
                // The confirmation message is shown before the view removes the row at pos.
                mRootView.updateDeleteComment(pos);
            }


            @Override
            public void doFinally() {
                super.doFinally();
                // This hides the loading indicator that deleteComment showed before starting its
                // timer.
                mRootView.hideLoading();
            }
        });
    }

    private Map<String, String> configPraiseArticleCommentParas(String commentId){
        Map<String, String> param = new TreeMap<>();
        // The token-bearing common params are added with UiUtils.getContext() rather than the
        // injected application.
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), param);
        param.put("memberId", MemberConstant.getMemberIdByString());
        param.put("memberName", MemberConstant.getMemberName());
        param.put("messageId", commentId);
        return param;
    }

}
