/*
 * Drives the forum posting screen. It asks for camera and storage permissions before photo
 * selection, opens the full-size image viewer, and publishes a post either as text only or with
 * images. With images, each existing file is compressed on an io thread and wrapped as a multipart
 * part on the main thread, and the post request is sent only after the last image has been
 * handled. It also looks up nearby places for a coordinate through a reverse geocoding request and
 * passes them to the view. A separate call requests points for posting and then closes the screen.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.impl.RequestSimpleCallback;
import com.eldetix.arcs.util.BitmapUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.bean.BbsLocationBean;
import com.eldetix.waterstationbuyer.bean.CustomResult;
import com.eldetix.waterstationbuyer.bean.GdRegeoBean;
import com.eldetix.waterstationbuyer.bean.ImageScanBean;
import com.eldetix.waterstationbuyer.bean.IntegralBean;
import com.eldetix.waterstationbuyer.bean.MultipleImagesBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.interceptor.ProgressRequestBody;
import com.eldetix.waterstationbuyer.mvp.contract.PublishBbsContract;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ImageScanActivity;
import com.eldetix.waterstationbuyer.response.BbsResponse;
import com.eldetix.waterstationbuyer.response.GeoCodeResponse;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.WEApplication;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * 发表论坛帖子
 */
@ActivityScope
public class PublishBbsPresenter extends BasePresenter<PublishBbsContract.Model, PublishBbsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Sends the publish requests, both with and without image parts.
     */
    private BbsResponse mBbsResponse;
    /**
     * Sends the reverse geocoding request used by queryGdRegeo.
     */
    private GeoCodeResponse mGeoCodeResponse;
    private ServiceManager mServiceManager;

    /**
     * Receives the two response helpers and ServiceManager in addition to the usual model, view
     * and framework objects.
     */
    @Inject
    public PublishBbsPresenter(BbsResponse bbsResponse,
                               GeoCodeResponse geoCodeResponse,
                               PublishBbsContract.Model model,
                               PublishBbsContract.View rootView,
                               RxErrorHandler handler,
                               Application application,
                               ImageLoader imageLoader, AppManager appManager, ServiceManager serviceManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mBbsResponse = bbsResponse;
        this.mGeoCodeResponse = geoCodeResponse;
        this.mServiceManager = serviceManager;
    }

    /**
     * Drops references to the framework objects, while mBbsResponse, mGeoCodeResponse and
     * mServiceManager stay set.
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
     * RxPermissions emits one combined result for the three permissions, true only when all are
     * granted. A denial shows the permission prompt instead of opening photo selection, and type
     * is passed to CommonUtils.doSelectPhoto unchanged.
     */
    public void selectPhoto(RxPermissions permissions, Activity activity, int type) {
        permissions.request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
            if (granted) {
                CommonUtils.doSelectPhoto(false, type, activity);
            } else {
                mRootView.showMessage(mApplication.getString(R.string.prompt_config_camera_storage_permission));
            }
        });
    }

    /**
     * 跳转大图模式
     */
    public void jumpImageScan(Context context, int index, ArrayList<ImageScanBean> list) {

        // Position and list travel in one Bundle, so any reader of this intent has to use these
        // same two key strings.
        Intent intent = new Intent(context, ImageScanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CURRENT_POSITION", index);
        bundle.putParcelableArrayList("KEY_CONTENT", list);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }

    public void publishBbs(List<MultipleImagesBean> list,
                           String content,
                           String longitude,
                           String latitude,
                           String address,
                           int locationFlag,
                           String type) {
        // Loading is shown here and hidden either in compressPhoto's onError or in the publish
        // callback's doFinally, so every path that ends this flow must hide it.
        mRootView.showLoading();
        addSubscribe(compressPhoto(list, content, longitude, latitude, address, locationFlag, type));
    }

    /**
     * 没有选中图片，仅上传文字
     */
    public void publishBbsOnlyText(String content,
                                   String longitude,
                                   String latitude,
                                   String address,
                                   int locationFlag,
                                   String type) {
        // There is no compression step: the params go straight to the text-only request, whose
        // doFinally hides the loading.
        mRootView.showLoading();
        addSubscribe(executePublishBbsOnlyText(generatePublishBbsParams(content, longitude, latitude, address, locationFlag, type)));
    }

    /**
     * 压缩图片，准备数据
     */
    private DisposableSubscriber<File> compressPhoto(List<MultipleImagesBean> list,
                                                     String content,
                                                     String longitude,
                                                     String latitude,
                                                     String address,
                                                     int locationFlag,
                                                     String type) {
        // Collects the multipart parts. It is filled only in onNext on the main thread and handed
        // to the request in doOnComplete, also on the main thread.
        List<MultipartBody.Part> dataList = new ArrayList<MultipartBody.Part>();
        return Flowable.fromIterable(list)
                .subscribeOn(Schedulers.io())
                .filter(item -> {
                    String path = item.getPath();
                    if (TextUtils.isEmpty(path)) {
                        return false;
                    }
                    File file = new File(path);
                    return file.exists();
                })
                .flatMap(multipleImagesBean -> {
                    // Compression runs on the io thread set by subscribeOn. onNext, onError and
                    // the publish call then run on the main thread.
                    File temp = BitmapUtils.lubanCompress(WEApplication.getContext(), multipleImagesBean.getPath(), 100);
                    // If the compressor returns null, Flowable.just throws and the stream ends in
                    // onError, so no post is sent.
                    return Flowable.just(temp);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    addSubscribe(executePublishBbs(dataList, generatePublishBbsParams(content, longitude, latitude, address, locationFlag, type)));
                })
                .subscribeWith(new DisposableSubscriber<File>() {

                    @Override
                    public void onNext(File file) {
                        // Every part is sent as image/png with a .png name, whatever format the
                        // compressed file has.
                        RequestBody mFile = RequestBody.create(MediaType.parse("image/png"), file);
                        // Upload progress values are only logged, after being moved to the main
                        // thread.
                        ProgressRequestBody progressRequestBody = new ProgressRequestBody(mFile, i -> {
                            Flowable.just(i)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        Timber.i("progress:" + String.valueOf(integer));
                                    });
                        });
                        // Part names count up from the current list size: the first image becomes
                        // file1 with file name file1.png, and the third becomes file3 with
                        // file3.png.
                        String filename = "file" + (dataList.size() + 1);
                        MultipartBody.Part part = MultipartBody.Part.createFormData(filename, filename + ".png", progressRequestBody);
                        dataList.add(part);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any error in filtering, compression or part creation lands here. The
                        // post is never sent because doOnComplete does not run, so this handler
                        // must hide the loading itself.
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("PostingNotePresenter", t.getMessage());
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
     * 发表帖子
     */
    private DisposableSubscriber<BaseResultBean> executePublishBbs(List<MultipartBody.Part> dataList, Map<String, String> params) {
        // On success the view is told the post went through, and doFinally hides the loading shown
        // in publishBbs.
        return mBbsResponse.publishBbs(dataList, params, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean s) {
                super.doSuccess(s);
                mRootView.publishSuc();
            }

            @Override
            public void doFinally() {
                super.doFinally();
                mRootView.hideLoading();
            }
        });
    }

    /**
     * 发表论坛帖子(没有选中图片，仅上传文字)
     */
    private DisposableSubscriber<BaseResultBean> executePublishBbsOnlyText(Map<String, String> params) {
        // Same handling as executePublishBbs, but the request carries no image parts.
        return mBbsResponse.publishBbsOnlyText(params, new RequestSimpleCallback<BaseResultBean>() {
            @Override
            public void doSuccess(BaseResultBean s) {
                super.doSuccess(s);
                mRootView.publishSuc();
            }

            @Override
            public void doFinally() {
                super.doFinally();
                mRootView.hideLoading();
            }
        });
    }

    /**
     * 发表帖子字段
     */
    public Map<String, String> generatePublishBbsParams(String content,
                                                        String longitude,
                                                        String latitude,
                                                        String address,
                                                        int locationFlag,
                                                        String type) {
        // A TreeMap keeps the keys sorted by name. The common and token values go in first, so
        // memberId, content and type would replace any entry with the same name.
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, map);
        map.put("memberId", MemberConstant.getMemberIdByString());
        map.put("content", content);
        map.put("type", type);


        // A locationFlag of -1 leaves out all three location fields. Otherwise empty coordinates
        // are skipped but address is always put, even when null or empty; for example, flag 0,
        // longitude "", latitude "30.25" and address "A" add only latitude and address.
        if (locationFlag != -1) {
            if (!TextUtils.isEmpty(longitude)) {
                map.put("longitude", longitude);
            }
            if (!TextUtils.isEmpty(latitude)) {
                map.put("latitude", latitude);
            }
            map.put("address", address);
        }
        return map;
    }

    /**
     * 查询地理位置信息
     */
    public void queryGdRegeo(double longitude, double latitude) {
        // Joins longitude and latitude with a comma in that order, using Java's default double
        // formatting; 120.5 and 30.25 become "120.5,30.25".
        addSubscribe(executeQgr(generateQgrParams(longitude + "," + latitude)));
    }

    /**
     * 查询地理位置信息
     */
    private DisposableSubscriber<GdRegeoBean> executeQgr(Map<String, String> params) {
        return mGeoCodeResponse.queryGdRegeo(params, new RequestSimpleCallback<GdRegeoBean>() {
            @Override
            public void doSuccess(GdRegeoBean s) {
                super.doSuccess(s);
                // Only a non-null result whose status is the string "1" reaches handleLocation;
                // any other result is dropped without telling the view.
                if (s == null) {
                    return;
                }
                if (!TextUtils.equals(s.getStatus(), "1")) {
                    return;
                }
                handleLocation(s);
            }
        });
    }

    /**
     * 解析地理位置的信息
     **/
    private void handleLocation(GdRegeoBean bean) {
        GdRegeoBean.RegeocodeBean regeocodeBean = bean.getRegeocode();
        if (regeocodeBean == null) {
            return;
        }
        GdRegeoBean.RegeocodeBean.AddressComponentBean addressComponentBean = regeocodeBean.getAddressComponent();
        // city and district are read once and copied into every BbsLocationBean built below.
        String city = addressComponentBean.getCity();
        String district = addressComponentBean.getDistrict();
        List<GdRegeoBean.RegeocodeBean.PoisBean> poisBeans = regeocodeBean.getPois();
        // With no POIs the method returns before updatePois, so the view keeps whatever list it
        // showed before.
        if (poisBeans == null || poisBeans.isEmpty()) {
            return;
        }
        List<BbsLocationBean> list = new ArrayList<>();
        // No scheduler is set, so this stream runs synchronously on the caller's thread. Each
        // mapped bean is added to list, and doOnComplete hands the full list to the view after the
        // last add.
        Flowable.fromIterable(poisBeans)
                .map(bean1 -> {
                    return new BbsLocationBean(bean1.getName(), city, district, bean1.getAddress());
                })
                .doOnComplete(() -> {
                    mRootView.updatePois(list);
                })
                .subscribe(locationBean -> list.add(locationBean));
    }

    /**
     * 逆地理编码请求参数，location 格式为 "经度,纬度"
     */
    private Map<String, String> generateQgrParams(String gps) {
        // Only location changes per call; the other entries are fixed request settings.
        Map<String, String> map = new TreeMap<>();
        map.put("output", "JSON");
        map.put("key", "YOUR_AMAP_KEY");
        map.put("radius", "1000");
        map.put("extensions", "all");
        map.put("location", gps);
        return map;
    }
    //=====================================积分===============================================================

    public void earnIntegral() {
        addSubscribe(executeEi());
    }

    private DisposableSubscriber<CustomResult<IntegralBean>> executeEi() {
        // The points request goes through a new CommonPresenter with a fixed code string.
        return new CommonPresenter().earnIntegral("1-1-08", null, new RrsDisposableSubscriber<CustomResult<IntegralBean>>() {
            @Override
            protected void doSuccess(CustomResult<IntegralBean> t) {
                // A message shows only when more than zero points were earned: 5 points gives
                // "发表成功+5分", and 0 points shows nothing.
                if (t.getData().getEarnPoints() > 0) {
                    mRootView.showMessage("发表成功+" + t.getData().getEarnPoints() + "分");
                }
            }

            // Closes the screen through killMyself whether or not a points message was shown.
            @Override
            public void doFinally() {
                super.doFinally();
                mRootView.killMyself();
            }
        });
    }
}
