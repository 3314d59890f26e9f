/*
 * Updates the current member's forum profile, both the gender and the avatar image. Each action
 * shows the loading indicator and builds a sorted parameter map with the token parameters and
 * memberId. It then starts the request through mBbsResponse and registers the returned subscriber
 * with addSubscribe. On success the view receives the value that was sent, the gender string or
 * the local image path, not anything read from the response. BbsInfoPresenter_Factory builds it
 * with the injected collaborators.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.interceptor.ProgressRequestBody;
import com.eldetix.waterstationbuyer.mvp.contract.BbsInfoContract;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class BbsInfoPresenter extends BasePresenter<BbsInfoContract.Model, BbsInfoContract.View> {
    private BbsResponse mBbsResponse;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BbsInfoPresenter(BbsResponse bbsResponse, BbsInfoContract.Model model, BbsInfoContract.View rootView,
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
        // Drops the stored references after the base teardown; mBbsResponse is not cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void updateBloggerSex(String sex) {
        // Loading is shown before the request starts; both doSuccess and doFinally below call
        // hideLoading.
        mRootView.showLoading();
        addSubscribe(executeUbs(sex));
    }

    private DisposableSubscriber<BaseResultBean> executeUbs(final String sex) {
        Map<String, String> params = generateUbsParams(sex);
        return mBbsResponse.updateBloggerInfo(params, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.hideLoading();
                // sex is the argument passed in, so the view shows exactly the gender value that
                // was sent.
                mRootView.updateBloggerSexSuc(sex);
            }

            @Override
            public void doFinally() {
                super.doFinally();
                mRootView.hideLoading();
            }
        });
    }

    public void updateBloggerHead(final String imgPath) {
        // An empty path or a missing file shows a message and returns before showLoading, so no
        // loading indicator appears and no request is sent for a rejected path.
        if (TextUtils.isEmpty(imgPath)) {
            mRootView.showMessage("请选择照片！");
            return;
        }
        File file = new File(imgPath);
        if (!file.exists()) {
            mRootView.showMessage("当前照片不存在，请重新选择！");
            return;
        }
        // The body is always typed image/png and sent under the form field imgUrl with the file
        // name imgUrl.png, whatever the real file is. For example, /x/a.jpg is uploaded as
        // imgUrl.png.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // Each progress value from the wrapped body is moved onto the main thread by Flowable.just
        // and observeOn before it reaches the subscriber.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, progress -> {
            Flowable.just(progress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                    });
        });
        MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("imgUrl", "imgUrl.png", progressRequestBody);
        mRootView.showLoading();
        addSubscribe(executeUbh(imgPath, bodyPart));
    }

    private DisposableSubscriber<BaseResultBean> executeUbh(final String imgPath, MultipartBody.Part bodyPart) {
        Map<String, String> params = generateUbhParams();
        return mBbsResponse.updateBloggerHead(bodyPart, params, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean baseResultBean) {
                super.doSuccess(baseResultBean);
                mRootView.hideLoading();
                // The view receives the local imgPath, not a location returned by the server.
                mRootView.updateBloggerHeadSuc(imgPath);
            }

            @Override
            public void doFinally() {
                super.doFinally();
                mRootView.hideLoading();
            }
        });
    }

    /**
     * gender carries the sex string exactly as the caller gave it.
     */
    private Map<String, String> generateUbsParams(String sex) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, map);
        map.put("memberId", MemberConstant.getMemberIdByString());
        map.put("gender", sex);
        return map;
    }

    /**
     * Only the token parameters and memberId go in the map; the image travels as the separate
     * multipart part.
     */
    private Map<String, String> generateUbhParams() {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, map);
        map.put("memberId", MemberConstant.getMemberIdByString());
        return map;
    }
}
