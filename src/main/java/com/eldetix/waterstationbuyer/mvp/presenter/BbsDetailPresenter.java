/*
 * Drives a forum post detail screen: it loads the post with its paged comments, publishes and
 * deletes comments, praises the post, sends a post delete request and follows the author, then
 * reports each result to the view. Each public action builds a sorted parameter map from the
 * current member's data. It then starts a request through mBbsResponse or the model and registers
 * the returned subscriber with addSubscribe. Success paths call view methods such as
 * displayEvaluateList or dellSuccess, and a published comment also starts a points request that
 * may show an extra message. BbsDetailPresenter_Factory builds the presenter with all
 * collaborators injected.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsDetailBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.BbsEvaluateBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.DellPostBean;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.BbsDetailContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class BbsDetailPresenter extends BasePresenter<BbsDetailContract.Model, BbsDetailContract.View> {
    /**
     * Request helper: each call takes a parameter map plus a RequestSimpleCallback and returns the
     * DisposableSubscriber that the public methods hand to addSubscribe.
     */
    private BbsResponse mBbsResponse;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Every argument comes from injection, and BbsDetailPresenter_Factory passes them in this same
     * order. The model and view go to the base class, and the methods below reach them as mModel
     * and mRootView.
     */
    @Inject
    public BbsDetailPresenter(BbsResponse bbsResponse, BbsDetailContract.Model model, BbsDetailContract.View rootView,
                              RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Loads one page of comments for a post. The callback receives true after a no-network or
     * error outcome and false after a failure response; the doSuccess override below does not call
     * it.
     */
    public void queryEvaluateList(final int pageNo, String messageId, CustomCallback<Boolean> callback) {
        Map<String, String> params = generateQueryEvaluateListParam(pageNo, messageId);
        addSubscribe(executeQueryEvaluateList(pageNo, params, callback));
    }

    private DisposableSubscriber<BbsDetailBean> executeQueryEvaluateList(final int pageNo, Map<String, String> params, CustomCallback<Boolean> callback) {
        return mBbsResponse.queryEvaluateList(params, new RequestSimpleCallback<BbsDetailBean>() {
            @Override
            public void doSuccess(BbsDetailBean bbsDetailBean) {
                super.doSuccess(bbsDetailBean);
                // total is read from the response and passed to the view unchanged, together with
                // the list.
                int total = bbsDetailBean.getTotal();
                List<BbsEvaluateBean> evaluateList = bbsDetailBean.getData();
                /* The first page also carries the post itself */
                if (pageNo == 1) {
                    // This runs only for pageNo 1, so a request for page 2 shows only comments. A
                    // null post is skipped without notice.
                    BbsDynamicBean dynamicBean = bbsDetailBean.getCommunityMessageBean();
                    if (dynamicBean != null) {
                        mRootView.displayDynamic(dynamicBean);
                    }
                }
                // A null or empty list displays nothing, and the total is not passed either. For
                // example, asking for page 4 when total is 30 and pages hold 10 leaves the view
                // untouched.
                if (evaluateList != null && !evaluateList.isEmpty()) {
                    mRootView.displayEvaluateList(evaluateList, total);
                }
            }

            @Override
            public void doNoNet() {
                super.doNoNet();
                // No-network and error both report true, while a failure response reports false,
                // so the caller can handle the two cases differently.
                callback.accept(true);
            }

            @Override
            public void doError(Throwable throwable) {
                super.doError(throwable);
                callback.accept(true);
            }

            @Override
            public void doFailure(BbsDetailBean bbsDetailBean) {
                super.doFailure(bbsDetailBean);
                callback.accept(false);
            }
        });
    }


    /**
     * Sends the post delete request. On success, messageId, type and hideMemberId are passed back
     * to the view exactly as they were sent.
     */
    public void dellpost(String messageId, String type, String hideMemberId) {
        addSubscribe(postDellMessg(messageId, type, hideMemberId));
    }

    private DisposableSubscriber<DellPostBean> postDellMessg(String messageId, String Type, String hideMemberId) {
        Map<String, String> params = generateDellPostParam(messageId, Type, hideMemberId);
        // Unlike the other actions, this one goes through the model directly: the request runs on
        // the io scheduler and results arrive on the main thread, so the view calls below run on
        // the UI thread.
        return mModel.PostDell(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<DellPostBean>() {
                    @Override
                    public void onNext(DellPostBean dellPostBean) {
                        // A response that arrives but reports no success goes to dellErss, not to
                        // onError; onError handles only a signalled exception.
                        if (dellPostBean.isSuccess()) {
                            mRootView.dellSuccess(messageId, Type, hideMemberId);
                        } else {
                            mRootView.dellErss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The exception message is logged only when it is present. The generic
                        // service error string is shown and loading is hidden in every case.
                        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                            Log.d("BbsDetailPresenter", throwable.getMessage());
                        }
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Publishes a comment on the post. On success the view receives the created comment, and a
     * points request follows.
     */
    public void publishEvaluate(String messageId, String content) {
        Map<String, String> params = generatePublishEvaluateParam(messageId, content);
        addSubscribe(executePublishEvaluate(params));
    }

    private DisposableSubscriber<CustomResult<BbsEvaluateBean>> executePublishEvaluate(Map<String, String> params) {
        return mBbsResponse.publishEvaluate(params, new RequestSimpleCallback<CustomResult<BbsEvaluateBean>>() {
            @Override
            public void doSuccess(CustomResult<BbsEvaluateBean> bbsEvaluateBeanCustomResult) {
                super.doSuccess(bbsEvaluateBeanCustomResult);
                ToastUtils.showShort("评论成功");
                // getData of the result is the new comment given to publishEvaSuc. earnIntegral
                // runs only after that call, so points are requested once for each successful
                // comment.
                mRootView.publishEvaSuc(bbsEvaluateBeanCustomResult.getData());
                earnIntegral();
            }
        });
    }

    /**
     * pos is not sent to the server. The callback keeps it and passes it to deleteEvaluateSuc, so
     * the view knows which position to update.
     */
    public void deleteEvalute(int pos, String commentId) {
        Map<String, String> params = generateDeleteEvalutateParam(commentId);
        addSubscribe(executeDeleteEvaluate(pos, params));
    }

    private DisposableSubscriber<BaseResultBean> executeDeleteEvaluate(int pos, Map<String, String> params) {
        return mBbsResponse.deleteEvaluate(params, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                ToastUtils.showShort("删除成功");
                mRootView.deleteEvaluateSuc(pos);
            }
        });
    }

    /**
     * Praises the post identified by messageId and notifies the view through praiseDynamicSuc on
     * success.
     */
    public void praiseDynamic(String messageId) {
        Map<String, String> params = generatePraiseParam(messageId);
        addSubscribe(executePraiseDynamic(params));
    }

    private DisposableSubscriber<BaseResultBean> executePraiseDynamic(Map<String, String> params) {
        return mBbsResponse.praiseDynamic(params, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.praiseDynamicSuc();
            }
        });
    }

    /**
     * The token parameters and memberId are added only for a logged-in member, so a guest sends
     * just messageId, pageSize and pageNo. pageSize is fixed at 10, so page 3 covers comments 21
     * to 30. The TreeMap keeps its keys sorted, for example messageId, pageNo, pageSize.
     */
    private Map<String, String> generateQueryEvaluateListParam(int pageNo, String messageId) {
        Map<String, String> map = new TreeMap<>();
        if (MemberConstant.isLogin()) {
            CommonUtils.addCommonWithTokenParams(mApplication, map);
            map.put("memberId", MemberConstant.getMemberIdByString());
        }
        map.put("messageId", messageId);
        map.put("pageSize", String.valueOf(10));
        map.put("pageNo", String.valueOf(pageNo));
        return map;
    }

    /**
     * Unlike the list query, publishing adds the token parameters and member fields with no login
     * check.
     */
    private Map<String, String> generatePublishEvaluateParam(String messageId, String content) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, map);
        map.put("messageId", messageId);
        Log.e("帖子ID", messageId);
        map.put("memberId", MemberConstant.getMemberIdByString());
        Log.e("评论会员ID", MemberConstant.getMemberIdByString());
        map.put("memberName", MemberConstant.getNickName());
        Log.e("会员名ID", MemberConstant.getNickName());
        map.put("content", content);
        return map;
    }

    /**
     * memberId and memberName come from the current member, while type and hideMemberId pass
     * through unchanged. Here the common parameters are added through the overload that takes only
     * the map.
     */
    private Map<String, String> generateDellPostParam(String messageId, String type, String hideMemberId) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(map);
        map.put("messageId", messageId);
        Log.e("帖子ID", messageId);
        map.put("memberId", MemberConstant.getMemberIdByString());
        Log.e("评论会员ID", MemberConstant.getMemberIdByString());
        map.put("memberName", MemberConstant.getNickName());
        Log.e("会员名ID", MemberConstant.getNickName());
        map.put("type", type);
        map.put("hideMemberId", hideMemberId);
        return map;
    }

    /**
     * The server request carries only the comment id and the current memberId plus the token
     * parameters.
     */
    private Map<String, String> generateDeleteEvalutateParam(String commentId) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, map);
        map.put("commentId", commentId);
        map.put("memberId", MemberConstant.getMemberIdByString());
        return map;
    }

    /**
     * Follows the member given by relationMemberId on behalf of the current member, then calls
     * attenBloggerSuc.
     */
    public void attentBlogger(String relationMemberId) {
        Map<String, String> params = generateAttenBloggerParam(relationMemberId);
        addSubscribe(executeAttenBlogger(params));
    }

    private DisposableSubscriber<BaseResultBean> executeAttenBlogger(Map<String, String> params) {
        return mBbsResponse.attentBlogger(params, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.attenBloggerSuc();
            }
        });
    }

    /**
     * relationMemberId is the member being followed and funsMemberId is the current member. type
     * is always sent as "1".
     */
    private Map<String, String> generateAttenBloggerParam(String relationMemberId) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, map);
        map.put("relationMemberId", relationMemberId);
        map.put("funsMemberId", MemberConstant.getMemberIdByString());
        map.put("type", "1");
        return map;
    }

    private Map<String, String> generatePraiseParam(String messageId) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, map);
        map.put("memberId", MemberConstant.getMemberIdByString());
        // memberName falls back in order: the operator name if it is non-empty, else the member
        // name if it is non-empty, else the mobile. For example, an empty operator name and a
        // member name of "abc" sends "abc". The checks use the getters, but the values stored come
        // from the static sOperatorName, sMemberName and sMobile fields.
        String operatorName = !TextUtils.isEmpty(MemberConstant.getOperatorName()) ?
                MemberConstant.sOperatorName : !TextUtils.isEmpty(MemberConstant.getMemberName()) ?
                MemberConstant.sMemberName : MemberConstant.sMobile;
        map.put("memberName", operatorName);
        map.put("messageId", messageId);
        return map;
    }


    /**
     * The points message appears only when getEarnPoints is above zero, and shows that amount,
     * for example "评论成功+5分" when that value is 5.
     */
    private void earnIntegral() {
        // The points request goes through a newly built CommonPresenter with a fixed event code
        // and a null second argument. Its subscriber is not passed to this presenter's
        // addSubscribe.
        new CommonPresenter().earnIntegral("1-1-09", null, new RrsDisposableSubscriber<CustomResult<IntegralBean>>() {
            @Override
            protected void doSuccess(CustomResult<IntegralBean> integralBeanCustomResult) {
                if (integralBeanCustomResult.getData().getEarnPoints() > 0) {
                    mRootView.showMessage("评论成功+" + integralBeanCustomResult.getData().getEarnPoints() + "分");
                }
            }
        });
    }
}
