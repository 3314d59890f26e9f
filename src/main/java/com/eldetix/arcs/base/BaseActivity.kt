/*
 * Base activity that inflates a data-binding layout, sets up the status bar, then runs initData,
 * initView and setListener in that order. Rx subscriptions passed to addDisposable are disposed in
 * onDestroy, and finish runs finishBefore first.
 */
package com.eldetix.arcs.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.eldetix.arcs.util.StatusBarUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivity<P:ViewDataBinding>:AppCompatActivity(){

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var mBinding:P

    abstract fun getLayoutId():Int

    open fun initData(){}

    open fun initView(){}

    open fun setListener(){}

    private val mCompositeDisposable:CompositeDisposable by lazy { CompositeDisposable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to P is unchecked, so getLayoutId must name a layout whose binding class is P.
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this,getLayoutId()) as P
        StatusBarUtil.initDefaultStatusBar(this)

        initData()
        initView()
        setListener()

    }

    fun addDisposable(disposable: Disposable){
        mCompositeDisposable.add(disposable)
    }

    override fun finish() {
        finishBefore()
        super.finish()
    }

    /**
     * 在finish之前的调用，处理需要处理的任务
     */
    open fun finishBefore(){

    }

    override fun onDestroy() {
        super.onDestroy()
        if (!mCompositeDisposable.isDisposed){
            mCompositeDisposable.dispose()
        }
        StatusBarUtil.releaseImmersionBar(this);
    }

}
