/*
 * Fetches one page of change records for the current member and passes it to the view.
 * getIntegralList builds a sorted parameter map with the common token fields, member id, change
 * type, page number and a fixed page size of 10. The request runs on the IO scheduler and is
 * observed on the main thread. Only successful pages with a positive total reach updateData, and
 * the view's refresh indicator stops when the stream terminates. The subscription is bound to the
 * view's lifecycle rather than registered through addSubscribe.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber;
import com.eldetix.waterstationbuyer.bean.CustomTotalResult;
import com.eldetix.waterstationbuyer.bean.IntegralDetailBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralListContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 积分明细
 */
@ActivityScope
public class IntegralListPresenter extends BasePresenter<IntegralListContract.Model, IntegralListContract.View> {
  /**
   * Held only until onDestroy clears them; getParams reads mApplication, so getIntegralList must
   * not be called after that.
   */
  private RxErrorHandler mErrorHandler;
  private Application    mApplication;
  private ImageLoader    mImageLoader;
  private AppManager     mAppManager;

  @Inject
  public IntegralListPresenter(IntegralListContract.Model model, IntegralListContract.View rootView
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

  public void getIntegralList(int changeType, int pageNo) {
    mModel.getIntegralList(getParams(changeType, pageNo))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .filter(new Predicate<CustomTotalResult<IntegralDetailBean>>() {
        @Override
        public boolean test(CustomTotalResult<IntegralDetailBean> result) throws Exception {
          // Drops failed replies and replies with a total of zero, so an empty page never reaches
          // updateData.
          return result.isSuccess() && result.getTotal() > 0;
        }
      })
      .doAfterTerminate(new Action() {
        @Override
        public void run() throws Exception {
          mRootView.finishRefresh();
        }
      })
      .compose(RxUtils.bindToLifecycle(mRootView))
      .subscribe(new RrsDisposableSubscriber<CustomTotalResult<IntegralDetailBean>>() {
        @Override
        protected void doSuccess(CustomTotalResult<IntegralDetailBean> result) {
          mRootView.updateData(result);
        }
      });
  }


  /**
   * 获取参数
   *
   * @return Map<String, String>
   */
  private Map<String, String> getParams(int changeType, int pageNo) {
    TreeMap<String, String> treeMap = new TreeMap<>();
    CommonUtils.addCommonWithTokenParams(mApplication, treeMap);
    // Example: changeType 1 and pageNo 3 give the string values "1" and "3", with pageSize "10"
    // and the member id added as a string.
    treeMap.put("memberId", MemberConstant.getMemberIdByString());
    treeMap.put("changeType", String.valueOf(changeType));
    treeMap.put("pageNo", String.valueOf(pageNo));
    treeMap.put("pageSize", String.valueOf(10));
    return treeMap;
  }


}
