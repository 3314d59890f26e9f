package com.eldetix.waterstationbuyer.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationbuyer.bean.CouponBean;
import com.eldetix.waterstationbuyer.bean.CouponResultBean;
import com.eldetix.waterstationbuyer.bean.MallAdDialogBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.QueryMap;

/**
 * Declares the main screen's dialogs. The model asks whether to show a coupon, requests the coupon
 * and checks a mall ad status. The view shows or dismisses the coupon dialog and opens the mall ad
 * dialog with a URL.
 */
public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void showCouponDialog();

        void dismissCouponDialog();

        void showMallAdDialog(String url);
}
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Flowable<CouponBean> queryIfShowCoupon(@QueryMap Map<String, String> params);
        Flowable<CouponResultBean> getCoupon(@QueryMap Map<String, String> params);
        Flowable<MallAdDialogBean> queryMallAdStatus(@QueryMap Map<String, String> params);
    }
}
