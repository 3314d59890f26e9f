/*
 * Drives the photovoltaic device screens: it checks whether the member has a bound inverter, binds
 * a device by serial, lists bound device details and unbinds one. Each request is built from a
 * fresh sorted map holding the common token parameters plus memberId, runs on the io scheduler and
 * is handled on the main thread through RrsDisposableSubscriber callbacks. Results go back through
 * the View (showMessage, displayPhotovoltaicInfo, unbindDeviceSuc, hideLoading, killMyself). A
 * successful bind or unbind also posts a sticky BaseEvent on the default EventBus.
 */
package com.eldetix.waterstationbuyer.mvp.presenter

import android.app.Application
import com.jess.arms.base.AppManager
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.rxerrorhandler.core.RxErrorHandler
import com.jess.arms.widget.imageloader.ImageLoader
import com.eldetix.arcs.dialog.DialogUtils
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber
import com.eldetix.waterstationbuyer.bean.BaseResultBean
import com.eldetix.waterstationbuyer.bean.BindGfBean
import com.eldetix.waterstationbuyer.bean.CustomResult
import com.eldetix.waterstationbuyer.bean.GfDetailBean
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.event.BaseEvent
import com.eldetix.waterstationbuyer.mvp.contract.PhotovoltaicContract
import com.eldetix.waterstationbuyer.util.CommonUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ActivityScope
class PhotovoltaicPresenter @Inject
/**
 * mErrorHandler and mImageLoader are nullable vars so that onDestroy can clear them; no method
 * here reads either one.
 */
constructor(model: PhotovoltaicContract.Model, rootView: PhotovoltaicContract.View, private var mErrorHandler: RxErrorHandler?, private val mApplication: Application, private var mImageLoader: ImageLoader?, private val mAppManager: AppManager) : BasePresenter<PhotovoltaicContract.Model, PhotovoltaicContract.View>(model, rootView) {

    /**
     * 查询是否已绑定光伏，并更新公用的绑定标记
     */
    fun queryPhotovoltaic() {
        // The subscription is registered with addSubscribe, and only doSuccess is overridden, so
        // nothing here changes the flag when the request fails.
        mModel.queryPhotovoltaic(queryPhotovoltaicParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : RrsDisposableSubscriber<BindGfBean>() {
                    override fun doSuccess(bindGfBean: BindGfBean) {
                        // Only ifBind == 1 counts as bound; 0 or any other value sets the shared
                        // flag to false.
                        MemberConstant.sIsBindPhotovoltaic = bindGfBean.ifBind == 1
                    }
                }).run { addSubscribe(this) }
    }

    // This is a getter, so the map is rebuilt on every read and picks up the current token and
    // member id each time. Its keys iterate in alphabetical order because it is a sorted map.
    private val queryPhotovoltaicParams: Map<String, String>
        get() {
            val param = sortedMapOf<String, String>()
            CommonUtils.addCommonWithTokenParams(param)
            param["memberId"] = MemberConstant.getMemberIdByString()
            return param
        }

    /**
     * 绑定
     */
    fun bindPhotovoltaic(deviceNo: String): DisposableSubscriber<BaseResultBean> {
        // This subscriber is not added to the presenter's subscriptions. It is returned instead,
        // and BindPhotovoltaicActivity adds it to its own disposables.
        return mModel.bindPhotovoltaic(getBindPhotovoltaicParam(deviceNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith<DisposableSubscriber<BaseResultBean>>(object : RrsDisposableSubscriber<BaseResultBean>() {
                    override fun doSuccess(t: BaseResultBean) {
                        mRootView.showMessage("绑定成功！")
                        // Bound: the sticky event makes Mine query the bind state again, so its entry opens the stations.
                        EventBus.getDefault().postSticky(BaseEvent())
                        mRootView.killMyself()
                    }

                    // hideLoading sits in doFinally rather than doSuccess, so dismissing the
                    // dialog does not depend on the bind succeeding.
                    override fun doFinally() {
                        super.doFinally()
                        mRootView.hideLoading()
                    }
                })
    }

    // For device number "ABC", the map holds the common token entries, memberId, and inverterSn =
    // "ABC". The activity rejects empty input before this is called.
    private fun getBindPhotovoltaicParam(deviceNo: String): Map<String, String> {
        val param = sortedMapOf<String, String>()
        CommonUtils.addCommonWithTokenParams(param)
        param["memberId"] = MemberConstant.getMemberIdByString()
        param["inverterSn"] = deviceNo
        return param
    }

    // The two nullable references are cleared after the base cleanup has run.
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mImageLoader = null
    }

    /**
     * 查询光伏绑定相关信息
     */
    fun queryPhotovoltaicInfo() {
        mModel.queryPhotovoltaicInfo(configQueryGfInfoParam()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : RrsDisposableSubscriber<CustomResult<List<GfDetailBean>>>() {
            override fun doSuccess(t: CustomResult<List<GfDetailBean>>) {
                // A null or empty list is ignored and the view is not called, so whatever the view
                // last showed stays on screen.
                t.data?.let {
                    if (!it.isEmpty()) {
                        mRootView.displayPhotovoltaicInfo(it)
                    }
                }
            }
        }).run { addSubscribe(this) }
    }

    // Holds the same entries as queryPhotovoltaicParams and builds a new sorted map on each call.
    private fun configQueryGfInfoParam(): Map<String, String> {
        val param: MutableMap<String, String> = sortedMapOf()
        CommonUtils.addCommonWithTokenParams(param)
        param["memberId"] = MemberConstant.getMemberIdByString()
        return param
    }

    /**
     * 解绑设备
     */
    fun unbindDevice(inverterSn: String?, pos: Int) {
        // The dialog is shown on whatever activity AppManager reports as current when this is
        // called. The view's hideLoading in executeUnbindDevice's doFinally is expected to close
        // it.
        DialogUtils.showProgressDialog(mAppManager.currentActivity, "解绑中，请稍后...")
        Flowable.timer(500, TimeUnit.MILLISECONDS)//延迟500毫秒后再发起解绑请求
                .subscribe {
                    // The request subscriber is registered separately from the timer's disposable,
                    // so the presenter tracks both the pending delay and the running request. pos
                    // is passed through unchanged.
                    addSubscribe(executeUnbindDevice(configUnbindDeviceParam(inverterSn), pos))
                }.run { addSubscribe(this) }
    }

    // pos is only handed back to the view in unbindDeviceSuc; the request itself carries just the
    // serial and memberId.
    private fun executeUnbindDevice(params: Map<String, String>, pos: Int): DisposableSubscriber<*> {
        return mModel.unbindDevice(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith<DisposableSubscriber<BaseResultBean>>(object : RrsDisposableSubscriber<BaseResultBean>() {
                    override fun doSuccess(t: BaseResultBean) {
                        mRootView.unbindDeviceSuc(pos)
                        // 解绑成功，发送粘性事件
                        EventBus.getDefault().postSticky(BaseEvent())
                    }

                    override fun doFinally() {
                        super.doFinally()
                        mRootView.hideLoading()
                    }
                })
    }

    private fun configUnbindDeviceParam(inverterSn: String?): Map<String, String> {
        val param = sortedMapOf<String, String>()
        CommonUtils.addCommonWithTokenParams(param)
        param["memberId"] = MemberConstant.getMemberIdByString()
        // A null serial is sent as an empty string rather than left out, so the inverterSn key is
        // always present.
        param["inverterSn"] = inverterSn ?: ""
        return param
    }
}
