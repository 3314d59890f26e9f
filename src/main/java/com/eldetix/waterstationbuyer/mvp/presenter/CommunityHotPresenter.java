/*
 * Presenter for the hot community tab. It fetches the banner list and keeps a JSON copy of it in a
 * shared-preferences entry, preloading each banner image through Glide whenever that copy is
 * rewritten. It also loads pages of dynamics, sends praise requests and deletes posts. Most
 * requests go through BbsResponse with a RequestSimpleCallback, while deletion goes through mModel
 * with explicit RxJava schedulers. Every subscription is registered with addSubscribe. Results
 * reach the screen through mRootView calls, and paging outcomes also reach a caller-supplied
 * boolean callback.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsBannerBean;
import com.eldetix.waterstationbuyer.bean.BbsDynamicBean;
import com.eldetix.waterstationbuyer.bean.BbsHotBrBean;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.DellPostBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityHotContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

@ActivityScope
public class CommunityHotPresenter extends BasePresenter<CommunityHotContract.Model, CommunityHotContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Supplies the context for the banner preferences file, for Glide and for string resources. It
     * is set to null in onDestroy, so responses that arrive after that point can no longer use it.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Used for the banner, dynamic-list and praise requests, each of which takes a parameter map
     * and a callback and returns the subscriber that addSubscribe tracks.
     */
    private BbsResponse mBbsResponse;

    @Inject
    public CommunityHotPresenter(BbsResponse bbsResponse,
                                 CommunityHotContract.Model model,
                                 CommunityHotContract.View rootView,
                                 RxErrorHandler handler,
                                 Application application,
                                 ImageLoader imageLoader,
                                 AppManager appManager) {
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
        // Clears the injected helpers after the base class has run its own teardown. The bbs
        // response field is left as it is.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Registering the returned subscriber with addSubscribe ties the request to the presenter's
     * subscription bookkeeping instead of leaving it running on its own.
     */
    public void queryHotBr() {
        addSubscribe(executeQueryHotBr());
    }

    private DisposableSubscriber<BbsHotBrBean> executeQueryHotBr() {
        return mBbsResponse.queryHotBr(generateQueryHotBrParam(), new RequestSimpleCallback<BbsHotBrBean>(){

            @Override
            public void doSuccess(BbsHotBrBean bbsHotBrBean) {
                super.doSuccess(bbsHotBrBean);
                List<BbsBannerBean> bbsBannerBeans = bbsHotBrBean.getBanner();
                bbsHotBrBean.getRank();
                if (bbsBannerBeans != null && !bbsBannerBeans.isEmpty()) {
                    Collections.sort(bbsBannerBeans);
                    cacheBbsBanner(bbsBannerBeans);
                } else {
                    mRootView.displayEmptyBanner();
                }
            }
        });
    }

    /**
     * Decides whether the cached banner JSON must be rewritten. Example: with 3 banners cached and
     * 4 returned, the sizes differ and the cache and its images are rewritten. With 3 cached and
     * the same 3 returned, nothing is written and no image is preloaded. The fresh list is passed
     * straight to the view only when no cache entry existed yet.
     */
    private void cacheBbsBanner(List<BbsBannerBean> bannerBeans) {
        boolean contain = SPUtils.Companion.contains(mApplication.getBaseContext(), "FILE_BBS_HOT_BANNER", "KEY_BBS_HOT_BANNER");

        Type listType = new TypeToken<ArrayList<BbsBannerBean>>() {
        }.getType();
        Gson gson = new Gson();

        if (contain) {
            String jsonBbsBanner = (String)SPUtils.Companion.get(mApplication.getBaseContext(), "FILE_BBS_HOT_BANNER", "KEY_BBS_HOT_BANNER", "");
            List<BbsBannerBean> cacheBbsBanners = gson.fromJson(jsonBbsBanner, listType);
            // A stored value that Gson reads back as null is treated like a missing cache and
            // simply overwritten.
            if (cacheBbsBanners != null) {
                if (cacheBbsBanners.size() != bannerBeans.size()) {
                    diskCacheBanner(gson, bannerBeans);
                } else {
                    // When the sizes are equal, each fresh banner is looked up in the cached list
                    // with contains, so the check relies on BbsBannerBean's equals. With no
                    // scheduler applied, this iteration runs on the calling thread.
                    Flowable.fromIterable(bannerBeans)
                            .subscribe(bbsBannerBean -> {
                                if (!cacheBbsBanners.contains(bbsBannerBean)) {
                                    // 存在不同的元素
                                    diskCacheBanner(gson, bannerBeans);
                                    unSubscribe();
                                }
                            });
                }
            } else {
                diskCacheBanner(gson, bannerBeans);
            }
        } else {
            diskCacheBanner(gson, bannerBeans);
            mRootView.displayBanner(bannerBeans);
        }
    }

    /**
     * Copies the banners into an ArrayList so the serialized shape matches the ArrayList TypeToken
     * used when reading back. The JSON is stored under the same file and key that the readers use,
     * and then the images are preloaded.
     */
    private void diskCacheBanner(Gson gson, List<BbsBannerBean> bannerBeans) {
        ArrayList<BbsBannerBean> bannerList = new ArrayList<>();
        bannerList.addAll(bannerBeans);
        String jsonBanner = gson.toJson(bannerList);

        SPUtils.Companion.put(mApplication.getBaseContext(), "FILE_BBS_HOT_BANNER", "KEY_BBS_HOT_BANNER", jsonBanner);
        cacheBannerImage(bannerBeans);
    }

    /**
     * Shows whatever banner list was cached earlier, without any network call. If the key is
     * absent, the view is not touched.
     */
    public void displayCacheBanner() {
        boolean contain = SPUtils.Companion.contains(mApplication.getBaseContext(), "FILE_BBS_HOT_BANNER", "KEY_BBS_HOT_BANNER");

        Type listType = new TypeToken<ArrayList<BbsBannerBean>>() {
        }.getType();
        Gson gson = new Gson();

        if (contain) {
            Object bannerObj = SPUtils.Companion.get(mApplication.getBaseContext(), "FILE_BBS_HOT_BANNER", "KEY_BBS_HOT_BANNER", "");
            List<BbsBannerBean> bannerList = gson.fromJson(bannerObj.toString(), listType);
            mRootView.displayBanner(bannerList);
        }
    }

    /**
     * Asks Glide to fetch each banner's image by getImageFileId with DiskCacheStrategy.ALL, so
     * later displays can be served from cache. Glide is bound to the application context, so it is
     * not tied to any screen's lifecycle.
     */
    private void cacheBannerImage(List<BbsBannerBean> bannerBeans) {
        Flowable.fromIterable(bannerBeans)
                .subscribe(bbsBannerBean -> {
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL);

                    Glide.with(mApplication)
                            .applyDefaultRequestOptions(requestOptions)
                            .load(bbsBannerBean.getImageFileId())
                            .preload();
                });
    }

    /**
     * The callback receives false when the page comes back null or empty, and true on failure,
     * error or no network. On a non-empty page the callback is not called and the view receives
     * the list and the server's total instead.
     */
    public void queryDynamicList(int pageNo, CustomCallback<Boolean> callback) {
        addSubscribe(executeQueryDl(pageNo, callback));
    }

    private DisposableSubscriber<CustomTotalResult<BbsDynamicBean>> executeQueryDl(int pageNo, CustomCallback<Boolean> callback) {
        // Example: pageNo 3 yields the common parameters plus type "5", pageSize "10" and pageNo
        // "3", and memberId when one is known.
        return mBbsResponse.queryDynamicList(generateQueryDynamicListParam(pageNo), new RequestSimpleCallback<CustomTotalResult<BbsDynamicBean>>(){
            @Override
            public void doSuccess(CustomTotalResult<BbsDynamicBean> dynamicBeanCustomTotalResult) {
                super.doSuccess(dynamicBeanCustomTotalResult);
                int total = dynamicBeanCustomTotalResult.getTotal();
                List<BbsDynamicBean> bbsDynamicBeans = dynamicBeanCustomTotalResult.getList();
                if (bbsDynamicBeans != null && !bbsDynamicBeans.isEmpty()) {
                    mRootView.displayDynamic(bbsDynamicBeans, total);
                } else {
                    callback.accept(false);
                }
            }

            @Override
            public void doFailure(CustomTotalResult<BbsDynamicBean> dynamicBeanCustomTotalResult) {
                super.doFailure(dynamicBeanCustomTotalResult);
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

            @Override
            public void doFinally() {
                super.doFinally();
            }
        });
    }

    /**
     * Deletion goes through mModel rather than BbsResponse, so its threading and error handling
     * are set up here instead of in a shared callback.
     */
    public void dellpost(String messageId, String type, String hideMemberId) {
        addSubscribe(postDellMessg(messageId, type, hideMemberId));
    }

    private DisposableSubscriber<DellPostBean> postDellMessg(String messageId, String type,String hideMemberId) {
        // The request runs on the IO scheduler and results are delivered on the Android main
        // thread, so every mRootView call below happens on the UI thread.
        return mModel
                .PostDell(generateDellPostParam(messageId,type,hideMemberId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<DellPostBean>() {

                    @Override
                    public void onNext(DellPostBean bodyBean) {

                        // The server's success flag chooses the outcome. On success the three
                        // original arguments are echoed back so the view can locate the affected
                        // item.
                        if(bodyBean.isSuccess()){

                            mRootView.dellSuccess(messageId,type,hideMemberId);

                        }else{
                            mRootView.dellErss();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable is logged only when it carries a non-empty message, but
                        // the generic service error is always shown and loading is always hidden.
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("BbsDetailPresenter", t.getMessage());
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
     * The position is not sent to the server. It is passed through only so the view knows which
     * item to update on success.
     */
    public void praiseDynamic(int pos, String messageId) {
        addSubscribe(executePraiseDynamic(generatePraiseParam(messageId), pos));
    }

    private DisposableSubscriber<BaseResultBean> executePraiseDynamic(Map<String, String> params, int pos) {
        return mBbsResponse.praiseDynamic(params, new RequestSimpleCallback<BaseResultBean>(){
            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.praiseDynamicSuc(pos);
            }
        });
    }

    /**
     * Adds memberId only when MemberConstant reports a login. A TreeMap keeps the keys in sorted
     * order when the map is iterated.
     */
    private Map<String, String> generateQueryHotBrParam() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        if (MemberConstant.isLogin()) {
            params.put("memberId", MemberConstant.getMemberIdByString());
        }
        return params;
    }

    private Map<String, String> generateQueryDynamicListParam(int pageNo) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        // Unlike the banner query, this one adds memberId whenever the id string is non-empty,
        // without consulting isLogin.
        if (!TextUtils.isEmpty(MemberConstant.getMemberIdByString())) {
            params.put("memberId", MemberConstant.getMemberIdByString());
        }
        params.put("type", "5");
        params.put("pageSize", String.valueOf(10));
        params.put("pageNo", String.valueOf(pageNo));
        return params;
    }

    /**
     * Token-bearing parameters for following a user: relationMemberId is the target, funsMemberId
     * is the current member, and type is fixed at "1".
     */
    private Map<String, String> generateAttenBloggerParam(String relationMemberId) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("relationMemberId", relationMemberId);
        params.put("funsMemberId", MemberConstant.getMemberIdByString());
        params.put("type", "1");
        return params;
    }

    /**
     * The name sent is the first non-empty value among operator name, member name and mobile
     * number, tested through the getters but read from the static fields.
     */
    private Map<String, String> generatePraiseParam(String messageId) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        String memberName;
        if (!TextUtils.isEmpty(MemberConstant.getOperatorName())) {
            memberName = MemberConstant.sOperatorName;
        } else if (!TextUtils.isEmpty(MemberConstant.getMemberName())) {
            memberName = MemberConstant.sMemberName;
        } else {
            memberName = MemberConstant.sMobile;
        }
        params.put("memberName", memberName);
        params.put("messageId", messageId);
        return params;
    }

    /**
     * Uses the token variant that takes no application argument, takes memberName from the
     * nickname and writes each value to the error log as it is added.
     */
    private Map<String, String> generateDellPostParam( String messageId, String type,String hideMemberId) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(params);
        params.put("messageId", messageId);
        Log.e("帖子ID",messageId);
        params.put("memberId", MemberConstant.getMemberIdByString());
        Log.e("评论会员ID",MemberConstant.getMemberIdByString());
        params.put("memberName", MemberConstant.getNickName());
        Log.e("会员名ID", MemberConstant.getNickName());
        params.put("type", type);
        params.put("hideMemberId", hideMemberId);
        return params;
    }
}
