/*
 * Wraps each forum request (posts, comments, replies, follows, likes, blogger profiles and lists)
 * in an anonymous NetworkSimpleResource whose createCall returns the Flowable from
 * ServiceManager's encrypting API, and returns the DisposableSubscriber that
 * asDisposableSubscriber gives back. Outcomes reach the caller only through the IRequestCallback
 * hooks that each method overrides. That set differs from method to method: some callers hear only
 * of success, while others also get failure, error, no-network and finally. Every overridden hook
 * except doSuccess runs the base class step first and then notifies the callback. Both injected
 * fields are set once in the constructor and shared by every request.
 */
package com.eldetix.waterstationbuyer.response;

import android.app.Application;

import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.api.NetworkSimpleResource;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsBloggerBean;
import com.eldetix.waterstationbuyer.bean.BbsDetailBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicListBean;
import com.eldetix.waterstationbuyer.bean.BbsEvaluateBean;
import com.eldetix.waterstationbuyer.bean.BbsHotBrBean;
import com.eldetix.waterstationbuyer.bean.BbsReplyBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.RankAttentionBean;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class BbsResponse {

    /**
     * Source of the encrypting API that every request in this class goes through. It is set once
     * by the injected constructor.
     */
    private ServiceManager mServiceManager;
    /**
     * Read only for its application context, which is what each resource is built with. No
     * resource is handed a shorter-lived context.
     */
    private Application mApplication;

    /**
     * Built by dependency injection through BbsResponse_Factory. Neither argument is checked, so a
     * null value fails only later, when a request method or its createCall uses it.
     */
    @Inject
    public BbsResponse(ServiceManager serviceManager, Application application) {
        this.mServiceManager = serviceManager;
        this.mApplication = application;
    }

    /**
     * 发表帖子
     */
    public DisposableSubscriber<BaseResultBean> publishBbs(List<MultipartBody.Part> fileParts, Map<String, String> taskMap,
                                                           IRequestCallback<BaseResultBean> callback) {
        // The file parts and the form map are captured by reference, not copied, and are sent to
        // the API as a multipart upload. The callback hears only success and finally. Failure,
        // error and no-network are not overridden, so they run only the handling inherited from
        // NetworkSimpleResource. A null callback throws when the first forwarded hook runs.
        return new NetworkSimpleResource<BaseResultBean>(mApplication.getApplicationContext()) {
            // Supplies the request Flowable to the base resource.
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().publishBbs(fileParts, taskMap);
            }

            // Passes the parsed result straight through without calling super. Any success
            // handling in the base class is therefore replaced rather than extended; the same
            // holds for every doSuccess in this class.
            @Override
            protected void doSuccess(@NonNull BaseResultBean baseResultBean) {
                callback.doSuccess(baseResultBean);
            }

            // super runs first so the base class completes its own finally step before the caller
            // is told. Swapping the order would let the callback act before that step.
            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }


    /**
     * 发表帖子(只有文字)
     */
    public DisposableSubscriber<BaseResultBean> publishBbsOnlyText(Map<String, String> taskMap,
                                                                   IRequestCallback<BaseResultBean> callback) {
        // Same flow as publishBbs but without file parts, so the request carries only the form
        // map. Only success and finally reach the callback.
        return new NetworkSimpleResource<BaseResultBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().publishBbsOnlyText(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull BaseResultBean baseResultBean) {
                callback.doSuccess(baseResultBean);
            }

            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 热门博主查询
     */
    public DisposableSubscriber<BbsHotBrBean> queryHotBr(Map<String, String> taskMap,
                                                          IRequestCallback<BbsHotBrBean> callback) {
        // Popular-blogger query with the same forwarding as the publish calls: success and finally
        // only. A failed or errored query gives the caller doFinally with no result and no reason.
        return new NetworkSimpleResource<BbsHotBrBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<BbsHotBrBean> createCall() {
                return mServiceManager.getRrsEncryptApi().queryHotBr(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull BbsHotBrBean bean) {
                callback.doSuccess(bean);
            }

            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 动态查询
     */
    public DisposableSubscriber<CustomTotalResult<BbsDynamicBean>> queryDynamicList(Map<String, String> taskMap,
                                                          IRequestCallback<CustomTotalResult<BbsDynamicBean>> callback) {
        // Paged feed query returning a CustomTotalResult of dynamic items. It forwards success,
        // failure, error and finally. doNoNet is not overridden, so this method never calls the
        // callback's doNoNet.
        return new NetworkSimpleResource<CustomTotalResult<BbsDynamicBean>>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<CustomTotalResult<BbsDynamicBean>> createCall() {
                return mServiceManager.getRrsEncryptApi().queryDynamicList(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull CustomTotalResult<BbsDynamicBean> result) {
                callback.doSuccess(result);
            }

            // Failure carries the same result type as success, so the caller can still read fields
            // of the rejected response. The base step runs before the callback.
            @Override
            protected void doFailure(@NonNull CustomTotalResult<BbsDynamicBean> result) {
                super.doFailure(result);
                callback.doFailure(result);
            }

            // Throwable path: the base step runs, then the callback is told.
            @Override
            protected void doError(Throwable throwable) {
                super.doError(throwable);
                callback.doError(throwable);
            }

            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 关注博主
     */
    public DisposableSubscriber<BaseResultBean> attentBlogger(Map<String, String> attentMap,
                                                          IRequestCallback<BaseResultBean> callback) {
        // Follow request built from attentMap. Only doSuccess is forwarded, so the callback gets
        // no failure, error, no-network or finally notice. A caller must not wait on doFinally
        // here.
        return new NetworkSimpleResource<BaseResultBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().attentBlogger(attentMap);
            }

            @Override
            protected void doSuccess(@NonNull BaseResultBean bean) {
                callback.doSuccess(bean);
            }
        }.asDisposableSubscriber();
    }

    /**
     * 点赞动态
     */
    public DisposableSubscriber<BaseResultBean> praiseDynamic(Map<String, String> praiseMap,
                                                              IRequestCallback<BaseResultBean> callback) {
        // Like request with the same success-only forwarding as attentBlogger.
        return new NetworkSimpleResource<BaseResultBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().praiseDynamic(praiseMap);
            }

            @Override
            protected void doSuccess(@NonNull BaseResultBean bean) {
                callback.doSuccess(bean);
            }
        }.asDisposableSubscriber();
    }

    /**
     * 关注排行
     */
    public DisposableSubscriber<RankAttentionBean> queryRankAttent(Map<String, String> taskMap,
                                                            IRequestCallback<RankAttentionBean> callback) {
        // Follow-ranking query that forwards all five hooks: success, failure, error, no-network
        // and finally. Each hook except doSuccess runs after its base call.
        return new NetworkSimpleResource<RankAttentionBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<RankAttentionBean> createCall() {
                return mServiceManager.getRrsEncryptApi().queryRankAttent(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull RankAttentionBean bean) {
                callback.doSuccess(bean);
            }

            @Override
            protected void doFailure(@NonNull RankAttentionBean rankAttentionBean) {
                super.doFailure(rankAttentionBean);
                callback.doFailure(rankAttentionBean);
            }

            @Override
            protected void doError(Throwable throwable) {
                super.doError(throwable);
                callback.doError(throwable);
            }

            // No-network case, forwarded after the base step. queryHotBr and queryDynamicList have
            // no such override.
            @Override
            protected void doNoNet() {
                super.doNoNet();
                callback.doNoNet();
            }

            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 我的关注
     */
    public DisposableSubscriber<CustomTotalResult<BbsBloggerBean>> queryMineAttent(Map<String, String> taskMap,
                                                               IRequestCallback<CustomTotalResult<BbsBloggerBean>> callback) {
        // Lists followed bloggers as a CustomTotalResult<BbsBloggerBean> and forwards all five
        // hooks. queryLocationTalent, queryEvaluateList, queryMineFans and queryBbsDynamicList use
        // the same shape.
        return new NetworkSimpleResource<CustomTotalResult<BbsBloggerBean>>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<CustomTotalResult<BbsBloggerBean>> createCall() {
                return mServiceManager.getRrsEncryptApi().queryMineAttent(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull CustomTotalResult<BbsBloggerBean> result) {
                callback.doSuccess(result);
            }

            @Override
            protected void doFailure(@NonNull CustomTotalResult<BbsBloggerBean> result) {
                super.doFailure(result);
                callback.doFailure(result);
            }

            @Override
            protected void doError(@NonNull Throwable throwable) {
                super.doError(throwable);
                callback.doError(throwable);
            }

            @Override
            protected void doNoNet() {
                super.doNoNet();
                callback.doNoNet();
            }

            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 推荐达人
     */
    public DisposableSubscriber<CustomTotalResult<BbsBloggerBean>> queryRecommendTalent(Map<String, String> taskMap,
                                                               IRequestCallback<CustomTotalResult<BbsBloggerBean>> callback) {
        // Recommended-blogger query that forwards success, failure, error and no-network but not
        // doFinally. The callback's finally hook is never called by this method, so anything a
        // caller puts there must also be reached from the other hooks.
        return new NetworkSimpleResource<CustomTotalResult<BbsBloggerBean>>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<CustomTotalResult<BbsBloggerBean>> createCall() {
                return mServiceManager.getRrsEncryptApi().queryRecommendTalent(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull CustomTotalResult<BbsBloggerBean> result) {
                callback.doSuccess(result);
            }

            @Override
            protected void doFailure(@NonNull CustomTotalResult<BbsBloggerBean> result) {
                super.doFailure(result);
                callback.doFailure(result);
            }

            @Override
            protected void doError(@NonNull Throwable throwable) {
                super.doError(throwable);
                callback.doError(throwable);
            }

            @Override
            protected void doNoNet() {
                super.doNoNet();
                callback.doNoNet();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 本地达人
     */
    public DisposableSubscriber<CustomTotalResult<BbsBloggerBean>> queryLocationTalent(Map<String, String> taskMap,
                                                        IRequestCallback<CustomTotalResult<BbsBloggerBean>> callback) {
        // Local-blogger query with the same forwarding and types as queryMineAttent; only the API
        // endpoint differs.
        return new NetworkSimpleResource<CustomTotalResult<BbsBloggerBean>>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<CustomTotalResult<BbsBloggerBean>> createCall() {
                return mServiceManager.getRrsEncryptApi().queryLocationTalent(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull CustomTotalResult<BbsBloggerBean> result) {
                callback.doSuccess(result);
            }

            @Override
            protected void doFailure(@NonNull CustomTotalResult<BbsBloggerBean> result) {
                super.doFailure(result);
                callback.doFailure(result);
            }

            @Override
            protected void doError(@NonNull Throwable throwable) {
                super.doError(throwable);
                callback.doError(throwable);
            }

            @Override
            protected void doNoNet() {
                super.doNoNet();
                callback.doNoNet();
            }

            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 评论列表
     */
    public DisposableSubscriber<BbsDetailBean> queryEvaluateList(Map<String, String> taskMap,
                                                                        IRequestCallback<BbsDetailBean> callback) {
        // The comment list arrives as a BbsDetailBean rather than a paged CustomTotalResult. All
        // five hooks are forwarded.
        return new NetworkSimpleResource<BbsDetailBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<BbsDetailBean> createCall() {
                return mServiceManager.getRrsEncryptApi().queryEvaluateList(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull BbsDetailBean result) {
                callback.doSuccess(result);
            }

            @Override
            protected void doFailure(@NonNull BbsDetailBean result) {
                super.doFailure(result);
                callback.doFailure(result);
            }

            // Declared before doError here; the declaration order of the overrides has no effect
            // on which one fires.
            @Override
            protected void doNoNet() {
                super.doNoNet();
                callback.doNoNet();
            }

            @Override
            protected void doError(@NonNull Throwable throwable) {
                super.doError(throwable);
                callback.doError(throwable);
            }

            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 发表评论
     */
    public DisposableSubscriber<CustomResult<BbsEvaluateBean>> publishEvaluate(Map<String, String> taskMap,
                                                                IRequestCallback<CustomResult<BbsEvaluateBean>> callback) {
        // Posts a comment and yields a CustomResult<BbsEvaluateBean>. Only success is forwarded,
        // so the callback gets no finally on failure.
        return new NetworkSimpleResource<CustomResult<BbsEvaluateBean>>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<CustomResult<BbsEvaluateBean>> createCall() {
                return mServiceManager.getRrsEncryptApi().publishEvaluate(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull CustomResult<BbsEvaluateBean> result) {
                callback.doSuccess(result);
            }
        }.asDisposableSubscriber();
    }

    /**
     * 删除评论
     */
    public DisposableSubscriber<BaseResultBean> deleteEvaluate(Map<String, String> taskMap,
                                                                          IRequestCallback<BaseResultBean> callback) {
        // Deletes a comment; success-only forwarding, with no finally.
        return new NetworkSimpleResource<BaseResultBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().deleteEvaluate(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull BaseResultBean result) {
                callback.doSuccess(result);
            }
        }.asDisposableSubscriber();
    }

    /**
     * 查询评论的回复
     */
    public DisposableSubscriber<CustomTotalResult<BbsReplyBean>> queryEvaluateReplyList(Map<String, String> taskMap,
                                                                          IRequestCallback<CustomTotalResult<BbsReplyBean>> callback) {
        // Reply list for a comment. Like queryRecommendTalent, it forwards every hook except
        // doFinally.
        return new NetworkSimpleResource<CustomTotalResult<BbsReplyBean>>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<CustomTotalResult<BbsReplyBean>> createCall() {
                return mServiceManager.getRrsEncryptApi().queryEvaluateReplyList(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull CustomTotalResult<BbsReplyBean> result) {
                callback.doSuccess(result);
            }

            @Override
            protected void doFailure(@NonNull CustomTotalResult<BbsReplyBean> result) {
                super.doFailure(result);
                callback.doFailure(result);
            }

            @Override
            protected void doError(@NonNull Throwable throwable) {
                super.doError(throwable);
                callback.doError(throwable);
            }

            @Override
            protected void doNoNet() {
                super.doNoNet();
                callback.doNoNet();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 发表回复
     */
    public DisposableSubscriber<CustomResult<BbsReplyBean>> publishEvaluateReply(Map<String, String> taskMap,
                                                                IRequestCallback<CustomResult<BbsReplyBean>> callback) {
        // Posts a reply and yields a CustomResult<BbsReplyBean>. Only success is forwarded.
        return new NetworkSimpleResource<CustomResult<BbsReplyBean>>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<CustomResult<BbsReplyBean>> createCall() {
                return mServiceManager.getRrsEncryptApi().publishEvaluateReply(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull CustomResult<BbsReplyBean> result) {
                callback.doSuccess(result);
            }
        }.asDisposableSubscriber();
    }

    /**
     * 删除回复
     */
    public DisposableSubscriber<BaseResultBean> deleteEvaluateReply(Map<String, String> taskMap,
                                                                                 IRequestCallback<BaseResultBean> callback) {
        // Deletes a reply; success-only forwarding.
        return new NetworkSimpleResource<BaseResultBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().deleteEvaluateReply(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull BaseResultBean result) {
                callback.doSuccess(result);
            }
        }.asDisposableSubscriber();
    }

    /**
     * 博主个人中心
     */
    public DisposableSubscriber<CustomResult<BbsBloggerBean>> querySelfCenter(Map<String, String> taskMap,
                                                                                 IRequestCallback<BbsBloggerBean> callback) {
        // The resource is typed on CustomResult<BbsBloggerBean> while the callback is typed on
        // BbsBloggerBean, so the result is unwrapped before it is forwarded. Only success is
        // forwarded.
        return new NetworkSimpleResource<CustomResult<BbsBloggerBean>>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<CustomResult<BbsBloggerBean>> createCall() {
                return mServiceManager.getRrsEncryptApi().querySelfCenter(taskMap);
            }

            // Forwards result.getData() rather than the wrapper, so the callback never sees the
            // wrapper's other fields. If getData() yields null, the callback receives null.
            @Override
            protected void doSuccess(@NonNull CustomResult<BbsBloggerBean> result) {
                callback.doSuccess(result.getData());
            }
        }.asDisposableSubscriber();
    }

    /**
     * 隐私设置
     */
    public DisposableSubscriber<BaseResultBean> updatePrivacySettings(Map<String, String> taskMap,
                                                                              IRequestCallback<BaseResultBean> callback) {
        // Privacy update; success-only forwarding.
        return new NetworkSimpleResource<BaseResultBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().updatePrivacySettings(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull BaseResultBean result) {
                callback.doSuccess(result);
            }
        }.asDisposableSubscriber();
    }


    /**
     * 更新博主信息
     */
    public DisposableSubscriber<BaseResultBean> updateBloggerInfo(Map<String, String> taskMap,
                                                                IRequestCallback<BaseResultBean> callback) {
        // Blogger info update that forwards success and finally, the same as publishBbsOnlyText.
        return new NetworkSimpleResource<BaseResultBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().updateBloggerInfo(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull BaseResultBean baseResultBean) {
                callback.doSuccess(baseResultBean);
            }


            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 更新博主头像
     */
    public DisposableSubscriber<BaseResultBean> updateBloggerHead(MultipartBody.Part fileParts, Map<String, String> taskMap,
                                                                IRequestCallback<BaseResultBean> callback) {
        // Takes a single file part rather than the list used by publishBbs, sent together with the
        // form map. Success and finally are forwarded.
        return new NetworkSimpleResource<BaseResultBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().updateBloggerHead(fileParts, taskMap);
            }

            @Override
            protected void doSuccess(@NonNull BaseResultBean baseResultBean) {
                callback.doSuccess(baseResultBean);
            }


            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 我的粉丝
     */
    public DisposableSubscriber<CustomTotalResult<BbsBloggerBean>> queryMineFans(Map<String, String> taskMap,
                                                                                 IRequestCallback<CustomTotalResult<BbsBloggerBean>> callback) {
        // Follower list as a CustomTotalResult<BbsBloggerBean> with all five hooks forwarded.
        return new NetworkSimpleResource<CustomTotalResult<BbsBloggerBean>>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<CustomTotalResult<BbsBloggerBean>> createCall() {
                return mServiceManager.getRrsEncryptApi().queryMineFans(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull CustomTotalResult<BbsBloggerBean> result) {
                callback.doSuccess(result);
            }

            @Override
            protected void doFailure(@NonNull CustomTotalResult<BbsBloggerBean> result) {
                super.doFailure(result);
                callback.doFailure(result);
            }

            @Override
            protected void doNoNet() {
                super.doNoNet();
                callback.doNoNet();
            }

            @Override
            protected void doError(@NonNull Throwable throwable) {
                super.doError(throwable);
                callback.doError(throwable);
            }

            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 博主动态列表
     */
    public DisposableSubscriber<BbsDynamicListBean> queryBbsDynamicList(Map<String, String> taskMap,
                                                                                       IRequestCallback<BbsDynamicListBean> callback) {
        // Blogger feed typed as BbsDynamicListBean, unlike the CustomTotalResult used by
        // queryDynamicList. Every hook is forwarded, including doNoNet, which queryDynamicList
        // lacks.
        return new NetworkSimpleResource<BbsDynamicListBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<BbsDynamicListBean> createCall() {
                return mServiceManager.getRrsEncryptApi().queryBbsDynamicList(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull BbsDynamicListBean result) {
                callback.doSuccess(result);
            }

            @Override
            protected void doFailure(@NonNull BbsDynamicListBean result) {
                super.doFailure(result);
                callback.doFailure(result);
            }

            @Override
            protected void doError(@NonNull Throwable throwable) {
                super.doError(throwable);
                callback.doError(throwable);
            }

            @Override
            protected void doNoNet() {
                super.doNoNet();
                callback.doNoNet();
            }

            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }

    /**
     * 删除动态
     */
    public DisposableSubscriber<BaseResultBean> deleteBbsDynamic(Map<String, String> taskMap,
                                                                IRequestCallback<BaseResultBean> callback) {
        // Deletes a feed item, forwarding success and finally.
        return new NetworkSimpleResource<BaseResultBean>(mApplication.getApplicationContext()) {
            @Override
            protected Flowable<BaseResultBean> createCall() {
                return mServiceManager.getRrsEncryptApi().deleteBbsDynamic(taskMap);
            }

            @Override
            protected void doSuccess(@NonNull BaseResultBean baseResultBean) {
                callback.doSuccess(baseResultBean);
            }


            @Override
            protected void doFinally() {
                super.doFinally();
                callback.doFinally();
            }
        }.asDisposableSubscriber();
    }




}
