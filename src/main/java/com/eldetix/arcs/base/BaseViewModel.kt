/*
 * Adds two things to AndroidViewModel: RxJava subscriptions that are disposed together, and a live
 * Boolean that tells the screen whether to show or hide a loading indicator. getLoadingLiveData
 * must be called before updateLoadingStatus, because it is what creates the live data.
 */
package com.eldetix.arcs.base

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var loadingLiveData: MutableLiveData<Boolean>
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()


    /**
     * Disposing here, when the view model is cleared, ends every subscription that addDisposable
     * registered.
     */
    override fun onCleared() {
        super.onCleared()
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    fun addDisposable(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    fun updateLoadingStatus(isShow: Boolean) {
        // postValue can be called from any thread, and the value is delivered on the main thread.
        loadingLiveData.postValue(isShow)
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        // Each call makes a new instance, so updates go only to the one returned last.
        loadingLiveData = MutableLiveData()
        return loadingLiveData
    }
}
