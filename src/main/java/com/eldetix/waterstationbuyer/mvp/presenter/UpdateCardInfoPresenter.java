/*
 * Sends a card-info update for one card. updateCardInfo builds a sorted parameter map holding the
 * common token fields, the card id and one new value, and the type argument picks which field that
 * value goes into. It passes the map and the caller's callback to the model, then registers the
 * returned subscription through addSubscribe. Results reach the caller only through that callback.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.arcs.callback.IRequestCallback;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.mvp.contract.UpdateCardInfoContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 更新卡信息
 */
@ActivityScope
public class UpdateCardInfoPresenter extends BasePresenter<UpdateCardInfoContract.Model, UpdateCardInfoContract.View> {
    /**
     * Injected helpers kept for the presenter's life; onDestroy sets them to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UpdateCardInfoPresenter(UpdateCardInfoContract.Model model, UpdateCardInfoContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }
    /**
     * Runs the base cleanup first and then drops the injected helpers, so none of them may be used
     * after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    public void updateCardInfo(int type, String cardId, String info, IRequestCallback<BaseResultBean> callback) {
        // The map is built before the request starts, so the parameter values are fixed at call
        // time.
        addSubscribe(mModel.updateCardInf(getUpdateInfoParams(type, cardId, info),callback));
    }
    public Map<String, String> getUpdateInfoParams(int type, String cardId, String info) {
        // TreeMap keeps keys in ascending string order, so the map iterates alphabetically
        // whatever order the entries are added in.
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("cardId", cardId);
        String key = "mobile";
        // Only type 1 selects "alias"; every other value, including 0 and negatives, keeps
        // "mobile". For example, type 1, cardId "7" and info "Home" add cardId=7 and alias=Home to
        // the common fields.
        if (type == 1) {
            key = "alias";
        }
        // Added after the common fields, so if they already hold the same key this value replaces
        // it.
        map.put(key, info);
        return map;
    }
}
