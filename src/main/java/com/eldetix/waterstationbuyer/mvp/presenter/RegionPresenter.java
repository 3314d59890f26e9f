/*
 * Reads region.json from the app assets and parses it with Gson into RegionBean2 items, off the
 * main thread. It then builds an alphabetically grouped list of RegionSection items and hands it
 * to the view. Each region is tagged with the uppercase pinyin initial of its name's first
 * character and sorted by that letter. The first item of each letter group is marked as a header.
 * Read or parse errors go to CommonUtils.handleException with the caller's context.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.util.AssetsUtils;
import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.waterstationbuyer.bean.RegionBean2;
import com.eldetix.waterstationbuyer.bean.RegionSection;
import com.eldetix.waterstationbuyer.mvp.contract.RegionContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RegionPresenter extends BasePresenter<RegionContract.Model, RegionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public RegionPresenter(RegionContract.Model model, RegionContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getData(Context context) {
        // fromCallable defers the asset read until subscription. subscribeOn puts the read and the
        // Gson map on the IO scheduler, and observeOn moves setPinyin onto the main thread.
        addSubscribe(Flowable.fromCallable(() -> AssetsUtils.INSTANCE.getJson(context, "region.json"))
                .subscribeOn(Schedulers.io())
                .map(str -> (List<RegionBean2>) GsonSingleton.getInstance().fromJson(str, new TypeToken<List<RegionBean2>>() {
                }.getType()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                            setPinyin(list);
                        },
                        throwable -> CommonUtils.handleException(throwable, context)));
    }

    // letter of the previous section, used to mark where a new header starts
    private String firstLetter = null;

    /**
     * The inner Flowable has no scheduler, so blockingGet runs the whole map, sort and header pass
     * synchronously on the calling thread. sorted buffers every item before emitting any.
     */
    private void setPinyin(List<RegionBean2> list) {
        List<RegionSection> list1 = Flowable.fromIterable(list)
                .map(bean -> {
                    RegionSection regionSection = new RegionSection(bean);
                    // Only the first character of the name is converted, so an empty region name
                    // makes substring throw. The letter must be set here because the sort that
                    // follows compares it.
                    bean.setFirstLetter(PinyinHelper.getShortPinyin(bean.getRegionName().substring(0, 1)).toUpperCase());
                    return regionSection;
                })
                .sorted((item1, item2) -> item1.t.getFirstLetter().compareToIgnoreCase(item2.t.getFirstLetter()))
                .map(item -> {
                    // Example: sorted letters A, A, B give isHeader true, false, true. The flag is
                    // only ever set to true here, never cleared.
                    if (!item.t.getFirstLetter().equals(firstLetter)) {
                        item.isHeader = true;
                    }
                    firstLetter = item.t.getFirstLetter();
                    return item;
                })
                .toList()
                .blockingGet();
        mRootView.updateData(list1);
    }
}
