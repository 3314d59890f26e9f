/*
 * Loads the current user's insurance list and hands it to the view. getInsuranceList builds a
 * sorted parameter map with the common token fields and asks the model for the list on the IO
 * scheduler. On the main thread, every result goes to CommonUtils.handleError with the caller's
 * context, but only successful results continue to the view's updateData. Failed results are
 * dropped after that call.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.InsuranceBean;
import com.eldetix.waterstationbuyer.mvp.contract.InsuranceListContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 投保
 */
@ActivityScope
public class InsuranceListPresenter extends BasePresenter<InsuranceListContract.Model, InsuranceListContract.View> {
  /**
   * These four collaborators are held only until onDestroy, which sets them to null.
   */
  private RxErrorHandler    mErrorHandler;
  private Application       mApplication;
  private ImageLoader       mImageLoader;
  private AppManager        mAppManager;

  @Inject
  public InsuranceListPresenter(InsuranceListContract.Model model, InsuranceListContract.View rootView
    , RxErrorHandler handler, Application application, ImageLoader imageLoader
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
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

  /**
   * Must run before onDestroy, because generateParams reads mApplication and that field is null
   * afterwards.
   */
  public void getInsuranceList(Context context) {
    addSubscribe(mModel.getInsuranceList(generateParams())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .filter(result->{
        // Runs for every result, successful or not, before the success check decides whether the
        // result continues.
        CommonUtils.handleError(result,context);
        return result.isSuccess();
      })
      .subscribeWith(new RrsDisposableSubscriber<CustomTotalResult<InsuranceBean>>(){

        @Override
        protected void doSuccess(CustomTotalResult<InsuranceBean> result) {
          // Reached only for results whose isSuccess was true, because the filter above drops the
          // rest.
          mRootView.updateData(result.getList());
        }
      }));
  }

  private Map<String, String> generateParams() {
    // A TreeMap returns the parameter keys in sorted order whenever the map is iterated.
    TreeMap<String, String> treeMap = new TreeMap<>();
    CommonUtils.addCommonWithTokenParams(mApplication, treeMap);
    return treeMap;
  }
}
