/*
 * Submits identity-card and face images together with personal details. The three image files are
 * compressed and turned into multipart parts on the io scheduler, then collected in order on the
 * main thread. Only after all three are ready is the model's certification request sent, carrying
 * the parts and a sorted map of text fields. Loading is shown at the start and hidden by the
 * upload subscriber's doFinally or by the image stage's error handler. Success sets the static
 * sIfRealName flag, posts a sticky event and reports true to the view.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.util.BitmapUtils;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.event.BaseEvent;
import com.eldetix.waterstationbuyer.mvp.contract.CertificationContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

@ActivityScope
public class CertificationPresenter extends BasePresenter<CertificationContract.Model, CertificationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CertificationPresenter(CertificationContract.Model model, CertificationContract.View rootView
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

    public void certification(String type, String name, String gender,
                              String nation, String birthday, String identityCardNo,
                              String identityCardAddress, String identityCardAPath,
                              String identityCardBPath, String facePath) {
        mRootView.showLoading();
        // Filled by doOnNext on the main thread and read by the doOnComplete upload. It holds at
        // most three parts per call.
        final ArrayList<MultipartBody.Part> list = new ArrayList<>();

        // Emits identityCardAPath, identityCardBPath and facePath in that fixed order, so the
        // parts list ends up in the same order.
        addSubscribe(Flowable.just(identityCardAPath, identityCardBPath, facePath)
                .map(s -> {
                    Bitmap bp = BitmapUtils.compressImage(BitmapFactory.decodeFile(s));

                    String key = "", card = "", mediaType = "image/png";
                    // Each path's role is found by comparing it with the arguments, and the first
                    // matching branch wins. If two arguments hold the same path, both emitted
                    // parts get that first branch's key and file name.
                    if (TextUtils.equals(s, identityCardAPath)) {
                        key = "identityCardA";
                        card = "identityCardA" + ".png";
                    } else if (TextUtils.equals(s, identityCardBPath)) {
                        key = "identityCardB";
                        card = "identityCardB" + ".png";
                    } else if (TextUtils.equals(s, facePath)) {
                        key = "face";
                        card = "face" + ".jpg";
                        // Only the face part is labelled image/jpg with a .jpg name; the two card
                        // parts keep the image/png default.
                        mediaType = "image/jpg";
                    }
                    return MultipartBody.Part.createFormData(key, card,
                            RequestBody.create(MediaType.parse(mediaType), BitmapUtils.bmpToByteArray(bp, true)));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<MultipartBody.Part>() {
                    @Override
                    public void accept(MultipartBody.Part part) {
                        list.add(part);
                    }
                })
                .doOnComplete(() -> addSubscribe(mModel.certification(getCertificationParams(type, name, gender, nation, birthday, identityCardNo, identityCardAddress), list)
                        .subscribeWith(new RrsDisposableSubscriber<BaseResultBean>() {

                            @Override
                            protected void doSuccess(BaseResultBean o) {
                                Timber.d("doSuccess");
                                MemberConstant.sIfRealName = true;

                                BaseEvent baseEvent = new BaseEvent();
                                baseEvent.setSuccess(true);
                                // Posted as sticky, so EventBus subscribers that register after
                                // this point still receive the success event.
                                EventBus.getDefault().postSticky(baseEvent);
                                mRootView.handleResult(true, "");
                            }

                            @Override
                            public void doFinally() {
                                super.doFinally();

                                mRootView.hideLoading();
                            }
                        }))).subscribe(part -> {
                }, throwable -> {
                    // Parts need no handling in the onNext above because doOnNext already stored
                    // them. This branch catches failures while images are decoded, compressed or
                    // wrapped, and it must hide the loading itself because the upload subscriber
                    // never starts.
                    Timber.e(throwable);
                    mRootView.hideLoading();
                }));
    }

    private Map<String, String> getCertificationParams(String type, String name, String gender, String nation, String birthday, String identityCardNo, String identityCardAddress) {
        // The TreeMap yields its keys in sorted order when iterated. The common and token
        // parameters go in first, so any field put below with the same name replaces them.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(params);

        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("type", type);
        params.put("name", name);
        params.put("gender", gender);
        params.put("nation", nation);
        params.put("birthday", birthday);
        params.put("identityCardNo", identityCardNo);
        params.put("identityCardAddress", identityCardAddress);

        return params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the injected collaborators after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
