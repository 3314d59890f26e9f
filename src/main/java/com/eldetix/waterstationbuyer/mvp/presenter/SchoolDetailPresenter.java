/*
 * Runs an article detail screen. It loads an article with its pinned related articles and
 * comments, records an operation on the article, awards points, and posts, praises and deletes
 * comments, then pushes each result to the view. Request parameters go into TreeMaps, so keys are
 * kept in sorted order, with common parameters from CommonUtils and member id and name from
 * MemberConstant. Two request styles are mixed: getArticleById and operateArticle build Rx chains
 * here and route failures through handleError and handleException, while the comment methods hand
 * a RequestSimpleCallback to the model and get a subscriber back. Every subscription is passed to
 * addSubscribe.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.ArticleCommentBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.bean.TopicBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolDetailContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class SchoolDetailPresenter extends BasePresenter<SchoolDetailContract.Model, SchoolDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;

    @Inject
    public SchoolDetailPresenter(SchoolDetailContract.Model model, SchoolDetailContract.View rootView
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
     * The base teardown runs first, then the injected references are cleared so the presenter no
     * longer holds the Application or its helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends the request on an IO thread and delivers the result on the main thread. An
     * unsuccessful result is reported, clears the comment list, and is then dropped by the filter,
     * so the success consumer only sees successful data. hideLoading runs in doFinally after
     * success, error or disposal.
     */
    public void getArticleById(int articleId) {
        Disposable disposable = mModel.getArticleById(generateGetArticleById(articleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(data -> {
                    if (!data.isSuccess()) {
                        handleError(data.getError(), data.getMsg());
                        mRootView.updateComment(0, null);
                    }
                    return data.isSuccess();
                })
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(data -> {
                    mRootView.updateData(data);
                    // Pinned articles are shown only when the count is positive and the list is
                    // non-empty; otherwise the view is left unchanged, while comments are always
                    // either set or reset.
                    int stickArticleNum = data.getStickArticleNum();
                    int commentNum = data.getMessagesTotal();
                    List<TopicBean> stickArticleList = data.getStickArticleList();
                    List<ArticleCommentBean> commentList = data.getMessagesList();
                    if (stickArticleNum > 0 && stickArticleList != null && stickArticleList.size() > 0) {
                        mRootView.updateStickArticle(stickArticleNum, stickArticleList);
                    }
                    // Both the count and the list must be non-empty: messagesTotal 5 with an empty
                    // list still resets the comments through updateComment(0, null).
                    if (commentNum > 0 && commentList != null && commentList.size() > 0) {
                        mRootView.updateComment(commentNum, commentList);
                    } else {
                        mRootView.updateComment(0, null);
                    }
                }, throwable -> {
                    // Network or parsing errors also reset the comments before the generic service
                    // message is shown.
                    mRootView.updateComment(0, null);
                    handleException(throwable);
                });
        addSubscribe(disposable);
    }

    /**
     * throttleFirst passes only the first item in any two-second window of this one request
     * stream; each call builds a new stream, so separate calls are not throttled against each
     * other. Only a successful result reaches updateLikeData.
     */
    public void operateArticle(int articleId, int type) {
        addSubscribe(mModel.operateArticle(generateOperateArticle(articleId, type))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(data -> {
                    if (!data.isSuccess()) {
                        handleError(data.getError(), data.getMsg());
                    }
                    return data.isSuccess();
                })
                .subscribe(data -> {
                    mRootView.updateLikeData();
                }, throwable -> {
                    handleException(throwable);
                }));
    }

    /**
     * Uses the common parameters that carry the token, plus member id and name; for example,
     * articleId 12 and type 1 are sent as "12" and "1".
     */
    private Map<String, String> generateOperateArticle(int articleId, int type) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("memberId", MemberConstant.getMemberIdByString());
        map.put("memberName", MemberConstant.getMemberName());
        map.put("articleId", String.valueOf(articleId));
        map.put("type", String.valueOf(type));
        return map;
    }

    /**
     * Unlike the write requests, the token is optional here and is added only when MemberConstant
     * reports a login.
     */
    private Map<String, String> generateGetArticleById(int articleId) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonParams(map);
        map.put("articleId", String.valueOf(articleId));
        if (MemberConstant.isLogin()) {
            map.put("token", MemberConstant.getToken());
        }
        return map;
    }

    /**
     * The server message is always shown, even when the member is then logged out.
     */
    private void handleError(int error, String msg) {
        mRootView.showMessage(msg);
        // 302: token no longer valid
        if (error == TOKEN_FAIL) {
            CommonUtils.logout();
        }
    }

    /**
     * A present throwable is logged to both Logcat and Timber. The view always gets the same
     * err_service text, whatever the cause, and even when throwable is null.
     */
    private void handleException(Throwable throwable) {
        if (throwable != null) {
            Log.e("onError", "onError:\u3000" + throwable.getMessage());
            Timber.e(throwable);
        }
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    public void earnIntegral(int articleId) {
        CommonPresenter commonPresenter = new CommonPresenter();
        // Passes a fixed action code with the article id to CommonPresenter. On success it shows
        // the earned points, for example 点赞+5分 when getEarnPoints() returns 5.
        Disposable dis = commonPresenter.earnIntegral("1-1-04", String.valueOf(articleId), new RrsDisposableSubscriber<CustomResult<IntegralBean>>() {
            @Override
            protected void doSuccess(CustomResult<IntegralBean> data) {
                mRootView.showMessage("点赞+" + data.getData().getEarnPoints() + "分");
            }
        });
        addSubscribe(dis);
    }

    /**
     * Loading shows at once, and the request starts after a 500 ms timer on RxJava's default
     * computation scheduler. The parameter map is built when the timer fires, so it reads member
     * data at that moment. The request subscriber is added separately from the timer's disposable.
     */
    public void submitArticleComment(String articleId, String content) {
        mRootView.showLoading();
        addSubscribe(Flowable.timer(500, TimeUnit.MILLISECONDS)
                .subscribe((aLong) -> addSubscribe(executeSubmitArticleComment(configSubmitArticleCommentParas(articleId, content)))));
    }

    private DisposableSubscriber<CustomResult<ArticleCommentBean>> executeSubmitArticleComment(Map<String, String> map) {
        // The model owns the Rx chain and this method only supplies callbacks. Each override calls
        // super first so the base callback's handling runs before the view is updated.
        return mModel.submitArticleComment(map, new RequestSimpleCallback<ArticleCommentBean>() {
            @Override
            public void doSuccess(ArticleCommentBean data) {
                super.doSuccess(data);
                mRootView.updateComment(data);
            }

            @Override
            public void doFinally() {
                super.doFinally();
                mRootView.hideLoading();
            }
        });
    }

    /**
     * String.valueOf on a String returns it unchanged, but a null articleId becomes the text
     * "null". content is sent as given.
     */
    private Map<String, String> configSubmitArticleCommentParas(String articleId, String content) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("memberId", MemberConstant.getMemberIdByString());
        map.put("memberName", MemberConstant.getMemberName());
        map.put("articleId", String.valueOf(articleId));
        map.put("content", content);
        return map;
    }

    public void praiseArticleComment(String messageId, int pos) {
        // Unlike submit and delete, there is no delay or loading indicator here. pos is carried
        // through so the view updates the row at that position.
        addSubscribe(executePraiseArticleComment(configPraiseArticleCommentParas(messageId), pos));
    }

    private DisposableSubscriber<BaseResultBean> executePraiseArticleComment(Map<String, String> map, int pos) {
        return mModel.praiseArticleComment(map, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean data) {
                super.doSuccess(data);
                mRootView.updatePraise(data, pos);
            }
        });
    }

    /**
     * Shared by praise and delete, which send the same token, member and messageId parameters.
     */
    private Map<String, String> configPraiseArticleCommentParas(String messageId) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("memberId", MemberConstant.getMemberIdByString());
        map.put("memberName", MemberConstant.getMemberName());
        map.put("messageId", messageId);
        return map;
    }

    public void deleteArticleComment(String messageId, int pos) {
        mRootView.showLoading();
        // Uses the same 500 ms delay as submitArticleComment and reuses the praise parameter
        // builder, because delete needs the same fields.
        addSubscribe(Flowable.timer(500, TimeUnit.MILLISECONDS)
                .subscribe((aLong) -> addSubscribe(executeDeleteArticleComment(configPraiseArticleCommentParas(messageId), pos))));
    }

    private DisposableSubscriber<BaseResultBean> executeDeleteArticleComment(Map<String, String> map, int pos) {
        return mModel.deleteArticleComment(map, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean data) {
                super.doSuccess(data);
                // Shows 已删除 ("deleted") and then removes the row at pos. hideLoading is left to
                // the callback's doFinally so it runs however the request ends.
                mRootView.showMessage("已删除");
                mRootView.updateDeleteComment(pos);
            }

            @Override
            public void doFinally() {
                super.doFinally();
                mRootView.hideLoading();
            }
        });
    }
}
