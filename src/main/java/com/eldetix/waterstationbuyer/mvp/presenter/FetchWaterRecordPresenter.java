/*
 * Loads seven-day water volumes for a station or a card, and pages of fetch records searched by
 * station or by card. All three queries share one pipeline: build token parameters, request on an
 * IO thread, switch to the main thread, report and drop unsuccessful results, bind to the view's
 * lifecycle, then update the view. handleError shows the server's message and logs out on a token
 * failure, while handleException logs the throwable and shows a generic service error.
 */
package com.eldetix.waterstationbuyer.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterRecordContract;
import com.eldetix.waterstationbuyer.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;
import static com.eldetix.waterstationbuyer.constant.CodeConstKtKt.TOKEN_FAIL;

@ActivityScope
public class FetchWaterRecordPresenter extends BasePresenter<FetchWaterRecordContract.Model, FetchWaterRecordContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FetchWaterRecordPresenter(FetchWaterRecordContract.Model model, FetchWaterRecordContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * The chart is updated only when exactly seven entries arrive. A null list or any other size,
     * such as six days, is dropped silently.
     */
    public void getStationSevenDayVolume(int dispenserId){
        mModel.getStationSevenDayVolume(generateStationSevenDayVolumeParams(dispenserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中运行
                .filter(sevenDayVolumeBeanCustomResult -> {
                    if (!sevenDayVolumeBeanCustomResult.isSuccess()) {
                        handleError(sevenDayVolumeBeanCustomResult.getError(),sevenDayVolumeBeanCustomResult.getMsg());
                    }
                    return sevenDayVolumeBeanCustomResult.isSuccess();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(sendSmsResult -> {
                    if (sendSmsResult.getVolumeList() != null && sendSmsResult.getVolumeList().size() == 7){
                        mRootView.updateSevenDayVolumeData(sendSmsResult.getVolumeList());
                    }
                }, throwable -> handleException(throwable));
    }
    /**
     * Same flow and seven-entry check as the station query, keyed by card number instead of
     * dispenser id.
     */
    public void getCardSevenDayVolume(String cardNo){
        mModel.getCardSevenDayVolume(generateCardSevenDayVolumeParams(cardNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中运行
                .filter(sevenDayVolumeBeanCustomResult -> {
                    if (!sevenDayVolumeBeanCustomResult.isSuccess()) {
                        handleError(sevenDayVolumeBeanCustomResult.getError(),sevenDayVolumeBeanCustomResult.getMsg());
                    }
                    return sevenDayVolumeBeanCustomResult.isSuccess();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(sendSmsResult -> {
                    if (sendSmsResult.getVolumeList() != null && sendSmsResult.getVolumeList().size() == 7){
                        mRootView.updateSevenDayVolumeData(sendSmsResult.getVolumeList());
                    }
                }, throwable -> handleException(throwable));
    }
    /**
     * There is no size check here: every successful page is passed to the view, including an empty
     * one.
     */
    public void getFetchWaterRecord(int currentSearchType,String stationId, String cardNo, int pageIndex){
        mModel.getFetchWaterRecord(generateFetchWaterRecordParams(currentSearchType,stationId,cardNo,pageIndex))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中运行
                .filter(sevenDayVolumeBeanCustomResult -> {
                    if (!sevenDayVolumeBeanCustomResult.isSuccess()) {
                        handleError(sevenDayVolumeBeanCustomResult.getError(),sevenDayVolumeBeanCustomResult.getMsg());
                    }
                    return sevenDayVolumeBeanCustomResult.isSuccess();
                })
                .doAfterTerminate(() -> mRootView.finishRefresh())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(sendSmsResult -> {
                    mRootView.updateFetchWaterRecordData(sendSmsResult);
                }, throwable -> handleException(throwable));
    }

    private void handleError(int error, String msg) {
        // The message is shown before a possible logout, so the user still sees the server's
        // reason.
        mRootView.showMessage(msg);
        // Only the TOKEN_FAIL code triggers a logout; any other error code just shows the message.
        if (error == TOKEN_FAIL){
            CommonUtils.logout();
        }
    }

    private void handleException(Throwable throwable) {
        // The throwable is logged, but the user only sees the generic service error string and
        // never its details.
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    /**
     * 生成站点七天取水量查询参数
     */
    private Map<String, String> generateStationSevenDayVolumeParams(int dispenserId) {
        // The shared token parameters are added first, then the numeric id as a decimal string
        // under dispenserId.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("dispenserId",(String.valueOf(dispenserId)));
        return params;
    }
    /**
     * 生成卡七天取水量查询参数
     */
    private Map<String, String> generateCardSevenDayVolumeParams(String cardNo) {
        // Holds the shared token parameters plus the card number, passed through unchanged.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("cardNo",cardNo);
        return params;
    }
    /**
     * 生成查询参数
     */
    private Map<String, String> generateFetchWaterRecordParams(int currentSearchType,String stationId, String cardNo, int pageIndex) {
        // Search type 0 adds dispenserNo from stationId, and type 1 adds cardNo. Any other value
        // adds neither key and sends only the paging fields. Example: type 1, page 3 gives cardNo
        // plus pageIndex "3" and pageSize "10".
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        switch (currentSearchType) {
            // 按站点查询
            case 0:
                params.put("dispenserNo", stationId);
                break;
            // 按卡号查询
            case 1:
                params.put("cardNo", cardNo);
                break;
        }
        //页码
        params.put("pageIndex",String.valueOf(pageIndex));
       //每页记录条数
        params.put("pageSize",String.valueOf(10));
        // The page size is fixed at 10, so the caller moves through results by changing pageIndex
        // only.
        return params;
    }
}
