/*
 * Drives the main screen's coupon and mall-advert popups by turning server replies into view
 * calls. Each public method builds a TreeMap of request parameters (the shared token fields from
 * CommonUtils plus one fixed field), passes it to the model, and hands the resulting subscriber to
 * addSubscribe so the base presenter keeps it with its other subscriptions. queryIfShowCoupon
 * decides whether to open the coupon dialog, and getCoupon claims the coupon and closes that
 * dialog. Both send activity id "7", so they address the same offer. queryMallAdStatus works on
 * its own and only opens the advert dialog with a url supplied by the server.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.bean.CouponBean;
import com.eldetix.waterstationbuyer.bean.CouponResultBean;
import com.eldetix.waterstationbuyer.bean.MallAdDialogBean;
import com.eldetix.waterstationbuyer.mvp.contract.MainContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  /**
   * Built by MainPresenter_Factory. The model and view go to BasePresenter, and the methods below
   * reach them as mModel and mRootView.
   */
  @Inject
  public MainPresenter(MainContract.Model model, MainContract.View rootView
      , RxErrorHandler handler, Application application
      , ImageLoader imageLoader, AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }


  /**
   * Runs the base teardown first, then drops the four injected references. No method that reaches
   * mApplication or mAppManager should be called on this presenter after this point.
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
   * A reply with success true opens the coupon dialog only when result is 0, and any other result
   * does nothing. A reply with success false shows its message unless that message is null or
   * empty. Stream errors and completion have no effect on the view.
   */
  public void queryIfShowCoupon() {
    addSubscribe(mModel.queryIfShowCoupon(queryIfShowCouponParams())
        .subscribeWith(new DisposableSubscriber<CouponBean>() {
          @Override
          public void onNext(CouponBean couponBean) {
            // 可以领取优惠券时 result=0
            if (couponBean.getSuccess()) {
              if (couponBean.getResult() == 0) {
                mRootView.showCouponDialog();
              }
            } else {
              if (!TextUtils.isEmpty(couponBean.getMessage())) {
                mRootView.showMessage(couponBean.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable error) {

          }

          @Override
          public void onComplete() {

          }
        }));
  }

  /**
   * Opens the advert dialog only when all three checks pass: the reply succeeded, its result list
   * is non-null and non-empty, and the first entry's status is "ING". Later entries are not read.
   * For example, a list whose first entry has status "END" and whose second has "ING" shows
   * nothing. Errors and completion are only logged.
   */
  public void queryMallAdStatus() {
    addSubscribe(mModel.queryMallAdStatus(getMallAdStatusParams())
        .subscribeWith(new DisposableSubscriber<MallAdDialogBean>() {
          @Override
          public void onNext(MallAdDialogBean bean) {
            Timber.d("couponBean:" + bean.toString());
            if (!bean.isSuccess()) {
              return;
            }
            if (bean.getResult() != null && bean.getResult().size() > 0) {
              // Calling equals on the literal means a null status fails the check instead of
              // throwing.
              if ("ING".equals(bean.getResult().get(0).getStatus())) {
                String url = bean.getResult().get(0).getUrl();
                mRootView.showMallAdDialog(url);
              }
            }
          }

          @Override
          public void onError(Throwable t) {
            Timber.d("error: " + t.getMessage());
          }

          @Override
          public void onComplete() {
            Timber.d("onComplete");
          }
        }));
  }

  /**
   * TreeMap keeps the keys in sorted order. The common token fields go in first, then the fixed
   * name value.
   */
  private Map<String, String> getMallAdStatusParams() {
    Map<String, String> map = new TreeMap<>();
    CommonUtils.addCommonWithTokenParams(map);
    map.put("name", "首页登录");
    return map;
  }

  /**
   * Same content as getCouponParams: the common token fields plus activityId "7". If one id
   * changes without the other, the check and the claim point at different activities.
   */
  private Map<String, String> queryIfShowCouponParams() {
    Map<String, String> map = new TreeMap<>();
    CommonUtils.addCommonWithTokenParams(map);
    map.put("activityId", "7");
    return map;
  }

  /**
   * On a success reply it shows a fixed confirmation text and closes the coupon dialog. On a
   * failure reply it shows the server message, or nothing when that message is null or empty. A
   * stream error is logged and shown as a fixed generic error text, so unlike queryIfShowCoupon
   * the user sees transport failures here.
   */
  public void getCoupon() {
    addSubscribe(mModel.getCoupon(getCouponParams())
        .subscribeWith(new DisposableSubscriber<CouponResultBean>() {
          @Override
          public void onNext(CouponResultBean couponResultBean) {
            if (couponResultBean.getSuccess()) {
              mRootView.showMessage("领取成功");
              mRootView.dismissCouponDialog();
            } else {
              if (TextUtils.isEmpty(couponResultBean.getMessage())) {
                return;
              }
              mRootView.showMessage(couponResultBean.getMessage());
            }
          }


          @Override
          public void onError(Throwable t) {
            Timber.e(t.getMessage());
            mRootView.showMessage("未知错误");
          }

          @Override
          public void onComplete() {

          }
        }));
  }

  private Map<String, String> getCouponParams() {
    Map<String, String> map = new TreeMap<>();
    CommonUtils.addCommonWithTokenParams(map);
    map.put("activityId", "7");
    return map;
  }
}
