/*
 * Connects an activity with a typed view model and shows or hides loading from the view model's
 * loading flag. The view model is fetched lazily by ViewModelProviders using the class from
 * initViewModel. setListener subscribes to the loading live data through the activity's lifecycle.
 */
package com.eldetix.arcs.base

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import com.eldetix.arcs.view.IBaseVMView

abstract class BaseViewModelActivity<P : ViewDataBinding, T : BaseViewModel> : BaseActivity<P>(), IBaseVMView {

    /**
     * The first access creates or reuses the view model that is scoped to this activity.
     */
    protected val mViewModel: T by lazy { ViewModelProviders.of(this).get(initViewModel()) }

    abstract fun initViewModel(): Class<T>

    override fun setListener() {
        super.setListener()
        mViewModel.getLoadingLiveData().observe(this, Observer {
            when (it) {
                true -> {
                    showLoading()
                }
                false -> {
                    hideLoading()
                }
                // A null value is ignored and leaves the loading state unchanged.
                null -> {
                }
            }
        })
    }
}
