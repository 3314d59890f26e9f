/*
 * Drives the home screen: each public method builds a parameter map, passes it to the matching
 * mModel call and hands the result back through HomeContract.View callbacks such as updateBanner
 * or updateArticles. Each parameter helper starts from a TreeMap filled by CommonUtils.
 * Member-specific requests (doctor status, task count, sign-in and live URL) use the token-bearing
 * variant. Each subscription is registered through addSubscribe from the base class. Most calls
 * use RrsDisposableSubscriber and react only in doSuccess. The doctor-status and live-URL calls
 * use a plain DisposableSubscriber and handle failed results and transport errors themselves.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import cn.lansatec.libproject.dialog.DialogManager;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.ArticleBean;
import com.eldetix.waterstationbuyer.bean.ArticleTabBean;
import com.eldetix.waterstationbuyer.bean.BannerBean;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BeautifulLifeBean;
import com.eldetix.waterstationbuyer.bean.CustomizationBean;
import com.eldetix.waterstationbuyer.bean.GalmenixStatusBean;
import com.eldetix.waterstationbuyer.bean.HotNewsBean;
import com.eldetix.waterstationbuyer.bean.LiveUrlBean;
import com.eldetix.waterstationbuyer.bean.SearchBean;
import com.eldetix.waterstationbuyer.bean.UntreatedMsgAndTaskNumberBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.dialog.SignInDialog;
import com.eldetix.waterstationbuyer.features.galmenix.GalmenixHandler;
import com.eldetix.waterstationbuyer.mvp.contract.HomeContract;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewLeNongActivity;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 首页
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Injected collaborators held for the presenter's lifetime and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;//图片管理器,用于加载图片的管理类,默认使用Glide,使用策略模式,可替换框架
    private AppManager mAppManager;//管理所有activity,activity堆栈管理

    /**
     * Model and view go to BasePresenter, which exposes them as mModel and mRootView; every query
     * below sends its map to mModel and reports to mRootView.
     */
    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView
            , RxErrorHandler handler, Application application,
        ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are released so the presenter no
        // longer holds the Application or the activity stack manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取C端数字化医院状态
     * @param activity
     */
    public void getGalmeNixStatus(FragmentActivity activity) {
        // Requests the status with common token parameters only; the response decides between
        // re-login, a web page, a video call or an error message.
        addSubscribe(mModel.getGalmeNixStatus(getGalmeNixStatusParams())
                .subscribeWith(new DisposableSubscriber<GalmenixStatusBean>() {

                    @Override
                    public void onNext(GalmenixStatusBean result) {
                        Timber.d(result.toString());
                        // An invalid_token failure sends the user to login and returns, so no
                        // error message is shown for it; any other failure falls through to the
                        // else branch below.
                        if (!result.getSuccess()) {
                            if(TextUtils.equals(result.getError(), "invalid_token")) {
                                //用户令牌失效
                                LoginActivity.launch();
                                return;
                            }
                        }
                        if (result.getSuccess()) {
                            String userToken = result.getResult()
                                    .getUserToken();
                            String url = result.getResult()
                                    .getUrl();
                            int status = result.getResult()
                                    .getStatus();
                            // Status 1 or 2 opens the returned URL in a web view; status 3 starts
                            // a call with the returned user token; any other status does nothing.
                            if (status == 1 || status == 2) {//已登录，已开处方
                                WebViewLeNongActivity.launch(activity, url );
                            } else if (status == 3) {//跳转在线视频
                                GalmenixHandler.Companion.callDoctor(activity, userToken,false);
                            }
                        } else {
                            // Prefers the error code and falls back to the message: with error ""
                            // and message "x" the view shows "x".
                            mRootView.showMessage(TextUtils.isEmpty(result.getError())? result.getMessage():result.getError());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are logged and the generic network-error text is shown.
                        Timber.d("error: " + e.getMessage());
                        mRootView.showMessage("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private Map<String, String> getGalmeNixStatusParams() {
        // A TreeMap keeps keys in ascending order, so parameters come out in the same sorted order
        // whatever order they were added in.
        Map<String, String> params = new TreeMap<>();
        // Token variant, also used by getParams, getSignInParams and getLiveParam; the other
        // helpers use addCommonParams without it.
        CommonUtils.addCommonWithTokenParams(params);
        return params;
    }

    /**
     * 启动查询热点信息
     */
    public void queryHotNews() {
        addSubscribe(mModel.queryHotNews(getQueryHotNewsParams()).subscribeWith(new RrsDisposableSubscriber<HotNewsBean>() {
            @Override
            public void doSuccess(HotNewsBean result) {
                // Only the bulletin list reaches the view.
                mRootView.updateHotNews(result.getBulletinList());
            }
        }));
    }

    private Map<String, String> getQueryHotNewsParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("type", "1");//头条类型首页｜公告｜热线
        return params;
    }

    /**
     * 启动查询 banner
     *
     * @param type 1首页banner 2，首页轮播热点,3,乐农课堂，4,全部生活
     */
    public void queryBannerData(String type) {
        // The same type string goes into the request and back out with the list, so the view can
        // tell which banner area the result belongs to when several types are loaded.
        addSubscribe(mModel.queryBannerData(getBannerParams(type)).subscribeWith(new RrsDisposableSubscriber<BannerBean>() {
            @Override
            protected void doSuccess(BannerBean result) {
                List<BannerBean.AppImageListBean> bannerList = result.getAppImageList();
                mRootView.updateBanner(type, bannerList);
            }
        }));
    }

    private Map<String, String> getBannerParams(String type) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("type", type);
        return params;
    }

    /**
     * 启动查询当前未读系统消息数和任务数
     */
    public void getTaskNumber() {
        addSubscribe(mModel.getTaskNumber(getParams()).subscribeWith(new RrsDisposableSubscriber<UntreatedMsgAndTaskNumberBean>() {
            @Override
            protected void doSuccess(UntreatedMsgAndTaskNumberBean result) {
                // Only the unread count is forwarded to the view.
                mRootView.updateTaskNumber(result.getUnReadNum());
            }
        }));

    }

    private Map<String, String> getParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(params);
        // Member-scoped shape: common token fields plus memberId as a string, the same as
        // getSignInParams builds.
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }

    public void queryIntegralGet(String integralGet) {
    }

    /**
     * 查询乐农定制
     */
    public void queryLnCustomization() {
        addSubscribe(mModel.queryLnCustomization(getCustomizationParams()).subscribeWith(new RrsDisposableSubscriber<CustomizationBean>() {
            @Override
            protected void doSuccess(CustomizationBean result) {
                mRootView.updateLnCustomization(result.getCustomizedItemList());
            }
        }));
    }

    private Map<String, String> getCustomizationParams() {
        TreeMap<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        return params;
    }

    /**
     * 查询热点标签数据
     */
    public void queryArticleTabs() {
        addSubscribe(mModel.queryArticleTab(getArticleTabsParams()).subscribeWith(new RrsDisposableSubscriber<ArticleTabBean>() {
            @Override
            protected void doSuccess(ArticleTabBean result) {
                mRootView.updateArticleTabs(result.getClassList());
            }
        }));
    }

    private Map<String, String> getArticleTabsParams() {
        TreeMap<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        return params;
    }

    /**
     * 查询热点数据
     * @param articleType
     * @param page
     */
    public void queryArticles(String articleType, int page) {
        addSubscribe(mModel.queryArticles(getArticlesParams(articleType, page)).subscribeWith(new RrsDisposableSubscriber<ArticleBean>() {
            @Override
            protected void doSuccess(ArticleBean result) {
                // The page items and the total count from the response are both handed to the
                // view.
                mRootView.updateArticles(result.getArticleItemList(), result.getCount());
            }
        }));
    }

    /**
     * 查询 热点，乐农，生活数据
     */
    public void queryArticlesAll() {
        // Fetches all sections in one request with common parameters only and passes the whole
        // BeautifulLifeBean on unchanged.
        addSubscribe(mModel.queryArticlesAll(getArticlesAllParams()).subscribeWith(new RrsDisposableSubscriber<BeautifulLifeBean>() {
            @Override
            protected void doSuccess(BeautifulLifeBean result) {
                mRootView.updateArticlesAll(result);
            }
        }));
    }

    private Map<String, String> getArticlesParams(String articleType, int page) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("type", articleType);
        params.put("page", String.valueOf(page));
        // Pages are fixed at 10 items: page 2 of type "3" sends type=3, page=2, size=10 besides
        // the common fields.
        params.put("size", String.valueOf(10));
        return params;
    }

    private Map<String, String> getArticlesAllParams() {
        TreeMap<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        return params;
    }

    //******签到***********
    public void signIn(Fragment fragment) {
        // Sign-in needs the member's token and id; the only UI reaction is on success, where the
        // sign-in dialog is shown.
        addSubscribe(mModel.signIn(getSignInParams()).subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {
            @Override
            protected void doSuccess(BaseResultBean result) {
                // The fragment passed to signIn supplies the FragmentManager for the dialog when
                // the response arrives.
                DialogManager.displayDialog(SignInDialog.getInstance(), fragment.getFragmentManager());
            }
        }));
    }

    private Map<String, String> getSignInParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }

    //******搜索热点***********
    public void querySearchHint() {
        addSubscribe(mModel.querySearchHint(getSearchParams()).subscribeWith(new RrsDisposableSubscriber<SearchBean>() {
            @Override
            protected void doSuccess(SearchBean result) {
                // The view receives the placeholder text from the response.
                mRootView.updateSearchHint(result.getPlacehoder());
            }
        }));
    }

    private Map<String, String> getSearchParams() {
        TreeMap<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        return params;
    }

    //******获取直播链接***********
    public void getLiveUrl() {
        // A plain DisposableSubscriber is used so that both a failed result and a transport error
        // end in a message.
        addSubscribe(mModel.getLiveUrl(getLiveParam()).subscribeWith(new DisposableSubscriber<LiveUrlBean>() {

            @Override
            public void onNext(LiveUrlBean liveUrlBean) {
                if (liveUrlBean.getSuccess()) {
                    mRootView.updateLiveUrl(liveUrlBean.getResult());
                } else {
                    String error = liveUrlBean.getMessage();
                    // An empty server message is replaced by the generic network-error text, so
                    // this branch always shows some message.
                    mRootView.showMessage(TextUtils.isEmpty(error)?"网络异常":error);
                }
            }

            @Override
            public void onError(Throwable t) {
                mRootView.showMessage("网络异常");
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    private Map<String, String> getLiveParam() {
        TreeMap<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(params);
        return params;
    }
}
