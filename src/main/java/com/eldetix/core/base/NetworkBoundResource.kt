/*
 * Runs one request per instance. The Flowable from createCall is subscribed on an IO thread, and
 * its callbacks are delivered on the main thread. Each emitted response goes to exactly one of
 * doSuccess, doLoginAgain or doFailure. doFinally follows either normal completion or doError.
 */
package com.eldetix.core.base

import android.text.TextUtils
import android.util.Log
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

abstract class NetworkBoundResource<T : BaseResponseBean> {

    private val TAG = "NetworkBoundResource"

    private lateinit var request: Flowable<T>

    private lateinit var disposable: Disposable

    /**
     * Returns the subscription so callers can dispose it and stop further callbacks.
     */
    fun asDisposable(): Disposable {
        return disposable
    }

    /**
     * Because this runs in the base constructor, createCall executes before any subclass property
     * initializers have run.
     */
    init {
        doRequest()
    }

    protected abstract fun createCall(): Flowable<T>

    private fun doRequest() {
        request = createCall()
        disposable = request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<T>() {
                override fun onComplete() {
                    doFinally()
                }

                // The success flag is checked first, so a response with success true and error 302
                // still goes to doSuccess.
                override fun onNext(result: T) {
                    //服务端返回处理成功
                    if (result.success)
                        doSuccess(result)
                    //登录失效
                    else if (result.error == 302) {
                        doLoginAgain()
                    }
                    //未知错误
                    else {
                        doFailure(result)
                    }
                }

                // A failed stream never reaches onComplete, so doFinally is called here after
                // doError.
                override fun onError(ex: Throwable?) {
                    if (ex != null && !TextUtils.isEmpty(ex.message)) {
                        Log.e(TAG, ex.message)
                    }
                    doError(ex)
                    doFinally()
                }
            })
    }

    abstract fun doLoginAgain()

    abstract fun doSuccess(result: T)

    abstract fun doFailure(result: T)

    abstract fun doFinally()

    abstract fun doError(ex: Throwable?)
}
